package com.belmelia.yummies.presentation.screens.destinations

import androidx.compose.runtime.Composable
import com.belmelia.yummies.presentation.screens.saved_items_screen.SavedItemsScreen
import com.ramcosta.composedestinations.scope.DestinationScope

/**
 * A destination with no arguments whose route equals its base route; its content shows
 * SavedItemsScreen with this destination's navigator.
 */
public object SavedItemsScreenDestination : DirectionDestination {

    override val baseRoute: String = "saved_items_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SavedItemsScreen(navigator = destinationsNavigator)
    }
}
