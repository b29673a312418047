/*
 * Request body carrying a request id and the passcode to confirm it; both are set only in the
 * constructor.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;

public class IdmAccountVerificationConfirmRequest {

  @Expose
  private String requestId;

  @Expose
  private String passcode;

  public IdmAccountVerificationConfirmRequest(String requestId, String passcode) {
    this.requestId = requestId;
    this.passcode = passcode;
  }
}
