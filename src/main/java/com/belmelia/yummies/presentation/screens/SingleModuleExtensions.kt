/*
 * Narrows the library's destination lookups to the app's TypedDestination type. Routes, back stack
 * entries and the controller's entry flow are each mapped through a cast, so a destination of
 * another type throws ClassCastException when read. The deprecated members keep older call names
 * compiling by delegating to the same lookups.
 */
package com.belmelia.yummies.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination
import com.belmelia.yummies.presentation.screens.destinations.TypedDestination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public val Route.startAppDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>

public fun NavBackStackEntry.appDestination(): TypedDestination<*> = destination() as TypedDestination<*>

/**
 * Emits a destination each time the controller's current back stack entry changes, running the
 * lookup for every collector.
 */
public val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
    get() = currentBackStackEntryFlow.map { it.appDestination() }

/**
 * Holds null until the flow first emits, so callers must handle a null start.
 */
@Composable
public fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> = appCurrentDestinationFlow.collectAsState(null)

@Deprecated("Api will be removed! Use `startAppDestination` instead.", ReplaceWith("startAppDestination"))
public val Route.startDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>

@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination()"))
public val NavBackStackEntry.navDestination: TypedDestination<*>
    get() = appDestination()

@Deprecated(
    "Api will be removed! Use `appDestination()` instead.",
    ReplaceWith("appDestination")
)
/**
 * Looks the entry up in the given graph, which defaults to the root graph from NavGraphs.
 */
public fun NavBackStackEntry.navDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> = destination(navGraph) as TypedDestination<*>

@Deprecated(
    "Api will be removed! Use `appDestination()` instead.",
    ReplaceWith("appDestination")
)
/**
 * A call with no arguments resolves to the parameterless appDestination above, because Kotlin
 * prefers the overload that fills in no defaults.
 */
public fun NavBackStackEntry.appDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> = destination(navGraph) as TypedDestination<*>
