/*
 * Request body carrying one phone number, set only in the constructor.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;

public class IdmAccountVerificationInitRequest {

  @Expose
  private String phoneNumber;

  public IdmAccountVerificationInitRequest(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }
}
