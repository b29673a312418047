// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): one candle (high, low,
// open, close at x).
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private float shadowHigh;
    private float shadowLow;
    private float open;
    private float close;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        this.shadowHigh = shadowH;
        this.shadowLow = shadowL;
        this.open = open;
        this.close = close;
    }

    public float getHigh() { return shadowHigh; }
    public void setHigh(float high) { shadowHigh = high; }
    public float getLow() { return shadowLow; }
    public void setLow(float low) { shadowLow = low; }
    public float getOpen() { return open; }
    public void setOpen(float open) { this.open = open; }
    public float getClose() { return close; }
    public void setClose(float close) { this.close = close; }
}
