/*
 * A destination with no arguments: its route is just its base route, and its content shows
 * OverviewScreen with this destination's navigator.
 */
package com.belmelia.yummies.presentation.screens.destinations

import androidx.compose.runtime.Composable
import com.belmelia.yummies.presentation.screens.overview_screen.OverviewScreen
import com.ramcosta.composedestinations.scope.DestinationScope

public object OverviewScreenDestination : DirectionDestination {

    override val baseRoute: String = "overview_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        OverviewScreen(navigator = destinationsNavigator)
    }
}
