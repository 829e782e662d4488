/*
 * Draws a full-width row with a text button that shows or hides the categories and a button that
 * opens the favorites. The panel keeps no state: the caller passes isShowCategories and is
 * expected to flip it from onToggleClick, and both the toggle's label and its arrow are derived
 * from that flag.
 */
package com.belmelia.yummies.presentation.screens.overview_screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The RowScope receiver means this content runs inside a row, so the icon and label sit side by
 * side.
 */
private val favoritesButtonContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Favorite, "Favorite")
    Text(text = "Favorites")
}

@Composable
fun CategoryTogglePanel(
    isShowCategories: Boolean,
    onToggleClick: () -> Unit,
    onBookmarkClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // SpaceBetween pushes the toggle to the start of the row and the favorites button to the end.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextButton(onClick = onToggleClick) {
            Text(text = if (isShowCategories) "Hide categories" else "Show categories")
            // The arrow points up while the categories show, since a click would hide them, and
            // down otherwise; it has no content description because the text beside it already
            // names the action.
            Icon(
                if (isShowCategories) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                contentDescription = null
            )
        }
        // The button reuses the row content declared above, so its icon and label sit side by
        // side.
        Button(onClick = onBookmarkClick, content = favoritesButtonContent)
    }
}
