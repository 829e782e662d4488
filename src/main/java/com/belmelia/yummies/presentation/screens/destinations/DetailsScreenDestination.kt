/*
 * The details screen's destination, carrying a Meal and a starred flag in its route. invoke writes
 * both into a route such as details_screen/<meal>/true, arguments tells the nav host how to parse
 * the two placeholders back, and either argsFrom rebuilds NavArgs from a Bundle or a
 * SavedStateHandle. Content unpacks those args and shows DetailsScreen with this destination's
 * navigator.
 */
package com.belmelia.yummies.presentation.screens.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.belmelia.yummies.domain.model.Meal
import com.belmelia.yummies.presentation.screens.details_screen.DetailsScreen
import com.belmelia.yummies.presentation.screens.navtype.mealNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * The meal travels in the route as a Parcelable serialized by mealNavType.
 */
public object DetailsScreenDestination : TypedDestination<DetailsScreenDestination.NavArgs> {

    /**
     * Lets a NavArgs value be sent the same way as the two plain arguments.
     */
    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(meal, isStarred)
    }

    public operator fun invoke(
        meal: Meal,
        isStarred: Boolean,
    ): Direction = Direction(
        route = "$baseRoute/${mealNavType.serializeValue(meal)}/${DestinationsBooleanNavType.serializeValue(isStarred)}"
    )

    override val baseRoute: String = "details_screen"

    /**
     * The names in braces must match the names in arguments, or the nav host cannot fill them.
     */
    override val route: String = "$baseRoute/{meal}/{isStarred}"

    /**
     * A getter, so the list is built anew on each read.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("meal") { type = mealNavType },
            navArgument("isStarred") { type = DestinationsBooleanNavType },
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Destructuring follows NavArgs' declaration order, meal then isStarred.
        val (meal, isStarred) = navArgs
        DetailsScreen(meal = meal, navigator = destinationsNavigator, isStarred = isStarred)
    }

    /**
     * Both arguments are mandatory: a missing one throws rather than yielding a default.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        meal = mealNavType.safeGet(bundle, "meal") ?: throw RuntimeException("'meal' argument is mandatory, but was not present!"),
        isStarred = DestinationsBooleanNavType.safeGet(bundle, "isStarred") ?: throw RuntimeException("'isStarred' argument is mandatory, but was not present!"),
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
        meal = mealNavType.get(savedStateHandle, "meal") ?: throw RuntimeException("'meal' argument is mandatory, but was not present!"),
        isStarred = DestinationsBooleanNavType.get(savedStateHandle, "isStarred") ?: throw RuntimeException("'isStarred' argument is mandatory, but was not present!"),
    )

    public data class NavArgs(
        val meal: Meal,
        val isStarred: Boolean,
    )
}
