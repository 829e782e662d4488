/*
 * Exposes KeyModule.provide as a Factory of String that yields the DetailsScreenViewModel class
 * name.
 */
package com.belmelia.yummies.presentation.screens.details_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands out one shared instance, since the factory holds no state. InstanceHolder is initialised
   * only on first access, giving lazy, thread-safe creation.
   */
  public static DetailsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null-checked even though provide returns a constant literal.
    return Preconditions.checkNotNullFromProvides(DetailsScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
