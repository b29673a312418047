package com.fennora.identity.internal.model;

/**
 * OAuth code information.
 */
public class IdmOAuthCodeInformation
{
}
