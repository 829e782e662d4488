/*
 * Models the details screen's two actions, starring and unstarring a meal, each carrying that
 * Meal.
 */
package com.belmelia.yummies.presentation.screens.details_screen.details_event

import com.belmelia.yummies.domain.model.Meal

sealed class DetailsScreenEvent {
    data class OnStarMeal(val meal: Meal) : DetailsScreenEvent()
    data class UnStarMeal(val meal: Meal) : DetailsScreenEvent()

}
