/*
 * Gson model for the reply holding a request id and a passcode, filled from JSON.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;

public class IdmAccountVerificationInitResponse {

  @Expose
  private String requestId;
  @Expose
  private String passcode;

  public String getRequestId() {
    return requestId;
  }

  public String getPasscode() {
    return passcode;
  }
}
