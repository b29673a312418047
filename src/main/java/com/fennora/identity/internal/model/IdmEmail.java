/*
 * Read-only email entry filled by Gson; primary is false when the JSON omits it.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;

public class IdmEmail
{
    @Expose
    private boolean primary;
    @Expose
    private String email;

    public boolean isPrimary()
    {
        return primary;
    }

    public String getEmail()
    {
        return email;
    }
}
