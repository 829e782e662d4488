/*
 * Tests the overview screen end to end against the stub: the first list, search filtering and
 * clearing, and the category filter and panel toggle. RefreshTest starts its own stub so it can
 * stop it, then checks that a failed refresh ends loading and leaves the screen in place.
 */
package com.belmelia.yummies

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import com.belmelia.yummies.presentation.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OverviewTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun startShowsTheMealsOfTheApi() {
        rule.waitForAllMeals()
        rule.onNodeWithText("Recipes").assertExists()
    }

    @Test
    fun searchShowsTheMatchesAndClearBringsAllBack() {
        rule.waitForAllMeals()
        // The search field is found by its text-input action. Beef matches two of the four stub
        // meals.
        rule.onNode(hasSetTextAction()).performTextInput("beef")
        rule.waitForMeals("Beef Stew", "Beef Wellington")

        // Clear text is the clear icon's description. Clicking it must bring back all four meals
        // and remove the icon, because the query is empty again.
        rule.onNodeWithContentDescription("Clear text").performClick()
        rule.waitForAllMeals()
        rule.onNodeWithContentDescription("Clear text").assertDoesNotExist()

        // A query that matches nothing leaves none of the stub meals on screen.
        rule.onNode(hasSetTextAction()).performTextInput("nothing like it")
        rule.waitForMeals()
    }

    @Test
    fun aCategoryListsOnlyItsMeals() {
        rule.waitForAllMeals()
        // Category names appear only after the panel is opened.
        rule.onNodeWithText("Show categories").performClick()
        rule.waitForText("Dessert")
        rule.onNodeWithText("Dessert").performClick()
        rule.waitForMeals("Apple Pie")

        rule.onNodeWithText("Hide categories").performClick()
        rule.waitForText("Dessert", present = false)
    }
}

@RunWith(RobolectricTestRunner::class)
class RefreshTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** The stub stops after the first answer: a refresh must ask again, fail, and end loading. */
    @Test
    fun refreshReloadsAndAnUnreachableApiEndsLoading() {
        // This test uses a process of its own, not the shared stub, because it destroys it.
        val (stub, url) = StubApi.launch()
        // The property is set before the activity launches, so the app reads this URL; the empty
        // rule launches nothing by itself.
        System.setProperty("yummies.base_url", url)
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForAllMeals()
            stub.destroy()
            // Waiting for the process to exit makes sure the stub is gone before the refresh asks
            // again.
            stub.waitFor()
            rule.onNode(hasScrollAction()).performTouchInput { swipeDown() }
            // With no arguments, this waits for loading to end with none of the stub meals shown
            // after the failed reload.
            rule.waitForMeals()
            rule.onNodeWithText("Recipes").assertExists()
        }
    }
}
