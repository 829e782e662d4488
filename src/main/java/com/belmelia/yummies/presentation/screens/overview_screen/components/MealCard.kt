/*
 * Renders one meal as a tappable card: a gradient row with the meal's name, origin, ingredient
 * count and a star on the left, and its picture, loaded asynchronously, on the right. Sizes come
 * from LocalSpacing and colors from the theme's extension properties. The caller owns the starred
 * state and the click handling, so the card only reflects isStarred and reports taps. A preview
 * function builds a sample Meal to render the card at design time.
 */
package com.belmelia.yummies.presentation.screens.overview_screen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.belmelia.yummies.R
import com.belmelia.yummies.domain.model.Meal
import com.belmelia.yummies.presentation.ui.theme.gradientColors
import com.belmelia.yummies.presentation.ui.theme.starredStarColor
import com.belmelia.yummies.util.LocalSpacing

/**
 * Tapping anywhere on the card hands the same meal back through onClickMeal, and isStarred only
 * picks the star's tint, so toggling a favorite has to happen in the caller, which then recomposes
 * this card.
 */
@Composable
fun MealCard(
    meal: Meal,
    onClickMeal : (Meal) -> Unit,
    isStarred : Boolean,
    modifier: Modifier = Modifier
) {
    val dimens = LocalSpacing.current

    // Because clickable comes before padding in the chain, the touch area also covers the small
    // outer padding, while the rounded shape and elevation apply to the surface inside it.
    Card(
        modifier= modifier
            .fillMaxWidth()
            .clickable { onClickMeal(meal) }
            .padding(dimens.spaceSmall),
        shape = RoundedCornerShape(dimens.spaceSmall),
        elevation = dimens.spaceSmall
    ) {
        // The gradient is painted on the Row rather than on the Card, so it fills exactly the area
        // taken by the text column and the image.
        Row(modifier = Modifier
            .background(
                brush = Brush.linearGradient(
                    MaterialTheme.colors.gradientColors
                )
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top)
        {
            // The weights 4.5 and 5.5 share out the row's width between this column and the image.
            // On a 400 dp row, for example, that gives about 180 dp for the text and 220 dp for
            // the picture.
            Column(
                modifier = Modifier
                    .weight(4.5f)
                    .padding(dimens.spaceMedium),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // With maxLines set to 2, a long meal name cannot push the card much taller, and
                // any lines past the second are cut off.
                Text(
                    text = meal.name,
                    color = MaterialTheme.colors.onSurface,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    style = MaterialTheme.typography.h6
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_flag),
                        contentDescription = stringResource(R.string.origin_text_label),
                        tint = Color.Black.copy(alpha = ContentAlpha.medium)
                    )
                    Text(
                        text = meal.origin,
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.body1
                    )
                }
                Row(
                    modifier = Modifier
                        .border(
                            width = dimens.spaceSingleDp,
                            color = Color.Black,
                            shape = CutCornerShape(dimens.spaceSmall)
                        )
                        .padding(dimens.spaceExtraSmall),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The label is built straight from ingredientsCount followed by a fixed
                    // English word. It is not taken from string resources like the other labels.
                    Text(
                        text = "${meal.ingredientsCount} Ingredients",
                        modifier = Modifier.padding(dimens.spaceExtraSmall),
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.caption
                    )
                }
                Spacer(modifier = Modifier.height(dimens.spaceSmall))
                // A starred meal uses the theme's starredStarColor. Any other meal gets gray at
                // disabled alpha, so its star looks faded instead of hidden.
                val starColor = if (isStarred){
                   MaterialTheme.colors.starredStarColor
                }
                else{
                    Color.Gray.copy(alpha = ContentAlpha.disabled)
                }
                Icon(
                    imageVector = Icons.Default.Star,
                    contentDescription = "",
                    modifier = Modifier
                        .size(dimens.spaceLarge),
                    tint = starColor
                )

            }
            val context = LocalContext.current
            // Coil shows the placeholder drawable while the image loads, crossfades to it once
            // ready, and shows the error drawable if loading meal.imageUrl fails. The painter is
            // remembered across recompositions.
            val painter = rememberAsyncImagePainter(model = ImageRequest.Builder(context)
                .data(meal.imageUrl)
                .crossfade(true)
                .placeholder(R.drawable.loading_animation)
                .error(R.drawable.ic_meal_error)
                .build())

            // The weight decides the image's width inside the row, while size also sets its
            // height. The circle clip and Crop scaling then trim the picture to that box.
            Image(
                painter = painter,
                contentDescription = stringResource(R.string.meal_category_label),
                modifier = Modifier
                    .size(dimens.spaceOneHundredFifty)
                    .weight(5.5f)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
    }
}


/**
 * The preview renders the card unstarred, so the star is gray, and passes a click handler that
 * does nothing.
 */
@Composable
@Preview
fun MealCardPreview() {
    MealCard(
        meal = Meal(
            0,
            "Mexican Junk",
            "",
            "",
            "",
            "",
            listOf("A","B","C"),
            emptyList()
        ), isStarred = false, onClickMeal = {}
    )
}
