/*
 * Typed view over a DataPoint of DataType.BASKETBALL_INDIVIDUAL that holds one player's scoring,
 * rebounding and other counts as int fields. It builds on the DataPoint, DataType and Field types
 * of io.uacf.dataseries.sdk.datapoint.base, which are distinct classes from those under
 * io.uacf.datapoint.base. The copy constructor therefore accepts only points from this package
 * family. Each getter and setter pair reaches its value through getValue with one Field constant,
 * and the class adds no state of its own.
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class BasketballIndividual extends DataPoint {
    /**
     * Passes only the type tag; no start or end time is supplied.
     */
    public BasketballIndividual() {
        super(DataType.BASKETBALL_INDIVIDUAL);
    }

    public BasketballIndividual(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.BASKETBALL_INDIVIDUAL, dataPoint.getValues());
        // Java requires super(...) first, so start, end and values are read before the check. A
        // point of any other type then throws IllegalArgumentException instead of being retagged.
        if (DataType.BASKETBALL_INDIVIDUAL != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.BASKETBALL_INDIVIDUAL");
        }
    }

    public BasketballIndividual(final Date startDate, final Date endDate) {
        // Converts both Dates with Time.fromDate because the DataPoint constructor used here takes
        // Time values.
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.BASKETBALL_INDIVIDUAL);
    }

    public int getPoint() {
        return getValue(Field.POINT).getIntValue();
    }

    /**
     * Setters call setIntValue on the object that getValue returns rather than replacing it, and
     * they accept any int, negatives included.
     */
    public void setPoint(final int point) {
        getValue(Field.POINT).setIntValue(point);
    }
    
    /**
     * SHOT_ATTEMPT, SHOT_MADE and POINT are separate fields, and nothing derives points from made
     * shots. For example, 4 two-pointers and 1 three-pointer make 11 points, and the caller must
     * set that 11 itself.
     */
    public int getShotAttempt() {
        return getValue(Field.SHOT_ATTEMPT).getIntValue();
    }

    public void setShotAttempt(final int shot_attempt) {
        getValue(Field.SHOT_ATTEMPT).setIntValue(shot_attempt);
    }
    
    public int getShotMade() {
        return getValue(Field.SHOT_MADE).getIntValue();
    }

    public void setShotMade(final int shot_made) {
        getValue(Field.SHOT_MADE).setIntValue(shot_made);
    }
    
    /**
     * Two-pointers, three-pointers, free throws and field goals each store attempt, made and miss
     * on their own. Setting 10 attempts and 6 made leaves the miss field unchanged rather than
     * computing 4.
     */
    public int getTwoPointAttempt() {
        return getValue(Field.TWO_POINT_ATTEMPT).getIntValue();
    }

    public void setTwoPointAttempt(final int two_point_attempt) {
        getValue(Field.TWO_POINT_ATTEMPT).setIntValue(two_point_attempt);
    }
    
    public int getTwoPointMade() {
        return getValue(Field.TWO_POINT_MADE).getIntValue();
    }

    public void setTwoPointMade(final int two_point_made) {
        getValue(Field.TWO_POINT_MADE).setIntValue(two_point_made);
    }
    
    public int getTwoPointMiss() {
        return getValue(Field.TWO_POINT_MISS).getIntValue();
    }

    public void setTwoPointMiss(final int two_point_miss) {
        getValue(Field.TWO_POINT_MISS).setIntValue(two_point_miss);
    }
    
    public int getThreePointAttempt() {
        return getValue(Field.THREE_POINT_ATTEMPT).getIntValue();
    }

    public void setThreePointAttempt(final int three_point_attempt) {
        getValue(Field.THREE_POINT_ATTEMPT).setIntValue(three_point_attempt);
    }
    
    public int getThreePointMade() {
        return getValue(Field.THREE_POINT_MADE).getIntValue();
    }

    public void setThreePointMade(final int three_point_made) {
        getValue(Field.THREE_POINT_MADE).setIntValue(three_point_made);
    }
    
    public int getThreePointMiss() {
        return getValue(Field.THREE_POINT_MISS).getIntValue();
    }

    public void setThreePointMiss(final int three_point_miss) {
        getValue(Field.THREE_POINT_MISS).setIntValue(three_point_miss);
    }
    
    public int getFreeThrowAttempt() {
        return getValue(Field.FREE_THROW_ATTEMPT).getIntValue();
    }

    public void setFreeThrowAttempt(final int free_throw_attempt) {
        getValue(Field.FREE_THROW_ATTEMPT).setIntValue(free_throw_attempt);
    }
    
    public int getFreeThrowMade() {
        return getValue(Field.FREE_THROW_MADE).getIntValue();
    }

    public void setFreeThrowMade(final int free_throw_made) {
        getValue(Field.FREE_THROW_MADE).setIntValue(free_throw_made);
    }
    
    public int getFreeThrowMiss() {
        return getValue(Field.FREE_THROW_MISS).getIntValue();
    }

    public void setFreeThrowMiss(final int free_throw_miss) {
        getValue(Field.FREE_THROW_MISS).setIntValue(free_throw_miss);
    }
    
    public int getFieldGoalAttempt() {
        return getValue(Field.FIELD_GOAL_ATTEMPT).getIntValue();
    }

    public void setFieldGoalAttempt(final int field_goal_attempt) {
        getValue(Field.FIELD_GOAL_ATTEMPT).setIntValue(field_goal_attempt);
    }
    
    public int getFieldGoalMade() {
        return getValue(Field.FIELD_GOAL_MADE).getIntValue();
    }

    public void setFieldGoalMade(final int field_goal_made) {
        getValue(Field.FIELD_GOAL_MADE).setIntValue(field_goal_made);
    }
    
    public int getFieldGoalMiss() {
        return getValue(Field.FIELD_GOAL_MISS).getIntValue();
    }

    public void setFieldGoalMiss(final int field_goal_miss) {
        getValue(Field.FIELD_GOAL_MISS).setIntValue(field_goal_miss);
    }
    
    /**
     * REBOUND is kept apart from OFFENSIVE_REBOUND and DEFENSIVE_REBOUND, and the total is not
     * recomputed when either part is set.
     */
    public int getRebound() {
        return getValue(Field.REBOUND).getIntValue();
    }

    public void setRebound(final int rebound) {
        getValue(Field.REBOUND).setIntValue(rebound);
    }
    
    public int getOffensiveRebound() {
        return getValue(Field.OFFENSIVE_REBOUND).getIntValue();
    }

    public void setOffensiveRebound(final int offensive_rebound) {
        getValue(Field.OFFENSIVE_REBOUND).setIntValue(offensive_rebound);
    }
    
    public int getDefensiveRebound() {
        return getValue(Field.DEFENSIVE_REBOUND).getIntValue();
    }

    public void setDefensiveRebound(final int defensive_rebound) {
        getValue(Field.DEFENSIVE_REBOUND).setIntValue(defensive_rebound);
    }
    
    public int getAssist() {
        return getValue(Field.ASSIST).getIntValue();
    }

    public void setAssist(final int assist) {
        getValue(Field.ASSIST).setIntValue(assist);
    }
    
    public int getDunk() {
        return getValue(Field.DUNK).getIntValue();
    }

    public void setDunk(final int dunk) {
        getValue(Field.DUNK).setIntValue(dunk);
    }
    
    public int getBlock() {
        return getValue(Field.BLOCK).getIntValue();
    }

    public void setBlock(final int block) {
        getValue(Field.BLOCK).setIntValue(block);
    }
    
    public int getSteal() {
        return getValue(Field.STEAL).getIntValue();
    }

    public void setSteal(final int steal) {
        getValue(Field.STEAL).setIntValue(steal);
    }
    
    public int getTurnover() {
        return getValue(Field.TURNOVER).getIntValue();
    }

    public void setTurnover(final int turnover) {
        getValue(Field.TURNOVER).setIntValue(turnover);
    }
    
    public int getPersonalFoul() {
        return getValue(Field.PERSONAL_FOUL).getIntValue();
    }

    public void setPersonalFoul(final int personal_foul) {
        getValue(Field.PERSONAL_FOUL).setIntValue(personal_foul);
    }
    
    /**
     * TIME_PLAYED is held as an int here, so a caller with a fractional duration must round or
     * truncate it before calling the setter.
     */
    public int getTimePlayed() {
        return getValue(Field.TIME_PLAYED).getIntValue();
    }

    public void setTimePlayed(final int time_played) {
        getValue(Field.TIME_PLAYED).setIntValue(time_played);
    }
}
