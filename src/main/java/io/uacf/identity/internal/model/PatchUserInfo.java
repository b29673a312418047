/*
 * Wraps a patch user, its account links and an optional profile for a patch request. The
 * converting constructor fills the pre-created PatchUser and converts each SDK account link
 * through UacfToInternalObjectConverter, keeping only the non-null results in source order.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.identity.sdk.model.UacfPatchUser;
import io.uacf.identity.sdk.model.UacfUserAccountLink;
import io.uacf.identity.sdk.util.UacfToInternalObjectConverter;

import java.util.ArrayList;
import java.util.List;

public final class PatchUserInfo {

    @Expose
    @SerializedName("user")
    private PatchUser user = new PatchUser();

    @Expose
    @SerializedName("accountLinks")
    private List<UserAccountLink> userAccountLinks = new ArrayList();

    @Expose
    @SerializedName("profile")
    private UserProfile userProfile;

    public PatchUserInfo() {}

    public PatchUserInfo(UacfPatchUser patchUser) {
        this();
        // Only userId and region are copied here; the patch user's domain, password and status
        // stay unset.
        user.setUserId(patchUser.getUserId());
        user.setRegion(patchUser.getRegion());

        // convert each account link, skipping those that cannot be converted
        final List<UserAccountLink> convertedLinks = new ArrayList<>();
        // getUserAccountLinks must return a non-null iterable, or this loop throws
        // NullPointerException.
        for (final UacfUserAccountLink uacfLink : patchUser.getUserAccountLinks()) {
            final UserAccountLink converted = UacfToInternalObjectConverter.INSTANCE.convertToUserAccountLink(uacfLink);
            if (converted != null) {
                convertedLinks.add(converted);
            }
        }
        // Converted links are appended to the list created by the field initializer, which this()
        // ran before this point.
        for(final UserAccountLink link : convertedLinks) {
            this.userAccountLinks.add(link);
        }
    }

    public final PatchUser getUser() {
        return user;
    }

    public final List<UserAccountLink> getUserAccountLinks() {
        return userAccountLinks;
    }

    public final UserProfile getUserProfile() {
        return userProfile;
    }

    public final void setUser(PatchUser patchUser) {
        user = patchUser;
    }

    public final void setUserAccountLinks(List<UserAccountLink> userAccountLinks) {
        this.userAccountLinks = userAccountLinks;
    }

    public final void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
