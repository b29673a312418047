package com.ua.jalriro.api.environment.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The server environments the app may talk to, each with its services' base URLs.
 */
public class EnvironmentAlignment {

    @SerializedName("environments")
    private List<Environment> environments = new ArrayList<>();

    public EnvironmentAlignment(List<Environment> environments) {
        this.environments = environments;
    }

    /** The environment with this id, or null when the alignment has none. */
    public Environment getEnvironmentServices(String environmentId) {
        if (environments == null) {
            return null;
        }
        for (Environment environment : environments) {
            if (environment.getId().equals(environmentId)) {
                return environment;
            }
        }
        return null;
    }
}
