package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

//@formatter:off
public final class GolfIndividual extends DataPoint {

    /**
     * Creates an empty point whose data type is fixed to GOLF_INDIVIDUAL.
     */
    public GolfIndividual() {
        super(DataType.GOLF_INDIVIDUAL);
    }

    /**
     * Accepts only a point already typed GOLF_INDIVIDUAL. Any other type throws
     * IllegalArgumentException.
     */
    public GolfIndividual(DataPoint dataPoint) {
        // Java requires the super call first, so the base holds the source's values before the
        // type is checked.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.GOLF_INDIVIDUAL, dataPoint.getValues());

        // A mismatch throws after construction, so the half-built object is never returned.
        if (DataType.GOLF_INDIVIDUAL != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.GOLF_INDIVIDUAL");
        }
    }

    /**
     * The start and end dates are converted with Time.fromDate.
     */
    public GolfIndividual(Date startTime, Date endTime) {
        super(Time.fromDate(startTime), Time.fromDate(endTime), DataType.GOLF_INDIVIDUAL);
    }

    /**
     * Chip
     * <p>
     * chip
     */
    public int getChip() {
        return getValue(Field.CHIP) .getIntValue();
    }

    /**
     * Drive
     * <p>
     * drive
     */
    public int getDrive() {
        return getValue(Field.DRIVE) .getIntValue();
    }

    /**
     * Fairway Hit
     * <p>
     * fairway hit
     */
    public int getFairwayHit() {
        // Hit and miss are stored separately. Nothing keeps their sum equal to the number of
        // drives.
        return getValue(Field.FAIRWAY_HIT) .getIntValue();
    }

    /**
     * Fairway Miss
     * <p>
     * fairway miss
     */
    public int getFairwayMiss() {
        return getValue(Field.FAIRWAY_MISS) .getIntValue();
    }

    /**
     * Green In Regulation
     * <p>
     * green in regulation
     */
    public int getGreenInRegulation() {
        return getValue(Field.GREEN_IN_REGULATION) .getIntValue();
    }

    /**
     * Par
     * <p>
     * par
     */
    public int getPar() {
        return getValue(Field.PAR) .getIntValue();
    }

    /**
     * Penalty
     * <p>
     * penalty
     */
    public int getPenalty() {
        return getValue(Field.PENALTY) .getIntValue();
    }

    /**
     * Pitch
     * <p>
     * pitch
     */
    public int getPitch() {
        return getValue(Field.PITCH) .getIntValue();
    }

    /**
     * Putt
     * <p>
     * putt
     */
    public int getPutt() {
        return getValue(Field.PUTT) .getIntValue();
    }

    /**
     * Sand
     * <p>
     * sand
     */
    public int getSand() {
        return getValue(Field.SAND) .getIntValue();
    }

    /**
     * Stroke
     * <p>
     * stroke
     */
    public int getStroke() {
        // Stroke is stored as given and is not the sum of drive, chip, pitch, sand, putt and
        // penalty counts.
        return getValue(Field.STROKE) .getIntValue();
    }

    /**
     * Up And Down
     * <p>
     * up and down
     */
    public int getUpAndDown() {
        return getValue(Field.UP_AND_DOWN) .getIntValue();
    }

    /**
     * Chip
     * <p>
     * chip
     */
    public void setChip(int chip) {
        // Every setter writes only its own field. Related counts such as stroke are never updated
        // by it.
        getValue(Field.CHIP) .setIntValue( chip );
    }

    /**
     * Drive
     * <p>
     * drive
     */
    public void setDrive(int drive) {
        getValue(Field.DRIVE) .setIntValue( drive );
    }

    /**
     * Fairway Hit
     * <p>
     * fairway hit
     */
    public void setFairwayHit(int fairwayHit) {
        getValue(Field.FAIRWAY_HIT) .setIntValue( fairwayHit );
    }

    /**
     * Fairway Miss
     * <p>
     * fairway miss
     */
    public void setFairwayMiss(int fairwayMiss) {
        getValue(Field.FAIRWAY_MISS) .setIntValue( fairwayMiss );
    }

    /**
     * Green In Regulation
     * <p>
     * green in regulation
     */
    public void setGreenInRegulation(int greenInRegulation) {
        getValue(Field.GREEN_IN_REGULATION) .setIntValue( greenInRegulation );
    }

    /**
     * Par
     * <p>
     * par
     */
    public void setPar(int par) {
        getValue(Field.PAR) .setIntValue( par );
    }

    /**
     * Penalty
     * <p>
     * penalty
     */
    public void setPenalty(int penalty) {
        getValue(Field.PENALTY) .setIntValue( penalty );
    }

    /**
     * Pitch
     * <p>
     * pitch
     */
    public void setPitch(int pitch) {
        getValue(Field.PITCH) .setIntValue( pitch );
    }

    /**
     * Putt
     * <p>
     * putt
     */
    public void setPutt(int putt) {
        getValue(Field.PUTT) .setIntValue( putt );
    }

    /**
     * Sand
     * <p>
     * sand
     */
    public void setSand(int sand) {
        getValue(Field.SAND) .setIntValue( sand );
    }

    /**
     * Stroke
     * <p>
     * stroke
     */
    public void setStroke(int stroke) {
        // Setting the total leaves the per-shot counts unchanged, so callers keep the two
        // consistent.
        getValue(Field.STROKE) .setIntValue( stroke );
    }

    /**
     * Up And Down
     * <p>
     * up and down
     */
    public void setUpAndDown(int upAndDown) {
        getValue(Field.UP_AND_DOWN) .setIntValue( upAndDown );
    }


}
