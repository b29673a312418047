/*
 * Gson model pairing a merge identity with its OAuth tokens; it is filled from JSON and only read
 * through getters.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;

public class IdmAccountMergeIdentityContainer {

  @Expose
  private IdmAccountMergeIdentity identity;

  @Expose
  private IdmOAuthTokenInfo tokens;

  public IdmAccountMergeIdentity getIdentity() {
    return this.identity;
  }

  public IdmOAuthTokenInfo getTokens() {
    return this.tokens;
  }

}
