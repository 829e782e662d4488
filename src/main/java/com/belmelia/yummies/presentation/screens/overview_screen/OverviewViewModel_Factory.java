/*
 * Creates OverviewViewModel objects. Get resolves a UseCaseContainer from the provider and
 * forwards it to newInstance, which invokes the constructor. No instance is cached, so each call
 * produces a separate view model.
 */
package com.belmelia.yummies.presentation.screens.overview_screen;

import com.belmelia.yummies.domain.use_cases.UseCaseContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewViewModel_Factory implements Factory<OverviewViewModel> {
  private final Provider<UseCaseContainer> containerProvider;

  public OverviewViewModel_Factory(Provider<UseCaseContainer> containerProvider) {
    this.containerProvider = containerProvider;
  }

  @Override
  public OverviewViewModel get() {
    return newInstance(containerProvider.get());
  }

  /**
   * Only stores the provider; the container is resolved later, at get time.
   */
  public static OverviewViewModel_Factory create(Provider<UseCaseContainer> containerProvider) {
    return new OverviewViewModel_Factory(containerProvider);
  }

  /**
   * Static so the view model can be built from an already resolved container.
   */
  public static OverviewViewModel newInstance(UseCaseContainer container) {
    return new OverviewViewModel(container);
  }
}
