/*
 * Produces SavedItemsViewModel objects. Get obtains a UseCaseContainer from the provider and
 * passes it to newInstance, which calls the constructor. Nothing is cached, so two get calls
 * return two distinct view models.
 */
package com.belmelia.yummies.presentation.screens.saved_items_screen;

import com.belmelia.yummies.domain.use_cases.UseCaseContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedItemsViewModel_Factory implements Factory<SavedItemsViewModel> {
  private final Provider<UseCaseContainer> containerProvider;

  public SavedItemsViewModel_Factory(Provider<UseCaseContainer> containerProvider) {
    this.containerProvider = containerProvider;
  }

  @Override
  public SavedItemsViewModel get() {
    return newInstance(containerProvider.get());
  }

  public static SavedItemsViewModel_Factory create(Provider<UseCaseContainer> containerProvider) {
    return new SavedItemsViewModel_Factory(containerProvider);
  }

  /**
   * Lets callers construct the view model directly when they already hold a container.
   */
  public static SavedItemsViewModel newInstance(UseCaseContainer container) {
    return new SavedItemsViewModel(container);
  }
}
