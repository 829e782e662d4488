/*
 * Declares one method that performs injection into a given MainActivity.
 */
package com.belmelia.yummies.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
