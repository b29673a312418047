package com.velvadex.android.graphs.line;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.LineDataSet;

/**
 * How a line of the workout graphs looks (width, colour, circles, values, fill, dashes), set once
 * and applied to any number of data sets.
 */
public class LineDataSetFormat {

    private float lineWidth = 1f;
    private int color = Color.BLACK;
    private boolean drawCircles = true;
    private String label = "";
    private boolean drawValues = true;
    private boolean drawFilled = false;
    private Drawable fillDrawable;
    private boolean dashedLine = false;
    private float dashLineLength;
    private float dashSpaceLength;
    private float dashPhase;

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean getDrawCircles() {
        return drawCircles;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean getDrawValues() {
        return drawValues;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public boolean getDrawFilled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashedLine = true;
        dashLineLength = lineLength;
        dashSpaceLength = spaceLength;
        dashPhase = phase;
    }

    /**
     * Gives the data set this format.
     */
    public void formatLineDataSet(LineDataSet dataSet) {
        dataSet.setLineWidth(lineWidth);
        dataSet.setColor(color);
        dataSet.setDrawCircles(drawCircles);
        dataSet.setLabel(label);
        dataSet.setDrawValues(drawValues);
        dataSet.setDrawFilled(drawFilled);
        if (fillDrawable != null) {
            dataSet.setFillDrawable(fillDrawable);
        }
        if (dashedLine) {
            dataSet.enableDashedLine(dashLineLength, dashSpaceLength, dashPhase);
        } else {
            dataSet.disableDashedLine();
        }
    }
}
