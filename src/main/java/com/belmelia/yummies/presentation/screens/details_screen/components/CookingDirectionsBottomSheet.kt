package com.belmelia.yummies.presentation.screens.details_screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import com.belmelia.yummies.domain.model.Meal
import com.belmelia.yummies.presentation.core_components.HeaderTextItem
import com.belmelia.yummies.presentation.ui.theme.gradientColors
import com.belmelia.yummies.util.LocalSpacing

@Composable
fun CookingDirectionsBottomSheet(
    meal: Meal,
    modifier: Modifier = Modifier
) {
    val spacing = LocalSpacing.current
    // Only the top corners are rounded, so the card's lower edge stays square.
    Card(
        modifier = modifier.clip(
            RoundedCornerShape(
                topStart = spacing.spaceLarge,
                topEnd = spacing.spaceLarge
            )
        ),
        elevation = spacing.spaceSmall
    ) {
        Column(
            modifier = Modifier
                .background(brush = Brush.linearGradient(colors = MaterialTheme.colors.gradientColors))
                .padding(spacing.spaceSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing.spaceMedium),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(imageVector = Icons.Default.KeyboardArrowUp, contentDescription = "")
                HeaderTextItem(
                    text = "Cooking Directions",
                    textStyle = MaterialTheme.typography.h5
                )
            }
            var directionsText = meal.directions

            // Biểu thức chính quy: Tách câu bằng dấu chấm
            val sentenceRegex = Regex("\\.\\s?(?!$)")
            // Each period plus at most one following whitespace character, but for the one ending
            // the text, becomes a period, a blank line and a "➼" bullet. The backslash escapes the
            // dot, because Regex.replace treats backslash and "$" in the replacement specially. For
            // example, "Boil water. Add salt." becomes "Boil water.\n\n➼Add salt.".
            directionsText = sentenceRegex.replace(directionsText, "\\.\n\n➼")
            // The "➼" prefix bullets the first sentence, which the replacement never reaches. The
            // leading "\n" makes a blank first line, which trimIndent then drops.
            val formattedDirections = "\n➼$directionsText".trimIndent()
            // Hiển thị văn bản
            Text(
                text = formattedDirections,
                modifier = Modifier
                    .padding(vertical = spacing.spaceSmall)
                    .verticalScroll(state = rememberScrollState()), // Thêm cuộn cho văn bản
                style = MaterialTheme.typography.body1
            )

        }
    }
}
