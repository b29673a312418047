/*
 * Gson model for one account taking part in a merge, with its user record, profile, emails,
 * account links and social media links. It has only getters, so it is filled from JSON.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IdmAccountMergeIdentity {

  @Expose
  private IdmUser user;

  @Expose
  private IdmAccountMergeProfile profile;

  @Expose
  private List<IdmEmail> emails;

  /**
   * These two link lists are read from snake_case JSON keys, while the other three fields use
   * their own names.
   */
  @Expose
  @SerializedName("account_links")
  private List<IdmAccountLink> accountLinks;

  @Expose
  @SerializedName("social_media_links")
  private List<IdmSocialMediaLink> socialMediaLinks;

  public IdmUser getUser() {
    return user;
  }

  public IdmAccountMergeProfile getProfile() {
    return profile;
  }

  public List<IdmEmail> getEmails() {
    return emails;
  }

  public List<IdmAccountLink> getAccountLinks() {
    return accountLinks;
  }

  public List<IdmSocialMediaLink> getSocialMediaLinks() {
    return socialMediaLinks;
  }
}
