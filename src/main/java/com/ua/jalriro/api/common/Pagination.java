/*
 * Paging information from a list response: the total count and the next and previous page
 * addresses, with a helper that extracts the next page number.
 */
package com.ua.jalriro.api.common;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

public final class Pagination {

    @SerializedName(value = "total")
    private final int totalCount;

    @SerializedName(value = "next_page")
    private final String nextPage;

    @SerializedName(value = "previous_page")
    private final String previousPage;

    public Pagination(int totalCount, String nextPage, String previousPage) {
        this.totalCount = totalCount;
        this.nextPage = nextPage;
        this.previousPage = previousPage;
    }

    public final String getNextPage() {
        return this.nextPage;
    }

    /**
     * Reads the "page" query parameter of next_page: a value ending in "?page=3" gives 3. A null
     * next_page or a missing parameter gives null, and a non-numeric value such as "page=x" throws
     * NumberFormatException.
     */
    public final Integer getNextPageNumber() {
        if (this.nextPage == null) {
            return null;
        } else {
            Uri uri = Uri.parse(this.nextPage);
            if (uri != null) {
                String pageParam = uri.getQueryParameter("page");
                if (pageParam != null) {
                    return Integer.parseInt(pageParam);
                }
            }
            return null;
        }
    }

    public final String getPreviousPage() {
        return this.previousPage;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }
}
