/*
 * Converts heart-rate data events into intensity percentages relative to an age-based estimate of
 * maximum heart rate. onInput reads the heart rate from a DataEvent and gets the current user from
 * the StudioDeviceCoordinator passed in at construction. It estimates the maximum as 208 minus 0.7
 * times age, then maps the span from 50% to 90% of that maximum linearly onto 0 to 100. asEvent
 * wraps the result in an INTENSITY data event for processCallback. Inputs without a heart rate or
 * a current user return Unit without output.
 */
package io.uacf.studio.device.heart;

import com.velvadex.android.user.UserAgeUtil;
import com.ua.zenvenix.user.User;

import io.uacf.datapoint.base.SerializableTime;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.studio.Processor;
import io.uacf.studio.coordinator.StudioDeviceCoordinator;
import io.uacf.studio.datapoint.base.DataPoint;
import io.uacf.studio.datapoint.base.DataValue;
import io.uacf.studio.datapoint.base.StudioDataType;
import io.uacf.studio.datapoint.base.StudioField;
import io.uacf.studio.events.DataEvent;
import io.uacf.studio.events.EventInterface;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class IntensityProcessor extends Processor {

    private final StudioDeviceCoordinator studioDeviceCoordinator;

    public IntensityProcessor(StudioDeviceCoordinator studioDeviceCoordinator, String studioId) {
        this.studioDeviceCoordinator = studioDeviceCoordinator;
        setStudioId(studioId);
    }

    @Override
    public Object onInput(EventInterface event, Continuation<? super Unit> callback) {
        // Only DataEvent inputs can yield a value; any other event type gives null and is dropped.
        DataValue heartRate = event instanceof DataEvent
                ? ((DataEvent) event).getDataValue(Field.HEART_RATE, DataType.HEART_RATE) : null;
        Float hr = heartRate == null ? null : heartRate.getFloatValue();

        if (hr != null) {
            User user = studioDeviceCoordinator.getCurrentUser();
            if (user != null) {
                int age = UserAgeUtil.getUserAge(user);
                // Unknown age (no birthdate: -1) falls back to 35: 208 - 0.7*35 = 183.5, truncated
                // by the int cast to 183.
                int maxHr = (int)(208-(0.7*(age < 0 ? 35 : age)));

                float minIntensity = maxHr*0.5f;
                float maxIntensity = maxHr*0.9f;

                float intensity;
                // For age 30, maxHr is (int)(208 - 21) = 187, so the range runs from 93.5 to
                // 168.3. A heart rate of 130 gives (130 - 93.5) / 74.8 * 100 ≈ 48.8. Rates at or
                // below 93.5 clamp to 0, and rates at or above 168.3 clamp to 100.
                if(hr <= minIntensity) {
                    intensity = 0f;
                } else if(hr >= maxIntensity) {
                    intensity = 100f;
                } else {
                    intensity = (hr - minIntensity) / (maxIntensity - minIntensity) * 100f;
                }

                return processCallback(asEvent(event, intensity), callback);
            }
        }
        return Unit.INSTANCE;
    }

    /** The intensity as a data event at the heart rate's time and sources. */
    private static DataEvent asEvent(EventInterface event, float intensity) {
        // The point's two times are new SerializableTime instances and are not taken from the
        // input. The input's timestamp and a copy of its source list go on the outer DataEvent
        // instead.
        DataPoint point = new DataPoint(new HashMap<>(), SerializableTime.newInstance(), SerializableTime.newInstance(),
                null, StudioDataType.INTENSITY);
        // The float intensity is widened to double to fit the float64 field.
        point.getValue(StudioField.INTENSITY).setFloat64Value((double) intensity);
        return new DataEvent(new ArrayList<>(event.getSources()), event.getTimestamp(), StudioDataType.INTENSITY, point);
    }

}
