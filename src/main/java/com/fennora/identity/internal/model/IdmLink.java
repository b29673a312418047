/*
 * Single link entry whose only field is its href, filled by Gson.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;

public final class IdmLink
{
    @Expose
    private String href;

    public String getHref()
    {
        return href;
    }
}
