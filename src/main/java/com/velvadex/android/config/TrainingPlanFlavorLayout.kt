package com.velvadex.android.config

import com.velvadex.android.R
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOfferingCategories
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOfferingCategory

/**
 * The per-flavor training plan catalog: [compose] turns the server's categories into the
 * carousel rows to render.
 *
 * SERVER mirrors the server's own `program_categories` (fallback when nothing enriched renders).
 * Offerings that reuse a slug across categories are collapsed by [dedupedBySlug]; the other
 * layouts pin offerings by slug into named carousel rows.
 */
enum class TrainingPlanFlavorLayout(
    /** Header description string resource. */
    val headerDescriptionRes: Int,
    /** Flavor carousels, top to bottom; empty = not enriched, render the upstream categories as-is. */
    val carousels: List<TrainingPlanCarouselSpec>,
    val customPlanHeroRes: Int?,
    val defaultActivityTypeId: String?,
    val hidesAddAPlan: Boolean,
) {
    SERVER(
        headerDescriptionRes = R.string.training_plan_empty_header_sub_text,
        carousels = emptyList(),
        customPlanHeroRes = null,
        defaultActivityTypeId = null,
        hidesAddAPlan = false,
    ),
    RUN(
        headerDescriptionRes = R.string.training_plan_empty_header_sub_text,
        // Carousel order: featured → race plans → create your own (CUSTOM last).
        // Sponsored offerings lead the featured row.
        carousels = listOf(
            TrainingPlanCarouselSpec(
                titleRes = R.string.tp_carousel_featured,
                slugs = listOf("RUN_LOSE_WEIGHT", "LEARN_RUNNING_BASICS"),
                acceptsSponsored = true,
            ),
            TrainingPlanCarouselSpec(
                titleRes = R.string.tp_carousel_race_plans,
                slugs = listOf(
                    "COMPLETE_5K", "COMPLETE_10K", "HALF_MARATHON_TRAINING", "MARATHON_COACHING",
                ),
                acceptsUnknown = true, // catch-all
            ),
            TrainingPlanCarouselSpec(
                titleRes = R.string.tp_carousel_create_your_own,
                slugs = listOf("CUSTOM_DISTANCE", "CUSTOM"),
            ),
        ),
        customPlanHeroRes = null,
        defaultActivityTypeId = "16",
        hidesAddAPlan = false,
    ),
    WALK(
        headerDescriptionRes = R.string.training_plan_empty_header_sub_text_walk,
        carousels = RUNNING_PLANS_CAROUSELS,
        customPlanHeroRes = R.drawable.tp_custom_plan_hero_walk,
        defaultActivityTypeId = "9",
        hidesAddAPlan = false,
    ),
    FITNESS(
        headerDescriptionRes = R.string.training_plan_empty_header_sub_text_fitness,
        // Same carousels as walk.
        carousels = RUNNING_PLANS_CAROUSELS,
        customPlanHeroRes = R.drawable.tp_custom_plan_hero_fitness,
        defaultActivityTypeId = "12",
        hidesAddAPlan = false,
    ),
    RIDE(
        headerDescriptionRes = R.string.training_plan_empty_header_sub_text_ride,
        carousels = listOf(
            TrainingPlanCarouselSpec(
                titleRes = R.string.tp_carousel_create_your_own,
                slugs = listOf("CUSTOM"),
            ),
        ),
        customPlanHeroRes = R.drawable.tp_custom_plan_hero_ride,
        defaultActivityTypeId = "36",
        hidesAddAPlan = true,
    );

    /** Collapse offerings reusing a slug across categories (keep the first). */
    private fun List<TrainingPlanOffering>.dedupedBySlug(): List<TrainingPlanOffering> {
        val seen = mutableSetOf<String>()
        return filter {
            val slug = it.slug
            // Blank or null slugs are always kept, since there is no slug to collapse them on; for
            // real slugs, set add is false on repeats, which drops later duplicates.
            slug.isNullOrBlank() || seen.add(slug)
        }
    }

    /** The server's own categories as carousels — the SERVER layout, and the render fallback. */
    private fun TrainingPlanOfferingCategories?.serverCarousels(): List<TrainingPlanCarousel> =
        this?.programCategories.orEmpty().mapNotNull { category: TrainingPlanOfferingCategory? ->
            val offerings = category?.offerings.orEmpty().filterNotNull()
            // Categories that are null or have no non-null offerings become no row at all, so
            // fallback can be empty.
            offerings.takeIf { it.isNotEmpty() }?.let {
                TrainingPlanCarousel(titleRes = null, serverTitle = category?.title, offerings = it)
            }
        }

    fun compose(categories: TrainingPlanOfferingCategories?): ComposedTrainingPlanLayout {
        val fallback = categories.serverCarousels()
        // SERVER has no carousels, so composing it would always produce no rows; it returns the
        // server's categories directly.
        if (this === SERVER) return ComposedTrainingPlanLayout(this, fallback)

        // Dedup runs before the partition, so a sponsored and a regular offering sharing a slug
        // keep only whichever comes first in server order.
        val (sponsored, regular) = fallback
            .flatMap { it.offerings }
            .dedupedBySlug()
            // Sponsored offerings never match a slug-pinned carousel; they route to a
            // carousel that opts in (acceptsSponsored), or leave this layout wholesale.
            .partition { it.isSponsored }

        // Each row lists matches in the spec's slug order, e.g. slugs [COMPLETE_5K, COMPLETE_10K]
        // with server order 10K, 5K yields 5K, 10K. An offering whose slug appears in two specs
        // lands in both rows.
        val assigned = carousels.map { spec ->
            spec to regular
                .filter { it.slug in spec.slugs }
                .sortedBy { spec.slugs.indexOf(it.slug) }
        }
        val matched = assigned.flatMap { (_, matches) -> matches.map { it.slug } }.toSet()
        // Slug membership, not offering identity: a regular offering whose slug is pinned by any
        // carousel counts as matched, so it never reaches the catch-all row. Blank-slug offerings
        // pass dedup but match no spec, so they end up here.
        val unmatched = regular.filter { it.slug !in matched }

        // Row order within a carousel: sponsored first, then pinned matches, then unclaimed
        // offerings on the catch-all row. A spec with no content is dropped rather than rendered
        // empty.
        val composed = assigned.mapNotNull { (spec, matches) ->
            val rowOfferings = mutableListOf<TrainingPlanOffering>().apply {
                if (spec.acceptsSponsored) addAll(sponsored)
                addAll(matches)
                if (spec.acceptsUnknown) addAll(unmatched)
            }
            rowOfferings.takeIf { it.isNotEmpty() }?.let {
                TrainingPlanCarousel(titleRes = spec.titleRes, serverTitle = null, offerings = it)
            }
        }

        // Fall back to the server's own categories when no slug matched and no sponsored
        // offering has a carousel to go to, or when no row is left to render.
        val unrendered = matched.isEmpty() && (
            sponsored.isEmpty() || carousels.none { it.acceptsSponsored }
        )
        // Both branches fall back to SERVER with the server's categories, so the returned layout
        // may differ from the receiver; callers should read it from the result.
        return when {
            unrendered -> ComposedTrainingPlanLayout(SERVER, fallback)
            composed.isEmpty() -> ComposedTrainingPlanLayout(SERVER, fallback)
            else -> ComposedTrainingPlanLayout(this, composed)
        }
    }

    companion object {
        /**
         * The when is exhaustive over the app types, so a new type will not compile until it is
         * mapped here.
         */
        fun forFlavor(type: AppConfig.AppType): TrainingPlanFlavorLayout = when (type) {
            AppConfig.AppType.RUN -> RUN
            AppConfig.AppType.WALK -> WALK
            AppConfig.AppType.FITNESS -> FITNESS
            AppConfig.AppType.RIDE -> RIDE
            // Hike uses the run layout.
            AppConfig.AppType.HIKE -> RUN
        }
    }
}

/**
 * The rows that the walk and fitness layouts show. No file gives them; taken here as the running
 * plans' rows, as the name says (RUN is made before WALK and FITNESS ask for them).
 */
private val RUNNING_PLANS_CAROUSELS: List<TrainingPlanCarouselSpec>
    get() = TrainingPlanFlavorLayout.RUN.carousels
