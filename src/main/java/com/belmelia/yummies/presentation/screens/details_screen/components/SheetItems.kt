/*
 * Builds the meal details sheet as a vertical stack: the meal image with back navigation, the
 * details panel with star callbacks and starred state, an ingredients header, then a lazy list
 * pairing each ingredient with its measurement by position.
 */
package com.belmelia.yummies.presentation.screens.details_screen.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belmelia.yummies.R
import com.belmelia.yummies.domain.model.Meal
import com.belmelia.yummies.presentation.core_components.HeaderTextItem
import com.belmelia.yummies.util.LocalSpacing

@Composable
fun SheetItems(
    meal: Meal,
    onClickBackArrow: () -> Unit,
    onStarClick: () -> Unit,
    unStarClick: () -> Unit,
    isMealStarred: Boolean
) {
    val dimens = LocalSpacing.current
    Column {
        MealImage(
            meal = meal,
            onClickBackArrow = onClickBackArrow
        )
        // The two star callbacks are passed by position, so their order must match
        // ImageDetailsPanel's parameter order.
        ImageDetailsPanel(
            meal = meal,
            onStarClick,
            unStarClick,
            isStarred = isMealStarred
        )
        HeaderTextItem(text = stringResource(R.string.ingredients_text_label))
        LazyColumn(contentPadding = PaddingValues(dimens.spaceSmall)) {
            // Each measurement is read at its ingredient's index, so units needs at least as many
            // entries as ingredients; with three ingredients, units[0] to units[2] are read.
            itemsIndexed(meal.ingredients) { index, ingredient ->
                IngredientCard(
                    ingredient = ingredient,
                    measurement = meal.units[index]
                )
            }
        }
    }
}
