/*
 * Static helpers that work out a user's jump-test baseline status and grade new jump tests against
 * it. getCurrentBaselineContext builds an AtlasBaselineContext from the latest stored baseline, or
 * none, plus recent tests. It filters tests by a recency window and a VALID result, loads the
 * baseline's own tests through AtlasJumpTestManager, sets band limits, then assigns a numeric
 * state through determineBaselineState. computeBaseline turns at least 12 jumps into a new
 * JumpBaseline, and calculatePerformance and calculatePerformanceDetail classify a test against
 * the context's band limits and earlier tests' performance. Many checks read LocalDate.now(), so
 * results shift with the current date.
 */
package com.ua.qualevel.control.jumptest.baseline;

import com.ua.qualevel.control.jumptest.AtlasJumpTestCalculator;
import com.ua.qualevel.control.jumptest.AtlasJumpTestDebugToolPreferenceManager;
import com.ua.qualevel.control.jumptest.AtlasJumpTestPerformance;
import com.ua.qualevel.control.jumptest.AtlasJumpTestPerformanceDetail;
import com.ua.qualevel.control.jumptest.AtlasJumpTestResult;
import com.ua.qualevel.control.jumptest.communication.AtlasJumpTestManager;
import com.ua.dalnelia.DeviceLog;

import io.uacf.dataseries.sdk.UacfDataseriesException;
import io.uacf.datapoint.generated.Jump;
import io.uacf.datapoint.generated.JumpBaseline;
import io.uacf.datapoint.generated.JumpTest;
import io.uacf.dataseries.sdk.model.dataseries.Interval;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * Holds no state; every method is static, and the context objects it builds are returned to the
 * caller.
 */
public class AtlasBaselineUtil {

    /**
     * A null baseline goes through the no-baseline path with a fixed 7-day eligibility window;
     * otherwise the baseline path picks the window from whether the baseline is still active.
     */
    public static AtlasBaselineContext getCurrentBaselineContext(JumpBaseline latestBaseline,
                                                                 List<JumpTest> jumpTests) {
        if (latestBaseline == null) {
            return noPreviousBaselineLogic(jumpTests);
        } else {
            return previousBaselineLogic(latestBaseline, jumpTests);
        }
    }

    /**
     * Only eligible tests are added to the context, and no band limits or current baseline are set
     * here, so determineBaselineState always takes its no-previous-baseline branch and returns 0
     * or 1.
     */
    static AtlasBaselineContext noPreviousBaselineLogic(List<JumpTest> latestJumpTests) {
        AtlasBaselineContext atlasBaselineContext = new AtlasBaselineContext();
        List<JumpTest> eligibleJumpTests = getEligibleJumpTests(latestJumpTests, false);
        if (eligibleJumpTests != null && !eligibleJumpTests.isEmpty()){
            atlasBaselineContext.addJumpTests(eligibleJumpTests);
        }
        // The latest test is picked from the whole input, not the eligible subset, so an invalid
        // latest test, or an empty or null list, makes isBaselinePossible false and the state 0.
        JumpTest latestJumpTest = getLatestJumpTest(latestJumpTests);
        atlasBaselineContext.setState(determineBaselineState(atlasBaselineContext, latestJumpTest));
        return atlasBaselineContext;
    }

    static AtlasBaselineContext previousBaselineLogic(JumpBaseline latestBaseline,
                                                      List<JumpTest> jumpTests) {
        AtlasBaselineContext baselineContext = new AtlasBaselineContext();

        // The window is 14 days while the baseline ended no more than 14 days ago, else 7 days.
        List<JumpTest> eligibleJumpTests = getEligibleJumpTests(jumpTests,
                isBaselineActive(latestBaseline));
        if (latestBaseline != null) {
            // The band limits come from the stored baseline and are what calculatePerformance
            // later compares each test against.
            float moderateDifference = AtlasJumpTestCalculator.getModerateDifference(latestBaseline);
            float ubl = AtlasJumpTestCalculator.getUpperBandLimit(latestBaseline,
                    moderateDifference);
            float lbl = AtlasJumpTestCalculator.getLowerBandLimit(latestBaseline,
                    moderateDifference);
            baselineContext.setUpperBandLimit(ubl);
            baselineContext.setLowerBandLimit(lbl);
            List<JumpTest> baselineJumps;
            try {
                // Reads the tests recorded between the baseline's start and end. On a data-series
                // failure the error is logged and the baseline is kept with an empty test list, so
                // isTrending then has no baseline tests to fall back on.
                baselineJumps = AtlasJumpTestManager.getInstance()
                        .readJumpTests(latestBaseline.getStart().asDate(),
                                latestBaseline.getEnd().asDate());
            } catch (UacfDataseriesException e) {
                DeviceLog.error("Could Not Get Jumps from latest baseline",e);
                baselineJumps = Collections.emptyList();
            }
            // Repeated tests are dropped so only non-repeat tests count as the ones used for the
            // current baseline.
            baselineContext.setCurrentBaseline(latestBaseline,
                    trimRepeatedTests(baselineJumps));
        }
        baselineContext.addJumpTests(eligibleJumpTests);
        // Unlike the no-baseline path, the latest test here comes from the eligible list, so it is
        // VALID and recent, or null when none qualify.
        baselineContext.setState(determineBaselineState(baselineContext,
                getLatestJumpTest(eligibleJumpTests)));
        return baselineContext;
    }

    /**
     * Keeps, in the original order, every test whose performance detail is not REPEATED_TEST; the
     * input list must not be null.
     */
    static List<JumpTest> trimRepeatedTests(List<JumpTest> jumpTests) {
        List<JumpTest> trimmedTests = new ArrayList<>();
        for (JumpTest jumpTest : jumpTests) {
            if (jumpTest.getPerformanceDetail() != AtlasJumpTestPerformanceDetail.REPEATED_TEST.value) {
                trimmedTests.add(jumpTest);
            }
        }
        return trimmedTests;
    }

    /**
     * Counts whole calendar days from the end date to today. Example: a baseline ending on the 1st
     * is active through the 15th (14 days) and inactive on the 16th (15 days). An end date in the
     * future gives a negative count and is active; null is inactive.
     */
    static boolean isBaselineActive(JumpBaseline baseline) {
        boolean isActive = false;
        if (baseline != null) {
            LocalDate endDate = LocalDate.fromDateFields(baseline.getEnd().asDate());
            int daysBetween = Days.daysBetween(endDate, LocalDate.now()).getDays();
            if (daysBetween <= 14) {
                isActive = true;
            }
        }
        return isActive;
    }

    /**
     * Statistics come from the jumps, while the baseline's date range comes from the jump tests.
     * Null is returned when no sums are produced, when fewer than 12 jumps are summed, or when the
     * tests give no interval.
     */
    public static JumpBaseline computeBaseline(List<JumpTest> jumpTests, List<Jump> jumps) {
        JumpBaseline jumpBaseline = null;
        AtlasJumpTestCalculator.JumpTestSums sums = AtlasJumpTestCalculator.getJumpTestSums(jumps);
        if (sums != null) {
            // Example: 11 jumps yield null; 12 yield a baseline with their air-time average and
            // standard deviation.
            if (sums.getNumElements() >= 12) {
                float avgAirTime = AtlasJumpTestCalculator.getAverage(sums.getAirTimeSum(),
                        sums.getNumElements());
                float stdDev = AtlasJumpTestCalculator.getStandardDeviation(
                        sums.getAirTimeSumOfSquares(), avgAirTime, sums.getNumElements());
                Interval baselineInterval = AtlasJumpTestCalculator.getInterval(jumpTests);
                if (baselineInterval == null){
                    DeviceLog.error("Jumps do not have Date");
                } else {
                    jumpBaseline = new JumpBaseline(AtlasJumpTestCalculator.timeToDate(baselineInterval.getStart())
                            , AtlasJumpTestCalculator.timeToDate(baselineInterval.getEnd()));
                    jumpBaseline.setAirTimeAverage(avgAirTime);
                    jumpBaseline.setAirTimeStandardDeviation(stdDev);
                }

            }
        }
        return jumpBaseline;
    }

    // States: 0 = no baseline, 1 = baseline established, 2 = no new baseline, 3 = new baseline possible
    static int determineBaselineState(AtlasBaselineContext baselineContext, JumpTest latestJump) {
        // The default 1 survives when a baseline is possible, whether or not an earlier one
        // existed and was still running. With an unexpired baseline, state 3 is checked before
        // isBaselinePossible, so a possible re-baseline wins. An expired baseline that cannot be
        // replaced gives 2, not 0, since one has existed.
        int state = 1;
        if (!hasPreviousBaseline(baselineContext)) {
            if (!isBaselinePossible(baselineContext, latestJump)) {
                state = 0;
            }
        } else if (!isPreviousBaselineExpired(baselineContext)) {
            if (isReBaselinePossible(baselineContext)) {
                state = 3;
            } else if (!isBaselinePossible(baselineContext, latestJump)) {
                state = 2;
            }
        } else {
            if (!isBaselinePossible(baselineContext, latestJump)) {
                state = 2;
            }
        }
        return state;
    }

    static boolean hasPreviousBaseline(AtlasBaselineContext baselineContext) {
        JumpBaseline previousJumpBaseline = baselineContext.getCurrentBaseline();
        return previousJumpBaseline != null;
    }

    static boolean isPreviousBaselineExpired(AtlasBaselineContext baselineContext) {
        // Expired when the end date is more than 14 days past, or when the context reports no days
        // left in the baseline.
        return !isBaselineActive(baselineContext.getCurrentBaseline()) ||
                baselineContext.getDaysRemainingInBaseline(false) <= 0;

    }

    /**
     * Impossible when the latest test is missing or not VALID, when no jumps are eligible within 7
     * days, or when fewer days remain towards a new baseline than real jumps still needed.
     */
    static boolean isBaselinePossible(AtlasBaselineContext atlasBaselineContext,
                                                     JumpTest latestJump) {
        boolean isPossible = true;
        if (latestJump == null || latestJump.getResult() != AtlasJumpTestResult.VALID.value) {
            isPossible = false;
        } else {
            long daysRemaining = atlasBaselineContext.getDaysRemainingTowardsNewBaseline(true);
            int jumpsForNextBaseline = atlasBaselineContext.getRealJumpsUntilNextBaseline();
            int numOfEligibleJumps = atlasBaselineContext.getNumJumpsEligible(7);
            if (numOfEligibleJumps <= 0 ||
                    (int) daysRemaining - jumpsForNextBaseline < 0) {
                isPossible = false;
            }
        }
        return isPossible;
    }

    /**
     * A null context or baseline returns false, since result only takes isPossible inside the
     * baseline branch. Otherwise re-baselining is impossible once today is past the end date plus
     * 14 days, or when the days left in the baseline are fewer than the jumps still needed.
     */
    static boolean isReBaselinePossible(AtlasBaselineContext baselineContext) {
        boolean isPossible = true;
        boolean result = false;
        if (baselineContext != null) {
            JumpBaseline baseline = baselineContext.getCurrentBaseline();
            if (baseline != null) {
                LocalDate now = LocalDate.now();
                LocalDate expirationDate = LocalDate.fromDateFields(baseline.getEnd().asDate());
                expirationDate = expirationDate.plusDays(14);

                // The day exactly 14 days after the end still passes, matching isInBaselineWindow.
                if (now.isAfter(expirationDate)) {
                    isPossible = false;
                } else {
                    long daysRemaining = baselineContext.getDaysRemainingInBaseline(true);
                    int jumpsUntilBaseline = baselineContext.getJumpsUntilReBaseline();
                    if (daysRemaining - jumpsUntilBaseline < 0) {
                        isPossible = false;
                    }
                }
                result = isPossible;
            }
        }
        return result;
    }

    /**
     * Linear scan on end timestamps; because the comparison is strict, ties keep the first test
     * encountered. Null or empty input returns null, and every test must have a non-null end.
     */
    public static JumpTest getLatestJumpTest(List<JumpTest> jumpTests) {
        JumpTest latest = null;
        if (jumpTests == null || jumpTests.isEmpty()) {
            //Do Nothing
        } else {
            for (JumpTest jumpTest : jumpTests) {
                if (latest == null || latest.getEnd().asTimestamp() < jumpTest.getEnd().asTimestamp()) {
                    latest = jumpTest;
                }
            }
        }
        return latest;
    }

    /**
     * Null or empty input gives an immutable empty list; otherwise a new list holding only tests
     * that pass isValidForBaseline, in input order.
     */
    static List<JumpTest> getEligibleJumpTests(List<JumpTest> jumpTests, boolean baselineActive) {
        List<JumpTest> eligibleTests;
        if (jumpTests == null || jumpTests.isEmpty()) {
            eligibleTests = Collections.emptyList();
        } else {
            eligibleTests = new ArrayList<>();
            for (JumpTest jumpTest : jumpTests) {
                if (isValidForBaseline(jumpTest, baselineActive)) {
                    eligibleTests.add(jumpTest);
                }
            }
        }
        return eligibleTests;
    }

    private static boolean isValidForBaseline(JumpTest jumpTest,
                                              boolean isCurrentBaselineActive) {
        LocalDate now = LocalDate.now();
        // Example with a 7-day window on the 10th: the cutoff is the 3rd, and isAfter is strict,
        // so a test ending on the 3rd is excluded and one ending on the 4th is kept.
        int windowLength = isCurrentBaselineActive ? 14 : 7;
        LocalDate eligibilityWindow = now.minusDays(windowLength);
        LocalDate jumpDate = LocalDate.fromDateFields(AtlasJumpTestCalculator.timeToDate(jumpTest.getEnd()));
        boolean withinValidTime = jumpDate.isAfter(eligibilityWindow);
        return withinValidTime && jumpTest.getResult() == AtlasJumpTestResult.VALID.value;
    }

    /**
     * Returns 0 and logs when the test, context or baseline is missing, or the context reports the
     * baseline inactive or not possible to re-baseline.
     */
    public static int calculatePerformance(JumpTest jumpTestResult,
                                           AtlasBaselineContext baselineContext) {
        int performance = 0;
        if (jumpTestResult != null && baselineContext != null
                && baselineContext.getCurrentBaseline() != null &&
                baselineContext.isBaselineActiveAndPossibleToRebaseline()) {
            float ubl = baselineContext.getUpperBandLimit();
            float lbl = baselineContext.getLowerBandLimit();
            // The test's air-time average plus or minus one standard deviation is compared with
            // the band. Example: average 500, deviation 20, upper limit 470 gives 480 > 470, so
            // ABOVE; BELOW needs average plus deviation under the lower limit; anything else is
            // NORMAL.
            performance = jumpTestResult.getAirTimeAverage() -
                    jumpTestResult.getAirTimeStandardDeviation() > ubl ?
                    AtlasJumpTestPerformance.ABOVE.value : jumpTestResult.getAirTimeAverage() +
                    jumpTestResult.getAirTimeStandardDeviation() < lbl ?
                    AtlasJumpTestPerformance.BELOW.value : AtlasJumpTestPerformance.NORMAL.value;
        } else {
            DeviceLog.info("No current baseline, setting performance to 0.");
        }
        return performance;
    }


    /**
     * Checks run in a fixed order: the same-day repeat check first, then NO_BASELINE for a missing
     * context, missing baseline or inactive baseline, then TREND or NO_TREND from isTrending with
     * the given performance.
     */
    public static int calculatePerformanceDetail(JumpTest jumpTest,
                                                 JumpTest latestJumpTest,
                                                 AtlasBaselineContext atlasBaselineContext,
                                                 int performance) {
        int value;
        // The debug preference is read on every call, so turning it off stops repeat detection for
        // later calls.
        final boolean performSameDayJumpTestVerification = AtlasJumpTestDebugToolPreferenceManager.sharedInstance()
                .getShouldPerformSameDayJumpTestVerification();
        // A repeat needs two different tests on the same day; passing the latest test itself never
        // counts as a repeat.
        if (latestJumpTest != null && jumpTest != null && !isSameJumpTest(jumpTest, latestJumpTest)
                && AtlasJumpTestCalculator.isSameDay(jumpTest, latestJumpTest) && performSameDayJumpTestVerification) {
            value = AtlasJumpTestPerformanceDetail.REPEATED_TEST.value;
        } else if (atlasBaselineContext == null) {
            value = AtlasJumpTestPerformanceDetail.NO_BASELINE.value;
        } else {
            JumpBaseline baseline = atlasBaselineContext.getCurrentBaseline();
            if (baseline == null || !atlasBaselineContext.isBaselineActiveAndPossibleToRebaseline()) {
                value = AtlasJumpTestPerformanceDetail.NO_BASELINE.value;
            } else {
                value = isTrending(atlasBaselineContext, jumpTest, performance) ?
                        AtlasJumpTestPerformanceDetail.TREND.value :
                        AtlasJumpTestPerformanceDetail.NO_TREND.value;

            }
        }
        return value;
    }

    /**
     * Null arguments, or a missing start or end, give false; the date checks come first, so even
     * the same instance without dates is not the same test. Otherwise the two match by identity,
     * or by equal start and end timestamps, averages, deviation and result.
     */
    public static boolean isSameJumpTest(JumpTest jumpTest1, JumpTest jumpTest2) {
        boolean result = false;
        if (jumpTest1 != null && jumpTest2 != null) {
            if (jumpTest1.getStart() == null || jumpTest2.getStart() == null) {
                DeviceLog.error("A jump Test does not have a start date");
            } else if (jumpTest1.getEnd() == null || jumpTest2.getEnd() == null) {
                DeviceLog.error("A Jump Test does not have an end date");
            } else {
                if (jumpTest1 == jumpTest2) {
                    result = true;
                } else {
                    result = jumpTest1.getStart().asTimestamp() == jumpTest2.getStart().asTimestamp() &&
                            jumpTest1.getEnd().asTimestamp() == jumpTest2.getEnd().asTimestamp() &&
                            jumpTest1.getAirTimeAverage() == jumpTest2.getAirTimeAverage() &&
                            jumpTest1.getGroundContactTimeAverage() == jumpTest2.getGroundContactTimeAverage() &&
                            jumpTest1.getAirTimeStandardDeviation() == jumpTest2.getAirTimeStandardDeviation() &&
                            jumpTest1.getResult() == jumpTest2.getResult();
                }
            }
        }
        return result;
    }

    public static List<JumpTest> trimJumpsToBaseline(List<JumpTest> jumpTests) {
        // Keeps the 3 most recent tests, newest first.
        return trimJumpTestList(jumpTests, 3);
    }

    /**
     * Repeatedly takes the latest test from a copy and removes it, so the result is ordered newest
     * first and the caller's list is untouched. Example: 5 tests and number 3 give the three
     * newest; 2 tests and number 3 give both; number 0 gives an empty list.
     */
    public static List<JumpTest> trimJumpTestList(List<JumpTest> jumpTests, int number) {
        List<JumpTest> trimmedJumpList;
        if (jumpTests == null || jumpTests.isEmpty()) {
            trimmedJumpList = Collections.emptyList();
        } else {
            List<JumpTest> discardingList = new ArrayList<>(jumpTests);
            trimmedJumpList = new ArrayList<>(number);
            for (int i = 0; i < number; i++) {
                JumpTest latestJumpTest = getLatestJumpTest(discardingList);
                trimmedJumpList.add(latestJumpTest);
                discardingList.remove(latestJumpTest);
                if(discardingList.isEmpty()){
                    break;
                }
            }
        }
        return trimmedJumpList;
    }

    /**
     * Compares against the tests counted towards the next baseline, minus copies of this test. If
     * fewer than two remain, the newest tests used for the current baseline top the list up to
     * two.
     */
    public static boolean isTrending(AtlasBaselineContext baselineContext,
                                     JumpTest jumpTest,
                                     int performance) {
        boolean result = false;
        if (baselineContext == null) {
            // If there isn't an AtlasBaselineContext, then we don't have any trending jumps to compare.
            DeviceLog.error("Cannot find trend in null Baseline Context.");
        } else {
            List<JumpTest> previousJumpTests = filterSameJumps(baselineContext.getJumpsTowardsNextBaseline(),
                    jumpTest);
            if (previousJumpTests.size() < 2) {
                // Example: with no earlier tests towards the next baseline, the two newest
                // baseline tests are taken; with one, only the newest.
                int remainingJumpTest = 2 - previousJumpTests.size();
                List<JumpTest> remainingJumps = trimJumpTestList(baselineContext.getJumpsUsedForCurrentBaseline(),
                        remainingJumpTest);
                previousJumpTests.addAll(remainingJumps);
            }

            // Still fewer than two when the baseline list is short or empty, so there is nothing
            // to compare and no trend.
            if (previousJumpTests.size() < 2) {
                return result;
            } else {
                // Trending only when every previous test has the same performance
                result = true;
                // Every collected test must match, so with more than two tests towards the next
                // baseline all of them must share the performance.
                for (JumpTest previousTest : previousJumpTests) {
                    if (previousTest.getPerformance() != performance) {
                        result = false;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Works on a copy so removal does not disturb the loop over the input. Each matching entry is
     * removed from the copy by equals, and the input list is left unchanged.
     */
    public static List<JumpTest> filterSameJumps(List<JumpTest> jumpTests,
                                                 JumpTest jumpTest) {
        List<JumpTest> filteredList = new ArrayList<>(jumpTests);
        for (JumpTest insertedTest : jumpTests) {
            if (isSameJumpTest(insertedTest, jumpTest)) {
                filteredList.remove(insertedTest);
            }

        }
        return filteredList;
    }

    /**
     * True from any earlier date through the 14th day after the end date; a null baseline gives
     * false. This is the same window isReBaselinePossible checks first.
     */
    public static boolean isInBaselineWindow(JumpBaseline currentBaseline) {
        boolean result = false;
        if (currentBaseline != null) {
            LocalDate now = LocalDate.now();
            LocalDate expirationDate = LocalDate.fromDateFields(currentBaseline.getEnd().asDate());
            expirationDate = expirationDate.plusDays(14);
            if (now.isBefore(expirationDate) || now.isEqual(expirationDate)) {
                result = true;
            }
        }
        return result;
    }


}
