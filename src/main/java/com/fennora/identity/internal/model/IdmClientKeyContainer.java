/*
 * Gson model for a key list response, read from the JSON keys _embedded and _links.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IdmClientKeyContainer {

  @Expose
  @SerializedName("_embedded")
  private IdmKeyEmbedded embedded;

  @Expose
  @SerializedName("_links")
  private IdmLinks links;


  public List<IdmKeyInfo> getKeys() {
    // Returns null when the embedded object or its key list is missing, so callers must check for
    // null.
    return this.embedded != null && this.embedded.clientKeys != null ? embedded.clientKeys : null;
  }

  public IdmLinks getLinks() {
    return this.links;
  }

  /**
   * Maps the object under _embedded, whose clientKeys field holds the key list.
   */
  private static final class IdmKeyEmbedded {
    @Expose
    private IdmKeyList clientKeys;
  }

}
