/*
 * Turns aggregated heart-rate events into willpower events. The first event builds a
 * CoreCalculator for the current user and starts an asynchronous fetch of that user's heart-rate
 * zones, and events are dropped until non-empty zones arrive. Each event with a function refreshes
 * the cached max, min and avg, and only an avg event leads to calculateWp, which feeds the
 * previous willpower back into the calculator.
 */
package com.velvadex.android.studio.device.heart;

import androidx.annotation.NonNull;

import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.studio.Key;
import com.velvadex.android.studio.util.AggregateEventHelper;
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

/**
 * - Processes willpower from aggregated (max, min, avg) Heart Rate
 *
 */
public class WillpowerProcessor extends Processor {

    @ForApplication
    @Inject
    HeartRateZonesManager heartRateZonesManager;

    @ForApplication
    @Inject
    UserManager userManager;

    @Inject
    AggregateEventHelper aggregateEventHelper;

    /**
     * Kept between calls: each calculation receives the previous result, starting from 0.0, and
     * nothing in this class resets it.
     */
    private Double willpower = 0.0;
    /**
     * Overwritten by every event that passes the zone and function checks, even when no willpower
     * is computed.
     */
    private Float max;
    private Float min;
    private Float avg;

    private CoreCalculator calculator;
    /**
     * Set only by the fetch callback, to the first entry of the result.
     */
    private HeartRateZones zones;

    @Inject
    public WillpowerProcessor() {
    }

    @Override
    protected void onInput(@NonNull Event event, @NonNull Callback callback) {
        // The calculator and the zone fetch are created on the first event, and again after a
        // fetch fails with an exception.
        if (calculator == null) {
            calculator = new CoreCalculator(userManager.getCurrentUser());
            // While this fetch is pending the calculator is non-null, so later events do not start
            // another fetch.
            heartRateZonesManager.fetchHeartRateZonesList(
                    HeartRateZonesListRef.getBuilder().setUserId(userManager.getCurrentUserRef().getId()).build(),
                    new FetchCallback<EntityList<HeartRateZones>>() {
                @Override
                public void onFetched(EntityList<HeartRateZones> result, UaException exception) {
                    // If the fetch raised an exception, the next event starts a new fetch. If the
                    // result is empty or missing, zones stays null, so every later event is ignored.
                    if (exception != null) {
                        calculator = null;
                        return;
                    }
                    if (result == null || result.isEmpty()) {
                        return;
                    }
                    zones = result.get(0);
                }
            });
        }

        if (zones == null) {
            return;
        }

        if (zones.getZones().isEmpty()) {
            return;
        }

        String function = event.get("function", String.class);
        if (function == null) {
            return;
        }

        // calculateWp returns early if any of the three reads is null.
        max = aggregateEventHelper.get(event, "max", Key.HEART_RATE, Float.class);
        min = aggregateEventHelper.get(event, "min", Key.HEART_RATE, Float.class);
        avg = aggregateEventHelper.get(event, "avg", Key.HEART_RATE, Float.class);

        // A max or min event updates the cached values but emits nothing; only avg produces
        // output.
        switch(function) {
            case "avg": {
                calculateWp(event, callback);
                break;
            }
            default:
                break;
        }
    }

    private void calculateWp(Event event, Callback callback) {
        if (max == null || min == null || avg == null) { return; }

        // intValue truncates, so an average of 142.7 enters as 142; zone 4's end value is the
        // first argument.
        willpower = calculator.getWillpower(zones.getZone(4).getEnd(), max.intValue(), min.intValue(), avg.intValue(), willpower);
        // The result travels as a string under Key.WILLPOWER on an event derived from the input.
        event = asEvent(event, Key.WILLPOWER, String.valueOf(willpower));
        callback.onProcess(event);
    }

    @Override
    protected String getStudioId() {
        return "WillpowerProcessor";
    }
}
