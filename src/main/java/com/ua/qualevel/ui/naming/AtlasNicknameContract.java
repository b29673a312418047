/*
 * Declares the view and presenter pair for editing a shoe nickname. The presenter is initialised
 * with the shoe and takes save requests. It reports back through the view's loading, failure and
 * success calls.
 */
package com.ua.qualevel.ui.naming;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

/**
 * The MVP contract for editing an atlas shoe nickname
 */
public interface AtlasNicknameContract {

    interface View {

        void showNickname(@Nullable String nickname);

        void showLoading(boolean showLoading);

        void showSaveFailed();

        void onSaveSuccess(@NonNull AtlasShoeData atlasShoeData);

    }

    interface Presenter {

        void init(@NonNull AtlasShoeData atlasShoeData);

        void saveNickname(@Nullable String nickname);

        void cleanup();

    }
}
