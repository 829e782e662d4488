@file:JvmName("MealNavTypeKt")

package com.belmelia.yummies.presentation.screens.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.belmelia.yummies.domain.model.Meal

/**
 * One shared instance, with the serializer bound to Meal.
 */
val mealNavType = MealNavType(DefaultParcelableNavTypeSerializer(Meal::class.java))
