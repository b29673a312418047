package com.velvadex.android.studio.heart;

import com.velvadex.android.studio.Key;
import com.velvadex.android.user.UserAgeUtil;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;
import io.uacf.studio.Processor;

import javax.inject.Inject;

/**
 * Turns each heart-rate event into an intensity from 0 to 100, scaled between 50% and 90% of an
 * age-based maximum heart rate.
 */
public class IntensityProcessor extends Processor {

    @Inject
    UserManager userManager;

    @Inject
    public IntensityProcessor() {}

    @Override
    protected String getComponentName() {
        return "com.ua.intensity";
    }

    @Override
    protected void onInput(Event event, Callback callback) {
        Float hr = event.get(Key.HEART_RATE,Float.class);

        // No event is emitted when the input has no heart rate or there is no current user.
        if (hr != null) {
            User user = userManager.getCurrentUser();
            if (user != null) {
                Integer age = UserAgeUtil.getUserAge(user);
                // Unknown age falls back to 35: 208 - 0.7*35 = 183.5, truncated by the int cast to
                // 183.
                int maxHr = (int)(208-(0.7*(age == null ? 35 : age)));

                // With a max of 183 the bounds are 91.5 and 164.7; values at or beyond them clamp
                // to 0 and 100.
                float minIntensity = maxHr*0.5f;
                float maxIntensity = maxHr*0.9f;

                float intensity;
                if(hr <= minIntensity) {
                    intensity = 0f;
                } else if(hr >= maxIntensity) {
                    intensity = 100f;
                } else {
                    // Linear between the bounds, so 128.1 bpm with a max of 183 gives 50.
                    intensity = (hr - minIntensity) / (maxIntensity - minIntensity) * 100f;
                }

                callback.onProcess(asEvent(event, "_intensity._intensity", String.valueOf(intensity)));
            }
        }
    }

}
