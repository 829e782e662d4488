/*
 * Thin wrappers, one per repository call, used like functions through invoke and bundled into the
 * container that each view model takes as its only dependency. Only search changes its input: it
 * trims the query, so "  soup " searches for "soup" and an all-blank query becomes empty.
 */
package com.belmelia.yummies.domain.use_cases

import com.belmelia.yummies.domain.model.Meal
import com.belmelia.yummies.domain.repository.YummiesRepository

class SearchMealsUseCase(private val repository: YummiesRepository) {
    suspend operator fun invoke(query: String) = repository.searchMeals(query.trim())
}

class GetMealsByCategoryUseCase(private val repository: YummiesRepository) {
    suspend operator fun invoke(category: String) = repository.getMealsByCategory(category)
}

class GetCategoriesUseCase(private val repository: YummiesRepository) {
    suspend operator fun invoke() = repository.getCategories()
}

class GetStarredMealsUseCase(private val repository: YummiesRepository) {
    /**
     * Not suspending; it returns the repository's StateFlow itself, so every caller observes the
     * same flow.
     */
    operator fun invoke() = repository.starredMeals
}

class StarUseCase(private val repository: YummiesRepository) {
    suspend operator fun invoke(meal: Meal) = repository.starMeal(meal)
}

class UnStarUseCase(private val repository: YummiesRepository) {
    suspend operator fun invoke(meal: Meal) = repository.unStarMeal(meal)
}

data class UseCaseContainer(
    val searchMealsUseCase: SearchMealsUseCase,
    val getMealsByCategoryUseCase: GetMealsByCategoryUseCase,
    val getCategoriesUseCase: GetCategoriesUseCase,
    val getStarredMealsUseCase: GetStarredMealsUseCase,
    val starUseCase: StarUseCase,
    val unStarUseCase: UnStarUseCase
)
