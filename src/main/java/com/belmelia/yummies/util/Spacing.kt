/*
 * Gives a fixed scale of spacing values, shared through the composition.
 */
package com.belmelia.yummies.util

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Spacing(
    val spaceSingleDp: Dp = 1.dp,
    val spaceExtraSmall: Dp = 4.dp,
    val spaceSmall: Dp = 8.dp,
    val spaceMedium: Dp = 16.dp,
    val spaceLarge: Dp = 32.dp,
    val spaceExtraLarge: Dp = 64.dp,
    val spaceOneHundredFifty: Dp = 150.dp
)

/**
 * The default factory means that reading LocalSpacing with no provider yields a Spacing with these
 * defaults.
 */
val LocalSpacing = compositionLocalOf { Spacing() }
