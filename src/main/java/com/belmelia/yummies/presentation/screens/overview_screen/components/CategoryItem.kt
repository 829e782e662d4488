/*
 * Draws one tappable card for a meal category, made of an image above the category name. The card
 * is a rounded, raised surface with a gradient background, and its image is loaded asynchronously
 * from the category's URL. Tapping it passes the category's type string to the caller. A preview
 * function shows the card with sample data.
 */
package com.belmelia.yummies.presentation.screens.overview_screen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.belmelia.yummies.R
import com.belmelia.yummies.domain.model.Category
import com.belmelia.yummies.presentation.ui.theme.gradientColors
import com.belmelia.yummies.util.LocalSpacing

@Composable
fun CategoryItem(
    category: Category,
    modifier: Modifier = Modifier,
    onClickCategory: (String) -> Unit
) {
    // All sizes, corner radius and elevation come from the spacing object in LocalSpacing, so the
    // card scales with whatever spacing the surrounding tree provides.
    val customSize = LocalSpacing.current
    // Surface clips its content to this shape, so the gradient and the click ripple take the
    // rounded corners.
    val borderShape = RoundedCornerShape(customSize.spaceMedium)
    Surface(
        modifier = modifier
            .padding(customSize.spaceExtraSmall)
            .clickable {
                // The callback gets only categoryType, the same string shown as the label, not the
                // whole Category.
                onClickCategory(category.categoryType)
            },
        shape = borderShape,
        elevation = customSize.spaceSmall,
    ) {
        Column(
            modifier = Modifier
                .background(brush = Brush.linearGradient(colors = MaterialTheme.colors.gradientColors))
                .padding(customSize.spaceExtraSmall),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val context = LocalContext.current
            // The painter is remembered across recompositions. It shows the loading drawable until
            // the image arrives, crossfades it in, and shows the error drawable if loading fails.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .data(category.categoryImageUrl)
                    .crossfade(true)
                    .placeholder(R.drawable.loading_animation)
                    .error(R.drawable.ic_category_error)
                    .build()
            )
            // A fixed height with a 1:1 aspect ratio makes the image square, and Fit keeps the
            // whole picture visible inside it.
            Image(
                painter = painter,
                contentDescription = stringResource(R.string.meal_category_label),
                modifier = Modifier
                    .height(customSize.spaceExtraLarge)
                    .aspectRatio(1f),
                contentScale = ContentScale.Fit
            )
            Text(
                text = category.categoryType,
                color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}

@Preview
@Composable
fun CategoryItemPreview() {
    // The preview passes a no-op click handler and relies on the default Modifier.
    CategoryItem(
        Category(
            13, "Miscellaneous",
            "Mutton is Good",
            ""
        ),
        onClickCategory = {}
    )
}
