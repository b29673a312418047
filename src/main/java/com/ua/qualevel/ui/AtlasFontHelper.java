/*
 * Keeps one shared set of font file paths, one per typeface style, and turns a style into a
 * Typeface by handing a fixed key and the stored path to FontSelector.getFont. The only instance
 * is created when the class loads and is reached through getInstance. A path stored through a
 * setter is therefore what every later getter call passes. Setters only store strings, and nothing
 * is resolved until a getter runs.
 */
package com.ua.qualevel.ui;

import android.content.Context;
import android.graphics.Typeface;

public class AtlasFontHelper {
    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    private static AtlasFontHelper fontHelper = new AtlasFontHelper();

    /**
     * Key names passed as the first argument to FontSelector.getFont; each getter pairs one key
     * with its own path field.
     */
    private static final String REGULAR_TYPEFACE = "regularTypeface";
    private static final String REGULAR_CD_TYPEFACE = "regularCdTypeface";
    private static final String MEDIUM_TYPEFACE = "mediumTypeface";
    private static final String MEDIUM_CD_TYPEFACE = "mediumCdTypeface";
    private static final String ARMOUR_BLACK_CD_TYPEFACE = "armourBlackCdTypeface";
    private static final String BOLD_TYPEFACE = "boldTypeface";

    /**
     * All six paths start null and change only through their setters, so a style whose setter
     * never ran passes null.
     */
    private String regularTypefacePath;
    private String regularCdTypefacePath;
    private String mediumTypefacePath;
    private String mediumCdTypefacePath;
    private String armourBlackCdTypefacePath;
    private String boldTypefacePath;

    public static AtlasFontHelper getInstance() {
        return fontHelper;
    }

    private AtlasFontHelper(){

    }

    /**
     * Every getter follows this pattern: the style's key, its current path and the caller's
     * context go to FontSelector.getFont, and that result is returned unchanged.
     */
    public Typeface getRegularTypeface(Context context) {
        return FontSelector.getFont(REGULAR_TYPEFACE, regularTypefacePath, context);
    }

    public void setRegularTypefacePath(String regularTypefacePath) {
        this.regularTypefacePath = regularTypefacePath;
    }

    public Typeface getRegularCdTypeface(Context context) {
        return FontSelector.getFont(REGULAR_CD_TYPEFACE, regularCdTypefacePath, context);
    }

    public void setRegularCdTypeface(String regularCdTypefacePath) {
        this.regularCdTypefacePath = regularCdTypefacePath;
    }

    public Typeface getMediumTypeface(Context context) {
        return FontSelector.getFont(MEDIUM_TYPEFACE, mediumTypefacePath, context);
    }

    public void setMediumTypefacePath(String mediumTypefacePath) {
        this.mediumTypefacePath = mediumTypefacePath;
    }

    public Typeface getMediumCdTypeface(Context context) {
        return FontSelector.getFont(MEDIUM_CD_TYPEFACE, mediumCdTypefacePath, context);
    }

    public void setMediumCdTypefacePath(String mediumCdTypefacePath) {
        this.mediumCdTypefacePath = mediumCdTypefacePath;
    }

    public Typeface getArmourBlackCdTypeface(Context context) {
        return FontSelector.getFont(ARMOUR_BLACK_CD_TYPEFACE, armourBlackCdTypefacePath, context);
    }

    public void setArmourBlackCdTypeface(String armourBlackCdTypefacePath) {
        this.armourBlackCdTypefacePath = armourBlackCdTypefacePath;
    }

    public Typeface getBoldTypeface(Context context) {
        return FontSelector.getFont(BOLD_TYPEFACE, boldTypefacePath, context);
    }

    public void setBoldTypefacePath(String boldTypefacePath) {
        this.boldTypefacePath = boldTypefacePath;
    }
}
