/*
 * Serves the repository calls by fetching from the API and mapping through toMeal and toCategory,
 * and keeps the starred meals as a StateFlow copied from the database. Every write goes through
 * write(), which changes the table and then re-reads it all, so the flow always matches the stored
 * rows.
 */
package com.belmelia.yummies.data.repository

import com.belmelia.yummies.data.local.StarredMealsDatabase
import com.belmelia.yummies.data.remote.YummiesAPI
import com.belmelia.yummies.data.remote.toCategory
import com.belmelia.yummies.data.remote.toMeal
import com.belmelia.yummies.domain.model.Meal
import com.belmelia.yummies.domain.repository.YummiesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class YummiesRepositoryImpl(
    private val api: YummiesAPI,
    private val database: StarredMealsDatabase
) : YummiesRepository {

    /**
     * The flow starts from a read of the table made while the repository is constructed.
     */
    private val _starredMeals = MutableStateFlow(database.getAll())
    override val starredMeals = _starredMeals.asStateFlow()

    override suspend fun searchMeals(query: String) =
        api.searchMeals(query).meals.orEmpty().map { it.toMeal() }

    /** The filter answers only ids, names and pictures, so each meal is looked up in full. */
    override suspend fun getMealsByCategory(category: String) = coroutineScope {
        // Example: a category of 8 meals costs one filter request plus 8 lookups run side by side
        // in this scope; awaitAll keeps the filter's order, lookups that answer null add nothing,
        // and one failed lookup cancels the rest and fails the call.
        api.filterByCategory(category).meals.orEmpty()
            .map { async { api.lookupMeal(it["idMeal"]!!).meals.orEmpty() } }
            .awaitAll().flatten().map { it.toMeal() }
    }

    override suspend fun getCategories() = api.getCategories().categories.orEmpty().map { it.toCategory() }

    override suspend fun starMeal(meal: Meal) = write { database.insert(meal) }

    override suspend fun unStarMeal(meal: Meal) = write { database.delete(meal.id) }

    /** Not cancellable, so a star survives leaving the Details screen at once. */
    private suspend fun write(change: () -> Unit) = withContext(Dispatchers.IO + NonCancellable) {
        change()
        // Re-reading instead of editing the list keeps the flow equal to the table, e.g. starring
        // a stored meal again replaces it rather than listing it twice.
        _starredMeals.value = database.getAll()
    }
}
