/*
 * Read-only record for one key entry, filled by Gson: the key description, its client ID, its key
 * ID and its timestamps. Each getter returns null if that field was absent.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;

public class IdmKeyInfo
{
    @Expose
    private IdmKeyDesc key;
    @Expose
    private String clientId;

    @Expose
    private String keyId;
    @Expose
    private IdmTimestamps timestamps;

    public IdmKeyDesc getKey()
    {
        return key;
    }

    public String getClientId()
    {
        return clientId;
    }

    public String getKeyId()
    {
        return keyId;
    }

    public IdmTimestamps getTimestamps()
    {
        return timestamps;
    }
}
