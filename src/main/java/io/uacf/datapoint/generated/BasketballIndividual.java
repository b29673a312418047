package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

//@formatter:off
public final class BasketballIndividual extends DataPoint {

    /**
     * Creates an empty point whose data type is fixed to BASKETBALL_INDIVIDUAL. Start and end come
     * from the base class.
     */
    public BasketballIndividual() {
        super(DataType.BASKETBALL_INDIVIDUAL);
    }

    /**
     * Wraps a generic point that must already carry BASKETBALL_INDIVIDUAL; any other type is
     * rejected with IllegalArgumentException.
     */
    public BasketballIndividual(DataPoint dataPoint) {
        // Java requires the super call first, so the base is built with this class's type and the
        // source's values before the source's type can be checked.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.BASKETBALL_INDIVIDUAL, dataPoint.getValues());

        // The check runs after the base is built. A mismatched source still throws, and the
        // half-built object is never returned.
        if (DataType.BASKETBALL_INDIVIDUAL != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.BASKETBALL_INDIVIDUAL");
        }
    }

    /**
     * Both dates pass through Time.fromDate, so the stored bounds use the Time form, not the Date.
     */
    public BasketballIndividual(Date startTime, Date endTime) {
        super(Time.fromDate(startTime), Time.fromDate(endTime), DataType.BASKETBALL_INDIVIDUAL);
    }

    /**
     * Assist
     * <p>
     * assist
     */
    public int getAssist() {
        // Every getter reads one field on its own. No total is worked out from other fields.
        return getValue(Field.ASSIST) .getIntValue();
    }

    /**
     * Block
     * <p>
     * block
     */
    public int getBlock() {
        return getValue(Field.BLOCK) .getIntValue();
    }

    /**
     * Defensive Rebound
     * <p>
     * defensive rebound
     */
    public int getDefensiveRebound() {
        return getValue(Field.DEFENSIVE_REBOUND) .getIntValue();
    }

    /**
     * Dunk
     * <p>
     * dunk
     */
    public int getDunk() {
        return getValue(Field.DUNK) .getIntValue();
    }

    /**
     * Field Goal Attempt
     * <p>
     * field goal attempt
     */
    public int getFieldGoalAttempt() {
        // Attempt is stored separately. Nothing here keeps it equal to made plus miss, so 5 made
        // and 3 missed can sit next to an attempt of 0.
        return getValue(Field.FIELD_GOAL_ATTEMPT) .getIntValue();
    }

    /**
     * Field Goal Made
     * <p>
     * field goal made
     */
    public int getFieldGoalMade() {
        return getValue(Field.FIELD_GOAL_MADE) .getIntValue();
    }

    /**
     * Field Goal Miss
     * <p>
     * field goal miss
     */
    public int getFieldGoalMiss() {
        return getValue(Field.FIELD_GOAL_MISS) .getIntValue();
    }

    /**
     * Free Throw Attempt
     * <p>
     * free throw attempt
     */
    public int getFreeThrowAttempt() {
        return getValue(Field.FREE_THROW_ATTEMPT) .getIntValue();
    }

    /**
     * Free Throw Made
     * <p>
     * free throw made
     */
    public int getFreeThrowMade() {
        return getValue(Field.FREE_THROW_MADE) .getIntValue();
    }

    /**
     * Free Throw Miss
     * <p>
     * free throw miss
     */
    public int getFreeThrowMiss() {
        return getValue(Field.FREE_THROW_MISS) .getIntValue();
    }

    /**
     * Offensive Rebound
     * <p>
     * offensive rebound
     */
    public int getOffensiveRebound() {
        return getValue(Field.OFFENSIVE_REBOUND) .getIntValue();
    }

    /**
     * Personal Foul
     * <p>
     * personal foul
     */
    public int getPersonalFoul() {
        return getValue(Field.PERSONAL_FOUL) .getIntValue();
    }

    /**
     * Points
     * <p>
     * points
     */
    public int getPoint() {
        // Points is stored as given and is not worked out from the made counts. For example, 2
        // two-point and 1 three-point makes do not set it to 7.
        return getValue(Field.POINT) .getIntValue();
    }

    /**
     * Rebound
     * <p>
     * rebound
     */
    public int getRebound() {
        // Rebound is not worked out from the offensive and defensive counts, so the three may
        // disagree.
        return getValue(Field.REBOUND) .getIntValue();
    }

    /**
     * Shot Attempt
     * <p>
     * shot attempt
     */
    public int getShotAttempt() {
        return getValue(Field.SHOT_ATTEMPT) .getIntValue();
    }

    /**
     * Shot Made
     * <p>
     * shot made
     */
    public int getShotMade() {
        return getValue(Field.SHOT_MADE) .getIntValue();
    }

    /**
     * Steal
     * <p>
     * steal
     */
    public int getSteal() {
        return getValue(Field.STEAL) .getIntValue();
    }

    /**
     * 3 Points Attempt
     * <p>
     * 3 points attempt
     */
    public int getThreePointAttempt() {
        return getValue(Field.THREE_POINT_ATTEMPT) .getIntValue();
    }

    /**
     * 3 Points Made
     * <p>
     * 3 points made
     */
    public int getThreePointMade() {
        return getValue(Field.THREE_POINT_MADE) .getIntValue();
    }

    /**
     * 3 Points Miss
     * <p>
     * 3 points miss
     */
    public int getThreePointMiss() {
        return getValue(Field.THREE_POINT_MISS) .getIntValue();
    }

    /**
     * Time Played
     * <p>
     * time played
     */
    public int getTimePlayed() {
        return getValue(Field.TIME_PLAYED) .getIntValue();
    }

    /**
     * Turn Over
     * <p>
     * turn over
     */
    public int getTurnover() {
        return getValue(Field.TURNOVER) .getIntValue();
    }

    /**
     * 2 Points Attempt
     * <p>
     * 2 points attempt
     */
    public int getTwoPointAttempt() {
        return getValue(Field.TWO_POINT_ATTEMPT) .getIntValue();
    }

    /**
     * 2 Points Made
     * <p>
     * 2 points made
     */
    public int getTwoPointMade() {
        return getValue(Field.TWO_POINT_MADE) .getIntValue();
    }

    /**
     * 2 Points Miss
     * <p>
     * 2 points miss
     */
    public int getTwoPointMiss() {
        return getValue(Field.TWO_POINT_MISS) .getIntValue();
    }

    /**
     * Assist
     * <p>
     * assist
     */
    public void setAssist(int assist) {
        // Every setter writes only its own field. Setting a made or miss count never changes the
        // matching attempt, so callers keep related fields consistent.
        getValue(Field.ASSIST) .setIntValue( assist );
    }

    /**
     * Block
     * <p>
     * block
     */
    public void setBlock(int block) {
        getValue(Field.BLOCK) .setIntValue( block );
    }

    /**
     * Defensive Rebound
     * <p>
     * defensive rebound
     */
    public void setDefensiveRebound(int defensiveRebound) {
        getValue(Field.DEFENSIVE_REBOUND) .setIntValue( defensiveRebound );
    }

    /**
     * Dunk
     * <p>
     * dunk
     */
    public void setDunk(int dunk) {
        getValue(Field.DUNK) .setIntValue( dunk );
    }

    /**
     * Field Goal Attempt
     * <p>
     * field goal attempt
     */
    public void setFieldGoalAttempt(int fieldGoalAttempt) {
        // This changes only the attempt count. Made and miss keep their old values.
        getValue(Field.FIELD_GOAL_ATTEMPT) .setIntValue( fieldGoalAttempt );
    }

    /**
     * Field Goal Made
     * <p>
     * field goal made
     */
    public void setFieldGoalMade(int fieldGoalMade) {
        getValue(Field.FIELD_GOAL_MADE) .setIntValue( fieldGoalMade );
    }

    /**
     * Field Goal Miss
     * <p>
     * field goal miss
     */
    public void setFieldGoalMiss(int fieldGoalMiss) {
        getValue(Field.FIELD_GOAL_MISS) .setIntValue( fieldGoalMiss );
    }

    /**
     * Free Throw Attempt
     * <p>
     * free throw attempt
     */
    public void setFreeThrowAttempt(int freeThrowAttempt) {
        getValue(Field.FREE_THROW_ATTEMPT) .setIntValue( freeThrowAttempt );
    }

    /**
     * Free Throw Made
     * <p>
     * free throw made
     */
    public void setFreeThrowMade(int freeThrowMade) {
        getValue(Field.FREE_THROW_MADE) .setIntValue( freeThrowMade );
    }

    /**
     * Free Throw Miss
     * <p>
     * free throw miss
     */
    public void setFreeThrowMiss(int freeThrowMiss) {
        getValue(Field.FREE_THROW_MISS) .setIntValue( freeThrowMiss );
    }

    /**
     * Offensive Rebound
     * <p>
     * offensive rebound
     */
    public void setOffensiveRebound(int offensiveRebound) {
        getValue(Field.OFFENSIVE_REBOUND) .setIntValue( offensiveRebound );
    }

    /**
     * Personal Foul
     * <p>
     * personal foul
     */
    public void setPersonalFoul(int personalFoul) {
        getValue(Field.PERSONAL_FOUL) .setIntValue( personalFoul );
    }

    /**
     * Points
     * <p>
     * points
     */
    public void setPoint(int point) {
        // Points must be set on its own. Changing any made count leaves it unchanged.
        getValue(Field.POINT) .setIntValue( point );
    }

    /**
     * Rebound
     * <p>
     * rebound
     */
    public void setRebound(int rebound) {
        // This overwrites the total only. The offensive and defensive rebound counts stay as they
        // were.
        getValue(Field.REBOUND) .setIntValue( rebound );
    }

    /**
     * Shot Attempt
     * <p>
     * shot attempt
     */
    public void setShotAttempt(int shotAttempt) {
        getValue(Field.SHOT_ATTEMPT) .setIntValue( shotAttempt );
    }

    /**
     * Shot Made
     * <p>
     * shot made
     */
    public void setShotMade(int shotMade) {
        getValue(Field.SHOT_MADE) .setIntValue( shotMade );
    }

    /**
     * Steal
     * <p>
     * steal
     */
    public void setSteal(int steal) {
        getValue(Field.STEAL) .setIntValue( steal );
    }

    /**
     * 3 Points Attempt
     * <p>
     * 3 points attempt
     */
    public void setThreePointAttempt(int threePointAttempt) {
        getValue(Field.THREE_POINT_ATTEMPT) .setIntValue( threePointAttempt );
    }

    /**
     * 3 Points Made
     * <p>
     * 3 points made
     */
    public void setThreePointMade(int threePointMade) {
        getValue(Field.THREE_POINT_MADE) .setIntValue( threePointMade );
    }

    /**
     * 3 Points Miss
     * <p>
     * 3 points miss
     */
    public void setThreePointMiss(int threePointMiss) {
        getValue(Field.THREE_POINT_MISS) .setIntValue( threePointMiss );
    }

    /**
     * Time Played
     * <p>
     * time played
     */
    public void setTimePlayed(int timePlayed) {
        getValue(Field.TIME_PLAYED) .setIntValue( timePlayed );
    }

    /**
     * Turn Over
     * <p>
     * turn over
     */
    public void setTurnover(int turnover) {
        getValue(Field.TURNOVER) .setIntValue( turnover );
    }

    /**
     * 2 Points Attempt
     * <p>
     * 2 points attempt
     */
    public void setTwoPointAttempt(int twoPointAttempt) {
        getValue(Field.TWO_POINT_ATTEMPT) .setIntValue( twoPointAttempt );
    }

    /**
     * 2 Points Made
     * <p>
     * 2 points made
     */
    public void setTwoPointMade(int twoPointMade) {
        getValue(Field.TWO_POINT_MADE) .setIntValue( twoPointMade );
    }

    /**
     * 2 Points Miss
     * <p>
     * 2 points miss
     */
    public void setTwoPointMiss(int twoPointMiss) {
        getValue(Field.TWO_POINT_MISS) .setIntValue( twoPointMiss );
    }


}
