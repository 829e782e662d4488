/*
 * Turns a saved-state handle or a back stack entry into a typed navigation-arguments object. Each
 * reified extension passes its class token to the matching non-inline function. That function
 * picks a destination's argsFrom by exact class comparison and casts the result to T.
 */
package com.belmelia.yummies.presentation.screens

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import com.belmelia.yummies.presentation.screens.destinations.DetailsScreenDestination

public inline fun <reified T> SavedStateHandle.navArgs(): T =
    navArgs<T>(T::class.java, this)

public inline fun <reified T> NavBackStackEntry.navArgs(): T =
    navArgs<T>(T::class.java, this)

@Suppress("UNCHECKED_CAST")
public fun <T> navArgs(
    argsClass: Class<T>,
    argsContainer: SavedStateHandle
): T = when (argsClass) {

    // Only DetailsScreenDestination.NavArgs is mapped; any other class, a subclass included, falls
    // to the else branch and throws IllegalStateException.
    DetailsScreenDestination.NavArgs::class.java ->
        DetailsScreenDestination.argsFrom(argsContainer) as T

    else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
}

@Suppress("UNCHECKED_CAST")
public fun <T> navArgs(
    argsClass: Class<T>,
    argsContainer: NavBackStackEntry
): T = when (argsClass) {

    DetailsScreenDestination.NavArgs::class.java ->
        DetailsScreenDestination.argsFrom(argsContainer) as T

    else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
}
