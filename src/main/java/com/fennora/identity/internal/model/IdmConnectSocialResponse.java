package com.fennora.identity.internal.model;

/**
 * Response object representing a request to connect a social network account to a user.
 */
public class IdmConnectSocialResponse
{
}
