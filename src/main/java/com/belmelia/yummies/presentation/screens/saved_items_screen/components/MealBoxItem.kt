/*
 * Renders one saved meal as a tappable card. The meal's image fills the card at a 4:3 ratio, and a
 * gray bar over its bottom edge shows the name, the ingredient count and the origin beside a
 * delete icon. The caller supplies all behavior through two callbacks, one for tapping the card
 * and one for the icon, so the component holds no state of its own.
 */
package com.belmelia.yummies.presentation.screens.saved_items_screen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.belmelia.yummies.R
import com.belmelia.yummies.domain.model.Meal
import com.belmelia.yummies.presentation.ui.theme.Gray100
import com.belmelia.yummies.util.LocalSpacing

/**
 * A tap on the delete icon is handled by the icon's own clickable and runs onDelete. A tap
 * anywhere else on the card runs onClickMeal.
 */
@Composable
fun MealBoxItem(
    meal: Meal,
    modifier: Modifier = Modifier,
    onClickMeal: () -> Unit,
    onDelete : () -> Unit
) {
    val spacing = LocalSpacing.current
    // Because clickable comes before padding, the padded margin is part of the touch target too.
    // The same spaceSmall value also sets the card's elevation.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClickMeal() }
            .padding(spacing.spaceSmall),
        backgroundColor = MaterialTheme.colors.surface,
        elevation = spacing.spaceSmall,
    ) {
        // With BottomCenter alignment, the Box stacks the info bar on top of the image instead of
        // placing it below.
        Box(Modifier, contentAlignment = Alignment.BottomCenter) {
            // ImageRequest.Builder needs a Context, so it is read here from the composition.
            val context = LocalContext.current
            // Coil loads meal.imageUrl asynchronously and crossfades it in. aspectRatio fixes the
            // height from the width: a width of 400 gives a height of 300. The spaceLarge padding
            // then insets the drawn image inside that box.
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(context)
                        .data(meal.imageUrl)
                        .crossfade(true)
                        .build()
                ),
                contentDescription = meal.name,
                modifier = Modifier
                    .clip(RoundedCornerShape(spacing.spaceMedium))
                    .fillMaxWidth()
                    .aspectRatio(4f / 3f)
                    .padding(spacing.spaceLarge),
                contentScale = ContentScale.FillWidth,
            )
            // Uses the same spaceLarge padding as the image, so the bar's edges line up with the
            // image's inset.
            Surface(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(spacing.spaceLarge),
                color = Gray100,
                elevation = spacing.spaceExtraSmall
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = meal.name,
                            modifier = Modifier.padding(spacing.spaceExtraSmall),
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.h5
                        )
                        // For a meal whose ingredientsCount is 2 and whose origin is Italian, this
                        // shows " 2 Ingredients | Italian", including the leading space.
                        Text(
                            text = " ${meal.ingredientsCount} Ingredients | ${meal.origin}",
                            modifier = Modifier.padding(spacing.spaceExtraSmall),
                            color = Color.White
                        )
                    }
                    // The content description comes from a string resource, so screen readers
                    // announce the delete action.
                    Icon(
                        imageVector = Icons.Default.Delete,
                        contentDescription = stringResource(id = R.string.delete_meal),
                        modifier = Modifier
                            .size(spacing.spaceLarge)
                            .clickable {
                                onDelete()
                            },
                        tint = Color.White
                    )
                }
            }
        }
    }
}

/**
 * Builds a Meal from positional sample values and passes empty callbacks, so the card renders in
 * the IDE preview without real data or navigation.
 */
@Preview(showSystemUi = true)
@Composable
fun MealBoxItemPreview() {
    MealBoxItem(
        meal = Meal(
            0,
            "Salmon Sushi Matcha",
            "",
            "Italian",
            "",
            "",
            listOf("Onion", "Pepper"),
            emptyList()
        ),
        onClickMeal = {},
        onDelete = {}
    )
}
