package com.ua.jalriro.api.didomiAuth.model;

import java.io.Serializable;

/**
 * The member's Didomi user bundle, as the Didomi auth URL answers: the fields the consent SDK's
 * DidomiUserAuth identifies the member with (the wire names are these: no file gives others).
 */
public class DidomiUserBundle implements Serializable {

    private String id;
    private String algorithm;
    private String secretId;
    private String digest;
    private String salt;
    private Long expiration;

    public String getId() {
        return id;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getDigest() {
        return digest;
    }

    public String getSalt() {
        return salt;
    }

    public Long getExpiration() {
        return expiration;
    }
}
