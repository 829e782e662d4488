/*
 * Drives the real app against the stub to check what the details screen shows and that the back
 * button works. It also checks that starring writes the meal to the local store and unstarring
 * removes it.
 */
package com.belmelia.yummies

import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun detailsShowTheMealAndBackReturns() {
        rule.openMeal("Beef Stew")
        // British is the stub meal's area, shown on the details screen.
        rule.onNodeWithText("British").assertExists()
        listOf("Beef" to "500g", "Carrots" to "2", "Potatoes" to "3", "Salt" to "1 tsp").forEach { (ingredient, measure) ->
            rule.onNodeWithText(ingredient).assertExists()
            rule.onNodeWithText(measure).assertExists()
        }
        // The directions must match as a whole: each step is prefixed with the arrow mark, and
        // steps are separated by blank lines.
        rule.onNodeWithText("➼Brown the beef.\n\n➼Add the vegetables and water.\n\n➼Simmer for two hours.").assertExists()

        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForAllMeals()
    }

    @Test
    fun starSavesTheMealAndUnstarRemovesIt() {
        rule.openMeal("Beef Stew")
        // 56 dp is the unstarred width. After the click, a fresh read of the store must list only
        // Beef Stew within ten seconds.
        rule.detailsStar.assertWidthIsEqualTo(56.dp).performClick()
        rule.waitUntil(10_000) { storedMealNames() == listOf("Beef Stew") }
        rule.onNodeWithContentDescription("Back").performClick()

        rule.openMeal("Beef Stew")
        // On reopening, the star is at the starred width of 72 dp, so its state comes from the
        // store; clicking again must empty the store.
        rule.detailsStar.assertWidthIsEqualTo(72.dp).performClick()
        rule.waitUntil(10_000) { storedMealNames().isEmpty() }
    }
}
