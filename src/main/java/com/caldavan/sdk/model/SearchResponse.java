/*
 * A Gson-mapped search result with a title, a resource id and a list of solution items.
 */
package com.caldavan.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SearchResponse {

    /**
     * Transient, so Gson's default settings leave it out of JSON; a parsed response keeps it null,
     * and no setter exists.
     */
    private transient String queryId;

    @SerializedName("resource_id")
    private String resourceId;

    /**
     * Stays null when the "solutions" key is missing from the JSON.
     */
    @SerializedName("solutions")
    private List<SolutionsItem> solutions;

    @SerializedName("title")
    private String title;

    public String getQueryId() {
        return queryId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public List<SolutionsItem> getSolutions() {
        return solutions;
    }

    public String getTitle() {
        return title;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setSolutions(List<SolutionsItem> solutions) {
        this.solutions = solutions;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
