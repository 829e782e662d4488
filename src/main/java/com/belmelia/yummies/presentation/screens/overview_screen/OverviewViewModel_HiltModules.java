/*
 * Adds OverviewViewModel to two multibindings under its fully qualified class name. BindsModule
 * contributes the view model to a String-to-ViewModel map, and KeyModule contributes the same name
 * to a string set. The StringKey and the returned name must stay identical.
 */
package com.belmelia.yummies.presentation.screens.overview_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OverviewViewModel_HiltModules {
  /**
   * Not instantiable; it only groups the two modules.
   */
  private OverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belmelia.yummies.presentation.screens.overview_screen.OverviewViewModel")
    public abstract ViewModel binds(OverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belmelia.yummies.presentation.screens.overview_screen.OverviewViewModel";
    }
  }
}
