/*
 * Identity API environment that adds a Gson-exposed redirect URI to the base name, URL and client
 * credentials.
 */
package io.uacf.identity.internal.environment

import com.google.gson.annotations.Expose
import io.uacf.core.api.UacfApiEnvironment

internal class IdentityApiEnvironment(name: String, baseUrl: String, clientId: String, clientSecret: String, @Expose val redirectUri: String) : UacfApiEnvironment(name, baseUrl, clientId, clientSecret)
