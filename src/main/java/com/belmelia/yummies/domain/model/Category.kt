/*
 * A meal category, as toCategory builds it from the categories endpoint.
 */
package com.belmelia.yummies.domain.model

data class Category(
    val id: Int,
    val categoryType: String,
    val description: String,
    val categoryImageUrl: String
)
