package com.fennora.achievements.internal.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A collection of achievement groups, found by its slug.
 */
public class Collection {
    private String id;
    private String name;
    private String slug;
    private List<Group> groups = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }
}
