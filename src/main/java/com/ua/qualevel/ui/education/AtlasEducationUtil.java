/*
 * Holds the education image URLs, starts Glide downloads that warm the cache for them, and picks
 * the local shoe placeholder drawable for a device.
 */
package com.ua.qualevel.ui.education;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.ua.qualevel.ui.R;
import com.ua.belrefen.common.AtlasV2Device;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;

public class AtlasEducationUtil {
    protected static final String EDUCATION_SCREEN_1_IMG_URL =  "http://img.shoecdn.example/edu/atlas_edu_run_easier.jpg"  ;
    protected static final String EDUCATION_SCREEN_2_IMG_URL =  "http://img.shoecdn.example/edu/atlas_edu_reduce_injuries.jpg" ;
    protected static final String EDUCATION_SCREEN_3_IMG_URL =  "http://img.shoecdn.example/edu/atlas_edu_train_smarter.jpg"  ;
    protected static final String EDUCATION_SCREEN_4_IMG_URL =  "http://img.shoecdn.example/edu/atlas_edu_hit_your_goals.jpg"  ;
    protected static final String IMG_LACE_UP_GIVE_BACK_URL = "http://img.shoecdn.example/edu/atlas_edu_lace_up_give_back.jpg";

    /**
     * Each downloadOnly call fetches an original-size image in the background and discards the
     * returned handle. Calling this before the education activity lets its pages load from cache.
     */
    public static void cacheImages(Context context){
        Glide.with(context).load(EDUCATION_SCREEN_1_IMG_URL).downloadOnly(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL);
        Glide.with(context).load(EDUCATION_SCREEN_2_IMG_URL).downloadOnly(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL);
        Glide.with(context).load(EDUCATION_SCREEN_3_IMG_URL).downloadOnly(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL);
        Glide.with(context).load(EDUCATION_SCREEN_4_IMG_URL).downloadOnly(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL);
        Glide.with(context).load(IMG_LACE_UP_GIVE_BACK_URL).downloadOnly(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL);
    }

    /**
     * A null device logs a warning and gets the generic shoe placeholder, the same as an
     * AtlasV2Device; any other device gets the shoe-family image.
     */
    public static int getPlaceholderImage(Device device) {
        int resId;
        if (device == null) {
            DeviceLog.warn("AtlasEducationUtil: null device");
            resId = R.drawable.shoe_home_image_placeholder;
        } else {
            if (device instanceof AtlasV2Device) {
                resId = R.drawable.shoe_home_image_placeholder;
            } else {
                resId = R.drawable.img_v_1_shoefamily;
            }
        }
        return resId;
    }
}
