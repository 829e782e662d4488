/*
 * Shows a meal's name and origin in a card, with a tappable star beside them. The starred state
 * lives in local Compose state, seeded once from isStarred. Each tap calls the matching callback,
 * then flips that state, so the card redraws with the other icon. A preview renders an unstarred
 * sample meal.
 */
package com.belmelia.yummies.presentation.screens.details_screen.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.belmelia.yummies.domain.model.Meal
import com.belmelia.yummies.presentation.core_components.HeaderTextItem
import com.belmelia.yummies.presentation.ui.theme.starredStarColor
import com.belmelia.yummies.util.LocalSpacing

/**
 * modifier is applied only to the outer Card. onStar runs when the gray star is tapped, and unStar
 * runs when the coloured star is tapped.
 */
@Composable
fun ImageDetailsPanel(
    meal: Meal,
    onStar: () -> Unit,
    unStar: () -> Unit,
    modifier: Modifier = Modifier,
    isStarred: Boolean = false
) {

    val spacing = LocalSpacing.current
    // remember has no key, so isStarred is read only on the first composition. If a caller later
    // passes a different isStarred, the shown star does not change; only taps change it.
    var isMealStarred by remember {
        mutableStateOf(isStarred)
    }

    Card(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.spaceSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 8.5 and 1.5 give this text column 85% of the row width left after
            // padding, and the star column 15%.
            Column(
                modifier = Modifier
                    .weight(8.5f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HeaderTextItem(
                    text = meal.name,
                    textStyle = MaterialTheme.typography.h5
                )

                Text(
                    text = meal.origin,
                    style = MaterialTheme.typography.h6,
                    modifier = Modifier.padding(spacing.spaceSmall),
                    color = MaterialTheme.colors.onSurface
                )

            }

            // Each branch below sizes its icon from a different sum of spacing values.
            // animateContentSize eases this column between those sizes over 300 ms when the star
            // toggles.
            Column(
                modifier = Modifier
                    .weight(1.5f)
                    .animateContentSize(
                        animationSpec = tween(
                            durationMillis = 300,
                            easing = LinearOutSlowInEasing
                        )
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Only one Icon is composed at a time, chosen by the local flag rather than by the
                // isStarred parameter.
                if (isMealStarred) {
                    Icon(
                        imageVector = Icons.Default.Star,
                        contentDescription = "",
                        modifier = Modifier
                            .size(spacing.spaceExtraLarge + spacing.spaceSmall)
                            .clickable {
                                // The callback runs before the flag flips, so the caller is told
                                // about the change before this panel recomposes to show the gray
                                // star.
                                unStar()
                                isMealStarred = !isMealStarred
                            },
                        tint = MaterialTheme.colors.starredStarColor
                    )
                } else {
                    Icon(
                        imageVector = Icons.Default.Star,
                        contentDescription = "",
                        modifier = Modifier
                            .size(spacing.spaceLarge + spacing.spaceMedium + spacing.spaceSmall)
                            .clickable {
                                // The order mirrors the starred branch: onStar runs first, then
                                // the flag flips and the coloured star is shown.
                                onStar()
                                isMealStarred = !isMealStarred
                            },
                        tint = Color.Gray.copy(alpha = ContentAlpha.disabled)
                    )
                }

            }
        }
    }
}

/**
 * Passes isStarred = false and no-op callbacks, so the preview shows the gray star, and taps only
 * flip the local state.
 */
@Preview(showBackground = true, showSystemUi = false)
@Composable
fun ImageDetailsPanelPreview() {
    // The sample Meal leaves unused fields empty or zero, because the panel reads only name and
    // origin.
    ImageDetailsPanel(
        meal = Meal(
            name = "Chapoo Dododo",
            category = "",
            imageUrl = "",
            origin = "Jamaica",
            videoLink = "",
            id = 0,
            ingredients = emptyList(),
            units = emptyList()
        ),
        unStar = { },
        onStar = { },
        isStarred = false
    )
}
