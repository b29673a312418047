/*
 * Both helpers clear any earlier load on the avatar view before showing the new one: the first
 * hides the view when the URL is null, and the second keeps it visible and shows the placeholder
 * for a null or blank id.
 */
package com.velvadex.android.common;

import android.view.View;
import android.widget.ImageView;

import kotlin.text.StringsKt;

public final class ImageCacheExtKt {
    public static final void loadAvatar(ImageCache imageCache, ImageView view, String avatarUrl) {
        imageCache.clear(view);
        view.setVisibility(avatarUrl != null ? View.VISIBLE : View.GONE);
        if (avatarUrl != null) {
            imageCache.loadImage(view, avatarUrl);
        }
    }

    public static final void loadAvatar(ImageCache imageCache, ImageView view, String avatarId, int placeHolderResId) {
        imageCache.clear(view);
        view.setVisibility(View.VISIBLE);
        if (avatarId == null || StringsKt.isBlank(avatarId)) {
            view.setImageResource(placeHolderResId);
        } else {
            imageCache.loadImage(view, placeHolderResId, avatarId);
        }
    }
}
