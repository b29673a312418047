/*
 * Decides whether a nickname needs saving and sends changed names to the shoe manager. It tracks
 * the last saved name and rolls the shoe object back if the update fails. The view is held through
 * a weak reference, and every callback fetches it again, because cleanup or garbage collection can
 * clear it. init must run before saveNickname, which uses the stored shoe.
 */
package com.ua.qualevel.ui.naming;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeInfoUpdateCallback;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeManager;
import com.ua.dalnelia.DeviceLog;
import com.velvadex.core.logging.tags.LogTags;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;

/**
 * Default implementation of {@link AtlasNicknameContract.Presenter}
 */
public class AtlasNicknamePresenter implements AtlasNicknameContract.Presenter {

    private static final String TAG = "AtlasNicknamePresenter";

    /**
     * The same object the activity holds; setName below changes it in place.
     */
    private AtlasShoeData atlasShoeData;
    private WeakReference<AtlasNicknameContract.View> viewReference;
    private AtlasShoeManager atlasShoeManager;
    /**
     * The last name known to be stored. It is used to skip unchanged saves and to restore the name
     * after a failed update.
     */
    private String currentShoeName;

    AtlasNicknamePresenter(AtlasNicknameContract.View view, AtlasShoeManager atlasShoeManager) {
        this.viewReference = new WeakReference<>(view);
        this.atlasShoeManager = atlasShoeManager;
    }

    @Override
    public void init(@NonNull AtlasShoeData atlasShoeData) {
        AtlasNicknameContract.View view = getView();
        if (view == null) {
            // this shouldn't happen here since there should always be a view on startup
            return;
        }
        this.atlasShoeData = atlasShoeData;
        this.currentShoeName = atlasShoeData.getName();
        // Example: with model name "Sonic" and saved name "Sonic", the field stays empty. Saving
        // that empty text maps back to "Sonic" and counts as unchanged.
        if (currentShoeName != null
                && !currentShoeName.isEmpty()
                && !currentShoeName.equals(atlasShoeData.getHumanReadableModelName())) {
            // don't show the name if the user has named the shoe, but it is the same as the model number.
            // reassignment of shoe nickname to this was potentially by accident
            view.showNickname(currentShoeName);
        }
    }

    @Override
    public void saveNickname(@Nullable String nicknameText) {
        if (atlasShoeData == null) {
            // Also reached if init returned early because the view was already gone.
            throw new IllegalStateException("shoe data was null. Was presenter initialized?");
        }
        AtlasNicknameContract.View view = getView();
        if (view == null) {
            return;
        }

        if (nicknameText == null) {
            // return. nickname is already set correctly
            view.onSaveSuccess(atlasShoeData);
            return;
        }

        if (nicknameText.isEmpty()) {
            // An empty nickname means the model name is used as the name. A non-null model name
            // then goes on to the unchanged check below.
            nicknameText = atlasShoeData.getHumanReadableModelName();
            if (nicknameText == null) {
                // should never happen since model should be finalized, but check anyways because no shoe name is acceptable
                DeviceLog.warn(Arrays.asList(LogTags.GENERAL, LogTags.VALIDATION), TAG, "human readable model was null for device: %s",
                        atlasShoeData.getDeviceAddress());
                view.onSaveSuccess(atlasShoeData);
                return;
            }
        }

        // After the empty-to-model mapping, this catches clearing a name that already matches the
        // model name. It finishes without calling the manager.
        if (nicknameText.equals(currentShoeName)) {
            // return. nothing changed
            view.onSaveSuccess(atlasShoeData);
            return;
        }

        DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG, "updating shoe name: %s", nicknameText);

        // Loading is turned off only on failure; on success the view finishes instead.
        view.showLoading(true);

        // The new name is set on the shoe before the request is sent, so the update carries it.
        atlasShoeData.setName(nicknameText);
        atlasShoeManager.updateAtlasShoe(atlasShoeData, new AtlasShoeInfoUpdateCallback() {
            @Override
            public void onAtlasShoeInfoUpdated(@NonNull AtlasShoeData atlasShoeData) {
                currentShoeName = atlasShoeData.getName();
                AtlasNicknamePresenter.this.atlasShoeData = atlasShoeData;
                // Uses the weak reference, so nothing is delivered after the activity is destroyed.
                AtlasNicknameContract.View currentView = getView();
                if (currentView != null) {
                    currentView.onSaveSuccess(atlasShoeData);
                }
                DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG, "shoe name updated successfully");
            }

            @Override
            public void onAtlasShoeInfoUpdateFailed(@NonNull Exception exception) {
                // Puts back the name from before this save, so a retry compares against the stored
                // value.
                atlasShoeData.setName(currentShoeName);
                AtlasNicknameContract.View currentView = getView();
                if (currentView != null) {
                    currentView.showLoading(false);
                    currentView.showSaveFailed();
                }
                DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, exception, "save nickname failed");
            }
        });

    }

    @Override
    public void cleanup() {
        if (viewReference != null) {
            viewReference.clear();
        }
    }

    @Nullable
    private AtlasNicknameContract.View getView() {
        // Both null cases are logged and return null. Callers then skip their view calls without
        // failing.
        if (viewReference == null) {
            DeviceLog.warn(Collections.singletonList(LogTags.GENERAL), TAG, "null view reference");
            return null;
        } else {
            AtlasNicknameContract.View view = viewReference.get();
            if (view == null) {
                DeviceLog.warn(Collections.singletonList(LogTags.GENERAL), TAG, "null view");
                return null;
            } else {
                return view;
            }
        }
    }
}
