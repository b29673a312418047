/*
 * Event that carries computed splits graph data together with the SplitInterval it was built for.
 * Unlike the other events here, it does not extend AbstractEvent and has no event name. Both
 * fields have setters, so a receiver can change it after it is posted.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.graphs.splits.SplitInterval;
import com.velvadex.android.graphs.splits.SplitsGraphData;

import java.util.List;

public class SplitsGraphDataReadyEvent {

    /**
     * Held by reference, not copied, so changes the creator makes to the list show through
     * getSplitsGraphData.
     */
    private List<SplitsGraphData> splitsGraphData;
    private SplitInterval splitInterval;

    public SplitsGraphDataReadyEvent(List<SplitsGraphData> splitsGraphData, SplitInterval splitInterval) {
        this.splitsGraphData = splitsGraphData;
        this.splitInterval = splitInterval;
    }

    public List<SplitsGraphData> getSplitsGraphData() {
        return splitsGraphData;
    }

    public void setSplitsGraphData(List<SplitsGraphData> splitsGraphData) {
        this.splitsGraphData = splitsGraphData;
    }

    public SplitInterval getSplitInterval() {
        return splitInterval;
    }

    public void setSplitInterval(SplitInterval splitInterval) {
        this.splitInterval = splitInterval;
    }

}
