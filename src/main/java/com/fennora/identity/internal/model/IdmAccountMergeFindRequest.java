/*
 * Request body that sends the ids of the user accounts to look up for a merge.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class IdmAccountMergeFindRequest {

  @Expose
  @SerializedName("merge_user_ids")
  private List<String> mergeUserIds;

  public IdmAccountMergeFindRequest(List<String> userIds) {
    // Copies the ids into a new list; a null list makes the ArrayList constructor throw.
    this.mergeUserIds = new ArrayList<>(userIds);
  }
}
