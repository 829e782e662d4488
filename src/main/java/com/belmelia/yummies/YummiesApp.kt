package com.belmelia.yummies

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class YummiesApp : Hilt_YummiesApp()
