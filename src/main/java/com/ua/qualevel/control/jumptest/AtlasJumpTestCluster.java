/*
 * Holds a group of exactly four jumps and precomputes their air-time range and mean when built.
 */
package com.ua.qualevel.control.jumptest;

import com.ua.dalnelia.DeviceLog;

import io.uacf.datapoint.generated.Jump;

import java.util.List;

public class AtlasJumpTestCluster {

    public static final int NUMBER_OF_VALID_JUMPS_IN_CLUSTER = 4;
    private float airTimeRange;
    private float airTimeAverage;
    private List<Jump> clusteredJumps;

    public AtlasJumpTestCluster(List<Jump> jumps) {
        // Any other size, or null, is logged and leaves the list null and both figures at 0, so
        // getClusteredJumps then returns null.
        if (jumps != null && jumps.size() == NUMBER_OF_VALID_JUMPS_IN_CLUSTER) {
            this.clusteredJumps = jumps;
            calculateAirTimeRange();
            calculateAirTimeAverage();
        } else {
            DeviceLog.error("Number of incoming jumps in this cluster is invalid.");
        }
    }

    /**
     * Range is first minus last air time, so the jumps are expected in descending air-time order:
     * 0.52 first and 0.48 last give 0.04. A negative result is only logged.
     */
    private void calculateAirTimeRange() {
        Jump firstJump = clusteredJumps.get(0);
        Jump lastJump = clusteredJumps.get(clusteredJumps.size() - 1);

        this.airTimeRange = firstJump.getAirTime() - lastJump.getAirTime();
        if (airTimeRange < 0.0f) {
            DeviceLog.error("Airtime value should not be lower than 0, something went wrong.");
        }
    }

    private void calculateAirTimeAverage() {
        float airTimeTotal = 0.0f;
        for (Jump jump : this.clusteredJumps) {
            airTimeTotal += jump.getAirTime();
        }
        this.airTimeAverage = (airTimeTotal / this.clusteredJumps.size());
    }

    /**
     * Flags each clustered jump as scored; requires a cluster built from four jumps.
     */
    public void markJumpsAsUsedInScoring() {
        for (Jump jump : clusteredJumps) {
            jump.setScoredForTest(true);
        }
    }

    public float getAirTimeRange() {
        return airTimeRange;
    }

    public float getAirTimeAverage() {
        return airTimeAverage;
    }

    public List<Jump> getClusteredJumps() {
        return clusteredJumps;
    }
}
