/*
 * Actions from the saved-meals screen; DeleteMeal carries the meal to unstar.
 */
package com.belmelia.yummies.presentation.screens.saved_items_screen

import com.belmelia.yummies.domain.model.Meal

sealed class SavedScreenEvent {
    data class DeleteMeal(val meal: Meal) : SavedScreenEvent()
}
