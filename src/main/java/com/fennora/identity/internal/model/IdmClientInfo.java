/*
 * Gson model for a client's settings: grant types, token lifetime, domain, scopes, redirect URIs
 * and whether refresh is allowed. It has only getters.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;

import io.uacf.core.app.UacfUserAccountDomain;

import java.util.List;

public class IdmClientInfo {

  @Expose
  private List<String> allowedGrantTypes;

  /**
   * The lifetime is kept as a string, so any numeric parsing is left to callers.
   */
  @Expose
  private String tokenTTL;

  @Expose
  private UacfUserAccountDomain domain;

  @Expose
  private List<String> scopes;

  /**
   * When this key is missing from the JSON, the field stays at Java's default of false.
   */
  @Expose
  private boolean allowRefresh;

  @Expose
  private List<String> redirectUris;

  public List<String> getAllowedGrantTypes() {
    return allowedGrantTypes;
  }

  public String getTokenTTL() {
    return tokenTTL;
  }

  public UacfUserAccountDomain getDomain() {
    return domain;
  }

  public List<String> getScopes() {
    return scopes;
  }

  public boolean isAllowRefresh() {
    return allowRefresh;
  }

  public List<String> getRedirectUris() {
    return redirectUris;
  }
}
