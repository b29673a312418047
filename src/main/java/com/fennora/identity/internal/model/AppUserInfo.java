/*
 * Gathers one user's account data (emails, domain, account and social links, OAuth tokens, user
 * records and id) in a single object whose setters each return the same instance, so calls can be
 * chained. Setting the token info can also fill the user id. When an id token and a key
 * description are both present, the token is decoded and its subject becomes the user id.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.fennora.core.mapping.UacfGsonFactory;
import com.fennora.core.util.Strings;
import com.fennora.identity.internal.util.JWTUtil;

import io.uacf.core.app.UacfUserAccountDomain;

import java.util.ArrayList;
import java.util.List;

public final class AppUserInfo {

  @Expose
  private List<String> emails;
  @Expose
  private UacfUserAccountDomain domain;
  @Expose
  private List<IdmAccountLink> accountLinks;
  @Expose
  private List<IdmSocialMediaLink> socialMediaLinks;
  @Expose
  private IdmOAuthTokenInfo tokenInfo;
  @Expose
  private IdmUser user;
  @Expose
  private IdmUserInfo userInfo;
  @Expose
  private String userId;


  public String getUserId() {
    return this.userId;
  }

  public AppUserInfo setUserId(String id) {
    this.userId = id;
    return this;
  }

  public UacfUserAccountDomain getDomain() {
    return this.domain;
  }

  public AppUserInfo setDomain(UacfUserAccountDomain domain) {
    this.domain = domain;
    return this;
  }

  public IdmOAuthTokenInfo getTokenInfo() {
    return this.tokenInfo;
  }

  /**
   * The info must be non-null, because its id token is read right after it is stored. The id is
   * overwritten only when the id token is non-empty and desc is given; otherwise any earlier user
   * id stays. The JWT is decoded with desc, the decoded JSON is parsed by Gson into
   * IdmDecodedIdToken, and its sub value is passed to setUserId.
   */
  public AppUserInfo setTokenInfo(IdmOAuthTokenInfo info, IdmKeyDesc desc) {
    this.tokenInfo = info;
    String idToken = tokenInfo.getIdToken();
    if (Strings.notEmpty(idToken) && desc != null) {
      String decoded = JWTUtil.decode(idToken, desc);
      IdmDecodedIdToken t = UacfGsonFactory.newInstance().fromJson(decoded, IdmDecodedIdToken.class);
      setUserId(t.getSub());
    }
    return this;
  }

  public IdmUser getUser() {
    return this.user;
  }

  public AppUserInfo setUser(IdmUser user) {
    this.user = user;
    return this;
  }

  public IdmUserInfo getUserInfo() {
    return this.userInfo;
  }

  public AppUserInfo setUserInfo(IdmUserInfo info) {
    this.userInfo = info;
    return this;
  }

  public List<String> getEmails() {
    return emails;
  }

  public AppUserInfo setEmails(List<String> emails) {
    // Stores a copy, so later changes to the caller's list do not reach this object; null stays
    // null.
    this.emails = emails != null ? new ArrayList<>(emails) : null;
    return this;
  }

  public List<IdmAccountLink> getAccountLinks() {
    return accountLinks;
  }

  public AppUserInfo setAccountLinks(List<IdmAccountLink> accountLinks) {
    this.accountLinks = accountLinks != null ? new ArrayList<>(accountLinks) : null;
    return this;
  }

  public List<IdmSocialMediaLink> getSocialMediaLinks() {
    return socialMediaLinks;
  }

  public AppUserInfo setSocialMediaLinks(List<IdmSocialMediaLink> links) {
    // Unlike emails and account links, keeps the caller's list itself, so later changes to it show
    // through here.
    this.socialMediaLinks = links;
    return this;
  }
}
