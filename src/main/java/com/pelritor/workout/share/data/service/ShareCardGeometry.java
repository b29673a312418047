/*
 * Holds fixed layout numbers for a 1080 by 1920 share card and turns ratios of a centered safe
 * area into canvas y coordinates. The safe area's height is derived from the canvas width, 1080 /
 * 0.8 = 1350, so it runs from y 285 to y 1635. Nested classes group constants per card layout,
 * mixing pixel sizes and font sizes with ratios.
 */
package com.pelritor.workout.share.data.service;

/**
 * Canvas layout constants for the exported share card.
 *
 * <p>The card always targets a 1080x1920 coordinate system. Vertical positions can be given
 * either directly in canvas coordinates or as ratios of the centered safe area through
 * {@link #safeAreaY(float)}.
 */
public final class ShareCardGeometry {
  public static final int CANVAS_WIDTH = 1080;
  public static final int CANVAS_HEIGHT = 1920;

  /**
   * This is the safe area's width over its height. With the width fixed at CANVAS_WIDTH, the
   * height comes out as 1080 / 0.8 = 1350, which fits inside the 1920 canvas height.
   */
  private static final float SAFE_AREA_ASPECT_RATIO = 0.8f;

  public static final float MINIMUM_FIT_SCALE = 0.5f;

  /**
   * There is one shared instance behind a private constructor. The safe-area getters are instance
   * methods, so callers reach them through INSTANCE.
   */
  public static final ShareCardGeometry INSTANCE = new ShareCardGeometry();

  private ShareCardGeometry() {
  }

  public float getSafeAreaHeight() {
    return CANVAS_WIDTH / SAFE_AREA_ASPECT_RATIO;
  }

  public float getSafeAreaTop() {
    // Centers the safe area vertically: (1920 - 1350) / 2 = 285, leaving equal 285-pixel bands
    // above and below.
    return (CANVAS_HEIGHT - getSafeAreaHeight()) / 2f;
  }

  public float getSafeAreaCenterX() {
    // The cast forces float division, giving 540 for the 1080-wide canvas.
    return (float) CANVAS_WIDTH / 2f;
  }

  /** Converts a ratio of the safe-area height into a canvas y coordinate. */
  public float safeAreaY(float ratio) {
    // Ratio 0.5 gives 285 + 675 = 960, the canvas midline, while 0 gives 285 and 1 gives 1635.
    // Ratios are not clamped, so values outside 0 to 1 land in the bands beyond the safe area.
    return getSafeAreaTop() + (getSafeAreaHeight() * ratio);
  }

  public static final class Lockup {
    public static final Lockup INSTANCE = new Lockup();

    private Lockup() {
    }
    public static final float ICON_SIZE = 72f;
    public static final float ICON_SPACING = 25f;
    /**
     * This is derived from ICON_SIZE, so changing the icon size changes it too: 72 * 0.5 = 36.
     */
    public static final float NAME_HEIGHT = ICON_SIZE * 0.5f;
    /**
     * Read as a safe-area ratio through safeAreaY, this gives 285 + 1350 * 0.1689, about 513
     * pixels down the canvas.
     */
    public static final float CENTER_RATIO = 0.1689f;
  }

  public static final class Challenge {
    public static final Challenge INSTANCE = new Challenge();

    private Challenge() {
    }

    public static final float HEADLINE_CAP_TOP_RATIO = 0.0584f;
    public static final float HEADLINE_CAP_HEIGHT_RATIO = 0.0357f;
    public static final float HEADLINE_KERNING = 1.5f;
    public static final float ARTWORK_TOP_RATIO = 0.1278f;
    public static final float ARTWORK_WIDTH_RATIO = 0.7348f;
    public static final float ARTWORK_ASPECT_RATIO = 0.8f;
    public static final float ARTWORK_CORNER_RADIUS = 24f;
    public static final float LOGO_CENTER_RATIO = 0.9042f;
  }

  public static final class StatsOnly {
    public static final StatsOnly INSTANCE = new StatsOnly();

    private StatsOnly() {
    }

    public static final float STATS_HORIZONTAL_INSET = 80f;
    public static final float FIRST_VALUE_CAP_TOP_RATIO = 0.372f;
    public static final float FIRST_LABEL_CAP_TOP_RATIO = 0.464f;
    public static final float STAT_ROW_PITCH_RATIO = 0.163f;
    public static final float VALUE_FONT_SIZE = 135f;
    public static final float SECONDARY_FONT_SIZE = 36f;
    public static final float LOGO_CENTER_RATIO = 0.277f;
  }

  public static final class RouteWithStats {
    public static final RouteWithStats INSTANCE = new RouteWithStats();

    private RouteWithStats() {
    }

    /**
     * This equals 4/15 in decimal form. Through safeAreaY it gives 285 + 1350 * 4/15 = 285 + 360 =
     * 645.
     */
    public static final float ROUTE_TOP_RATIO = 0.26666666666666666f;
    public static final float ROUTE_SIZE = 502f;
    public static final float ROUTE_LINE_WIDTH = 12f;
    public static final float ROUTE_OUTLINE_WIDTH_RATIO = 1.6f;
    public static final float STATS_LEFT = 96f;
    public static final int STAT_COUNT = 3;
    /**
     * With the column width, pitch and left edge here, 96 + 2 * 308 + 272 = 984. That leaves 96
     * pixels to the right edge of the 1080 canvas, matching STATS_LEFT, and 308 - 272 = 36 pixels
     * between adjacent columns.
     */
    public static final float STAT_COLUMN_WIDTH = 272f;
    public static final float STAT_COLUMN_PITCH = 308f;
    public static final float STAT_ICON_SIZE = 32f;
    public static final float STAT_ICON_GAP = 16f;
    public static final float STAT_VALUE_CAP_TOP_RATIO = 0.70962965f;
    public static final float STAT_LABEL_CAP_TOP_RATIO = 0.79851854f;
    public static final float LABEL_FONT_SIZE = 34f;
    public static final float LABEL_KERNING = 1.5f;
    public static final float VALUE_FONT_SIZE = 116f;
    public static final float MAP_SCRIM_ALPHA = 0.24f;
    public static final float PHOTO_SCRIM_ALPHA = 0.48f;
    public static final float FADE_ALPHA = 0.36f;
    public static final float FADE_CENTER_X_RATIO = 0.5f;
    public static final float FADE_CENTER_Y_RATIO = 0.406f;
    public static final float FADE_CLEAR_RADIUS_RATIO = 0.277f;
    public static final float FADE_FULL_RADIUS_RATIO = 0.594f;
    public static final float FADE_ASPECT_RATIO = 1.731f;
  }

}
