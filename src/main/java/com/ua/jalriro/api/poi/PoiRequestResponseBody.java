/*
 * Gson-mapped response shared by every point-of-interest call, carrying a list of Poi items and
 * any error messages.
 */
package com.ua.jalriro.api.poi;

import com.google.gson.annotations.SerializedName;
import com.ua.jalriro.api.poi.model.Poi;

import java.util.ArrayList;
import java.util.List;

public class PoiRequestResponseBody {

    @SerializedName("errors")
    public List<String> errors;
    @SerializedName("items")
    private List<Poi> items;

    public List<Poi> getItems() {
        return items;
    }

    public void setItems(List<Poi> items) {
        this.items = items;
    }

    public List<String> getErrors() {
        return errors;
    }

    /**
     * Replaces any existing errors with a fresh one-element list holding msg; it is protected, so
     * only subclasses and same-package code can set it.
     */
    protected void setError(String msg) {
        this.errors = new ArrayList<>(1);
        this.errors.add(msg);
    }
}
