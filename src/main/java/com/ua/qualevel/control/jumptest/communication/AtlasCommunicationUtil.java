package com.ua.qualevel.control.jumptest.communication;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.generated.Jump;
import io.uacf.datapoint.generated.JumpBaseline;
import io.uacf.datapoint.generated.JumpTest;
import io.uacf.datapoint.generated.SelfAssessment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility class for converting generic data points to their specific types.
 */
public class AtlasCommunicationUtil {

    /**
     * The cast to T is unchecked, so if the caller's T does not match the point's data type, the
     * ClassCastException surfaces where the result is used. Only JUMP, JUMP_TEST, JUMP_BASELINE
     * and SELF_ASSESSMENT are converted; any other type gives null.
     */
    public static <T extends DataPoint> T createFromDataPoint(DataPoint dataPoint) {
        T convertedPoint = null;
        if (dataPoint != null) {
            // Each case wraps the generic point in a typed instance built from it, so the result
            // is a new object.
            switch (dataPoint.getDataType()) {
                case JUMP:
                    convertedPoint = (T) new Jump(dataPoint);
                    break;
                case JUMP_TEST:
                    convertedPoint = (T) new JumpTest(dataPoint);
                    break;
                case JUMP_BASELINE:
                    convertedPoint = (T) new JumpBaseline(dataPoint);
                    break;
                case SELF_ASSESSMENT:
                    convertedPoint = (T) new SelfAssessment(dataPoint);
                    break;
                default:
                    convertedPoint = null;
                    break;
            }
        }
        return convertedPoint;
    }

    /**
     * A null or empty input gives Collections.emptyList(), which is immutable. Otherwise the
     * output has one entry per input, in the same order. For example, a JUMP point followed by a
     * point of an unhandled type gives a list holding a Jump, then null.
     */
    public static <T extends DataPoint> List<T> convertListToType(List<DataPoint> dataPoints) {
        List convertedList;
        if ((dataPoints != null) && (dataPoints.size() != 0)) {
            convertedList = new ArrayList(dataPoints.size());

            for (DataPoint dataPoint : dataPoints) {
                T convertedPoint = createFromDataPoint(dataPoint);
                convertedList.add(convertedPoint);
            }
        } else {
            convertedList = Collections.emptyList();
        }
        return convertedList;
    }
}
