package com.velvadex.android.graphs.filters;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A second-order (biquad) low-pass filter over the y values of chart points. It is run forwards
 * and then backwards, so the smoothed line keeps its phase and does not lag behind the data.
 */
public class UacfBiquadFilter {

    private static final double Q = 0.7071067811865476;

    @Inject
    public UacfBiquadFilter() {
    }

    /**
     * @param entries     points in x order
     * @param cutoffRatio cutoff frequency as a fraction of the sample rate, in (0, 0.5)
     * @return new points with the same x values and smoothed y values
     */
    public List<Entry> lowPass(List<Entry> entries, double cutoffRatio) {
        List<Entry> result = new ArrayList<>(entries.size());
        if (entries.size() < 3) {
            for (Entry entry : entries) {
                result.add(new Entry(entry.getX(), entry.getY()));
            }
            return result;
        }
        double w0 = 2 * Math.PI * cutoffRatio;
        double alpha = Math.sin(w0) / (2 * Q);
        double cos = Math.cos(w0);
        double a0 = 1 + alpha;
        double b0 = (1 - cos) / 2 / a0;
        double b1 = (1 - cos) / a0;
        double b2 = b0;
        double a1 = -2 * cos / a0;
        double a2 = (1 - alpha) / a0;

        double[] values = new double[entries.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = entries.get(i).getY();
        }
        values = pass(values, b0, b1, b2, a1, a2);
        reverse(values);
        values = pass(values, b0, b1, b2, a1, a2);
        reverse(values);
        for (int i = 0; i < values.length; i++) {
            result.add(new Entry(entries.get(i).getX(), (float) values[i]));
        }
        return result;
    }

    private static double[] pass(double[] in, double b0, double b1, double b2, double a1, double a2) {
        double[] out = new double[in.length];
        // Start from a steady state at the first value so the line does not rise from zero.
        double x1 = in[0], x2 = in[0], y1 = in[0], y2 = in[0];
        for (int i = 0; i < in.length; i++) {
            double y = b0 * in[i] + b1 * x1 + b2 * x2 - a1 * y1 - a2 * y2;
            x2 = x1;
            x1 = in[i];
            y2 = y1;
            y1 = y;
            out[i] = y;
        }
        return out;
    }

    private static void reverse(double[] values) {
        for (int i = 0, j = values.length - 1; i < j; i++, j--) {
            double tmp = values[i];
            values[i] = values[j];
            values[j] = tmp;
        }
    }
}
