/*
 * Creates the activity's component manager on first use and injects the activity once, as soon as
 * its context is available.
 */
package com.belmelia.yummies.presentation;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for MainActivity, written by hand as no annotation processor runs: its activity
 * component comes from the app's retained component and injects the activity once its context
 * is available.
 */
public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  private ActivityComponentManager componentManager;

  /**
   * Guards against injecting twice if the context-available callback fires again.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    // Registered in the constructor; ComponentActivity fires it inside onCreate before the
    // subclass body, so injection comes before setContent.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Made lazily on first call, not in the constructor.
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) this.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
