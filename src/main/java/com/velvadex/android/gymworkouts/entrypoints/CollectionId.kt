package com.velvadex.android.gymworkouts.entrypoints

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary

/**
 * The id and title of the brand routine collection whose card was tapped.
 */
class CollectionId(summary: UacfBrandFitnessSessionTemplateCollectionSummary) {
    val id: String = summary.id

    val title: String = summary.summary.title
}
