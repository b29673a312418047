/*
 * Holds typed references to the views of one layout whose root is a LinearLayout: a header image,
 * a title, body text, three bullet points, a learn-more text, a close image and a download button.
 * The inflate methods create the layout and hand its root to bind. bind looks up each child by id
 * in a fixed order and builds the binding only when all nine are present; otherwise it throws with
 * the name of the first missing id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

public final class FragmentHikeRetirementBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView bulletPoint1;

    @NonNull
    public final TextView bulletPoint2;

    @NonNull
    public final TextView bulletPoint3;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final Button downloadMapmyrunButton;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView learnMore;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentHikeRetirementBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView bodyText, @NonNull TextView bulletPoint1,
                                          @NonNull TextView bulletPoint2, @NonNull TextView bulletPoint3,
                                          @NonNull ImageView closeButton, @NonNull Button downloadMapmyrunButton,
                                          @NonNull ImageView headerImage, @NonNull TextView learnMore,
                                          @NonNull TextView title) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.bulletPoint1 = bulletPoint1;
        this.bulletPoint2 = bulletPoint2;
        this.bulletPoint3 = bulletPoint3;
        this.closeButton = closeButton;
        this.downloadMapmyrunButton = downloadMapmyrunButton;
        this.headerImage = headerImage;
        this.learnMore = learnMore;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHikeRetirementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHikeRetirementBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches by itself; when attachToParent is true the root is added
        // with addView afterwards, so parent must then be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_hike_retirement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHikeRetirementBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out leaves the id of the first view not
        // found; lookups follow field order, so if both bullet_point_2 and title are missing, the
        // error names bullet_point_2.
        missingId: {
            id = R.id.body_text;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.bullet_point_1;
            TextView bulletPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (bulletPoint1 == null) {
                break missingId;
            }

            id = R.id.bullet_point_2;
            TextView bulletPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (bulletPoint2 == null) {
                break missingId;
            }

            id = R.id.bullet_point_3;
            TextView bulletPoint3 = ViewBindings.findChildViewById(rootView, id);
            if (bulletPoint3 == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.download_mapmyrun_button;
            Button downloadMapmyrunButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadMapmyrunButton == null) {
                break missingId;
            }

            id = R.id.header_image;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.learn_more;
            TextView learnMore = ViewBindings.findChildViewById(rootView, id);
            if (learnMore == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            return new FragmentHikeRetirementBinding((LinearLayout) rootView, bodyText, bulletPoint1,
                    bulletPoint2, bulletPoint3, closeButton, downloadMapmyrunButton, headerImage,
                    learnMore, title);
        }
        // getResourceName gives the full resource name of the id, used only to build the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing, never by returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
