/*
 * Holds one app's id, optional client credentials and a lazily created list of per-user token
 * records. Fields marked @Expose are the ones Gson writes when it is set to honor that annotation.
 * Setters and list mutators return this, so calls can be chained.
 */
package com.fennora.identity.sdk.model;

import com.google.gson.annotations.Expose;
import com.fennora.core.util.CollectionUtils;
import com.fennora.core.util.Strings;

import io.uacf.core.app.UacfAppId;

import java.util.ArrayList;
import java.util.List;

public class UacfAccountInformationForApp {
    @Expose
    private final UacfAppId appId;
    @Expose
    private UacfClientInfo clientInfo;
    @Expose
    private List<UacfTokenInfoForUser> userTokenList;

    public UacfAccountInformationForApp(UacfAppId appId) {
        this.appId = appId;
    }

    public UacfAppId getAppId() {
        return appId;
    }

    public UacfClientInfo getClientInfo() {
        return clientInfo;
    }

    public UacfAccountInformationForApp setClientInfo(UacfClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    /**
     * Returns null until the first addUserTokenInfo call, because ensureList creates the list only
     * then.
     */
    public List<UacfTokenInfoForUser> getUserTokenList() {
        return userTokenList;
    }

    public UacfAccountInformationForApp addUserTokenInfo(UacfTokenInfoForUser user) {
        ensureList();
        userTokenList.add(user);
        return this;
    }

    /**
     * Removes only the first entry whose user id matches according to Strings.equals. Later
     * entries with the same id stay in the list.
     */
    public UacfAccountInformationForApp removeUserTokenInfo(String userId) {
        // -1 marks that nothing matched, so the list is left unchanged.
        int index = -1;
        for (int i = 0; i < CollectionUtils.size(userTokenList); i++) {
            UacfTokenInfoForUser user = userTokenList.get(i);
            if (Strings.equals(user.getUserId(), userId)) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            userTokenList.remove(index);
        }
        return this;
    }

    private void ensureList() {
        if (userTokenList == null) {
            userTokenList = new ArrayList<UacfTokenInfoForUser>();
        }
    }
}
