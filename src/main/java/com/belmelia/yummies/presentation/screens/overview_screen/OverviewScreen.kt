/*
 * Renders the start screen: a search box, a category row that can be shown or hidden, and a
 * refreshable list of meal cards. State comes in from the view model's three StateFlows (starred
 * meals, meal state and category state), collected as Compose state so that every emission
 * recomposes the screen. User actions go back out as OverviewEvent values passed to model.onEvent.
 * Navigation to the details and saved-items screens goes straight through the navigator instead. A
 * meal's starred flag is not part of the meal itself; each row computes it by matching ids against
 * the starred list.
 */
package com.belmelia.yummies.presentation.screens.overview_screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.belmelia.yummies.R
import com.belmelia.yummies.presentation.core_components.HeaderTextItem
import com.belmelia.yummies.presentation.screens.destinations.DetailsScreenDestination
import com.belmelia.yummies.presentation.screens.destinations.SavedItemsScreenDestination
import com.belmelia.yummies.presentation.screens.overview_screen.components.CategoryItem
import com.belmelia.yummies.presentation.screens.overview_screen.components.CategoryTogglePanel
import com.belmelia.yummies.presentation.screens.overview_screen.components.MealCard
import com.belmelia.yummies.presentation.screens.overview_screen.components.SearchBoxItem
import com.belmelia.yummies.presentation.screens.overview_screen.overview_events.OverviewEvent
import com.belmelia.yummies.presentation.ui.theme.statusBarColor
import com.belmelia.yummies.util.LocalSpacing
import timber.log.Timber

/**
 * Marked as the start destination of the root navigation graph. The view model defaults to a
 * Hilt-provided instance, so callers normally pass only the navigator.
 */
@RootNavGraph(start = true)
@Composable
fun OverviewScreen(
    model: OverviewViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {
    val starredMeals by model.starredMeals.collectAsState()
    // Runs on every recomposition of this function, not only when new starred meals arrive.
    Timber.i("Received meals are: $starredMeals")

    val stateMeals by model.stateMeals.collectAsState()
    val stateCategories by model.stateCategory.collectAsState()
    // The refresh indicator's isRefreshing is taken from stateMeals.isLoading on each
    // recomposition, so it turns off when the view model reports loading finished.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = stateMeals.isLoading)
    val spacing = LocalSpacing.current

    val systemUiController = rememberSystemUiController()
    // Applied on every recomposition, using the status bar colour from the current theme.
    systemUiController.setStatusBarColor(
        MaterialTheme.colors.statusBarColor
    )

    Surface {
        Column(
            modifier = Modifier.fillMaxSize().padding(spacing.spaceSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The text shown is stateMeals.searchQuery, so each keystroke goes through the view
            // model and returns as new state before the box displays it.
            SearchBoxItem(
                query = stateMeals.searchQuery,
                onQueryChange = {
                    model.onEvent(OverviewEvent.OnSearchQueryChange(it))
                },
                onCloseClicked = {
                    model.onEvent(OverviewEvent.OnClearText)
                }
            )
            // Toggling sends an event so the view model owns the visibility flag, while the
            // bookmark action navigates directly without an event.
            CategoryTogglePanel(
                isShowCategories = stateCategories.isShowCategories,
                onToggleClick = { model.onEvent(OverviewEvent.OnToggleCategoryPanel) },
                onBookmarkClick = {
                    navigator.navigate(SavedItemsScreenDestination)
                }
            )
            // The combined fade and vertical slide run whenever isShowCategories flips, and the
            // row is removed from composition once the exit animation ends.
            AnimatedVisibility(
                visible = stateCategories.isShowCategories,
                enter = fadeIn() + slideInVertically(),
                exit = fadeOut() + slideOutVertically()
            ) {
                Timber.i("Received meals are: $starredMeals")
                LazyRow {
                    // No key is given, so rows are tracked by position within the categories list.
                    items(stateCategories.categories) { category ->
                        CategoryItem(
                            category = category,
                            onClickCategory = { model.onEvent(OverviewEvent.OnCategoryClick(it)) },
                        )
                    }
                }
            }
            HeaderTextItem(text = stringResource(id = R.string.recipes_header_text))
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // While loading, the spinner replaces the whole SwipeRefresh block, not only the
                // list inside it.
                if (stateMeals.isLoading) {
                    CircularProgressIndicator()
                } else {
                    // Pulling down sends OnRefresh, and reloading is left to the view model.
                    SwipeRefresh(
                        state = swipeRefreshState,
                        onRefresh = { model.onEvent(OverviewEvent.OnRefresh) }
                    ) {
                        LazyColumn(
                            contentPadding = PaddingValues(vertical = spacing.spaceMedium),
                        ) {
                            // For each meal row, the whole starred list is scanned once. With 20
                            // meals and 5 starred, that is at most 100 id comparisons per
                            // composition.
                            items(stateMeals.meals) { meal ->
                                // A meal counts as starred when its id is among the saved meals
                                val isStarred = starredMeals.any { it.id == meal.id }
                                // isStarred is captured when the row is composed and passed to the
                                // details destination together with the clicked meal.
                                MealCard(
                                    meal = meal,
                                    onClickMeal = {
                                        navigator.navigate(DetailsScreenDestination(it, isStarred))
                                    },
                                    isStarred = isStarred
                                )
                            }
                        }
                    }
                }

            }
        }
    }
}
