// Stands in for the Brightcove Player SDK (com.brightcove.player, not served): a video of the catalog
// and its properties.
package com.brightcove.player.model;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Video {
    private final Map<String, Object> properties;

    public Video(Map<String, Object> properties) {
        this.properties = properties == null ? new HashMap<String, Object>() : new HashMap<>(properties);
    }

    public Map<String, Object> getProperties() {
        return Collections.unmodifiableMap(properties);
    }

    public String getId() {
        Object id = properties.get("id");
        return id == null ? null : id.toString();
    }

    public String getName() {
        Object name = properties.get("name");
        return name == null ? null : name.toString();
    }

    public URI getThumbnail() {
        Object thumbnail = properties.get("thumbnail");
        if (thumbnail == null) return null;
        return thumbnail instanceof URI ? (URI) thumbnail : URI.create(thumbnail.toString());
    }

    public URI getPosterImage() {
        Object poster = properties.get("poster");
        if (poster == null) return null;
        return poster instanceof URI ? (URI) poster : URI.create(poster.toString());
    }

    @Override
    public String toString() {
        return "Video{" + properties + "}";
    }
}
