/*
 * Gson model for one merge profile conflict, giving only the attribute name read from
 * attribute_name.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdmAccountMergeProfileConflict {


  @Expose
  @SerializedName("attribute_name")
  private String attributeName;

  public String getAttributeName() {
    return attributeName;
  }
}
