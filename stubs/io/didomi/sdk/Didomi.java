// Stands in for the Didomi consent SDK (io.didomi.sdk, not served): the consent manager.
// There is no consent notice to load here, so it is ready at once, no regulation applies and the
// user has made no choice for any purpose or vendor; showing the preferences opens no screen and
// reports the preferences as closed straight away, leaving the user's choices as they were.
package io.didomi.sdk;

import androidx.fragment.app.FragmentActivity;

import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.events.HidePreferencesEvent;

import android.app.Application;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Didomi {
    private static Didomi instance;

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean preferencesVisible;
    private DidomiInitializeParameters parameters;
    private String organizationUserId;

    public static synchronized Didomi getInstance() {
        if (instance == null) {
            instance = new Didomi();
        }
        return instance;
    }

    public void addEventListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeEventListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void initialize(Application application, DidomiInitializeParameters parameters) {
        this.parameters = parameters;
    }

    public CurrentUserStatus getCurrentUserStatus() {
        return new CurrentUserStatus(Collections.emptyMap(), Collections.emptyMap());
    }

    public Regulation getApplicableRegulation() {
        return Regulation.NONE;
    }

    public void setUser(String organizationUserId) {
        this.organizationUserId = organizationUserId;
    }

    public void setUser(UserAuthWithHashParams userAuth) {
        this.organizationUserId = userAuth.id;
    }

    public void clearUser() {
        this.organizationUserId = null;
    }

    public boolean isReady() {
        return true;
    }

    public void onReady(DidomiCallable callback) throws Exception {
        callback.call();
    }

    public boolean isPreferencesVisible() {
        return preferencesVisible;
    }

    public void showPreferences(FragmentActivity activity) {
        preferencesVisible = true;
        hidePreferences();
    }

    public void hidePreferences() {
        if (!preferencesVisible) return;
        preferencesVisible = false;
        HidePreferencesEvent event = new HidePreferencesEvent();
        for (EventListener listener : listeners) {
            listener.hidePreferences(event);
        }
    }
}
