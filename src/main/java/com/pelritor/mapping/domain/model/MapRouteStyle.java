/*
 * Holds fixed drawing values for a route map: stroke width in pixels, stroke colour as an ARGB
 * int, bounds padding in dp and marker anchor.
 */
package com.pelritor.mapping.domain.model;

public final class MapRouteStyle {
   public static final MapRouteStyle INSTANCE = new MapRouteStyle();
   public static final float STROKE_WIDTH_PX = 12.0F;
   public static final int STROKE_COLOR_ARGB = -1076031215;
   public static final int BOUNDS_PADDING_DP = 33;
   public static final float MARKER_ANCHOR = 0.5F;

   private MapRouteStyle() {
   }
}
