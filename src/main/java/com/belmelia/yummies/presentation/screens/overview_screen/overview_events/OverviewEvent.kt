/*
 * Lists the user actions the overview screen sends up. The class is sealed, so a when over these
 * events can cover every case without an else branch.
 */
package com.belmelia.yummies.presentation.screens.overview_screen.overview_events

sealed class OverviewEvent {
    data class OnSearchQueryChange(val query: String) : OverviewEvent()
    object OnClearText : OverviewEvent()
    object OnToggleCategoryPanel : OverviewEvent()
    data class OnCategoryClick(val categoryName: String) : OverviewEvent()
    object OnRefresh : OverviewEvent()
}
