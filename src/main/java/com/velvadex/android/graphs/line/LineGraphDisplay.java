/*
 * Holds one graph display entry: a list of integer type codes, a flag for whether premium access
 * is needed, and a list of LineGraphData that starts as null and is filled in later through the
 * setter.
 */
package com.velvadex.android.graphs.line;

import java.util.List;

public class LineGraphDisplay {

    /**
     * Kept as the reference passed in, with no copy or null check, so later changes to that list
     * are visible here.
     */
    private List<Integer> types;
    private List<LineGraphData> lineGraphDataList;
    private boolean requiresPremium;

    public LineGraphDisplay(List<Integer> types)
    {
        this.types = types;
        // Stays null until setLineGraphDataList is called, so getLineGraphDataList returns null
        // before then.
        this.lineGraphDataList = null;
        // The one-argument constructor defaults to not requiring premium.
        this.requiresPremium = false;
    }

    public LineGraphDisplay(List<Integer> types, boolean requiresPremium)
    {
        this.types = types;
        this.lineGraphDataList = null;
        this.requiresPremium = requiresPremium;
    }

    /**
     * Get lineGraphDataList value
     *
     * @return the lineGraphDataList
     */
    public List<LineGraphData> getLineGraphDataList() {
        return lineGraphDataList;
    }

    /**
     * Get types value
     *
     * @return the types
     */
    public List<Integer> getTypes() {
        return types;
    }

    public boolean isRequiresPremium() {
        return requiresPremium;
    }

    /**
     * Reads the same field as isRequiresPremium, so the two methods always agree.
     */
    public boolean requiresPremium()
    {
        return requiresPremium;
    }

    /**
     * Set lineGraphDataList value
     *
     * @param lineGraphDataList the lineGraphDataList to set
     */
    public void setLineGraphDataList(List<LineGraphData> lineGraphDataList) {
        this.lineGraphDataList = lineGraphDataList;
    }
}
