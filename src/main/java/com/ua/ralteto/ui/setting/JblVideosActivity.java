/*
 * Lists help videos and plays the one the user taps. The base SelectionListActivity gets the
 * layout, recycler view and toolbar ids from this class, plus an adapter over its listItems that
 * receives this activity. A tap maps one of five known identifiers to a video id through
 * VideoHelper and ignores any other identifier. A RESULT_OK result for request code 9999 closes
 * the activity.
 */
package com.ua.ralteto.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.ua.dalnelia.ui.SelectionListActivity;
import com.ua.dalnelia.ui.SelectionListAdapter;
import com.ua.dalnelia.ui.SelectionListItem;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.VideoHelper;
import com.ua.ralteto.ui.oobe.JblCustomFonts;

public class JblVideosActivity extends SelectionListActivity {
    private static final String TAG = JblVideosActivity.class.getSimpleName();

    /**
     * Item identifiers that onSelectionListItemClicked compares by exact string value.
     */
    public static final String USING_HRM_MANUALLY = "usingHRMManually";
    public static final String SETTING_UP_HRM = "settingUpHRM";
    public static final String USING_HRM_WITH_BAND = "usingHRMwithBand";
    public static final String USING_HRM_WITH_RECORD = "usingHRMWithRecord";
    public static final String WEARING_HRM = "wearingHRM";
    /**
     * Request code matched in onActivityResult; a RESULT_OK result for it finishes this activity.
     */
    private static final int HELP_VIDEOS_REQUEST = 9999;

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(R.string.videos_list_item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_selection_list;
    }

    @Override
    protected int getRecyclerViewId() {
        return R.id.selection_list_recycler_view;
    }

    @Override
    protected int getToolbarLayoutId() {
        return R.id.connection_toolbar;
    }

    @Override
    protected SelectionListAdapter getSelectionListAdapter() {
        // listItems is inherited from the base class; this activity is passed to the adapter along
        // with the row layout.
        return new JblHelpVideosSelectionListAdapter(listItems, R.layout.view_help_videos_selection_list_item,this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HELP_VIDEOS_REQUEST && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onSelectionListItemClicked(View view, final SelectionListItem item) {
        String tag = item.getIdentifier();
        Log.d(TAG, "Interacted with " + tag + " item");
        // A switch on a null String throws NullPointerException, so each item needs an identifier.
        // Identifiers outside the five cases reach default and do nothing.
        switch (tag) {
            case USING_HRM_MANUALLY:
            case SETTING_UP_HRM:
            case USING_HRM_WITH_BAND:
            case USING_HRM_WITH_RECORD:
            case WEARING_HRM:
                // All five cases share one path, and VideoHelper turns the identifier into the
                // video id to play.
                playVideo(VideoHelper.getVideoId(tag));
                break;
            default:
        }
    }

    private void playVideo(String videoId) {
        VideoHelper.playVideo(this,videoId);
    }

    private void setActionBarTitle(@StringRes int titleRes) {
        // Inflated with no parent. The title text and title font go on the same TextView before
        // the view is handed to the base class as the action bar's center view.
        View titleView = View.inflate(this, R.layout.view_jbl_action_bar_text_title, null);
        ((TextView)titleView.findViewById(R.id.settings_jbl_action_title)).setText(titleRes);
        ((TextView)titleView.findViewById(R.id.settings_jbl_action_title)).setTypeface(JblCustomFonts.getInstance().getTitleTypeface());
        setActionBarCenterView(titleView);
    }
}
