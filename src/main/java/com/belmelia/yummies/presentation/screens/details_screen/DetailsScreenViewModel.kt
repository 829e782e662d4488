/*
 * Turns star and unstar events from the details screen into calls on the use case container. Each
 * call runs in its own coroutine in viewModelScope, so it is cancelled if the view model is
 * cleared, and the view model keeps no state of its own.
 */
package com.belmelia.yummies.presentation.screens.details_screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmelia.yummies.presentation.screens.details_screen.details_event.DetailsScreenEvent
import com.belmelia.yummies.domain.use_cases.UseCaseContainer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DetailsScreenViewModel @Inject constructor(
    private val container: UseCaseContainer
) : ViewModel() {


    fun onEvent(event: DetailsScreenEvent) {
        when (event) {

            is DetailsScreenEvent.OnStarMeal -> {
                // The launch returns at once, and no result or error is sent back to the screen.
                viewModelScope.launch {
                    container.starUseCase(event.meal)
                }
            }
            is DetailsScreenEvent.UnStarMeal -> {
                viewModelScope.launch {
                    container.unStarUseCase(event.meal)
                }
            }
        }
    }
}
