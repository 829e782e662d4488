/*
 * Shows a screen listing the view model's saved meals under a top bar with a back arrow and a
 * header. Each row is keyed by the meal's id so Compose can animate row moves over one second when
 * the list changes. Tapping a meal removes this screen from the back stack and opens the details
 * screen for that meal. Deleting a meal only sends an event to the view model, which owns the
 * list.
 */
package com.belmelia.yummies.presentation.screens.saved_items_screen

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.belmelia.yummies.R
import com.belmelia.yummies.presentation.core_components.HeaderTextItem
import com.belmelia.yummies.presentation.screens.destinations.DetailsScreenDestination
import com.belmelia.yummies.presentation.screens.saved_items_screen.components.MealBoxItem
import com.belmelia.yummies.util.LocalSpacing

/**
 * The opt-in is required because animateItemPlacement, used on each row, is an experimental
 * foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Destination
@Composable
fun SavedItemsScreen(
    model: SavedItemsViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {
    val savedMeals = model.savedMeals

    val dimens = LocalSpacing.current

    Scaffold(
        topBar = {
            TopAppBar() {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = stringResource(R.string.back_label),
                        modifier = Modifier
                            .clickable {
                                // Clicking the arrow pops back to whatever destination opened this
                                // screen.
                                navigator.navigateUp()
                            }
                            .size(dimens.spaceLarge),
                        tint = Color.Black
                    )
                    HeaderTextItem(text = "Saved Meals")
                }
            }
        }
    ) {
        // Applying the Scaffold's content padding keeps the first rows from being drawn under the
        // top bar.
        LazyColumn(modifier = Modifier.padding(it)) {
            // Keys must be unique, and Compose throws on a duplicate id. If the meals have ids 1,
            // 2 and 3 and meal 2 is deleted, meal 3 keeps its key and slides up rather than being
            // recreated.
            items(savedMeals.size, key = { savedMeals[it].id }) { index ->
                val meal = savedMeals[index]
                // Because popBackStack runs before navigate, pressing back from details skips this
                // screen and returns to the one that opened it.
                MealBoxItem(
                    meal = meal,
                    modifier = Modifier.animateItemPlacement(tween(1000)),
                    onClickMeal = {
                        navigator.popBackStack()
                        navigator.navigate(DetailsScreenDestination(
                            meal, true
                        ))
                    },
                    onDelete = {
                        model.onEvent(SavedScreenEvent.DeleteMeal(meal))
                    }
                )
            }
        }
    }
}
