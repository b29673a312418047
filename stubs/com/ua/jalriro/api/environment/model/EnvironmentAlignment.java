// Stands in for the server-environment API library's alignment model (not served by any
// registry): the list of server environments, each with the services it offers, as the app's
// environment alignment is read from JSON.
package com.ua.jalriro.api.environment.model;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentAlignment {

    private List<Environment> environments = new ArrayList<>();

    public EnvironmentAlignment() {
    }

    public EnvironmentAlignment(List<Environment> environments) {
        this.environments = new ArrayList<>(environments);
    }

    public List<Environment> getEnvironments() {
        return environments;
    }

    /** The environment with the given id, or null when the alignment has none. */
    public Environment getEnvironmentServices(String environmentId) {
        if (environments == null) {
            return null;
        }
        for (Environment environment : environments) {
            if (environment != null && environmentId != null && environmentId.equals(environment.getId())) {
                return environment;
            }
        }
        return null;
    }
}
