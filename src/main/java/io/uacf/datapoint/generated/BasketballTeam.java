/*
 * Wraps a generic DataPoint as a basketball team record fixed to DataType.BASKETBALL_TEAM, with
 * four integer fields behind typed accessors. Every getter and setter goes through the inherited
 * getValue lookup by Field, so reads and writes act on the value held by the base data point
 * rather than on fields of this class.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

//@formatter:off
public final class BasketballTeam extends DataPoint {

    public BasketballTeam() {
        super(DataType.BASKETBALL_TEAM);
    }

    public BasketballTeam(DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.BASKETBALL_TEAM, dataPoint.getValues());

        // The type check can only run after super, since Java requires that call first. A source
        // of another type therefore fails here with IllegalArgumentException before the caller
        // receives the object.
        if (DataType.BASKETBALL_TEAM != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.BASKETBALL_TEAM");
        }
    }

    public BasketballTeam(Date startTime, Date endTime) {
        super(Time.fromDate(startTime), Time.fromDate(endTime), DataType.BASKETBALL_TEAM);
    }

    /**
     * Loss
     * <p>
     * loss
     */
    public int getLoss() {
        return getValue(Field.LOSS) .getIntValue();
    }

    /**
     * Opponent Points
     * <p>
     * opponent points
     */
    public int getOpponentPoint() {
        return getValue(Field.OPPONENT_POINT) .getIntValue();
    }

    /**
     * Team Points
     * <p>
     * team points
     */
    public int getTeamPoint() {
        return getValue(Field.TEAM_POINT) .getIntValue();
    }

    /**
     * Win
     * <p>
     * win
     */
    public int getWin() {
        return getValue(Field.WIN) .getIntValue();
    }

    /**
     * Loss
     * <p>
     * loss
     */
    public void setLoss(int loss) {
        // Setters write through the value object returned by getValue, so after setLoss(3) a later
        // getLoss on the same instance returns 3.
        getValue(Field.LOSS) .setIntValue( loss );
    }

    /**
     * Opponent Points
     * <p>
     * opponent points
     */
    public void setOpponentPoint(int opponentPoint) {
        getValue(Field.OPPONENT_POINT) .setIntValue( opponentPoint );
    }

    /**
     * Team Points
     * <p>
     * team points
     */
    public void setTeamPoint(int teamPoint) {
        getValue(Field.TEAM_POINT) .setIntValue( teamPoint );
    }

    /**
     * Win
     * <p>
     * win
     */
    public void setWin(int win) {
        getValue(Field.WIN) .setIntValue( win );
    }


}
