/*
 * Gson model for the conflicts in a merge lookup, mapping the JSON key profile_conflicts to a list
 * of per-attribute conflicts.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IdmAccountMergeConflicts {

  @Expose
  @SerializedName("profile_conflicts")
  private List<IdmAccountMergeProfileConflict> profileConflicts;

  public List<IdmAccountMergeProfileConflict> getProfileConflicts() {
    return profileConflicts;
  }
}
