package com.pelritor.workout.share.data.service

/**
 * Canvas layout constants for the exported share card.
 *
 * The card always targets a 1080x1920 coordinate system. Vertical positions can be given either
 * directly in canvas coordinates or as ratios of the centered safe area through [safeAreaY].
 */
object ShareCardGeometry {
    /**
     * Every layout value below is in this 1080x1920 pixel space, regardless of the device's screen
     * size.
     */
    const val CANVAS_WIDTH = 1080
    const val CANVAS_HEIGHT = 1920

    /**
     * Width-to-height ratio of the safe area; its height is the full canvas width divided by this.
     */
    private const val SAFE_AREA_ASPECT_RATIO = 0.8f
    const val MINIMUM_FIT_SCALE = 0.5f

    /** 1080 / 0.8 = 1350, so the safe area spans the full width and 1350 of the 1920 height. */
    val safeAreaHeight: Float get() = CANVAS_WIDTH / SAFE_AREA_ASPECT_RATIO

    /** (1920 - 1350) / 2 = 285, which centers the safe area vertically. */
    val safeAreaTop: Float get() = (CANVAS_HEIGHT - safeAreaHeight) / 2f

    val safeAreaCenterX: Float get() = CANVAS_WIDTH.toFloat() / 2f

    /**
     * Example: ratio 0.5 gives 285 + 1350 * 0.5 = 960, the canvas middle; ratio 0 gives 285 and
     * ratio 1 gives 1635.
     */
    fun safeAreaY(ratio: Float): Float = safeAreaTop + (safeAreaHeight * ratio)


    object Lockup {
        const val ICON_SIZE = 72f
        const val ICON_SPACING = 25f
        const val NAME_HEIGHT = ICON_SIZE * 0.5f
        const val CENTER_RATIO = 0.1689f
    }

    object Challenge {
        const val HEADLINE_CAP_TOP_RATIO = 0.0584f
        const val HEADLINE_CAP_HEIGHT_RATIO = 0.0357f
        const val HEADLINE_KERNING = 1.5f
        const val ARTWORK_TOP_RATIO = 0.1278f
        const val ARTWORK_WIDTH_RATIO = 0.7348f
        const val ARTWORK_ASPECT_RATIO = 0.8f
        const val ARTWORK_CORNER_RADIUS = 24f
        const val LOGO_CENTER_RATIO = 0.9042f
    }

    object StatsOnly {
        const val STATS_HORIZONTAL_INSET = 80f
        const val FIRST_VALUE_CAP_TOP_RATIO = 0.372f
        const val FIRST_LABEL_CAP_TOP_RATIO = 0.464f
        const val STAT_ROW_PITCH_RATIO = 0.163f
        const val VALUE_FONT_SIZE = 135f
        const val SECONDARY_FONT_SIZE = 36f
        const val LOGO_CENTER_RATIO = 0.277f
    }

    object RouteWithStats {
        const val ROUTE_TOP_RATIO = 0.26666666666666666f
        const val ROUTE_SIZE = 502f
        const val ROUTE_LINE_WIDTH = 12f
        const val ROUTE_OUTLINE_WIDTH_RATIO = 1.6f
        const val STATS_LEFT = 96f
        const val STAT_COUNT = 3
        const val STAT_COLUMN_WIDTH = 272f
        const val STAT_COLUMN_PITCH = 308f
        const val STAT_ICON_SIZE = 32f
        const val STAT_ICON_GAP = 16f
        const val STAT_VALUE_CAP_TOP_RATIO = 0.70962965f
        const val STAT_LABEL_CAP_TOP_RATIO = 0.79851854f
        const val LABEL_FONT_SIZE = 34f
        const val LABEL_KERNING = 1.5f
        const val VALUE_FONT_SIZE = 116f
        const val MAP_SCRIM_ALPHA = 0.24f
        const val PHOTO_SCRIM_ALPHA = 0.48f
        const val FADE_ALPHA = 0.36f
        const val FADE_CENTER_X_RATIO = 0.5f
        const val FADE_CENTER_Y_RATIO = 0.406f
        const val FADE_CLEAR_RADIUS_RATIO = 0.277f
        const val FADE_FULL_RADIUS_RATIO = 0.594f
        const val FADE_ASPECT_RATIO = 1.731f
    }
}
