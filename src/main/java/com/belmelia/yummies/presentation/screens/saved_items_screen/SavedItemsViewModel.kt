/*
 * Keeps the starred meals as Compose state. The list is refreshed by collecting the starred-meals
 * flow from the moment the model is created. A delete only calls the unstar use case, and the list
 * changes when that flow emits again.
 */
package com.belmelia.yummies.presentation.screens.saved_items_screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmelia.yummies.domain.model.Meal
import com.belmelia.yummies.domain.use_cases.UseCaseContainer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SavedItemsViewModel @Inject constructor(
    private val container: UseCaseContainer
) : ViewModel() {

    /**
     * Only the collector below writes this, and it stays empty until the flow's first emission.
     */
    var savedMeals by mutableStateOf(emptyList<Meal>())
        private set

    init {
        viewModelScope.launch {
            container.getStarredMealsUseCase().collect { savedMeals = it }
        }
    }

    fun onEvent(event: SavedScreenEvent) {
        when (event) {
            is SavedScreenEvent.DeleteMeal -> viewModelScope.launch {
                container.unStarUseCase(event.meal)
            }
        }
    }
}
