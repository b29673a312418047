/*
 * Wraps the list of server errors read from the "errors" key of an error body; the constructor
 * rejects a null list.
 */
package com.ua.jalriro.api.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ErrorResponse {

    @SerializedName("errors")
    private final List<ServerError> errors;

    public ErrorResponse(List<ServerError> errors) {
        if (errors == null) throw new NullPointerException("errors is marked non-null but is null");

        this.errors = errors;
    }

    public final List<ServerError> getErrors() {
        return this.errors;
    }
}
