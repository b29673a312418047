/*
 * Reduces a polyline of integer points to fewer points of similar shape. simplify first thins the
 * input by distance, then hands the kept points to markForSimplify. That method runs
 * Ramer-Douglas-Peucker with an explicit stack instead of recursion, and it flags the points to
 * keep in a boolean array that both methods share. simplify then returns the flagged points in
 * their original order. Every tolerance test compares squared distances, so no square roots are
 * taken.
 */
package com.velvadex.android.activity.overlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * <pre>
 * This is a Java implementation of the Ramer-Douglas-Peucker
 * Algorithm. It will reduce a polylie to the same shape but fewer points.
 * 
 * The input is an array of SimPoints and the output is a reduced array of
 * SimPoints.
 * 
 * It does not use vectors so it would be a bit faster.
 * </pre>
 *
 */
public class SimplifyPath {
	public static class SimPoint {
		public int x = 0;
		public int y = 0;

		public SimPoint(int mx, int my) {
			x = mx;
			y = my;
		}

		public int distanceSquared(SimPoint p2) {
			return (x - p2.x) * (x - p2.x) + (y - p2.y) * (y - p2.y);
		}

		public SimPoint minus(SimPoint a) {
			return new SimPoint(x - a.x, y - a.y);
		}

		public int dot(SimPoint a) {
			return (x * a.x + y * a.y);
		}

		public SimPoint times(int a) {
			return new SimPoint(x * a, y * a);
		}
	}
	
    /**
     * Inclusive start and end indexes into the thinned array, marking a range that still has to be
     * searched for a split point.
     */
    private static class Slice
    {
        int start;
        int end;

        public Slice(int start, int end)
        {
            this.start = start;
            this.end = end;
        }
    }

    /**
     * initVals must hold at least one point, because the first point is read without a length
     * check. A single point comes back as a one-element list.
     */
    public static List<SimPoint> simplify(int toleranceM, SimPoint[] initVals)
    {
        int currentEntries;
        int currentIndex;
        int preIndex;
        int tolSquared;
        boolean markers[];
        SimPoint temp[];
        List<SimPoint> ret;
        //prereduce the size
        currentEntries = initVals.length;

        currentIndex = 1;
        preIndex = 0;
        tolSquared = toleranceM * toleranceM;
        temp = new SimPoint[currentEntries];
        markers = new boolean[currentEntries];

        temp[0] = initVals[0];
        
        for (int iloop = 1; iloop < currentEntries; iloop++)
        {
            // A point is kept only if it lies at least the tolerance away from the last kept
            // point. For example, with toleranceM 3, tolSquared is 9, so an offset of (2,2) gives
            // 8 and is dropped, while (3,0) gives 9 and is kept.
            if (initVals[iloop].distanceSquared(initVals[preIndex]) >= tolSquared)
            {
                temp[currentIndex++] = initVals[iloop];
                preIndex = iloop;
            }
        }

        // If the thinning dropped the final input point, it is appended here so the path keeps its
        // real end.
        if (preIndex < currentEntries - 1)
            temp[currentIndex++] = initVals[currentEntries - 1];


        // Both ends of the thinned path are always kept. The search below only decides which inner
        // points stay.
        markers[0] = true;
        markers[currentIndex - 1] = true;
        
        markForSimplify(toleranceM, temp, 0, currentIndex - 1, markers);
        
        
        ret = new ArrayList<SimPoint>();
        // Only the first currentIndex slots of temp are filled, so the loop stops there.
        for(int iloop = 0; iloop < currentIndex; iloop++)
        {
            if(markers[iloop] == true)
                ret.add(temp[iloop]);
        }
        
        return ret;
    }

    private static void markForSimplify(int tolerance, SimPoint[] initVals, int start, int end, boolean[] mark)
    {
        int tolSquared;
        int maxDist;
        int index;
        SimPoint u;
        Stack<Slice> stack;
        
        tolSquared = tolerance * tolerance;
        stack = new Stack<Slice>();
        Slice pathSlice = new Slice(start, end);
        
        do
        {
            index = pathSlice.start;
            maxDist = 0;
            
            int cu;
            int cw;
            int dv2;
            SimPoint pb;
            SimPoint w;
            u = initVals[pathSlice.end].minus(initVals[pathSlice.start]);
            cu = u.dot(u);
            
            //Find the point farthest from the slice's segment
            for(int ifor = pathSlice.start + 1; ifor < pathSlice.end; ifor++)
            {
                w = initVals[ifor].minus(initVals[pathSlice.start]);
                cw = w.dot(u);
                // A cw at or below zero means the point projects before the start, and cu <= cw
                // means it projects past the end. In either case the distance is taken to that
                // endpoint. For start (0,0), end (10,0) and point (5,3), cu is 100, cw is 50 and
                // bf is 0.5, so pb is (5,0) and dv2 is 9.
                if(cw <= 0)
                {
                    dv2 = initVals[ifor].distanceSquared(initVals[pathSlice.start]);    
                }
                else if(cu <= cw)
                {
                    dv2 = initVals[ifor].distanceSquared(initVals[pathSlice.end]);
                }
                else
                {
                    // The projection factor is taken in floating point, so pb is the nearest
                    // point on the segment, rounded to whole coordinates.
                    double bf = (double) cw / cu;
                    pb = new SimPoint((int) Math.round(initVals[pathSlice.start].x + u.x * bf),
                            (int) Math.round(initVals[pathSlice.start].y + u.y * bf));
                    dv2 = initVals[ifor].distanceSquared(pb);
                }
                
                if(dv2 > maxDist)
                {
                    index = ifor;
                    maxDist = dv2;
                }
            }
            
            // The comparison is strict, so in that example a tolerance of 3 keeps (5,3) out.
            // Otherwise the farthest point is flagged, and the two sub-slices on either side of
            // it, which share that point, are pushed to be searched.
            if(maxDist > tolSquared)
            {
                mark[index] = true;
                
                if(index > pathSlice.start)
                    stack.add(new Slice(pathSlice.start, index));
                
                if(pathSlice.end > index)
                    stack.add(new Slice(index, pathSlice.end));
            }
            
            if(stack.isEmpty())
                pathSlice = null;
            else
                pathSlice = stack.pop();
        } while(pathSlice != null);
    }
}
