/*
 * Retrofit issues each suspend call as a GET relative to the base URL set in AppModule, sends its
 * argument as a query parameter, and decodes the body into MealDbResponse through Gson.
 */
package com.belmelia.yummies.data.remote

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The recipe JSON API. A search, a category filter and a lookup all answer under "meals", which is
 * null when nothing matches.
 */
interface YummiesAPI {
    @GET("search.php")
    suspend fun searchMeals(@Query("s") query: String): MealDbResponse

    /** Answers only each meal's id, name and picture. */
    @GET("filter.php")
    suspend fun filterByCategory(@Query("c") category: String): MealDbResponse

    /**
     * The id goes as a string; the repository passes idMeal from the filter answer unchanged.
     */
    @GET("lookup.php")
    suspend fun lookupMeal(@Query("i") id: String): MealDbResponse

    @GET("categories.php")
    suspend fun getCategories(): MealDbResponse
}
