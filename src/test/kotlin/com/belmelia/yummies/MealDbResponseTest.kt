/*
 * Parses a hand-written API response with Gson and checks how toMeal turns the numbered ingredient
 * and measure slots into lists.
 */
package com.belmelia.yummies

import com.belmelia.yummies.data.remote.MealDbResponse
import com.belmelia.yummies.data.remote.toMeal
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class MealDbResponseTest {
    @Test
    fun emptySlotsAreSkippedAndEachIngredientKeepsItsMeasure() {
        // Slot 2 has a blank ingredient, so it is dropped together with its 2g measure. Slot 3 has
        // a null measure, which becomes an empty string. Slot 4 has a null ingredient.
        val meal = Gson().fromJson(
            """{"meals":[{"idMeal":"7","strMeal":"Soup","strCategory":"Starter","strArea":"French",
            "strMealThumb":"http://x/soup.png","strInstructions":" Boil. ",
            "strIngredient1":"Water","strMeasure1":"1l","strIngredient2":" ","strMeasure2":"2g",
            "strIngredient3":"Salt","strMeasure3":null,"strIngredient4":null}]}""",
            MealDbResponse::class.java
        ).meals!!.single().toMeal()
        // The string id 7 comes out as a number.
        assertEquals(7, meal.id)
        assertEquals("French", meal.origin)
        assertEquals("http://x/soup.png", meal.imageUrl)
        assertEquals(listOf("Water", "Salt"), meal.ingredients)
        assertEquals(listOf("1l", ""), meal.units)
        assertEquals(2, meal.ingredientsCount)
        // The surrounding spaces of " Boil. " are trimmed.
        assertEquals("Boil.", meal.directions)
    }
}
