/*
 * Read-only view of ID token claims (subject, audience, domain, issuer, expiry, issued-at) that
 * Gson fills by reflection, so it has no setters or constructor.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;

public final class IdmDecodedIdToken
{
    @Expose
    private String sub;
    @Expose
    private String aud;
    @Expose
    private String domain;
    @Expose
    private String iss;
    /**
     * Boxed Integer, so an absent claim reads as null rather than 0.
     */
    @Expose
    private Integer exp;
    @Expose
    private Integer iat;

    public String getSub()
    {
        return sub;
    }

    public String getAud()
    {
        return aud;
    }

    public String getDomain()
    {
        return domain;
    }

    public String getIss()
    {
        return iss;
    }

    public Integer getExp()
    {
        return exp;
    }

    public Integer getIat()
    {
        return iat;
    }
}
