/*
 * Tests the saved-meals screen and the saved meal card. It stars two meals through the details
 * screen, opens the list from the Favorites button, deletes one and checks the local store.
 */
package com.belmelia.yummies

import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import com.belmelia.yummies.domain.model.Meal
import com.belmelia.yummies.presentation.screens.saved_items_screen.components.MealBoxItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedMealsTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun savedMealsListDeleteAndOpen() {
        // Each star click starts from the unstarred state, so both meals end up starred.
        for (meal in listOf("Beef Stew", "Apple Pie")) {
            rule.openMeal(meal)
            rule.detailsStar.performClick()
            rule.onNodeWithContentDescription("Back").performClick()
        }
        rule.onNodeWithText("Favorites").performClick()
        rule.waitForText("Saved Meals")
        rule.waitForText("Apple Pie")
        rule.onNodeWithText("Beef Stew").assertExists()

        // The first delete button removes Beef Stew, the meal starred first.
        rule.onAllNodes(hasContentDescription("Delete meal"))[0].performClick()
        rule.waitForText("Beef Stew", present = false)
        // The store must keep only Apple Pie.
        rule.waitUntil(10_000) { storedMealNames() == listOf("Apple Pie") }

        rule.openMeal("Apple Pie")
        // Apple Pie is still starred, at the 72 dp width.
        rule.detailsStar.assertWidthIsEqualTo(72.dp)
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForAllMeals()
        // Going back to the overview leaves the store unchanged.
        assertEquals(listOf("Apple Pie"), storedMealNames())
    }

    @Test
    fun aSavedMealCardTakesTheCallersModifierOnce() {
        // The image URL is empty, so the card loads no picture.
        val meal = Meal(52001, "Beef Stew", "Beef", "British", "", "", listOf("Beef"), listOf("500g"))
        rule.runOnUiThread {
            // The card alone replaces the activity content.
            rule.activity.setContent { MealBoxItem(meal, Modifier.testTag("card"), {}, {}) }
        }
        // The unmerged tree counts nested nodes separately, so a count of one means the modifier
        // was applied to a single node.
        rule.onAllNodes(hasTestTag("card"), useUnmergedTree = true).assertCountEquals(1)
    }
}
