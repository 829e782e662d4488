/*
 * Declares the app's root navigation graph, which opens on the overview screen and has no nested
 * graphs.
 */
package com.belmelia.yummies.presentation.screens

import com.belmelia.yummies.presentation.screens.destinations.DetailsScreenDestination
import com.belmelia.yummies.presentation.screens.destinations.OverviewScreenDestination
import com.belmelia.yummies.presentation.screens.destinations.SavedItemsScreenDestination

public object NavGraphs {

    /**
     * Created when NavGraphs is first accessed; startRoute sets the first screen, while the list
     * order plays no part in that.
     */
    public val root: NavGraph = NavGraph(
        route = "root",
        startRoute = OverviewScreenDestination,
        destinations = listOf(
            DetailsScreenDestination,
            OverviewScreenDestination,
            SavedItemsScreenDestination,
        )
    )
}
