/*
 * A support option of type COMMUNITY that carries the link to open.
 */
package com.caldavan.sdk.model;

public class CommunitySupportOption extends SupportOption {

    /**
     * Passed to Uri.parse by the SDK callback's default community handler.
     */
    private String communityLink;

    public String getCommunityLink() {
        return communityLink;
    }

    @Override
    public ContactType getType() {
        return ContactType.COMMUNITY;
    }

    public void setCommunityLink(String communityLink) {
        this.communityLink = communityLink;
    }
}
