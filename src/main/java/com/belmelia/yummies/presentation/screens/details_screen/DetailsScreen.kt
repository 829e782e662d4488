/*
 * Shows one meal's details with a cooking-directions bottom sheet and forwards star and unstar
 * clicks to the view model. Whether the meal is starred comes only from the caller through
 * isStarred, not from view model state, so the star shown changes only when the caller passes a
 * new value.
 */
package com.belmelia.yummies.presentation.screens.details_screen

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.belmelia.yummies.domain.model.Meal
import com.belmelia.yummies.presentation.screens.details_screen.components.CookingDirectionsBottomSheet
import com.belmelia.yummies.presentation.screens.details_screen.components.SheetItems
import com.belmelia.yummies.presentation.screens.details_screen.details_event.DetailsScreenEvent
import com.belmelia.yummies.util.LocalSpacing

@Composable
fun DetailsScreen(
    meal: Meal,
    navigator: DestinationsNavigator,
    isStarred: Boolean,
    viewModel: DetailsScreenViewModel = hiltViewModel()
) {

    val spacing = LocalSpacing.current
    // The sheet starts collapsed, so only its peek height shows until the user drags it up.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed),
    )
    val scope = rememberCoroutineScope()
    // The peek height is the sum of two theme spacing values, so it follows the spacing in
    // LocalSpacing.
    val sheetPeekHeight = spacing.spaceExtraLarge + spacing.spaceLarge

    BottomSheetScaffold(
        sheetContent = {
            CookingDirectionsBottomSheet(
                meal = meal,
                modifier = Modifier.fillMaxHeight(2f / 3f)
            )
        },
        scaffoldState = bottomSheetScaffoldState,
        sheetPeekHeight = sheetPeekHeight
    ) {
        SheetItems(
            meal = meal,
            onClickBackArrow = { navigator.navigateUp() },
            onStarClick = { viewModel.onEvent(DetailsScreenEvent.OnStarMeal(meal)) },
            unStarClick = { viewModel.onEvent(DetailsScreenEvent.UnStarMeal(meal)) },
            isMealStarred = isStarred
        )
    }

}
