/*
 * Builds DetailsScreenViewModel instances. Get reads a UseCaseContainer from the provider and
 * passes it to newInstance, which calls the constructor directly. Every get therefore yields a new
 * view model, and create only wraps the provider without resolving anything.
 */
package com.belmelia.yummies.presentation.screens.details_screen;

import com.belmelia.yummies.domain.use_cases.UseCaseContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsScreenViewModel_Factory implements Factory<DetailsScreenViewModel> {
  private final Provider<UseCaseContainer> containerProvider;

  public DetailsScreenViewModel_Factory(Provider<UseCaseContainer> containerProvider) {
    this.containerProvider = containerProvider;
  }

  @Override
  public DetailsScreenViewModel get() {
    return newInstance(containerProvider.get());
  }

  public static DetailsScreenViewModel_Factory create(
      Provider<UseCaseContainer> containerProvider) {
    return new DetailsScreenViewModel_Factory(containerProvider);
  }

  /**
   * Unlike the module factories, the result is not null-checked, since a constructor cannot return
   * null.
   */
  public static DetailsScreenViewModel newInstance(UseCaseContainer container) {
    return new DetailsScreenViewModel(container);
  }
}
