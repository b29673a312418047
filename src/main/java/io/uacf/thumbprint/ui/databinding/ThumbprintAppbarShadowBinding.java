/*
 * Binds the app bar shadow layout, which exposes no child views. The binding keeps only the
 * inflated root, typed as a plain View, and both inflate overloads end in bind.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerThrower;

public final class ThumbprintAppbarShadowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ThumbprintAppbarShadowBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ThumbprintAppbarShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThumbprintAppbarShadowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the root's layout params; adding to it happens below and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.thumbprint_appbar_shadow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThumbprintAppbarShadowBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only input rejected, and the message names the
        // parameter.
        if (rootView == null) {
            NullPointerThrower.raise("rootView");
            return null;
        }

        return new ThumbprintAppbarShadowBinding(rootView);
    }
}
