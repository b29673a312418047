/*
 * Tracks a jump baseline, the jump tests that produced it, and the valid jump tests gathered
 * toward the next baseline, and works out how many days and jumps remain. Tests enter through
 * addJumpTest or addJumpTests, which filter them with canAddJumpTest. When canBaseline passes,
 * attemptToBaseline turns the pending list into the used list and clears it. Day counts compare
 * Joda LocalDate values with the current date, so the results change as days pass. The state and
 * the band limits are plain fields that callers set.
 */
package com.ua.qualevel.control.jumptest.baseline;

import com.ua.qualevel.control.jumptest.AtlasJumpTestCalculator;
import com.ua.qualevel.control.jumptest.AtlasJumpTestDebugToolPreferenceManager;
import com.ua.qualevel.control.jumptest.AtlasJumpTestResult;
import com.ua.dalnelia.DeviceLog;

import io.uacf.datapoint.generated.Jump;
import io.uacf.datapoint.generated.JumpBaseline;
import io.uacf.datapoint.generated.JumpTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class AtlasBaselineContext {

    /**
     * Starts at ERROR (-1) until a caller sets it; getJumpsUntilNextBaseline compares it with
     * ACTIVE_BASELINE.
     */
    private @AtlasBaselineState
    int state = AtlasBaselineState.ERROR;

    private JumpBaseline currentBaseline;
    private  List<JumpTest> jumpsUsedForCurrentBaseline;
    /**
     * Can be null, either before the first add or after a successful attemptToBaseline; the
     * getters return an empty list in that case.
     */
    private List<JumpTest> jumpsTowardsNextBaseline;
    /**
     * Written only in getDaysRemainingTowardsNewBaseline's loop, so it keeps the result of the
     * last end-time comparison after the call returns.
     */
    private boolean isEarliest;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    private float upperBandLimit = 0;
    private float lowerBandLimit = 0;
    private JumpTest latestJumpTest;

    private boolean isFirstBaseline = false;

    public long getDaysRemainingInBaseline() {
        // Uses the rebaseline countdown when AtlasBaselineUtil reports a rebaseline is possible,
        // and the new-baseline countdown otherwise; false means a shortfall of days is reported as
        // 7.
        return AtlasBaselineUtil.isReBaselinePossible(this) ? getDaysRemainingInBaseline(false) : getDaysRemainingTowardsNewBaseline(false);
    }

    /**
     * Counts the days from today until 7 days after the end of the earliest pending test that
     * ended within the last 6 days.
     */
    public long getDaysRemainingTowardsNewBaseline(boolean ignoreJumpTestExpiration) {
        JumpTest earliestJumpTest = null;
        long daysRemainingInJumpTest;
        if (jumpsTowardsNextBaseline != null && !jumpsTowardsNextBaseline.isEmpty()) {
            // Set when a jump test was started today; today is then not counted as a remaining day
            boolean continuableTestOverDay = false;

            LocalDate todayDate = new LocalDate();
            // The window starts 6 days ago; for example, if today is the 20th it starts on the
            // 14th, so a test that ended on the 13th is out of range.
            LocalDate startDate = todayDate.minusDays((int) AtlasBaselineConstants.MIN_DAYS_LEFT_TO_BASELINE_WITH_ONE_JUMP);
            for (JumpTest jumpTest : jumpsTowardsNextBaseline) {
                boolean isJumpTestInValidRange;
                LocalDate jumpEndDate = LocalDate.fromDateFields(jumpTest.getEnd().asDate());

                isJumpTestInValidRange = (startDate.isEqual(jumpEndDate) || startDate.isBefore(jumpEndDate));

                if (earliestJumpTest == null && isJumpTestInValidRange) {
                    earliestJumpTest = jumpTest;
                }
                // keep the earliest jump test that is in valid range
                else if (earliestJumpTest != null) {
                    isEarliest = jumpTest.getEnd().asTimestamp() < earliestJumpTest.getEnd().asTimestamp();

                    if (isJumpTestInValidRange && isEarliest) {
                        earliestJumpTest = jumpTest;
                    }
                }

                // Checked for every pending test, whether it is in range or not.
                LocalDate jumpStartDate = LocalDate.fromDateFields(jumpTest.getStart().asDate());
                if (jumpStartDate.isEqual(todayDate)) {
                    continuableTestOverDay = true;
                }
            }

            if (earliestJumpTest == null) {
                daysRemainingInJumpTest = AtlasBaselineConstants.BASELINE_JUMPTEST_EXPIRATION_DAYS;
            } else {
                // can guarantee that earliestJumpTest is set and valid here
                Date earliestJumpTestEndDate = AtlasJumpTestCalculator.timeToDate(earliestJumpTest.getEnd());

                LocalDate earliestJumpExpirationDay = LocalDate.fromDateFields(earliestJumpTestEndDate);
                // Example: the earliest test ended 3 days ago, so the expiry is 4 days ahead and
                // the exclusive count is 4, or 3 if a test started today.
                LocalDate expiryDate = earliestJumpExpirationDay.plusDays((int) AtlasBaselineConstants.BASELINE_JUMPTEST_EXPIRATION_DAYS);

                int totalDaysRemaining = getExclusiveDaysBetweenDates(todayDate, expiryDate);
                if (continuableTestOverDay) {
                    totalDaysRemaining--;
                }

                int realJumpsUntilBaseline = getRealJumpsUntilNextBaseline();
                // needed is 3 minus the tests started in the last 7 days. With 1 day left and 2
                // jumps needed, diff is -1, so 7 is reported unless ignoreJumpTestExpiration is
                // set, which gives 1.
                int diff = totalDaysRemaining - realJumpsUntilBaseline;
                if ( diff < 0 && !ignoreJumpTestExpiration)
                {
                    daysRemainingInJumpTest = AtlasBaselineConstants.BASELINE_JUMPTEST_EXPIRATION_DAYS;
                }
                else
                {
                    daysRemainingInJumpTest = totalDaysRemaining >= 0 ? totalDaysRemaining : 0;
                }
            }
        } else {
            daysRemainingInJumpTest = AtlasBaselineConstants.BASELINE_JUMPTEST_EXPIRATION_DAYS;
        }

        return daysRemainingInJumpTest;
    }

    /**
     * With an active baseline, counts inclusively from today to 14 days after the baseline's end.
     * Otherwise it falls back to the new-baseline count, passing the flag along.
     */
    public long getDaysRemainingInBaseline(boolean considerExpiredJumpsInCalculation) {
        long daysRemainingInBaseline;
        if (currentBaseline != null && AtlasBaselineUtil.isBaselineActive(currentBaseline)) {
            int totalDaysRemaining;
            Date currentBaselineEndDate = AtlasJumpTestCalculator.timeToDate(currentBaseline.getEnd());
            LocalDate todayDate = new LocalDate();
            LocalDate latestJumpExpirationDay = LocalDate.fromDateFields(currentBaselineEndDate);
            LocalDate expiryDate = latestJumpExpirationDay.plusDays((int)AtlasBaselineConstants.BASELINE_EXPIRATION_DAYS);

            // A jump test started today means today is not counted as a remaining day
            boolean continuableTestOverDay = false;

            if (jumpsTowardsNextBaseline != null) {
                for (JumpTest jumpTest : jumpsTowardsNextBaseline) {
                    LocalDate jumpStartDate = LocalDate.fromDateFields(jumpTest.getStart().asDate());
                    if (jumpStartDate.isEqual(todayDate)) {
                        continuableTestOverDay = true;
                    }
                }
            }

            // This count is inclusive, while the new-baseline path is exclusive. A baseline that
            // ended today gives 14 + 1 = 15.
            totalDaysRemaining = getInclusiveDaysBetweenDates(todayDate, expiryDate);
            if (continuableTestOverDay) {
                totalDaysRemaining--;
            }

            int realJumpsToBaseline = getRealJumpsReBaseline();
            int difference = totalDaysRemaining - realJumpsToBaseline;
            // A shortfall reports BASELINE_JUMPTEST_EXPIRATION_DAYS (7), not the 14-day baseline
            // span.
            if (difference < 0 && !considerExpiredJumpsInCalculation){
                daysRemainingInBaseline = AtlasBaselineConstants.BASELINE_JUMPTEST_EXPIRATION_DAYS;
            }
            else{
                daysRemainingInBaseline = totalDaysRemaining >= 0 ? totalDaysRemaining : 0;
            }
        } else {
            daysRemainingInBaseline = getDaysRemainingTowardsNewBaseline(considerExpiredJumpsInCalculation);
        }
        return daysRemainingInBaseline;
    }

    /**
     * Days.daysBetween counts whole days and is negative when laterDay comes before earlierDay.
     */
    int getInclusiveDaysBetweenDates(LocalDate earlierDay, LocalDate laterDay) {
        return Days.daysBetween(earlierDay, laterDay).getDays() + 1;
    }

    int getExclusiveDaysBetweenDates(LocalDate earlierDay, LocalDate laterDay) {
        return Days.daysBetween(earlierDay, laterDay).getDays();
    }

    public int getRealJumpsUntilNextBaseline()
    {
        int numJumpsUntilBaseline;

        // Counts pending tests started within the last 7 days. The result drops below zero when
        // more than three qualify; for example, 4 tests give -1.
        int numRealJumpsToday = getNumJumpsEligible((int) AtlasBaselineConstants.BASELINE_JUMPTEST_EXPIRATION_DAYS);
        numJumpsUntilBaseline = AtlasBaselineConstants.NUM_OF_JUMP_TESTS_TO_BASELINE - numRealJumpsToday;

        return numJumpsUntilBaseline;
    }

    public int getRealJumpsReBaseline()
    {
        int numJumpsToRebaseline;
        // Same as above, but over the 14-day window.
        int numRealJumpsToday = getNumJumpsEligible((int) AtlasBaselineConstants.BASELINE_EXPIRATION_DAYS);
        numJumpsToRebaseline = AtlasBaselineConstants.NUM_OF_JUMP_TESTS_TO_BASELINE - numRealJumpsToday;

        return numJumpsToRebaseline;
    }

    public int getJumpsUntilReBaseline()
    {
        int numJumpsToRebaseline = getRealJumpsReBaseline();
        // True makes the day count the raw value clamped at zero rather than the 7 substitute. If
        // fewer days remain than jumps needed, the result is the full three.
        long daysRemainingInBaseline = getDaysRemainingInBaseline(true);
        long diff = daysRemainingInBaseline - numJumpsToRebaseline;
        if (diff < 0){
            // send 3 even if you will never reach baseline
            numJumpsToRebaseline = 3;
        }

        return numJumpsToRebaseline;
    }

    public int getJumpsUntilNextBaseline(){

        int numJumpsToNextBaseline;
        // The 14-day count is used only when a baseline exists and the state field is
        // ACTIVE_BASELINE. The day count below branches on AtlasBaselineUtil.isBaselineActive
        // instead.
        if (getCurrentBaseline() != null && getState() ==  AtlasBaselineState.ACTIVE_BASELINE){
            numJumpsToNextBaseline = getRealJumpsReBaseline();
        }else{
            numJumpsToNextBaseline = getRealJumpsUntilNextBaseline();
        }

        // False here means a shortfall in the day count itself already comes back as 7 before this
        // comparison.
        long daysRemainingInBaseline = getDaysRemainingInBaseline(false);
        long diff = daysRemainingInBaseline - numJumpsToNextBaseline;
        if (diff < 0){
            // send 3 even if you will never reach baseline
            numJumpsToNextBaseline = 3;
        }
        return numJumpsToNextBaseline;
    }

    /**
     * Uses start dates and a strict less-than. With days = 7, a test started 6 days ago counts and
     * one started 7 days ago does not. A future start gives a negative gap and counts.
     */
    int getNumJumpsEligible(int days)
    {
        int numValidJumps = 0;
        LocalDate todayDate = LocalDate.now();

        if (jumpsTowardsNextBaseline == null)
        {
            return numValidJumps;
        }

        for (JumpTest jumpTest: jumpsTowardsNextBaseline)
        {
            LocalDate jumpDate =  LocalDate.fromDateFields(jumpTest.getStart().asDate());
            int daysMissingForBaseline = Days.daysBetween(jumpDate, todayDate).getDays();
            if (daysMissingForBaseline < days)
            {
                numValidJumps++;
            }
        }

        return numValidJumps;
    }
    /**
     * Returns the internal list itself when it has three or fewer tests, so callers share it.
     * Longer lists go through AtlasBaselineUtil.trimJumpsToBaseline.
     */
    public List<JumpTest> getJumpsTowardsNextBaseline() {
        if (jumpsTowardsNextBaseline == null){
            return Collections.emptyList();
        }

        if (jumpsTowardsNextBaseline.size() > AtlasBaselineConstants.NUM_OF_JUMP_TESTS_TO_BASELINE){
            return AtlasBaselineUtil.trimJumpsToBaseline(jumpsTowardsNextBaseline);
        }

        return jumpsTowardsNextBaseline;
    }

    public JumpBaseline getCurrentBaseline() {
        return currentBaseline;
    }

    /**
     * Stores the given list reference as it is; the getter trims it the same way as the pending
     * list.
     */
    void setCurrentBaseline(JumpBaseline currentBaseline, List<JumpTest> jumpsUsed) {
        this.currentBaseline = currentBaseline;
        this.jumpsUsedForCurrentBaseline = jumpsUsed;
    }

    public List<JumpTest> getJumpsUsedForCurrentBaseline() {
        if (jumpsUsedForCurrentBaseline == null){
            return Collections.emptyList();
        }
        if (jumpsUsedForCurrentBaseline.size() > AtlasBaselineConstants.NUM_OF_JUMP_TESTS_TO_BASELINE){
            return AtlasBaselineUtil.trimJumpsToBaseline(jumpsUsedForCurrentBaseline);
        }
        return jumpsUsedForCurrentBaseline;
    }

    /**
     * A null or empty list only logs an error. Each element is checked on its own, so invalid ones
     * are skipped without stopping the rest.
     */
    public void addJumpTests(List<JumpTest> jumpTestList) {
        if (jumpTestList == null || jumpTestList.isEmpty()) {
            DeviceLog.error("List has no JumpTests to context");
        } else {
            for (JumpTest jumpTest : jumpTestList) {
                addJumpTest(jumpTest);
            }
        }
    }

    public void addJumpTest(JumpTest jumpTest) {

        if (!canAddJumpTest(jumpTest))
        {
            DeviceLog.error("Cannot add invalid JumpTest");
            return;
        }

        // Created lazily because attemptToBaseline sets the list back to null.
        if (jumpsTowardsNextBaseline == null) {
            jumpsTowardsNextBaseline = new ArrayList<>();
        }
        jumpsTowardsNextBaseline.add(jumpTest);
    }

    /**
     * Rejects null tests and results other than VALID. It also rejects a test that
     * AtlasBaselineUtil.isSameJumpTest matches in either list, and, when the debug preference is
     * on, one on the same day as any test in either list.
     */
    boolean canAddJumpTest(final JumpTest jumpTest) {
        boolean canAdd = false;
        if (null != jumpTest && jumpTest.getResult() == AtlasJumpTestResult.VALID.value)
        {
            canAdd = true;
            boolean shouldPerformSameDayJumpTestVerification;
            shouldPerformSameDayJumpTestVerification = AtlasJumpTestDebugToolPreferenceManager.sharedInstance().getShouldPerformSameDayJumpTestVerification();

            if (jumpsTowardsNextBaseline != null)
            {
                for (JumpTest currentTest : jumpsTowardsNextBaseline)
                {
                    if (AtlasBaselineUtil.isSameJumpTest(currentTest, jumpTest)) {
                        canAdd = false;
                        break;
                    }

                    boolean sameDay = AtlasJumpTestCalculator.isSameDay(jumpTest, currentTest);
                    if (sameDay && shouldPerformSameDayJumpTestVerification) {
                        canAdd = false;
                        break;
                    }
                }
            }

            // The used list is scanned only if the pending list did not already reject the test.
            if (jumpsUsedForCurrentBaseline != null && canAdd)
            {
                for (JumpTest currentTest : jumpsUsedForCurrentBaseline)
                {
                    if (AtlasBaselineUtil.isSameJumpTest(currentTest, jumpTest)) {
                        canAdd = false;
                        break;
                    }

                    if (AtlasJumpTestCalculator.isSameDay(jumpTest, currentTest) && shouldPerformSameDayJumpTestVerification) {
                        canAdd = false;
                        break;
                    }
                }
            }

        }
        return canAdd;
    }

    /**
     * To Baseline, list of jump tests towards next baseline must be, at the very least, valid and of size NUM_OF_JUMP_TESTS_TO_BASELINE
     */
    public boolean canBaseline() {
        boolean isBaselineActive = currentBaseline != null && AtlasBaselineUtil.isBaselineActive(currentBaseline);

        // Passes the pending list, which may be null, with whether a baseline is active; at least
        // three eligible tests are needed.
        List<JumpTest> toBeginBaseline = AtlasBaselineUtil.getEligibleJumpTests(jumpsTowardsNextBaseline, isBaselineActive);
        boolean baseline = (toBeginBaseline.size() >= AtlasBaselineConstants.NUM_OF_JUMP_TESTS_TO_BASELINE);

        return baseline;
    }

    public boolean isBaselineActiveAndPossibleToRebaseline() {

        boolean canReBaseline = false;
        if (currentBaseline != null){

            boolean isBaselineActive = AtlasBaselineUtil.isBaselineActive(currentBaseline);
            if (isBaselineActive) {
                // Uses the 14-day rebaseline count, since a rebaseline is under test.
                int numJumpsToRebaseline = getRealJumpsReBaseline();
                // True gives the raw clamped day count; 2 days left with 3 jumps needed makes 2 -
                // 3 = -1, so this returns false.
                int daysLeftToRebaseline = (int) getDaysRemainingInBaseline(true);

                canReBaseline = (daysLeftToRebaseline - numJumpsToRebaseline >= 0);
            }
        }
        return canReBaseline;
    }

    /**
     * Attempts to begin/complete a "baseline" process. If no baseline is active, we will use the jump tests that
     * are part of this context's current series of jump tests towards its next baseline
     *
     * @param jumpTestList              Valid list of Jumps that we would like to baseline with
     * @param estimatedJumps List of estimated jumps that pertain to this baseline
     */
    public JumpBaseline attemptToBaseline(List<JumpTest> jumpTestList, List<Jump> estimatedJumps) {
        JumpBaseline baseline;

        // The check uses this context's pending list, while the baseline is computed from the
        // jumpTestList argument.
        if (!canBaseline()) {
            return null;
        }

        baseline = AtlasBaselineUtil.computeBaseline(jumpTestList, estimatedJumps);

        // A null result leaves all lists and the baseline unchanged. On success the pending list
        // becomes the used list, the same reference, and pending resets to null. The state field
        // is not changed here.
        if (baseline != null) {
            this.currentBaseline = baseline;
            this.jumpsUsedForCurrentBaseline = jumpsTowardsNextBaseline;
            this.jumpsTowardsNextBaseline = null;
        }

        return baseline;
    }

    public float getUpperBandLimit() {
        return upperBandLimit;
    }

    public void setUpperBandLimit(float upperBandLimit) {
        this.upperBandLimit = upperBandLimit;
    }

    public float getLowerBandLimit() {
        return lowerBandLimit;
    }

    public void setLowerBandLimit(float lowerBandLimit) {
        this.lowerBandLimit = lowerBandLimit;
    }

    public JumpTest getLatestJumpTest(){
        return latestJumpTest;
    }

    public void setLatestJumpTest(JumpTest jumpTest){
        this.latestJumpTest = jumpTest;
    }
    /**
     * Whether this baseline is the first baseline.
     */
    public boolean isFirstBaseline() {
        return isFirstBaseline;
    }

    public void setFirstBaseline(boolean isFirstBaseline) {
        this.isFirstBaseline = isFirstBaseline;
    }
}
