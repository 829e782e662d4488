/*
 * Records SavedItemsViewModel in two multibindings under its fully qualified class name.
 * BindsModule adds the view model to a String-to-ViewModel map, while KeyModule adds the matching
 * name to a string set. Renaming one string without the other breaks the pairing.
 */
package com.belmelia.yummies.presentation.screens.saved_items_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SavedItemsViewModel_HiltModules {
  /**
   * Private, so the outer class only hosts the nested modules.
   */
  private SavedItemsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belmelia.yummies.presentation.screens.saved_items_screen.SavedItemsViewModel")
    public abstract ViewModel binds(SavedItemsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belmelia.yummies.presentation.screens.saved_items_screen.SavedItemsViewModel";
    }
  }
}
