package com.belmelia.yummies.presentation.screens.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Every destination of the app. Written by hand in the generated style, as KSP does not run.
 */
public sealed interface TypedDestination<T> : DestinationSpec<T>

/**
 * A destination without navigation arguments, which is its own Direction.
 */
public sealed interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
