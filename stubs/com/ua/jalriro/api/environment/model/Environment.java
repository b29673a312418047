// Stands in for the server-environment API library's environment model (not served by any
// registry): one server environment (prod, integ, ...) and the base URL of each of its services.
package com.ua.jalriro.api.environment.model;

import java.util.ArrayList;
import java.util.List;

public class Environment {

    private String id;
    private List<Service> services = new ArrayList<>();

    public Environment() {
    }

    public Environment(String id, List<Service> services) {
        this.id = id;
        this.services = new ArrayList<>(services);
    }

    public String getId() {
        return id;
    }

    public List<Service> getServices() {
        return services;
    }

    /** The service with the given id, or null when this environment has none. */
    public Service getServiceById(String serviceId) {
        if (services == null) {
            return null;
        }
        for (Service service : services) {
            if (service != null && serviceId != null && serviceId.equals(service.getId())) {
                return service;
            }
        }
        return null;
    }

    public static class Service {
        private String id;
        private String baseUrl;

        public Service() {
        }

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
