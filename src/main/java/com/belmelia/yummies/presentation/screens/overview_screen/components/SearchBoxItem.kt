/*
 * Draws a stateless single-line search box. The caller owns query: each keystroke goes out through
 * onQueryChange, and the box shows whatever query comes back on the next composition. The
 * placeholder and both icons are private composable lambdas plugged into the OutlinedTextField
 * slots. The clear button only calls onCloseClicked and never empties the text itself, so the
 * caller must reset query for the box and the clear icon to clear.
 */
package com.belmelia.yummies.presentation.screens.overview_screen.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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

/**
 * The clear icon shows only while the box holds text.
 */
@Composable
fun SearchBoxItem(
    query: String,
    onQueryChange: (String) -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // singleLine keeps the text on one line and scrolls it sideways instead of wrapping, so the
    // box height stays fixed.
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier.fillMaxWidth(),
        placeholder = placeholderText,
        leadingIcon = searchIcon,
        trailingIcon = {
            if (query.isNotEmpty()) IconButton(onClick = onCloseClicked, content = clearIcon)
        },
        singleLine = true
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

/**
 * The query is not empty, so this preview composes the trailing clear button.
 */
private val searchBoxPreviewWithClear: @Composable () -> Unit = {
    SearchBoxItem(
        query = "text",
        onQueryChange = {},
        onCloseClicked = {}
    )
}
