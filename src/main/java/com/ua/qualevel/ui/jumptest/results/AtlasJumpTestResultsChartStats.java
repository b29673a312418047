/*
 * Turns a list of jumps into chart data for a jump test. The data is a sequence of width/height
 * points that alternate air time and ground contact, plus the total time span, the highest air
 * time and an average over the valid jumps. setJumps copies and sorts the list, then calls
 * calculateStats, which rebuilds every derived field, so the getters reflect only the most recent
 * setJumps call. getTimeToXRatio and getTimeToYRatio turn that span and maxValue into scale
 * factors for a drawing area of a given size.
 */
package com.ua.qualevel.ui.jumptest.results;

import com.ua.qualevel.control.jumptest.AtlasJumpTestCalculator;
import com.ua.qualevel.control.jumptest.AtlasJumpTestResult;

import io.uacf.datapoint.generated.Jump;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AtlasJumpTestResultsChartStats {

    /**
     * One chart segment: width adds to the time span, and height is the air time, or 0 for a
     * ground contact segment.
     */
    class StatPoint {
        float width;
        float height;
        boolean valid;

        /**
         * Takes height before width, the reverse of the field order, so new StatPoint(0,
         * groundTime, ...) gives a zero-height point that is groundTime wide.
         */
        StatPoint(float height, float width, boolean valid) {
            this.height = height;
            this.width = width;
            this.valid = valid;
        }

        public float getHeight() {
            return height;
        }

        public float getWidth() {
            return width;
        }

        public boolean isValid() {
            return valid;
        }
    }

    private static final long MAXIMUM_AIRTIME = 1000;
    /**
     * Height scale for getTimeToYRatio; it starts at MAXIMUM_AIRTIME, 1000, until setMaxValue
     * changes it.
     */
    private long maxValue = MAXIMUM_AIRTIME;
    private List<Jump> jumps;
    private List<StatPoint> statPoints;
    private float jumpTimeSpan;
    private float maxAirTime;
    private float totalAirTime;
    private float avgAirTime;
    private boolean validJumpTest;
    /**
     * Orders jumps by start timestamp, latest first: a positive difference of rhs minus lhs puts
     * rhs ahead.
     */
    private Comparator<Jump> comparator = new Comparator<Jump>() {
        @Override
        public int compare(final Jump lhs, final Jump rhs) {
            return (int) (rhs.getStart().asTimestamp() - lhs.getStart().asTimestamp());
        }
    };

    public AtlasJumpTestResultsChartStats(List<Jump> jumps) {
        setJumps(jumps);
    }

    void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
    }

    void setJumps(List<Jump> jumps) {
        // Keeps a copy, so later changes to the caller's list do not reach the stats. The sort
        // below works on this copy, not on the caller's list.
        this.jumps = new ArrayList<Jump>(jumps);
        Collections.sort(this.jumps, comparator);
        calculateStats();
    }

    List<Jump> getJumps() {
        return jumps;
    }

    float getJumpTimeSpan() {
        return jumpTimeSpan;
    }

    float getAverageAirTime() {
        return avgAirTime;
    }

    float getMaxAirTime() {
        return maxAirTime;
    }

    /**
     * Rebuilds every point from the jumps. maxAirTime and totalAirTime are reset here, so a
     * second setJumps call starts from zero.
     */
    private void calculateStats() {
        maxAirTime = 0;
        totalAirTime = 0;
        if (statPoints == null) {
            statPoints = new ArrayList<StatPoint>();
        }
        statPoints.clear();

        Jump startJump = null;
        Jump endJump = null;
        boolean firstJump = false;

        validJumpTest = true;

        boolean validTest = true;
        int numValidJumps = 0;

        // With fewer than five jumps the per-jump air and ground checks below are skipped, so
        // every jump point keeps valid true and counts toward totalAirTime, and the run ends with
        // a padding segment instead of an average.
        if (jumps.size() < 5) {
            validTest = false;
            validJumpTest = false;
        }


        for (Jump jump : jumps) {
            if (startJump == null || startJump.getStart().asTimestamp() > jump.getStart().asTimestamp()) {
                startJump = jump;
            }

            if (endJump == null || endJump.getEnd().asTimestamp() < jump.getEnd().asTimestamp()) {
                endJump = jump;
            }

            // Both times are scaled by 1000 before the checks, the sums and the point sizes.
            float airTime = jump.getAirTime() * 1000;
            float groundTime = jump.getGroundContactTime() * 1000;

            boolean airTimeValid = true;
            boolean groundTimeValid = true;
            boolean realValid = true;

            if (validTest) {
                airTimeValid = AtlasJumpTestCalculator.isValidAirTime(airTime);
                groundTimeValid = AtlasJumpTestCalculator.isValidGroundContactTime(groundTime);

                // The first jump in the list has no ground point before it, so only its air time
                // decides whether it counts; later jumps need both checks to pass.
                if (!firstJump) {
                    realValid = airTimeValid;
                } else {
                    if (!airTimeValid || !groundTimeValid) {
                        realValid = false;
                    }
                }
            }

            // Example: air times 400 and 300, with a ground time of 200 for the second jump, give
            // points 400 wide, 200 wide with height 0, and 300 wide, and a jumpTimeSpan of 400 +
            // 200 + 300 = 900.
            if (!firstJump) {
                firstJump = true;
                statPoints.add(new StatPoint(airTime, airTime, airTimeValid));
                jumpTimeSpan = airTime;
            } else {
                statPoints.add(new StatPoint(0, groundTime, groundTimeValid));
                statPoints.add(new StatPoint(airTime, airTime, airTimeValid));
                jumpTimeSpan += airTime + groundTime;
            }


            if (airTime > maxAirTime) {
                maxAirTime = airTime;
            }

            if (realValid) {
                totalAirTime += airTime;
                numValidJumps++;
            }

        }

        // isValidJumpTest returns the value set here from the calculator's verdict over all jumps,
        // which replaces the assignments to validJumpTest above.
        validJumpTest = AtlasJumpTestCalculator.getJumpTestResultFromJumps(jumps) == AtlasJumpTestResult.VALID;

        // fill in missing jumps to build full test, just 0's
        if (!validTest) {
            // With 3 jumps spanning 600, the padding segment is 400 wide and jumpTimeSpan becomes
            // 1000, as if all five jumps had taken the same time; on this path avgAirTime is not
            // assigned and keeps any earlier value.
            float realTestTime = getRemainingSpan(jumpTimeSpan, jumps.size());
            statPoints.add(new StatPoint(0, realTestTime, false));
            jumpTimeSpan += realTestTime;
        } else {
            // Only reached with 5 or more jumps. If none of them is valid, numValidJumps is 0 and
            // the average is 0.
            avgAirTime = numValidJumps > 0 ? totalAirTime / numValidJumps : 0;
        }
    }

    // Extrapolates the time span of the jumps still missing from a full test of 5 jumps
    static float getRemainingSpan(final float jumpTimeSpan, final int size) {
        // size / 5 is the share of the test done, and the remaining share times the time per share
        // is the span still missing, e.g. size 3 and span 600 give 0.4 × (600 / 0.6) = 400.
        final float testPercentage = size / 5.0F;
        final float otherPercentage = 1 - testPercentage;
        final float otherTime = otherPercentage * (jumpTimeSpan / testPercentage);

        return otherTime;
    }

    float getTimeToXRatio(float startX, float endX) {
        // Drawing units per unit of time along x, e.g. a width of 500 over a jumpTimeSpan of 1000
        // gives 0.5; abs makes the order of startX and endX irrelevant.
        float paddedWidth = Math.abs(endX - startX);
        return paddedWidth / jumpTimeSpan;
    }

    float getTimeToYRatio(float startY, float endY) {
        float paddedHeight = Math.abs(endY - startY);
        // Works like the x ratio but divides by maxValue, so a height of 300 with the default 1000
        // gives 0.3.
        return paddedHeight / maxValue;
    }

    /**
     * Returns the live list, which the next setJumps call clears and refills.
     */
    List<StatPoint> getPathPoints() {
        return statPoints;
    }


    boolean isValidJumpTest() {
        return validJumpTest;
    }
}
