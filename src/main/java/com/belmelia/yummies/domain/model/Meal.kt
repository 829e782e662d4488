/*
 * A full meal as the app shows it: Parcelable so it can travel in a navigation route, and turned
 * into JSON by Gson for the starred table.
 */
package com.belmelia.yummies.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * units holds one measure per ingredient, in the same order as ingredients.
 */
@Parcelize
data class Meal(
    val id: Int,
    val name: String,
    val category: String,
    val origin: String,
    val imageUrl: String,
    val videoLink: String,
    val ingredients: List<String>,
    val units: List<String>,
    val directions: String = ""
) : Parcelable {
    /**
     * Computed from ingredients with no backing field, so neither equals, the parcel nor the JSON
     * holds it.
     */
    val ingredientsCount: Int
        get() = ingredients.size
}
