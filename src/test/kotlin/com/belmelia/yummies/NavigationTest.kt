/*
 * Checks the generated navigation code. It covers the root graph's start screen and lookup by
 * route pattern, a meal passing through a route string and through a Bundle, and navArgs reading a
 * SavedStateHandle.
 */
package com.belmelia.yummies

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.belmelia.yummies.domain.model.Meal
import com.belmelia.yummies.presentation.screens.NavGraphs
import com.belmelia.yummies.presentation.screens.destinations.DetailsScreenDestination
import com.belmelia.yummies.presentation.screens.destinations.OverviewScreenDestination
import com.belmelia.yummies.presentation.screens.navArgs
import com.belmelia.yummies.presentation.screens.navtype.mealNavType
import com.belmelia.yummies.presentation.screens.startAppDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    /**
     * The parsed copies below must compare equal to this instance.
     */
    private val meal = Meal(52001, "Beef Stew", "Beef", "British", "http://x/beef.png", "", listOf("Beef"), listOf("500g"), "Brown it.")

    @Test
    fun rootGraphStartsAtTheOverviewAndFindsDestinationsByRoute() {
        assertEquals(OverviewScreenDestination, NavGraphs.root.startAppDestination)
        assertEquals(DetailsScreenDestination, NavGraphs.root.destinationsByRoute["details_screen/{meal}/{isStarred}"])
    }

    @Test
    fun aMealTravelsThroughTheRouteAndTheBundle() {
        val route = DetailsScreenDestination(meal, true).route
        // The image URL holds slashes, so the meal part of the route must be encoded for split to
        // give the whole meal as the first part and the flag as the second.
        val (mealArg, isStarred) = route.removePrefix("details_screen/").split("/")
        assertEquals("true", isStarred)
        assertEquals(meal, mealNavType.parseValue(Uri.decode(mealArg)))

        val bundle = Bundle()
        mealNavType.put(bundle, "meal", meal)
        bundle.putBoolean("isStarred", true)
        // argsFrom reads both keys back from the bundle into the destination's NavArgs.
        assertEquals(DetailsScreenDestination.NavArgs(meal, true), DetailsScreenDestination.argsFrom(bundle))

        // A null meal must survive the serialize, decode and parse round trip as null.
        assertNull(mealNavType.parseValue(Uri.decode(mealNavType.serializeValue(null))))
    }

    @Test
    fun navArgsReadsOnlyNavigationArgumentClasses() {
        val handle = SavedStateHandle(mapOf("meal" to meal, "isStarred" to false))
        assertEquals(DetailsScreenDestination.NavArgs(meal, false), handle.navArgs<DetailsScreenDestination.NavArgs>())
        // Meal is not a navigation argument class, so navArgs must throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { handle.navArgs<Meal>() }
    }
}
