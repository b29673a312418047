/*
 * Profile data for an account merge, with name, email, gender, birthdate, social network provider
 * and picture URI. The outer class has only getters, so its fields are set either by Gson from
 * JSON or by the nested Builder. The builder keeps plain values, and build copies them into a new
 * profile, turning the birthdate into the date type the profile serializes.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.fennora.core.mapping.GsonMappableYmdDate;

import io.uacf.core.app.UacfSocialNetworkProvider;

import java.util.Date;

public class IdmAccountMergeProfile {

  @Expose
  private String fullName;

  @Expose
  private String displayName;

  @Expose
  private String emailAddress;

  @Expose
  private String gender;

  @Expose
  private GsonMappableYmdDate birthdate;

  @Expose
  private UacfSocialNetworkProvider socialNetworkProvider;

  @Expose
  private String profilePictureUri;

  public String getFullName() {
    return fullName;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getEmailAddress() {
    return emailAddress;
  }

  public String getGender() {
    return gender;
  }

  public GsonMappableYmdDate getBirthdate() {
    return birthdate;
  }

  public UacfSocialNetworkProvider getSocialNetworkProvider() {
    return socialNetworkProvider;
  }

  public String getProfilePictureUri() {
    return profilePictureUri;
  }

  // -- builder -------------------------------------------------------------------------------

  /**
   * Builder
   *
   * Convenience builder that lets you set whatever fields you
   * want for profile objects.
   *
   * Any field can be left unset.
   *
   */
  public static class Builder {

    private String fullName;
    private String displayName;
    private String emailAddress;
    private String gender;
    /**
     * Kept as a plain Date until build converts it, so callers never deal with
     * GsonMappableYmdDate.
     */
    private Date birthdate;
    private UacfSocialNetworkProvider socialNetworkProvider;
    private String profilePictureUri;

    public Builder withFullName(String fullName) {
      this.fullName = fullName;
      return this;
    }

    public Builder withDisplayName(String displayName) {
      this.displayName = displayName;
      return this;
    }

    public Builder withEmailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
      return this;
    }

    public Builder withGender(String gender) {
      this.gender = gender;
      return this;
    }

    public Builder withBirthdate(Date birthdate) {
      this.birthdate = birthdate;
      return this;
    }

    public Builder withSocialNetworkProvider(UacfSocialNetworkProvider socialNetworkProvider) {
      this.socialNetworkProvider = socialNetworkProvider;
      return this;
    }

    public Builder withProfilePictureUri(String profilePictureUri) {
      this.profilePictureUri = profilePictureUri;
      return this;
    }

    /**
     * build
     * <p/>
     * Just build it to make a new object.
     *
     * @return New profile to set on the merge response
     */
    public IdmAccountMergeProfile build() {
      // Each call makes a new profile from the builder's current values, so one builder can yield
      // several profiles, and later builder changes do not reach profiles already built. The
      // nested class may write the private fields directly.
      IdmAccountMergeProfile p = new IdmAccountMergeProfile();
      p.fullName = this.fullName;
      p.displayName = this.displayName;
      p.emailAddress = this.emailAddress;
      p.gender = this.gender;
      // Unlike the other fields, the date is not copied as is but wrapped through
      // GsonMappableYmdDate.newInstance.
      p.birthdate = GsonMappableYmdDate.newInstance(this.birthdate);
      p.socialNetworkProvider = this.socialNetworkProvider;
      p.profilePictureUri = this.profilePictureUri;
      return p;
    }

  }
}
