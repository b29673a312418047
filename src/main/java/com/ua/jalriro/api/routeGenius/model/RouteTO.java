package com.ua.jalriro.api.routeGenius.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RouteTO implements Serializable {

    @SerializedName("legs")
    public List<LegTO> legs;

    public List<LegTO> getLegs() {
        return legs != null ? legs : new ArrayList<>();
    }
}
