/*
 * Describes an app by its app id, package name and signature. The values are set only in the
 * constructor and read back through getters, and all three fields are exposed to Gson.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;

import io.uacf.core.app.UacfAppId;

public class IdmAppDescription {

  @Expose
  private UacfAppId appId;

  @Expose
  private String packageName;

  @Expose
  private String signature;

  public IdmAppDescription(UacfAppId appId, String packageName, String signature) {
    this.appId = appId;
    this.packageName = packageName;
    this.signature = signature;
  }

  public UacfAppId getAppId() {
    return this.appId;
  }

  public String getPackageName() {
    return this.packageName;
  }

  public String getSignature() {
    return this.signature;
  }
}
