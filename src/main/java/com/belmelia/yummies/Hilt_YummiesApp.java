/*
 * Gives the application one component manager whose supplier builds the singleton component with
 * the Application as context; generatedComponent() forwards to that manager.
 */
package com.belmelia.yummies;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's base for YummiesApp, written by hand as no annotation processor runs: it holds the
 * singleton component, built on first use.
 */
public abstract class Hilt_YummiesApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * A field initialiser, so the manager exists as soon as the Application object does; the lambda
   * passes the Application, which the database later opens with.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> new DaggerYummiesApp_HiltComponents_SingletonC(Hilt_YummiesApp.this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
