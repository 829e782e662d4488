/*
 * Turns the API's loose JSON objects, read as string-to-string maps, into the domain's Meal and
 * Category.
 */
package com.belmelia.yummies.data.remote

import com.belmelia.yummies.domain.model.Category
import com.belmelia.yummies.domain.model.Meal

/**
 * One shape serves every endpoint, and each call fills only one of the two lists; both are
 * nullable because a call that matches nothing answers null.
 */
data class MealDbResponse(
    val meals: List<Map<String, String?>>?,
    val categories: List<Map<String, String?>>?
)

/**
 * The API lists ingredients and measures in numbered slots 1 to 20; empty slots are skipped
 * together, so each ingredient keeps its own measure.
 */
fun Map<String, String?>.toMeal(): Meal {
    /**
     * Example: slot 3 holding (" Salt ", " pinch ") becomes ("Salt", "pinch"); slot 4 holding ("",
     * "1 cup") is dropped, since only the ingredient is tested; and an ingredient with no measure
     * stays, paired with "".
     */
    val slots = (1..20)
        .map { get("strIngredient$it").orEmpty().trim() to get("strMeasure$it").orEmpty().trim() }
        .filter { it.first.isNotEmpty() }
    return Meal(
        id = get("idMeal")!!.toInt(),
        name = get("strMeal").orEmpty(),
        category = get("strCategory").orEmpty(),
        origin = get("strArea").orEmpty(),
        imageUrl = get("strMealThumb").orEmpty(),
        videoLink = get("strYoutube").orEmpty(),
        ingredients = slots.map { it.first },
        units = slots.map { it.second },
        directions = get("strInstructions").orEmpty().trim()
    )
}

/**
 * Like toMeal, a missing or non-numeric idCategory throws; the text fields fall back to "".
 */
fun Map<String, String?>.toCategory() = Category(
    id = get("idCategory")!!.toInt(),
    categoryType = get("strCategory").orEmpty(),
    description = get("strCategoryDescription").orEmpty(),
    categoryImageUrl = get("strCategoryThumb").orEmpty()
)
