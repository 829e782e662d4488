/*
 * Registers DetailsScreenViewModel through two multibindings keyed by its fully qualified class
 * name. BindsModule places the view model into a String-to-ViewModel map, and KeyModule adds the
 * same name to a set of strings. Both strings must match exactly for a lookup by key to reach the
 * binding.
 */
package com.belmelia.yummies.presentation.screens.details_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailsScreenViewModel_HiltModules {
  /**
   * Private constructor, so the class serves only as a holder for the two nested modules.
   */
  private DetailsScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belmelia.yummies.presentation.screens.details_screen.DetailsScreenViewModel")
    public abstract ViewModel binds(DetailsScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belmelia.yummies.presentation.screens.details_screen.DetailsScreenViewModel";
    }
  }
}
