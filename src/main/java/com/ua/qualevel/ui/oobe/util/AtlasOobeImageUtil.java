/*
 * Chooses the drawable for a device's image. An AtlasDevice gets the shoe-family image. A null
 * device, or any other Device type, gets the placeholder, and null is also logged as a warning.
 */
package com.ua.qualevel.ui.oobe.util;

import com.ua.qualevel.common.AtlasDevice;
import com.ua.qualevel.ui.R;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;

public class AtlasOobeImageUtil {

    public static int getPlaceholderImage(Device device) {
        int image;
        if (device == null) {
            DeviceLog.warn("AtlasOobeImageUtil: null device");
            image = R.drawable.shoe_home_image_placeholder;
        } else if(!(device instanceof AtlasDevice)){
            image = R.drawable.shoe_home_image_placeholder;
        } else {
            image = R.drawable.img_v_1_shoefamily;
        }

        return image;
    }
}
