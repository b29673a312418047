/*
 * Computes a running willpower value from heart-rate statistics carried on each input event. The
 * first input builds a CoreCalculator for the current user and starts an asynchronous fetch of
 * that user's heart-rate zones. Until a non-empty zones list has arrived, inputs produce no
 * output. After that, each input passes the end of the zone at index 4, the max, min and average
 * heart rate, and the previous willpower to the calculator, then emits the result under
 * Key.WILLPOWER.
 */
package com.velvadex.android.studio.heart;

import com.velvadex.android.studio.Key;
import com.ua.zenvenix.CoreCalculator;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.heartrate.HeartRateZones;
import com.ua.zenvenix.heartrate.HeartRateZonesListRef;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;
import io.uacf.studio.Processor;

import javax.inject.Inject;

public class WillpowerProcessor extends Processor {

    @Inject
    UserManager userManager;

    @Inject
    HeartRateZonesManager heartRateZonesManager;

    /**
     * Holds the previous result fed into each calculation. It starts at 0 and is only replaced by
     * calculator output, never reset in this class.
     */
    private Double willpower = 0d;

    private CoreCalculator calculator;
    private HeartRateZones zones;

    @Inject
    public WillpowerProcessor() {}

    @Override
    protected String getComponentName() {
        return "com.ua.willpower";
    }

    @Override
    protected void onInput(Event event, Callback callback) {
        // A null calculator marks the first input. The calculator is built from the user at that
        // point, and the zones are fetched asynchronously, again on a later input if the fetch fails.
        if(calculator == null) {
            calculator = new CoreCalculator(userManager.getCurrentUser());
            heartRateZonesManager.fetchHeartRateZonesList(
                    HeartRateZonesListRef.getBuilder()
                            .setUserId(userManager.getCurrentUserRef().getId())
                            .build(),
                    new FetchCallback<EntityList<HeartRateZones>>() {
                        @Override
                        public void onFetched(EntityList<HeartRateZones> heartRateZonesEntityList, UaException e) {
                            // An error or a null list resets calculator, so the next input
                            // rebuilds it and fetches again. An empty list leaves zones null with
                            // calculator still set, so no retry follows.
                            if(e != null || heartRateZonesEntityList == null) {
                                calculator = null;
                                return;
                            }
                            if(!heartRateZonesEntityList.isEmpty()) {
                                zones = heartRateZonesEntityList.get(0);
                            }
                        }
                    });
        }

        // Inputs that arrive before the fetch has delivered zones are dropped without calling the
        // callback.
        if(zones != null && !zones.getZones().isEmpty()) {
            // The keys are the heart-rate key with .max, .min and .avg appended. Each value is
            // truncated by intValue, so 142.8 becomes 142.
            Float maxHr = event.get(Key.HEART_RATE + ".max", Float.class);
            Float minHr = event.get(Key.HEART_RATE + ".min", Float.class);
            Float avgHr = event.get(Key.HEART_RATE + ".avg", Float.class);

            // The result overwrites willpower and becomes the previous-value argument of the next
            // call.
            willpower = calculator.getWillpower(
                    zones.getZone(4).getEnd(),
                    maxHr.intValue(), minHr.intValue(), avgHr.intValue(),
                    willpower
            );

            // asEvent builds the output from the incoming event, with the willpower added as a
            // string under Key.WILLPOWER.
            callback.onProcess(asEvent(event, Key.WILLPOWER, String.valueOf(willpower)));
        }
    }
}
