/*
 * Binds the verify-now layout, a description text and a verify button, into an existing container
 * instead of into a root of its own. inflate places the layout's views directly inside parent and
 * then binds parent itself. getRoot therefore returns the container that was passed in.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerThrower;

public final class VerifyNowViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final Button verifyNowButton;

    private VerifyNowViewBinding(@NonNull View rootView, @NonNull TextView descriptionText,
            @NonNull Button verifyNowButton) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.verifyNowButton = verifyNowButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifyNowViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required because it both receives the inflated views and becomes the binding
        // root; the check runs before anything is inflated.
        if (parent == null) {
            NullPointerThrower.raise("parent");
            return null;
        }
        // With a non-null root and no attach flag, LayoutInflater adds the inflated views to
        // parent, so no separate addView is needed.
        inflater.inflate(R.layout.verify_now_view, parent);
        return bind(parent);
    }

    @NonNull
    public static VerifyNowViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The description is looked up first, so when both views are absent the message names
            // description_text.
            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.verify_now_button;
            Button verifyNowButton = ViewBindings.findChildViewById(rootView, id);
            if (verifyNowButton == null) {
                break missingId;
            }

            return new VerifyNowViewBinding(rootView, descriptionText, verifyNowButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
