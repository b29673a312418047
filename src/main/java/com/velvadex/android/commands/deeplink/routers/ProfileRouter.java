/*
 * Opens a profile screen for deep links with location code 17. If the link has an id parameter,
 * the profile is that user's, built as a user reference from the id; otherwise it is the current
 * user's reference from the injected user manager, which must be set before handleRoute runs.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.activity.profile.ProfileFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkParam;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.UserRef;

import javax.inject.Inject;

public class ProfileRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject UserManager userManager;

    @Inject
    public ProfileRouter() {

    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        // Declared as EntityRef so either branch's result can be assigned before a single call
        // builds the screen arguments.
        EntityRef user;

        String userId = deepLink.getQueryParam(DeepLinkParam.ID);
        if (userId != null) {
            user = UserRef.getBuilder().setId(userId).build();
        } else {
            user = userManager.getCurrentUserRef();
        }

        singleIntent(ProfileFragment.class, ProfileFragment.createArgs(user));
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == 17;
    }

    @Override
    public boolean isEnabledInsideApp() {
        return activeInsideApp;
    }

    @Override
    public boolean isEnabledOutsideApp() {
        return activeOutsideApp;
    }
}
