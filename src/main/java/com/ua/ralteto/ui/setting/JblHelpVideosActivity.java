/*
 * Builds the help screen as a selectable list and turns each tapped row into a navigation action.
 * The base list activity supplies the items and the layout ids that the getters here return, and
 * it routes taps to onSelectionListItemClicked. That method either opens the heart-rate monitor
 * manual in an external browser, or collects a target activity with an optional URL, title and
 * extras bundle and starts it in one place at the end. The videos entry needs Play Services and
 * passes a second list of five video items to the videos activity as extras.
 */
package com.ua.ralteto.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.ua.dalnelia.ui.SelectionListActivity;
import com.ua.dalnelia.ui.SelectionListAdapter;
import com.ua.dalnelia.ui.SelectionListBundleBuilder;
import com.ua.dalnelia.ui.SelectionListItem;
import com.ua.dalnelia.ui.SelectionListItemBuilder;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.VideoHelper;
import com.ua.ralteto.ui.WebViewActivity;
import com.ua.ralteto.ui.oobe.JblCustomFonts;

public class JblHelpVideosActivity extends SelectionListActivity {
    private static final String TAG = JblHelpVideosActivity.class.getSimpleName();

    /**
     * Row identifiers matched in onSelectionListItemClicked; list items must carry exactly these
     * strings, compared case-sensitively by the switch, or their taps are ignored.
     */
    public static final String VIDEOS = "videos";
    public static final String HRM_MANUAL = "hrmManual";
    public static final String FAQs = "faqs";
    public static final String SEARCH_HELP = "searchHelp";

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(R.string.settings_help_videos_title);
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
        return new JblHelpVideosSelectionListAdapter(listItems, R.layout.view_help_videos_selection_list_item, this);
    }

    /**
     * Closes this screen whenever any result comes back with RESULT_OK, whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    /**
     * Each case fills only the values it needs, and the shared block below builds a single Intent
     * from whatever is non-null, so a case that leaves activity null starts nothing.
     */
    @Override
    public void onSelectionListItemClicked(View view, SelectionListItem item) {
        String url = null;
        String title = null;
        Class<? extends Activity> activity = null;
        Bundle activityExtras = null;

        String identifier = item.getIdentifier();

        Log.d(TAG, "Interacted with " + identifier + " item");

        switch (identifier) {
            case HRM_MANUAL:
                activity = null;
                activityExtras = null;

                // Leaves activity null so the shared launch block is skipped; the manual opens
                // outside the app instead.
                openURLInBrowser(getString(R.string.jbl_hrm_manual_url));

                break;

            case FAQs:
                activity = getWebViewActivity();
                title = getResources().getString(R.string.faqs_list_item);
                url = getString(R.string.jbl_faq_url);
                break;

            case VIDEOS:
                // Without Play Services activity stays null, so tapping Videos does nothing and
                // shows no message.
                if (VideoHelper.hasPlayServices()) {
                    activity = getVideosActivity();
                    activityExtras = getVideosListBundle();
                }

                break;

            case SEARCH_HELP:
                activity = getWebViewActivity();
                title = getResources().getString(R.string.search_help_list_item);
                url = getString(R.string.jbl_search_help_url);
                break;

            // Unknown identifiers return early instead of reaching the launch block.
            default:
                return;
        }

        if (activity != null) {
            // Starting activity
            Intent intent = new Intent(this, activity);
            // The "url" and "title" extra keys are what the web view receives; FAQs and search
            // help set both, Videos sets neither.
            if (url != null) {
                intent.putExtra("url", url);
            }

            if (title != null) {
                intent.putExtra("title", title);
            }

            if (activityExtras != null) {
                // Copies every video list entry from the bundle into the Intent's extras alongside
                // any url or title.
                intent.putExtras(activityExtras);
            }

            startActivity(intent);
        }
    }

    /**
     * Protected so a subclass can swap the screen opened for Videos; the default is
     * JblVideosActivity.
     */
    @NonNull
    protected Class<? extends Activity> getVideosActivity() {
        return JblVideosActivity.class;
    }

    @NonNull
    protected Class<? extends Activity> getWebViewActivity() {
        return WebViewActivity.class;
    }

    /**
     * Checks that some installed app can handle ACTION_VIEW for the URI before starting it,
     * because startActivity with no handler would throw; with no handler it only logs an error.
     */
    public void openURLInBrowser(String url) {
        Uri source = Uri.parse(url);

        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, source);
        PackageManager packageManager = getPackageManager();
        if (launchBrowser.resolveActivity(packageManager) != null) {
            startActivity(launchBrowser);
        } else {
            Log.e(TAG, "Cannot load url: " + url + " in browser");
        }
    }

    /**
     * Replaces the default toolbar title with an inflated custom view so the title can use the
     * app's title typeface.
     */
    private void setActionBarTitle(@StringRes int textId) {
        final View actionBarTitle = View.inflate(this, R.layout.view_jbl_action_bar_text_title, null);
        final TextView title = (TextView)actionBarTitle.findViewById(R.id.settings_jbl_action_title);
        title.setText(textId);
        JblCustomFonts fonts = JblCustomFonts.getInstance();
        title.setTypeface(fonts.getTitleTypeface());
        setActionBarCenterView(actionBarTitle);
    }

    /**
     * Items are added in display order, so the videos screen lists them in this sequence; their
     * identifiers are what that screen receives for each row.
     */
    private Bundle getVideosListBundle() {
        SelectionListBundleBuilder builder = new SelectionListBundleBuilder();
        return builder
                .addSelectionItem(getSettingUpHRMlListItem())
                .addSelectionItem(getWearingHRMListItem())
                .addSelectionItem(getHRMWithRecordListItem())
                .addSelectionItem(getHRMWithBandListItem())
                .addSelectionItem(getHRMWManuallyListItem())
                .build();
    }

    private SelectionListItem getSettingUpHRMlListItem() {
        SelectionListItemBuilder builder = new SelectionListItemBuilder();
        builder.setTitleStringId(R.string.videos_setting_up_headphones);
        builder.setIdentifier("settingUpHRM");

        return builder.build();
    }

    private SelectionListItem getWearingHRMListItem() {
        SelectionListItemBuilder builder = new SelectionListItemBuilder();
        builder.setTitleStringId(R.string.videos_wearing_your_headphones);
        builder.setIdentifier("wearingHRM");

        return builder.build();
    }

    private SelectionListItem getHRMWithRecordListItem() {
        SelectionListItemBuilder builder = new SelectionListItemBuilder();
        builder.setTitleStringId(R.string.videos_hrm_with_record);
        builder.setIdentifier("usingHRMWithRecord");

        return builder.build();
    }

    private SelectionListItem getHRMWithBandListItem() {
        SelectionListItemBuilder builder = new SelectionListItemBuilder();
        builder.setTitleStringId(R.string.videos_hrm_with_band);
        builder.setIdentifier("usingHRMwithBand");

        return builder.build();
    }

    private SelectionListItem getHRMWManuallyListItem() {
        SelectionListItemBuilder builder = new SelectionListItemBuilder();
        builder.setTitleStringId(R.string.videos_using_hrm_manually);
        builder.setIdentifier("usingHRMManually");

        return builder.build();
    }
}
