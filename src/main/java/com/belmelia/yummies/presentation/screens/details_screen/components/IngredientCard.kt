/*
 * One row of the ingredient list: a full-width card with the ingredient at the left edge and its
 * measure at the right.
 */
package com.belmelia.yummies.presentation.screens.details_screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belmelia.yummies.util.LocalSpacing

@Composable
fun IngredientCard(
    ingredient: String,
    measurement: String
) {
    val spacing = LocalSpacing.current
    // The same extra-small spacing serves as both the outer padding and the elevation.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing.spaceExtraSmall),
        elevation = spacing.spaceExtraSmall
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(spacing.spaceSmall),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = ingredient, style = MaterialTheme.typography.body1)
            // body2 sets the measure apart from the ingredient in body1.
            Text(text = measurement, style = MaterialTheme.typography.body2)
        }
    }
}
