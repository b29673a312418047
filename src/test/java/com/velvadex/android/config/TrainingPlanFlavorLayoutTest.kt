package com.velvadex.android.config

import com.google.gson.Gson
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOfferingCategories
import com.velvadex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The training plan catalogue as the app's flavour lays it out: the component's AppFlavorProvider
 * gives this build's layout (run), which turns the server's program categories into its rows.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingPlanFlavorLayoutTest {

    private fun appFlavorProvider(): AppFlavorProvider {
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent()
        val field = component.javaClass.getDeclaredField("appFlavorProvider").apply { isAccessible = true }
        return (field.get(component) as dagger.internal.Provider<*>).get() as AppFlavorProvider
    }

    private fun catalogue(json: String) = Gson().fromJson(json, TrainingPlanOfferingCategories::class.java)

    @Test
    fun theRunLayoutPutsTheServersPlansInItsRows() {
        val layout = appFlavorProvider().trainingPlansLayout
        assertEquals(TrainingPlanFlavorLayout.RUN, layout)

        val composed = layout.compose(catalogue("""{"program_categories": [
            {"title": "Races", "offerings": [{"slug": "COMPLETE_10K"}, {"slug": "COMPLETE_5K"}, {"slug": "TRAIL_50K"}]},
            {"title": "More", "offerings": [{"slug": "PARTNER_PLAN", "sponsored": true}, {"slug": "COMPLETE_5K", "name": "again"},
                {"slug": "CUSTOM"}]}]}"""))

        assertEquals(TrainingPlanFlavorLayout.RUN, composed.layout)
        assertEquals(
            listOf(
                R.string.tp_carousel_featured to listOf("PARTNER_PLAN"),
                // Pinned plans in the row's order, then the plans no row claims; a repeated slug once.
                R.string.tp_carousel_race_plans to listOf("COMPLETE_5K", "COMPLETE_10K", "TRAIL_50K"),
                R.string.tp_carousel_create_your_own to listOf("CUSTOM"),
            ),
            composed.carousels.map { row -> row.titleRes to row.offerings.map { it.slug } },
        )
    }

    @Test
    fun aCatalogueThatNoRowClaimsIsShownAsTheServerGroupsIt() {
        val composed = appFlavorProvider().trainingPlansLayout.compose(catalogue("""{"program_categories": [
            {"title": "Strength", "offerings": [{"slug": "STRONG_CORE"}]}, {"title": "Empty", "offerings": []}]}"""))

        assertEquals(TrainingPlanFlavorLayout.SERVER, composed.layout)
        assertEquals(1, composed.carousels.size)
        assertNull(composed.carousels[0].titleRes)
        assertEquals("Strength", composed.carousels[0].serverTitle)
        assertEquals(listOf("STRONG_CORE"), composed.carousels[0].offerings.map { it.slug })
    }
}
