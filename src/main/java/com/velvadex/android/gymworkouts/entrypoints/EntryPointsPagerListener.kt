package com.velvadex.android.gymworkouts.entrypoints

/**
 * Hears the routine entry point carousel: a scroll, the explore-all card and a collection's card.
 */
interface EntryPointsPagerListener {
    fun onCarouselScrolled()

    fun onExploreAllClicked()

    fun onItemClicked(collectionId: CollectionId)
}
