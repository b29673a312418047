/*
 * Typed view over a DataPoint of DataType.BASKETBALL_TEAM, built on the
 * io.uacf.dataseries.sdk.datapoint.base types. It has four int fields: the team's points, the
 * opponent's points, wins and losses. Each is reached through getValue with its Field constant.
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class BasketballTeam extends DataPoint {
    public BasketballTeam() {
        super(DataType.BASKETBALL_TEAM);
    }

    public BasketballTeam(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.BASKETBALL_TEAM, dataPoint.getValues());
        // Checked after the super call that Java requires first. Another type is refused rather
        // than retagged as BASKETBALL_TEAM.
        if (DataType.BASKETBALL_TEAM != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.BASKETBALL_TEAM");
        }
    }

    public BasketballTeam(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.BASKETBALL_TEAM);
    }

    public int getTeamPoint() {
        return getValue(Field.TEAM_POINT).getIntValue();
    }

    public void setTeamPoint(final int team_point) {
        getValue(Field.TEAM_POINT).setIntValue(team_point);
    }
    
    public int getOpponentPoint() {
        return getValue(Field.OPPONENT_POINT).getIntValue();
    }

    public void setOpponentPoint(final int opponent_point) {
        getValue(Field.OPPONENT_POINT).setIntValue(opponent_point);
    }
    
    /**
     * WIN and LOSS are set independently of the scores. A 98 to 90 game does not set WIN by
     * itself, and nothing stops WIN and LOSS being set together.
     */
    public int getWin() {
        return getValue(Field.WIN).getIntValue();
    }

    public void setWin(final int win) {
        getValue(Field.WIN).setIntValue(win);
    }
    
    public int getLoss() {
        return getValue(Field.LOSS).getIntValue();
    }

    public void setLoss(final int loss) {
        getValue(Field.LOSS).setIntValue(loss);
    }
}
