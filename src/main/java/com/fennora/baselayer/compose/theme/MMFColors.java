/*
 * Holds a fixed Compose color palette as one stateless singleton. Every color is built once,
 * during class initialization, by ColorKt.Color from a packed 32-bit ARGB value, and is returned
 * by its own getter. The getters return the Color in its packed long form rather than as an
 * object, so callers pass these longs where Compose takes a Color. Nothing here depends on theme,
 * configuration or call order, so every caller sees the same values.
 */
package com.fennora.baselayer.compose.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class MMFColors {
    public static final int $stable = 0;
    /**
     * Created eagerly during class initialization; the private constructor keeps it the only
     * instance.
     */
    public static final MMFColors INSTANCE = new MMFColors();
    /**
     * Some entries share an argument and so are equal: BrandPrimary and Range5, BrandSecondary and
     * Positive, and Midground, ForegroundInverse and White. Changing one of them does not change
     * its twins.
     */
    private static final long BrandPrimary = ColorKt.Color(4278230249L);
    private static final long BrandSecondary = ColorKt.Color(4279686004L);
    private static final long BrandUA = ColorKt.Color(4292608025L);
    private static final long Negative = ColorKt.Color(4294059539L);
    private static final long Warning = ColorKt.Color(4294939136L);
    private static final long Positive = ColorKt.Color(4279686004L);
    private static final long PositiveAA = ColorKt.Color(4278233680L);
    private static final long Background = ColorKt.Color(4293980916L);
    private static final long Midground = ColorKt.Color(4294967295L);
    private static final long ForegroundPrimary = ColorKt.Color(4280428072L);
    private static final long ForegroundSecondary = ColorKt.Color(4285362554L);
    private static final long ForegroundTertiary = ColorKt.Color(4288455343L);
    private static final long ForegroundQuaternary = ColorKt.Color(4292796903L);
    private static final long ForegroundInverse = ColorKt.Color(4294967295L);
    private static final long BackgroundLight = ColorKt.Color(4294177779L);
    /**
     * GradientStart and GradientEnd are only two endpoint colors; no gradient brush is built here.
     */
    private static final long GradientStart = ColorKt.Color(4280402938L);
    private static final long GradientEnd = ColorKt.Color(4278220480L);
    private static final long Carbs = ColorKt.Color(4278894536L);
    private static final long Fat = ColorKt.Color(4294924890L);
    private static final long Protein = ColorKt.Color(4289613750L);
    private static final long Premium = ColorKt.Color(4294281514L);
    /**
     * Range1 to Range9 are separate fields with no array or lookup, so code that picks a step by
     * number must map it to the matching getter itself.
     */
    private static final long Range1 = ColorKt.Color(4293326332L);
    private static final long Range2 = ColorKt.Color(4291619834L);
    private static final long Range3 = ColorKt.Color(4286699005L);
    private static final long Range4 = ColorKt.Color(4280727546L);
    private static final long Range5 = ColorKt.Color(4278230249L);
    private static final long Range6 = ColorKt.Color(4278352064L);
    private static final long Range7 = ColorKt.Color(4278343839L);
    private static final long Range8 = ColorKt.Color(4279192439L);
    private static final long Range9 = ColorKt.Color(4279975246L);
    /**
     * The Gray entries are separate values from the Foreground ones, even where they look alike.
     * For example, Gray500 and ForegroundTertiary use different arguments.
     */
    private static final long Black = ColorKt.Color(4278190080L);
    private static final long White = ColorKt.Color(4294967295L);
    private static final long Gray900 = ColorKt.Color(4279900698L);
    private static final long Gray700 = ColorKt.Color(4283058762L);
    private static final long Gray500 = ColorKt.Color(4288455599L);
    private static final long Gray300 = ColorKt.Color(4291941851L);
    private static final long Gray100 = ColorKt.Color(4294178038L);
    private static final long Gray50 = ColorKt.Color(4294572795L);
    /**
     * Red and Negative use different arguments, so the two are not interchangeable.
     */
    private static final long Red = ColorKt.Color(4292617766L);

    /**
     * Private, so INSTANCE remains the only instance.
     */
    private MMFColors() {
    }

    /**
     * Each getter returns its static constant unchanged, so editing one field's argument changes
     * the color for every caller at once.
     */
    public final long getBrandPrimary_0d7_KjU() {
        return BrandPrimary;
    }

    public final long getBrandSecondary_0d7_KjU() {
        return BrandSecondary;
    }

    public final long getBrandUA_0d7_KjU() {
        return BrandUA;
    }

    public final long getNegative_0d7_KjU() {
        return Negative;
    }

    public final long getWarning_0d7_KjU() {
        return Warning;
    }

    public final long getPositive_0d7_KjU() {
        return Positive;
    }

    public final long getPositiveAA_0d7_KjU() {
        return PositiveAA;
    }

    public final long getBackground_0d7_KjU() {
        return Background;
    }

    public final long getMidground_0d7_KjU() {
        return Midground;
    }

    public final long getForegroundPrimary_0d7_KjU() {
        return ForegroundPrimary;
    }

    public final long getForegroundSecondary_0d7_KjU() {
        return ForegroundSecondary;
    }

    public final long getForegroundTertiary_0d7_KjU() {
        return ForegroundTertiary;
    }

    public final long getForegroundQuaternary_0d7_KjU() {
        return ForegroundQuaternary;
    }

    public final long getForegroundInverse_0d7_KjU() {
        return ForegroundInverse;
    }

    public final long getBackgroundLight_0d7_KjU() {
        return BackgroundLight;
    }

    public final long getGradientStart_0d7_KjU() {
        return GradientStart;
    }

    public final long getGradientEnd_0d7_KjU() {
        return GradientEnd;
    }

    public final long getCarbs_0d7_KjU() {
        return Carbs;
    }

    public final long getFat_0d7_KjU() {
        return Fat;
    }

    public final long getProtein_0d7_KjU() {
        return Protein;
    }

    public final long getPremium_0d7_KjU() {
        return Premium;
    }

    public final long getRange1_0d7_KjU() {
        return Range1;
    }

    public final long getRange2_0d7_KjU() {
        return Range2;
    }

    public final long getRange3_0d7_KjU() {
        return Range3;
    }

    public final long getRange4_0d7_KjU() {
        return Range4;
    }

    public final long getRange5_0d7_KjU() {
        return Range5;
    }

    public final long getRange6_0d7_KjU() {
        return Range6;
    }

    public final long getRange7_0d7_KjU() {
        return Range7;
    }

    public final long getRange8_0d7_KjU() {
        return Range8;
    }

    public final long getRange9_0d7_KjU() {
        return Range9;
    }

    public final long getBlack_0d7_KjU() {
        return Black;
    }

    public final long getWhite_0d7_KjU() {
        return White;
    }

    public final long getGray900_0d7_KjU() {
        return Gray900;
    }

    public final long getGray700_0d7_KjU() {
        return Gray700;
    }

    public final long getGray500_0d7_KjU() {
        return Gray500;
    }

    public final long getGray300_0d7_KjU() {
        return Gray300;
    }

    public final long getGray100_0d7_KjU() {
        return Gray100;
    }

    public final long getGray50_0d7_KjU() {
        return Gray50;
    }

    /**
     * Like every getter here, it reads a static field and not instance state. Calling it on
     * INSTANCE or on any reference to this class gives the same value.
     */
    public final long getRed_0d7_KjU() {
        return Red;
    }
}
