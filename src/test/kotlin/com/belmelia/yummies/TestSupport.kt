/*
 * Holds the shared test harness. It starts the Python stub API and points the base-URL system
 * property at it, provides helpers that poll the semantics tree for up to ten seconds, and adds
 * shortcuts for opening a meal, finding the details star and reading the local store.
 */
package com.belmelia.yummies

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.belmelia.yummies.data.local.StarredMealsDatabase
import com.belmelia.yummies.presentation.MainActivity

/** Starts the recipe API stub of stubs/ and points the app's base URL setting at it. */
object StubApi {
    /**
     * Being lazy, one stub process serves every test in the JVM, and it is started on first use.
     */
    private val sharedUrl by lazy { launch().second }

    fun use() {
        System.setProperty("yummies.base_url", sharedUrl)
    }

    /** A stub process of its own, for a test that stops it. */
    fun launch(): Pair<Process, String> {
        // The first line the stub prints is taken as its port, and readLine blocks until that line
        // arrives.
        val process = ProcessBuilder("python3", "stubs/mealdb_stub.py", "0").start()
        // The shutdown hook kills the stub when the JVM exits, even if no test destroys it.
        Runtime.getRuntime().addShutdownHook(Thread(process::destroy))
        return process to "http://127.0.0.1:${process.inputStream.bufferedReader().readLine()}/"
    }
}

/** MainActivity's test rule; the app is pointed at the shared stub before the activity starts. */
fun appRule() = createAndroidComposeRule<MainActivity>().also { StubApi.use() }

/**
 * present = false waits for the text to disappear instead; waitUntil fails after ten seconds.
 */
fun ComposeTestRule.waitForText(text: String, present: Boolean = true) = waitUntil(10_000) {
    onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present
}

private val stubMeals = listOf("Beef Stew", "Beef Wellington", "Chicken Curry", "Apple Pie")

/** Waits until loading has ended and the Overview lists exactly these of the stub's meals. */
fun ComposeTestRule.waitForMeals(vararg shown: String) = waitUntil(10_000) {
    // Loading counts as ended when no progress indicator node is left. waitForMeals("Apple Pie")
    // then passes only while Apple Pie is shown and the other three stub meals are absent.
    onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isEmpty() &&
        stubMeals.all { onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() == it in shown }
}

/**
 * The spread passes all four stub meals, so each of them must be on screen.
 */
fun ComposeTestRule.waitForAllMeals() = waitForMeals(*stubMeals.toTypedArray())

/** The store as a fresh start of the app reads it. */
fun storedMealNames() = StarredMealsDatabase(ApplicationProvider.getApplicationContext()).getAll().map { it.name }

/** The star of the Details panel: 72 dp wide when starred, 56 dp when not. */
val ComposeTestRule.detailsStar
    get() = onNode(hasContentDescription("") and hasClickAction())

/**
 * Waits for the name, clicks it, then waits for the details heading before returning.
 */
fun ComposeTestRule.openMeal(name: String) {
    waitForText(name)
    onNodeWithText(name).performClick()
    waitForText("Cooking Directions")
}
