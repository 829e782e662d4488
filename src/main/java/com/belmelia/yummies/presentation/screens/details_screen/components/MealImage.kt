/*
 * Loads the meal's picture with Coil and draws it with a back button on top; the button calls
 * onClickBackArrow and nothing else.
 */
package com.belmelia.yummies.presentation.screens.details_screen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.belmelia.yummies.R
import com.belmelia.yummies.domain.model.Meal

/**
 * The meal's picture across the screen, with a back arrow over its top-left corner.
 */
@Composable
fun MealImage(
    meal: Meal,
    onClickBackArrow: () -> Unit
) {
    // Box stacks its children in order, so the button is drawn over the image, at the top-start by
    // default.
    Box {
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(meal.imageUrl)
                    .crossfade(true)
                    .placeholder(R.drawable.loading_animation)
                    .error(R.drawable.ic_meal_error)
                    .build()
            ),
            contentDescription = meal.name,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            contentScale = ContentScale.Crop
        )
        IconButton(onClick = onClickBackArrow) {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = stringResource(R.string.back_label),
                tint = Color.Black
            )
        }
    }
}
