package com.belmelia.yummies.presentation.screens.overview_screen.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver means this content runs inside a row, so the icon and label sit side by
 * side.
 */
private val favoritesButtonContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Favorite, "Favorite")
    Text(text = "Favorites")
}
