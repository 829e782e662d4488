/*
 * Defines UI events; ShowSnackbar passes its message into the base class's error field.
 */
package com.belmelia.yummies.util

sealed class UiEvent(val error: String) {
    data class ShowSnackbar(val errorMessage: String): UiEvent(errorMessage)
}
