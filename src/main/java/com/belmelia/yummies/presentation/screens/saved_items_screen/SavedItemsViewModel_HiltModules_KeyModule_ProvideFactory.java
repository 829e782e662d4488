/*
 * Presents KeyModule.provide as a Factory of String that returns the SavedItemsViewModel class
 * name.
 */
package com.belmelia.yummies.presentation.screens.saved_items_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance. InstanceHolder is loaded on first access, so creation is
    // lazy and happens once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null-checked through checkNotNullFromProvides, though the value is a constant.
    return Preconditions.checkNotNullFromProvides(SavedItemsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SavedItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
