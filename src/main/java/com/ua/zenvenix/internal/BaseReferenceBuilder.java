package com.ua.zenvenix.internal;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a reference's href from a path template: a parameter whose name appears in the template
 * as {name} fills that place; the others become query parameters, in the order they were set.
 */
public class BaseReferenceBuilder {

    private final String template;
    private final Map<String, String> params = new LinkedHashMap<>();

    public BaseReferenceBuilder(String template) {
        this.template = template;
    }

    protected void setParam(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    protected String getParam(String key) {
        return params.get(key);
    }

    public String getHref() {
        String path = template;
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            String placeholder = "{" + param.getKey() + "}";
            if (path.contains(placeholder)) {
                path = path.replace(placeholder, Uri.encode(param.getValue()));
            } else {
                query.append(query.length() == 0 ? '?' : '&')
                        .append(Uri.encode(param.getKey()))
                        .append('=')
                        .append(Uri.encode(param.getValue()));
            }
        }
        return path + query;
    }
}
