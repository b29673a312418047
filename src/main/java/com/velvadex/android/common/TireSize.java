/*
 * Maps bicycle tire sizes to a wheel circumference and a localized label, and persists the chosen
 * size in UserInfo under one key as the enum constant's name. TireSizeEnum pairs each size with a
 * string resource id and a circumference. getTireSizes builds the label array in declaration
 * order, so a list position equals the enum ordinal. saveTireSize takes such an ordinal and stores
 * that constant's name, and getSavedTireSize reads the name back. When nothing is saved it falls
 * back to 700x28C, so the getters have a size even before any choice is made.
 */
package com.velvadex.android.common;

import android.content.Context;

import com.velvadex.android.R;
import com.velvadex.android.storage.UserInfo;

/**
 * Enum for bike tire sizes with circumferences
 *
 */
public class TireSize {

    /**
     * The stored value is a constant name, not an ordinal. Reordering the constants keeps saved
     * choices, but renaming a constant makes its saved value fail in valueOf.
     */
    private static final String TIRE_SIZE_KEY = "tireSizeKey";

    /**
     * Each constant's declaration position is its ordinal, which is the list index used by
     * getTireSizes and accepted by saveTireSize. The list is not sorted by circumference; for
     * example, 24x1 at 1.753 follows 24x2-1/8 at 1.965.
     */
    public enum TireSizeEnum {
        tireSize_12x1_75(R.string.tireSize_12x1_75, .935f),     //12x1.75
        tireSize_12x1_95(R.string.tireSize_12x1_95, .940f),     //12x1.95
        tireSize_14x1_50(R.string.tireSize_14x1_50, 1.02f),     //14x1.50
        tireSize_14x1_75(R.string.tireSize_14x1_75, 1.055f),    //14x1.75
        tireSize_16x1_50(R.string.tireSize_16x1_50, 1.185f),    //16x1.50
        tireSize_16x1_75(R.string.tireSize_16x1_75, 1.195f),    //16x1.75
        tireSize_16x2_00(R.string.tireSize_16x2_00, 1.245f),    //16x2.00
        tireSize_16x1m1d8(R.string.tireSize_16x1m1d8, 1.29f),   //16x1 1/8
        tireSize_16x1m3d8(R.string.tireSize_16x1m3d8, 1.30f),   //16x1 3/8
        tireSize_17_1m1d4(R.string.tireSize_17_1m1d4, 1.34f),   //17 x 1 1/4
        tireSize_18x1_25(R.string.tireSize_18x1_25, 1.34f),     //18x1.25
        tireSize_18x1_50(R.string.tireSize_18x1_50, 1.34f),     //18x1.50
        tireSize_18x1_75(R.string.tireSize_18x1_75, 1.35f),     //18x1.75
        tireSize_20x1_25(R.string.tireSize_20x1_25, 1.45f),     //20x1.25
        tireSize_20x1_35(R.string.tireSize_20x1_35, 1.46f),     //20x1.35
        tireSize_20x1_50(R.string.tireSize_20x1_50, 1.49f),     //20x1.50
        tireSize_20x1_75(R.string.tireSize_20x1_75, 1.515f),    //20x1.75
        tireSize_20x1_95(R.string.tireSize_20x1_95, 1.565f),    //20x1.95
        tireSize_20x1m1d8(R.string.tireSize_20x1m1d8, 1.545f),  //20x1 1/8
        tireSize_20x1m3d8(R.string.tireSize_20x1m3d8, 1.615f),  //20x1 3/8
        tireSize_22x1m3d8(R.string.tireSize_22x1m3d8, 1.77f),
        tireSize_22x1m1d2(R.string.tireSize_22x1m1d2, 1.785f),
        tireSize_24x1_75(R.string.tireSize_24x1_75, 1.890f),     //24x1.75
        tireSize_24x2_00(R.string.tireSize_24x2_00, 1.925f),     //24x2.00
        tireSize_24x2_125(R.string.tireSize_24x2_125, 1.965f),   //24x2-1/8
        tireSize_24x1(R.string.tireSize_24x1, 1.753f),           //24x1
        tireSize_24x3d4(R.string.tireSize_24x3d4, 1.785f),       //24x3/4
        tireSize_24x1m1d8(R.string.tireSize_24x1m1d8, 1.795f),   //24x1-1/8
        tireSize_24x1m1d4(R.string.tireSize_24x1m1d4, 1.905f),   //24x1-1/4
        tireSize_26x1(R.string.tireSize_26x1, 1.913f),           //26x1
        tireSize_26x1_25(R.string.tireSize_26x1_25, 1.950f),     //26x1.25
        tireSize_26x1_40(R.string.tireSize_26x1_40, 2.005f),     //26x1.40
        tireSize_26x1_50(R.string.tireSize_26x1_50, 2.010f),     //26x1.50
        tireSize_26x1_75(R.string.tireSize_26x1_75, 2.023f),     //26x1.75
        tireSize_26x1_95(R.string.tireSize_26x1_95, 2.050f),     //26x1.95
        tireSize_26x2_10(R.string.tireSize_26x2_10, 2.068f),     //26x2.10
        tireSize_26x2_125(R.string.tireSize_26x2_125, 2.070f),   //26x2-1/8
        tireSize_26x2_35(R.string.tireSize_26x2_35, 2.083f),     //26x2.35
        tireSize_26x3_00(R.string.tireSize_26x3_00, 2.170f),     //26x3.00
        tireSize_26x1m1d8(R.string.tireSize_26x1m1d8, 1.970f),   //26x1-1/8
        tireSize_26x1m3d8(R.string.tireSize_26x1m3d8, 2.068f),   //26x1-3/8
        tireSize_26x1m1d2(R.string.tireSize_26x1m1d2, 2.100f),   //26x1-1/2
        tireSize_26x7d8(R.string.tireSize_26x7d8, 1.920f),       //26x7/8

        tireSize_650x20C(R.string.tireSize_650x20C, 1.938f),     //650x20C
        tireSize_650x23C(R.string.tireSize_650x23C, 1.944f),     //650x23C
        tireSize_650x25C(R.string.tireSize_650x25C, 1.952f),     //650x25C
        tireSize_650x38A(R.string.tireSize_650x38A, 2.125f),     //650x38A
        tireSize_650x38B(R.string.tireSize_650x38B, 2.105f),     //650x38B

        tireSize_27x1(R.string.tireSize_27x1, 2.145f),           //27x1
        tireSize_27x1m1d8(R.string.tireSize_27x1m1d8, 2.155f),   //27x1-1/8
        tireSize_27x1m1d4(R.string.tireSize_27x1m1d4, 2.161f),   //27x1-1/4
        tireSize_27x1m3d8(R.string.tireSize_27x1m3d8, 2.169f),   //27x1-3/8
        tireSize_27_5x2_35(R.string.tireSize_27_5x2_35, 2.170f), //27.5 x 2.35
        tireSize_700x18C(R.string.tireSize_700x18C, 2.07f),
        tireSize_700x19C(R.string.tireSize_700x19C, 2.08f),
        tireSize_700x20C(R.string.tireSize_700x20C, 2.086f),    //700x20C
        tireSize_700x23C(R.string.tireSize_700x23C, 2.096f),    //700x23C
        tireSize_700x25C(R.string.tireSize_700x25C, 2.105f),    //700x25C
        tireSize_700x28C(R.string.tireSize_700x28C, 2.136f),    //700x28C
        tireSize_700x30C(R.string.tireSize_700x30C, 2.146f),    //700x30C
        tireSize_700x32C(R.string.tireSize_700x32C, 2.155f),    //700x32C
        tireSize_700(R.string.tireSize_700, 2.130f),
        tireSize_700x35C(R.string.tireSize_700x35C, 2.168f),    //700x35C
        tireSize_700x38C(R.string.tireSize_700x38C, 2.180f),    //700x38C
        tireSize_700x40C(R.string.tireSize_700x40C, 2.200f),    //700x40C
        tireSize_700x42C(R.string.tireSize_700x42C, 2.224f),    //700x42C
        tireSize_700x44C(R.string.tireSize_700x44C, 2.235f),    //700x44C
        tireSize_700x45C(R.string.tireSize_700x45C, 2.242f),    //700x45C
        tireSize_700x47C(R.string.tireSize_700x47C, 2.268f),     //700x47C

        tireSize_29x2_1(R.string.tireSize_29x2_1, 2.288f),
        tireSize_29x2_3(R.string.tireSize_29x2_3, 2.326f),
        tireSize_29x2_2(R.string.tireSize_29x2_2, 2.307f),
        ;

        private int nameId;
        private float circumference;

        private String displayName = null;

        TireSizeEnum(int nameId, float circumference){
            this.nameId = nameId;
            this.circumference = circumference;
        }

        /**
         * Returns the constant name, for example tireSize_700x28C, which is the same form
         * saveTireSize stores.
         */
        public String getName() {
            return toString();
        }

        /**
         * The label is looked up once per constant and cached in displayName. Enum constants live
         * for the whole process, so later calls ignore the Context passed and keep the language of
         * the first one.
         */
        public String getDisplayName(Context context) {
            if (displayName == null) {
                displayName = context.getString(nameId);
            }
            return displayName;
        }

        /**
         * Comes straight from the table; for example, 700x28C gives 2.136.
         */
        public float getTireCurcumference(){
            return circumference;
        }

    }

    /**
     * Used whenever no size is saved; its circumference is 2.136.
     */
    private static final TireSizeEnum defaultSize = TireSizeEnum.tireSize_700x28C;

    /**
     * Built once and shared, so every later call returns this same array filled from the first
     * caller's Context.
     */
    private static volatile String[] sizes = null;
    public static String[] getTireSizes(Context context){
        if(sizes == null){
            // Double-checked locking; the field is volatile and the array is filled before it
            // is published to other threads.
            synchronized(TireSize.class) {
                if(sizes == null) {
                    int i = 0;
                    String[] filled = new String[TireSizeEnum.values().length];
                    // Index i follows values() order, so filled[i] is the label of the constant
                    // with ordinal i.
                    for (TireSizeEnum val : TireSizeEnum.values()){
                        filled[i] = val.getDisplayName(context);
                        i++;
                    }
                    sizes = filled;
                }
            }
        }
        return sizes;
    }

    /**
     * Gives the position of the saved or default size in the getTireSizes list, because both
     * follow ordinal order.
     */
    public static int getSelectedTire(){
        return getSavedTireSize().ordinal();
    }

    /**
     * Circumference of the saved size, or 2.136 from the default 700x28C when none is saved.
     */
    public static float getSelectedTireSize() {
        return getSavedTireSize().getTireCurcumference();
    }

    public static String getSelectedTireDisplayName(Context context) {
        return getSavedTireSize().getDisplayName(context);
    }

    /**
     * Stores the name of the constant at this ordinal. An ordinal equal to or beyond the constant
     * count is ignored, and the previous choice stays.
     */
    public static void saveTireSize(int ordinal) {
        if (ordinal < TireSizeEnum.values().length) {
            UserInfo.setUserInfoDataString(TIRE_SIZE_KEY, TireSizeEnum.values()[ordinal].toString());
        }
    }

    /**
     * Resolves the stored name back to a constant, and a value Utils.isEmpty treats as empty gives
     * the default. valueOf never returns null: a name with no matching constant throws
     * IllegalArgumentException rather than falling back. So savedSize stays null only in the empty
     * case.
     */
    private static TireSizeEnum getSavedTireSize() {
        TireSizeEnum savedSize = null;
        String sizeString = UserInfo.getUserInfoDataString(TIRE_SIZE_KEY);
        if (!Utils.isEmpty(sizeString)) {
            savedSize = TireSizeEnum.valueOf(sizeString);
        }
        return savedSize == null ? defaultSize : savedSize;
    }
}
