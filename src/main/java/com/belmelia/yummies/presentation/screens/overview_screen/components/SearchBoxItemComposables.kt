package com.belmelia.yummies.presentation.screens.overview_screen.components

import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belmelia.yummies.R

/**
 * Medium alpha dims the hint below typed text. stringResource is read during composition, so the
 * hint follows the current locale.
 */
private val placeholderText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.search_placeholder_text),
        color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
    )
}

/**
 * Disabled alpha makes the search icon fainter than the placeholder text.
 */
private val searchIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.Search,
        contentDescription = stringResource(R.string.search_icon_label),
        tint = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
    )
}

/**
 * No tint is given, so Icon falls back to its default tint from the current content color.
 */
private val clearIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.Close,
        contentDescription = stringResource(R.string.clear_text_icon),
    )
}

// Modifier is left at its default; both callbacks do nothing.
private val searchBoxPreview: @Composable () -> Unit = {
    SearchBoxItem(
        query = "text",
        onQueryChange = {},
        onCloseClicked = {}
    )
}

private val searchBoxPreviewWithClear: @Composable () -> Unit = {
    SearchBoxItem(
        query = "text",
        onQueryChange = {},
        onCloseClicked = {}
    )
}
