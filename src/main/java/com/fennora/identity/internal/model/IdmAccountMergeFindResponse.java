/*
 * Gson model for a merge lookup reply: the identities found plus their conflicts, filled from JSON
 * and read through getters.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class IdmAccountMergeFindResponse {

  @Expose
  private List<IdmAccountMergeIdentity> identities;
  @Expose
  private IdmAccountMergeConflicts conflicts;

  public List<IdmAccountMergeIdentity> getIdentities() {
    return identities;
  }

  public IdmAccountMergeConflicts getConflicts() {
    return this.conflicts;
  }

}
