package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body that finalizes an account merge. Every field is sent under its snake_case JSON name.
 */
public class IdmAccountMergeFinalizeRequest {

  @Expose
  @SerializedName("merge_user_ids")
  private List<String> mergeUserIds;

  @Expose
  @SerializedName("merged_user")
  private IdmAccountMergeProfile mergedUser;

  @Expose
  @SerializedName("merged_account_links")
  private List<IdmAccountLink> mergedAccountLinks;

  @Expose
  @SerializedName("password")
  private String password;

  /**
   * Constructor
   *
   * @param mergeUserIds IDs of user accounts to be merged
   * @param mergedUser Optional merged user profile with additional information
   * @param mergedAccountLinks Optional list of merged account links that will result from the merge
   * @param password Password to validate this request
   */
  public IdmAccountMergeFinalizeRequest(List<String> mergeUserIds, IdmAccountMergeProfile mergedUser,
                                        List<IdmAccountLink> mergedAccountLinks, String password) {
    // The list references are kept as given, not copied, so changes the caller makes before
    // serialization are sent too.
    this.mergeUserIds = mergeUserIds;
    this.mergedUser = mergedUser;
    this.mergedAccountLinks = mergedAccountLinks;
    this.password = password;
  }
}
