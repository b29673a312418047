/*
 * Typed view over a DataPoint of DataType.BASEBALL_TEAM with two int fields, the team's runs and
 * the opponent's runs. Each is read and written through getValue with its Field constant.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class BaseballTeam extends DataPoint {
    public BaseballTeam() {
        super(DataType.BASEBALL_TEAM);
    }

    public BaseballTeam(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.BASEBALL_TEAM, dataPoint.getValues());
        // Checked after super(...) because Java requires that call first. Any other type is
        // refused rather than retagged as BASEBALL_TEAM.
        if (DataType.BASEBALL_TEAM != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.BASEBALL_TEAM");
        }
    }

    public BaseballTeam(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.BASEBALL_TEAM);
    }

    public int getTeamRun() {
        return getValue(Field.TEAM_RUN).getIntValue();
    }

    /**
     * Neither setter compares the two scores; a 5 to 3 result is just two independent ints.
     */
    public void setTeamRun(final int team_run) {
        getValue(Field.TEAM_RUN).setIntValue(team_run);
    }
    
    public int getOpponentRun() {
        return getValue(Field.OPPONENT_RUN).getIntValue();
    }

    public void setOpponentRun(final int opponent_run) {
        getValue(Field.OPPONENT_RUN).setIntValue(opponent_run);
    }
}
