/*
 * Turns a stored speed into display text for a listener, with valueType choosing current, average
 * or maximum. It sends the text on start and again on each distance or pace/speed event. A speed
 * of 0.3 m/s or less, or an unset valueType, produces the enDash string instead of a formatted
 * speed.
 */
package com.velvadex.android.activity.record;

import android.content.res.Resources;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.event.type.DistanceEvent;
import com.velvadex.android.event.type.PaceSpeedEvent;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class SpeedDataObject extends StatDataObject {
    @Inject
    PaceSpeedFormat paceSpeedFormat;

    @ForApplication
    @Inject
    Resources res;

    @Inject
    RecordStatsStorage recordStatsStorage;

    @Inject
    public SpeedDataObject() {

    }

    @Override
    public void start() {
        dispatchUpdate();

        eventBus.register(this);
    }

    @Override
    public void stop() {
        eventBus.unregister(this);
    }

    private void dispatchUpdate() {
        // Stays 0.0 when valueType is null, which then falls to the dash branch.
        double mps = 0.0;
        if (valueType == StatValueType.CURRENT) {
            mps = recordStatsStorage.getCurSpeedMetersPerSec();
        } else if (valueType == StatValueType.AVERAGE) {
            mps = recordStatsStorage.getAvgSpeedMetersPerSec();
        } else if (valueType == StatValueType.MAX) {
            mps = recordStatsStorage.getMaxSpeedMetersPerSec();
        }
        // The test is strictly greater, so exactly 0.3 shows a dash while 0.31 is converted and
        // formatted.
        if (mps > 0.3) { // near-zero speed is shown as a dash
            // The speed goes through its seconds-per-meter form and is narrowed to float, and
            // getSpeed formats from that value rather than from mps.
            float pace = (float)Utils.metersPerSecondToSecondsPerMeter(mps);
            listener.onStatsEvent(paceSpeedFormat.getSpeed(pace));
        } else {
            listener.onStatsEvent(res.getString(R.string.enDash));
        }
    }

    /**
     * Both handlers ignore the event contents and reread storage, so any distance or pace/speed
     * event refreshes the shown value.
     */
    @Subscribe
    public void onDistanceEvent(DistanceEvent event) {
        dispatchUpdate();
    }

    @Subscribe
    public void onPaceSpeedEvent(PaceSpeedEvent event) {
        dispatchUpdate();
    }
}
