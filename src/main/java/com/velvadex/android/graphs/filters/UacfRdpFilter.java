package com.velvadex.android.graphs.filters;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Ramer-Douglas-Peucker simplification of a chart line: drops the points that lie within epsilon
 * (in y units) of the straight line between the points kept around them.
 */
public class UacfRdpFilter {

    @Inject
    public UacfRdpFilter() {
    }

    public List<Entry> simplify(List<Entry> points, double epsilon) {
        if (points.size() < 3) {
            return new ArrayList<>(points);
        }
        boolean[] keep = new boolean[points.size()];
        keep[0] = true;
        keep[points.size() - 1] = true;
        mark(points, 0, points.size() - 1, epsilon, keep);
        List<Entry> result = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            if (keep[i]) {
                result.add(points.get(i));
            }
        }
        return result;
    }

    private static void mark(List<Entry> points, int first, int last, double epsilon, boolean[] keep) {
        if (last - first < 2) {
            return;
        }
        Entry a = points.get(first);
        Entry b = points.get(last);
        double maxDistance = -1;
        int index = first;
        for (int i = first + 1; i < last; i++) {
            double distance = verticalDistance(points.get(i), a, b);
            if (distance > maxDistance) {
                maxDistance = distance;
                index = i;
            }
        }
        if (maxDistance > epsilon) {
            keep[index] = true;
            mark(points, first, index, epsilon, keep);
            mark(points, index, last, epsilon, keep);
        }
    }

    /** Distance in y from p to the line through a and b (x and y are in different units). */
    private static double verticalDistance(Entry p, Entry a, Entry b) {
        double dx = b.getX() - a.getX();
        double lineY = dx == 0 ? a.getY() : a.getY() + (b.getY() - a.getY()) * (p.getX() - a.getX()) / dx;
        return Math.abs(p.getY() - lineY);
    }
}
