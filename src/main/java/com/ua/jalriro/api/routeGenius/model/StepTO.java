package com.ua.jalriro.api.routeGenius.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StepTO implements Serializable {

    @SerializedName("polyline")
    public PolyLineTO polyLine;

    public PolyLineTO getPolyLineTO() {
        return polyLine != null ? polyLine : new PolyLineTO();
    }
}
