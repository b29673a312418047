/*
 * Typed view over a DataPoint of DataType.BASEBALL_INDIVIDUAL that holds one player's batting,
 * pitching and fielding counts. Each accessor pair reaches its value through getValue with one
 * Field constant and reads or writes it as an int, so the class keeps no state beyond what
 * DataPoint holds. An instance starts empty, starts from a start and end Date converted with
 * Time.fromDate, or rewraps a generic DataPoint that already carries this type.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class BaseballIndividual extends DataPoint {
    /**
     * Passes only the type tag; no start or end time is given here.
     */
    public BaseballIndividual() {
        super(DataType.BASEBALL_INDIVIDUAL);
    }

    public BaseballIndividual(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.BASEBALL_INDIVIDUAL, dataPoint.getValues());
        // Java forces the super call first, so start, end and values are taken before the type is
        // checked. A point of any other type then throws IllegalArgumentException. Without this
        // check it would be silently retagged as BASEBALL_INDIVIDUAL.
        if (DataType.BASEBALL_INDIVIDUAL != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.BASEBALL_INDIVIDUAL");
        }
    }

    /**
     * Both Dates go through Time.fromDate because this DataPoint constructor takes Time values.
     */
    public BaseballIndividual(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.BASEBALL_INDIVIDUAL);
    }

    public int getSwing() {
        return getValue(Field.SWING).getIntValue();
    }

    /**
     * Setters call setIntValue on the object that getValue returns for the field rather than
     * replacing it. Each stat is a separate field.
     */
    public void setSwing(final int swing) {
        getValue(Field.SWING).setIntValue(swing);
    }
    
    public int getPitch() {
        return getValue(Field.PITCH).getIntValue();
    }

    public void setPitch(final int pitch) {
        getValue(Field.PITCH).setIntValue(pitch);
    }
    
    public int getGroundBallFielded() {
        return getValue(Field.GROUND_BALL_FIELDED).getIntValue();
    }

    public void setGroundBallFielded(final int ground_ball_fielded) {
        getValue(Field.GROUND_BALL_FIELDED).setIntValue(ground_ball_fielded);
    }
    
    public int getFlyBallFielded() {
        return getValue(Field.FLY_BALL_FIELDED).getIntValue();
    }

    public void setFlyBallFielded(final int fly_ball_fielded) {
        getValue(Field.FLY_BALL_FIELDED).setIntValue(fly_ball_fielded);
    }
    
    /**
     * Each count is stored on its own. Nothing here checks that singles, doubles, triples and home
     * runs fit within at bats, and nothing rejects negative values.
     */
    public int getAtBat() {
        return getValue(Field.AT_BAT).getIntValue();
    }

    public void setAtBat(final int at_bat) {
        getValue(Field.AT_BAT).setIntValue(at_bat);
    }
    
    public int getSingle() {
        return getValue(Field.SINGLE).getIntValue();
    }

    public void setSingle(final int single) {
        getValue(Field.SINGLE).setIntValue(single);
    }
    
    public int getDouble() {
        return getValue(Field.DOUBLE).getIntValue();
    }

    /**
     * The parameter is named dbl because double is a Java keyword.
     */
    public void setDouble(final int dbl) {
        getValue(Field.DOUBLE).setIntValue(dbl);
    }
    
    public int getTriple() {
        return getValue(Field.TRIPLE).getIntValue();
    }

    public void setTriple(final int triple) {
        getValue(Field.TRIPLE).setIntValue(triple);
    }
    
    public int getHomeRun() {
        return getValue(Field.HOME_RUN).getIntValue();
    }

    public void setHomeRun(final int home_run) {
        getValue(Field.HOME_RUN).setIntValue(home_run);
    }
    
    public int getRunsBattedIn() {
        return getValue(Field.RUNS_BATTED_IN).getIntValue();
    }

    public void setRunsBattedIn(final int runs_batted_in) {
        getValue(Field.RUNS_BATTED_IN).setIntValue(runs_batted_in);
    }
    
    public int getBaseOnBalls() {
        return getValue(Field.BASE_ON_BALLS).getIntValue();
    }

    public void setBaseOnBalls(final int base_on_balls) {
        getValue(Field.BASE_ON_BALLS).setIntValue(base_on_balls);
    }
    
    public int getStrikeOut() {
        return getValue(Field.STRIKE_OUT).getIntValue();
    }

    public void setStrikeOut(final int strike_out) {
        getValue(Field.STRIKE_OUT).setIntValue(strike_out);
    }
    
    public int getFlyOut() {
        return getValue(Field.FLY_OUT).getIntValue();
    }

    public void setFlyOut(final int fly_out) {
        getValue(Field.FLY_OUT).setIntValue(fly_out);
    }
    
    public int getGroundOut() {
        return getValue(Field.GROUND_OUT).getIntValue();
    }

    public void setGroundOut(final int ground_out) {
        getValue(Field.GROUND_OUT).setIntValue(ground_out);
    }
    
    public int getHitAllowed() {
        return getValue(Field.HIT_ALLOWED).getIntValue();
    }

    public void setHitAllowed(final int hit_allowed) {
        getValue(Field.HIT_ALLOWED).setIntValue(hit_allowed);
    }
    
    public int getRunAllowed() {
        return getValue(Field.RUN_ALLOWED).getIntValue();
    }

    public void setRunAllowed(final int run_allowed) {
        getValue(Field.RUN_ALLOWED).setIntValue(run_allowed);
    }
    
    /**
     * PITCH_BASE_ON_BALLS and PITCH_STRIKE_OUT are separate Field constants from BASE_ON_BALLS and
     * STRIKE_OUT, so each pair is set and read independently.
     */
    public int getPitchBaseOnBalls() {
        return getValue(Field.PITCH_BASE_ON_BALLS).getIntValue();
    }

    public void setPitchBaseOnBalls(final int pitch_base_on_balls) {
        getValue(Field.PITCH_BASE_ON_BALLS).setIntValue(pitch_base_on_balls);
    }
    
    public int getPitchStrikeOut() {
        return getValue(Field.PITCH_STRIKE_OUT).getIntValue();
    }

    public void setPitchStrikeOut(final int pitch_strike_out) {
        getValue(Field.PITCH_STRIKE_OUT).setIntValue(pitch_strike_out);
    }
    
    public int getEarnedRunAllowed() {
        return getValue(Field.EARNED_RUN_ALLOWED).getIntValue();
    }

    public void setEarnedRunAllowed(final int earned_run_allowed) {
        getValue(Field.EARNED_RUN_ALLOWED).setIntValue(earned_run_allowed);
    }
    
    public int getHomeRunAllowed() {
        return getValue(Field.HOME_RUN_ALLOWED).getIntValue();
    }

    public void setHomeRunAllowed(final int home_run_allowed) {
        getValue(Field.HOME_RUN_ALLOWED).setIntValue(home_run_allowed);
    }
    
    public int getPutOut() {
        return getValue(Field.PUT_OUT).getIntValue();
    }

    public void setPutOut(final int put_out) {
        getValue(Field.PUT_OUT).setIntValue(put_out);
    }
    
    public int getAssist() {
        return getValue(Field.ASSIST).getIntValue();
    }

    public void setAssist(final int assist) {
        getValue(Field.ASSIST).setIntValue(assist);
    }
    
    public int getError() {
        return getValue(Field.ERROR).getIntValue();
    }

    public void setError(final int error) {
        getValue(Field.ERROR).setIntValue(error);
    }
}
