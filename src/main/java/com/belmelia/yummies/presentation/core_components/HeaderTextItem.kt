/*
 * Bold heading text drawn in the theme's onSurface colour, with small padding from LocalSpacing.
 */
package com.belmelia.yummies.presentation.core_components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.belmelia.yummies.util.LocalSpacing

@Composable
fun HeaderTextItem(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.h6
) {
    // The caller's modifier comes first and the padding after it, so the padding sits inside any
    // size the caller sets; fontWeight overrides the weight of whatever style is passed.
    Text(
        text = text,
        modifier = modifier.padding(LocalSpacing.current.spaceSmall),
        color = MaterialTheme.colors.onSurface,
        fontWeight = FontWeight.Bold,
        style = textStyle
    )
}
