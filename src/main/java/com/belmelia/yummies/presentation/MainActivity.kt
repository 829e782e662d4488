/*
 * The single activity: after injection in super.onCreate it sets the Compose content to the app
 * theme around a navigation host on the root graph, so each screen is a destination here.
 */
package com.belmelia.yummies.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import com.belmelia.yummies.presentation.screens.NavGraphs
import com.belmelia.yummies.presentation.ui.theme.YummiesTheme
import com.ramcosta.composedestinations.DestinationsNavHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            YummiesTheme {
                DestinationsNavHost(navGraph = NavGraphs.root)
            }
        }
    }
}
