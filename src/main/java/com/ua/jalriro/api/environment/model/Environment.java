package com.ua.jalriro.api.environment.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One server environment (prod, integ...): the base URL of each service in it, by service id.
 */
public class Environment {

    @SerializedName("id")
    private String id;

    @SerializedName("services")
    private List<Service> services = new ArrayList<>();

    public Environment(String id, List<Service> services) {
        this.id = id;
        this.services = services;
    }

    public String getId() {
        return id;
    }

    /** The service with this id, or null when the environment has none. */
    public Service getServiceById(String serviceId) {
        if (services == null) {
            return null;
        }
        for (Service service : services) {
            if (service.getId().equals(serviceId)) {
                return service;
            }
        }
        return null;
    }

    public static class Service {
        @SerializedName("id")
        private String id;

        @SerializedName("base_url")
        private String baseUrl;

        public Service(String id, String baseUrl) {
            this.id = id;
            this.baseUrl = baseUrl;
        }

        public String getId() {
            return id;
        }

        public String getBaseUrl() {
            return baseUrl;
        }
    }
}
