/*
 * Lets a Meal travel as a navigation argument. Bundles and saved state hold it as a Parcelable,
 * while routes hold it as text from the injected serializer. parseValue and serializeValue are
 * inverse paths, and the library's null markers stand for a missing meal.
 */
package com.belmelia.yummies.presentation.screens.navtype

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DECODED_NULL
import com.ramcosta.composedestinations.navargs.primitives.ENCODED_NULL
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.belmelia.yummies.domain.model.Meal

class MealNavType(
  private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<Meal?>() {

  override fun get(bundle: Bundle, key: String): Meal? {
    return bundle.getParcelable(key)
  }

  override fun put(bundle: Bundle, key: String, value: Meal?) {
    bundle.putParcelable(key, value)
  }

  /**
   * Receives route text that is already decoded, so it compares against DECODED_NULL. Any other
   * text is rebuilt by the serializer and cast to Meal.
   */
  override fun parseValue(value: String): Meal? {
    return when (value) {
      DECODED_NULL -> null
      else -> stringSerializer.fromRouteString(value) as Meal
    }
  }

  override fun serializeValue(value: Meal?): String {
    return when (value) {
      // Null becomes the library's marker, which decodes to DECODED_NULL. Non-null values are
      // encoded so the string is safe inside a route.
      null -> ENCODED_NULL
      else -> encodeForRoute(stringSerializer.toRouteString(value))
    }
  }

  /**
   * This is not an override. It reads from the entry's arguments and yields null when those
   * arguments or the key are absent.
   */
  fun get(navBackStackEntry: NavBackStackEntry, key: String): Meal? {
    return navBackStackEntry.arguments?.getParcelable(key)
  }

  override fun get(savedStateHandle: SavedStateHandle, key: String): Meal? {
    return savedStateHandle.get<Meal>(key)
  }
}

/**
 * Shared instance. The serializer gets Meal's class so it can rebuild the Parcelable from route
 * text.
 */
val mealNavType = MealNavType(DefaultParcelableNavTypeSerializer(Meal::class.java))
