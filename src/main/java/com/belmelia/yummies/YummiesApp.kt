/*
 * Application class: after the base setup it plants a debug tree, so Timber calls reach the log.
 */
package com.belmelia.yummies

import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class YummiesApp : Hilt_YummiesApp() {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
    }
}
