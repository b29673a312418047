/*
 * A Gson-mapped body for a search call: the query text, the organization id, a group-by-webpage
 * flag and nested metadata that names a channel. It is filled through setters and read back
 * through getters.
 */
package com.caldavan.sdk.model;

import com.google.gson.annotations.SerializedName;

public final class SearchRequest {

    @SerializedName("group_by_webpage")
    private boolean groupByWebpage;

    private Metadata metadata;

    /**
     * Sent as "org_id". It is an int, so a request that is never given one carries 0.
     */
    @SerializedName("org_id")
    private int organizationId;

    @SerializedName("query")
    private String query;

    public Metadata getMetadata() {
        return metadata;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getQuery() {
        return query;
    }

    public boolean isGroupByWebpage() {
        return groupByWebpage;
    }

    public void setGroupByWebpage(boolean groupByWebpage) {
        this.groupByWebpage = groupByWebpage;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * The nested object holds only a channel, which can be set but not read through a getter.
     */
    public static class Metadata {
        @SerializedName("channel")
        String channel;

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }
}
