/*
 * Builds the app's light Material palette and adds extension properties on Colors for shades it
 * lacks. YummiesTheme hands that palette to all of its content.
 */
package com.belmelia.yummies.presentation.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Dark enough for the white text drawn on it. */
val Gray100 = Color(0xFF616161)

private val YummiesColors = lightColors(
    primary = Color(0xFFE65100),
    primaryVariant = Color(0xFFBF360C),
    secondary = Color(0xFF2E7D32)
)

/**
 * These extensions return fixed colors whatever Colors they are read from; only statusBarColor
 * reads the receiver.
 */
val Colors.gradientColors: List<Color>
    get() = listOf(Color(0xFFFFF8E1), Color(0xFFFFE0B2))

val Colors.starredStarColor: Color
    get() = Color(0xFFFFB300)

/**
 * Tied to primaryVariant, so changing that color also changes the status bar.
 */
val Colors.statusBarColor: Color
    get() = primaryVariant

@Composable
fun YummiesTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = YummiesColors, content = content)
}
