/*
 * Holds the names of JSON files as compile-time constants, grouped by the data they describe;
 * nothing here opens or reads them.
 */
package io.uacf.fitnesssession.internal.requesthandler

/**
 * A companion object of const vals lets callers write LocalFilePaths.NAME without an instance, and
 * the strings can also be used in annotations.
 */
class LocalFilePaths {
    companion object {

        // activities
        const val ACTIVITIES_LIST_200_FULL = "activities-list-200-full-response.json"
        const val ACTIVITIES_LIST_200_EMPTY = "activities-list-200-empty-response.json"
        const val ACTIVITIES_LIST_200_MEDIA_TEST = "activities-list-200-empty-media.json"

        // muscle groups
        const val MUSCLE_GROUPS_LIST_200_FULL = "muscle-groups-list-200-full-response.json"

        // planned sessions
        const val PLANS_TEST_BRAND_TEMPLATE = "sample-branded-fitness-session-template.json"

        // brand fitness session templates
        const val BRAND_TEMPLATE_COLLECTIONS_SUMMARY = "brand-template-collections-summary.json"
        const val BRAND_TEMPLATE_COLLECTIONS_GET_200_FULL = "brand-template-collections-get-200-full-response.json"
        /**
         * Named for the collections response fetched with a nextToken, alongside the plain
         * collections file above.
         */
        const val BRAND_TEMPLATE_COLLECTIONS_NEXT_TOKEN_GET_200_FULL = "brand-template-collections-next-token-get-200-full-response.json"
        const val BRAND_FITNESS_SESSION_TEMPLATE_GET_200_FULL = "brand-fitness-session-template-get-200-full-response.json"

    }
}
