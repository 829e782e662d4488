/*
 * The data calls the use cases make: three one-shot suspend fetches from the network, plus the
 * starred list as a StateFlow with suspend calls to change it.
 */
package com.belmelia.yummies.domain.repository

import com.belmelia.yummies.domain.model.Category
import com.belmelia.yummies.domain.model.Meal
import kotlinx.coroutines.flow.StateFlow

interface YummiesRepository {
    suspend fun searchMeals(query: String): List<Meal>
    suspend fun getMealsByCategory(category: String): List<Meal>
    suspend fun getCategories(): List<Category>

    /** The starred meals of the local store; it emits again after each star or unstar. */
    val starredMeals: StateFlow<List<Meal>>
    suspend fun starMeal(meal: Meal)
    suspend fun unStarMeal(meal: Meal)
}
