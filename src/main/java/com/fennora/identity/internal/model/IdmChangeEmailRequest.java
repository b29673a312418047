/*
 * Request body carrying an app name and a new email address.
 */
package com.fennora.identity.internal.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;

import io.uacf.core.app.UacfAppId;

public class IdmChangeEmailRequest {

  @Expose
  private String appName;
  @Expose
  private String newEmail;

  public IdmChangeEmailRequest(@NonNull UacfAppId appId, @NonNull String newEmail) {
    // appId must be non-null, since its enum constant name is read here and sent as text.
    this.appName = appId.name();
    this.newEmail = newEmail;
  }

}
