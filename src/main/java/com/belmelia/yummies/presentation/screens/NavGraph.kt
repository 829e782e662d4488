/*
 * Navigation graph spec holding a route, a start route, its destinations and any nested graphs.
 */
package com.belmelia.yummies.presentation.screens

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.belmelia.yummies.presentation.screens.destinations.TypedDestination

public data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList(),
) : NavGraphSpec {
    /**
     * Built once at construction; if two destinations share a route, associateBy keeps the last
     * one in the list.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> =
        destinations.associateBy { it.route }
}
