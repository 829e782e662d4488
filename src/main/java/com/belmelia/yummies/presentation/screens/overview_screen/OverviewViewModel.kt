/*
 * Holds the overview screen's state: the meal list with its query and loading flag, the category
 * panel, and the shared starred meals. Screen events become requests through the use case
 * container. Every meal request goes through loadMeals, which cancels the previous one, and every
 * request goes through load, which turns a failure into an empty list. On creation it runs an
 * empty search and loads the categories alongside.
 */
package com.belmelia.yummies.presentation.screens.overview_screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmelia.yummies.domain.model.Category
import com.belmelia.yummies.domain.model.Meal
import com.belmelia.yummies.domain.use_cases.UseCaseContainer
import com.belmelia.yummies.presentation.screens.overview_screen.overview_events.OverviewEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

data class MealsState(
    val isLoading: Boolean = false,
    val searchQuery: String = "",
    val meals: List<Meal> = emptyList()
)

data class CategoryState(
    val isShowCategories: Boolean = false,
    val categories: List<Category> = emptyList()
)

@HiltViewModel
class OverviewViewModel @Inject constructor(
    private val container: UseCaseContainer
) : ViewModel() {

    /**
     * The repository's own StateFlow, so stars made on another screen appear here without a
     * reload.
     */
    val starredMeals = container.getStarredMealsUseCase()

    private val _stateMeals = MutableStateFlow(MealsState())
    val stateMeals = _stateMeals.asStateFlow()

    private val _stateCategory = MutableStateFlow(CategoryState())
    val stateCategory = _stateCategory.asStateFlow()

    /**
     * The meal request now running; init and onEvent replace it, categories never use it.
     */
    private var mealsJob: Job? = null

    init {
        // Starts the list with the same empty-query search that OnClearText runs.
        search("")
        // The categories load in their own coroutine, outside mealsJob, so a search never cancels
        // them.
        viewModelScope.launch {
            val categories = load { container.getCategoriesUseCase() }
            _stateCategory.update { it.copy(categories = categories) }
        }
    }

    fun onEvent(event: OverviewEvent) {
        when (event) {
            is OverviewEvent.OnSearchQueryChange -> search(event.query)
            OverviewEvent.OnClearText -> search("")
            OverviewEvent.OnToggleCategoryPanel ->
                _stateCategory.update { it.copy(isShowCategories = !it.isShowCategories) }
            is OverviewEvent.OnCategoryClick ->
                loadMeals { container.getMealsByCategoryUseCase(event.categoryName) }
            // Refresh repeats the stored query, so after a category click it goes back to that
            // query's search results.
            OverviewEvent.OnRefresh -> search(stateMeals.value.searchQuery)
        }
    }

    private fun search(query: String) {
        // The query is stored before the request starts, so the field keeps every keystroke even
        // if that keystroke's request is later cancelled.
        _stateMeals.update { it.copy(searchQuery = query) }
        loadMeals { container.searchMealsUseCase(query) }
    }

    /** A newer request cancels the one still running, so the list shows the latest answer. */
    private fun loadMeals(fetch: suspend () -> List<Meal>) {
        // A cancelled job never reaches its final update, so an older answer cannot overwrite a
        // newer list.
        mealsJob?.cancel()
        mealsJob = viewModelScope.launch {
            _stateMeals.update { it.copy(isLoading = true) }
            val meals = load(fetch)
            // The loading flag falls and the meals arrive in one update, so the screen never sees
            // them out of step.
            _stateMeals.update { it.copy(isLoading = false, meals = meals) }
        }
    }

    /** A failed request is logged and shows as an empty list. */
    private suspend fun <T> load(fetch: suspend () -> List<T>): List<T> = try {
        fetch()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other failure, network or parsing, is logged and then shown as an empty list.
        Timber.e(e, "Loading failed")
        emptyList()
    }
}
