/*
 * Exposes the challenge_invite_view layout as typed fields: a challenge name and type, start and
 * end dates and days with a "to" label between them, an accepted panel, and a join button inside
 * its own frame. The inflate methods create the tree and always end in bind, which looks up every
 * required child in a fixed order and builds the binding only when all are found. The root
 * ConstraintLayout is stored twice, as rootView and as challengeInvite, so both refer to one
 * object. Callers change the views through the public final fields and never replace them.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class ChallengeInviteViewBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final LinearLayout challengeAccepted;

    public final TextView challengeEndDate;

    public final TextView challengeEndDay;

    /**
     * Not found by a lookup: bind casts the root view to this type, so it is the same object that
     * getRoot returns.
     */
    public final ConstraintLayout challengeInvite;

    public final TextView challengeName;

    public final TextView challengeStartDate;

    public final TextView challengeStartDay;

    public final TextView challengeType;

    public final ConstraintLayout dateRange;

    public final LinearLayout endDate;

    public final Button joinChallengeBtn;

    public final FrameLayout joinLayout;

    public final LinearLayout startDate;

    public final TextView toText;

    private ChallengeInviteViewBinding(
            ConstraintLayout rootView, LinearLayout challengeAccepted,
            TextView challengeEndDate, TextView challengeEndDay,
            ConstraintLayout challengeInvite, TextView challengeName,
            TextView challengeStartDate, TextView challengeStartDay,
            TextView challengeType, ConstraintLayout dateRange,
            LinearLayout endDate, Button joinChallengeBtn,
            FrameLayout joinLayout, LinearLayout startDate, TextView toText) {
        this.rootView = rootView;
        this.challengeAccepted = challengeAccepted;
        this.challengeEndDate = challengeEndDate;
        this.challengeEndDay = challengeEndDay;
        this.challengeInvite = challengeInvite;
        this.challengeName = challengeName;
        this.challengeStartDate = challengeStartDate;
        this.challengeStartDay = challengeStartDay;
        this.challengeType = challengeType;
        this.dateRange = dateRange;
        this.endDate = endDate;
        this.joinChallengeBtn = joinChallengeBtn;
        this.joinLayout = joinLayout;
        this.startDate = startDate;
        this.toText = toText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup reassigns viewId before it runs, so when any lookup fails, viewId still holds
     * the ID that failed. For example, if challengeName is absent, the three earlier lookups
     * succeed, viewId equals R.id.challengeName, and the error below names that entry. A root that
     * is not a ConstraintLayout fails with a ClassCastException only after every child has been
     * found.
     */
    public static ChallengeInviteViewBinding bind(View view) {
        int viewId = R.id.challengeAccepted;
        LinearLayout challengeAccepted = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
        if (challengeAccepted != null) {
            viewId = R.id.challengeEndDate;
            TextView challengeEndDate = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (challengeEndDate != null) {
                viewId = R.id.challengeEndDay;
                TextView challengeEndDay = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (challengeEndDay != null) {
                    // The root needs no lookup, and viewId is left unchanged so that a later
                    // failure still reports the correct child.
                    ConstraintLayout challengeInvite = (ConstraintLayout) view;

                    viewId = R.id.challengeName;
                    TextView challengeName = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (challengeName != null) {
                        viewId = R.id.challengeStartDate;
                        TextView challengeStartDate = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (challengeStartDate != null) {
                            viewId = R.id.challengeStartDay;
                            TextView challengeStartDay = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (challengeStartDay != null) {
                                viewId = R.id.challengeType;
                                TextView challengeType = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (challengeType != null) {
                                    viewId = R.id.dateRange;
                                    ConstraintLayout dateRange = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                    if (dateRange != null) {
                                        // Resource IDs in this layout mix styles (end_date,
                                        // join_layout, start_date, to_text), and the field names
                                        // convert them to camel case; renaming an ID in the layout
                                        // requires changing the matching constant here.
                                        viewId = R.id.end_date;
                                        LinearLayout endDate = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                        if (endDate != null) {
                                            viewId = R.id.joinChallengeBtn;
                                            Button joinChallengeBtn = (Button) ViewBindings.findChildViewById(view, viewId);
                                            if (joinChallengeBtn != null) {
                                                viewId = R.id.join_layout;
                                                FrameLayout joinLayout = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                                                if (joinLayout != null) {
                                                    viewId = R.id.start_date;
                                                    LinearLayout startDate = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                    if (startDate != null) {
                                                        viewId = R.id.to_text;
                                                        TextView toText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                        if (toText != null) {
                                                            // All fourteen children are present at this point;
                                                            // the root is passed as both rootView and
                                                            // challengeInvite.
                                                            return new ChallengeInviteViewBinding((ConstraintLayout) view, challengeAccepted,
                                                                    challengeEndDate, challengeEndDay, challengeInvite,
                                                                    challengeName, challengeStartDate, challengeStartDay,
                                                                    challengeType, dateRange, endDate, joinChallengeBtn,
                                                                    joinLayout, startDate, toText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed branch falls through to this point, so one reporting call covers all
        // thirteen lookups.
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }

    public static ChallengeInviteViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChallengeInviteViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root returned here is the layout's own root, not the parent, because attachToRoot is
        // false; that is why bind receives it directly.
        View root = inflater.inflate(R.layout.challenge_invite_view, parent, false);
        if (attachToParent) {
            // This line runs only when asked to attach, and then it needs a non-null parent; the
            // one-argument inflate passes null with false, so it never gets here.
            parent.addView(root);
        }
        return bind(root);
    }
}
