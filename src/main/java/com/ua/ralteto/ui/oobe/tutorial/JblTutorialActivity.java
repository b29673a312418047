/*
 * Configures the tutorial screen provided by TutorialActivity: a skip button in the action bar,
 * custom fonts, a custom center view and the completion button text. getTutorialFragmentList
 * builds the pages as bundle-backed FragmentSpecifiers that all render with JblTutorialFragment.
 * Two pages are always present, and two more depend on boolean resources. The activity also acts
 * as the BaseConnectionFragmentListener those fragments call when their button is tapped, and it
 * responds by opening a shop page in WebViewActivity.
 */
package com.ua.ralteto.ui.oobe.tutorial;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ua.dalnelia.ui.FragmentSpecifier;
import com.ua.dalnelia.ui.UiFragmentBundleBuilder;
import com.ua.dalnelia.ui.connection.BaseConnectionFragmentListener;
import com.ua.dalnelia.ui.tutorial.TutorialActivity;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.WebViewActivity;
import com.ua.ralteto.ui.oobe.JblCustomFonts;
import com.ua.ralteto.ui.util.UaProductStringsUtil;

import java.util.ArrayList;
import java.util.List;

public class JblTutorialActivity extends TutorialActivity implements BaseConnectionFragmentListener {

    /**
     * Each tag becomes the identifier of one tutorial page's bundle.
     */
    private static final String USE_WITH_RECORD_TAG = "useWithRecord";
    private static final String USE_WITH_BAND_TAG = "useWithBand";
    private static final String TAP_TO_HEAR_TAG = "tapToHear";
    private static final String FEATURES_UNLOCKED_TAG = "featuresUnlocked";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title typeface is shared by the skip button and the completion button.
        Typeface typeface = JblCustomFonts.getInstance().getTitleTypeface();
        showActionBarRightButton(true);
        setActionBarRightButtonTypeface(typeface);
        setActionBarRightButtonText(R.string.skip_text);
        setActionBarRightButtonListener(this);

        setCompletionButtonTypeface(typeface);
        setActionBarCenterView(getActionBarCenterView());

        View devicesView = findViewById(R.id.devices_toolbar);
        // The toolbar colour is set from a resource after the base layout exists, so
        // devices_toolbar must be present in the layout that super.onCreate sets up.
        devicesView.setBackgroundColor(ContextCompat.getColor(this, R.color.leadline_text_bg));

        Button button = findViewById(R.id.tutorial_completion_button);
        button.setText(R.string.tutorial_done_btn_text);
    }

    private View getActionBarCenterView() {
        // attachToRoot is false, so actionBarCenterFrame only supplies layout params and the
        // returned view is attached by setActionBarCenterView.
        return LayoutInflater.from(this).inflate(R.layout.layout_tutorial_action_bar_center_view, actionBarCenterFrame, false);
    }

    @Override
    protected List<FragmentSpecifier> getTutorialFragmentList() {
        // Page order is tap-to-hear, use-with-record, then the optional band and premium pages.
        // With both booleans true there are 4 pages; with both false there are 2.
        List<FragmentSpecifier> tutorialFragmentSpecifiers = new ArrayList<>();
        tutorialFragmentSpecifiers.add(getTapToHearFragment());
        tutorialFragmentSpecifiers.add(getUseWithRecordFragment());

        if (getResources().getBoolean(R.bool.show_use_with_ua_band_quick_tips)) {
            tutorialFragmentSpecifiers.add(getUseWithBandFragment());
        }

        if (getResources().getBoolean(R.bool.show_mmr_premium_quick_tips)) {
            tutorialFragmentSpecifiers.add(getFeaturesUnlockedFragment());
        }

        return tutorialFragmentSpecifiers;
    }

    private FragmentSpecifier getTapToHearFragment() {
        Bundle bundle = new UiFragmentBundleBuilder().setIdentifier(TAP_TO_HEAR_TAG)
                .setTitleStringId(R.string.tutorial_tap_to_hear_label)
                .setMessageStringId(R.string.tutorial_tap_to_hear_msg)
                .setImageDrawableId(R.drawable.jbl_hr_tutorial_2)
                .build();

        return new FragmentSpecifier(bundle, JblTutorialFragment.class);
    }

    /**
     * This is the only specifier here that sets a button id. Among these pages, only this one can
     * show the button that leads to onFragmentButtonSelected.
     */
    private FragmentSpecifier getUseWithBandFragment() {
        Bundle bundle = new UiFragmentBundleBuilder().setIdentifier(USE_WITH_BAND_TAG)
                .setTitleStringId(R.string.tutorial_use_with_band_label)
                .setMessageStringId(R.string.tutorial_use_with_band_msg)
                .setImageDrawableId(R.drawable.jbl_hr_tutorial_4)
                .setButtonId(R.string.tutorial_learn_ua_band_btn_text)
                .build();

        return new FragmentSpecifier(bundle, JblTutorialFragment.class);
    }

    private FragmentSpecifier getUseWithRecordFragment() {
        // When a product name exists, the bundle gets the no_product strings plus a productName
        // entry. JblTutorialFragment then sends both texts through getProductSpecificString. A
        // null name leaves productName out and shows the plain strings.
        String productName = UaProductStringsUtil.getProductName();
        Bundle bundle;

        if (productName != null) {
            bundle = new UiFragmentBundleBuilder().setIdentifier(USE_WITH_RECORD_TAG)
                    .setTitleStringId(R.string.tutorial_use_with_client_label_no_product)
                    .setProductName(productName)
                    .setMessageStringId(R.string.tutorial_use_with_client_msg_no_product)
                    .setImageDrawableId(R.drawable.jbl_hr_tutorial_3)
                    .build();

        } else {
            bundle = new UiFragmentBundleBuilder().setIdentifier(USE_WITH_RECORD_TAG)
                    .setTitleStringId(R.string.tutorial_use_with_client_label)
                    .setMessageStringId(R.string.tutorial_use_with_client_msg)
                    .setImageDrawableId(R.drawable.jbl_hr_tutorial_3)
                    .build();
        }

        return new FragmentSpecifier(bundle, JblTutorialFragment.class);
    }

    private FragmentSpecifier getFeaturesUnlockedFragment() {
        Bundle bundle = new UiFragmentBundleBuilder().setIdentifier(FEATURES_UNLOCKED_TAG)
                .setTitleStringId(R.string.tutorial_premium_features_label)
                .setMessageStringId(R.string.tutorial_premium_features_msg)
                .setImageDrawableId(R.drawable.jbl_hr_tutorial_5)
                .build();

        return new FragmentSpecifier(bundle, JblTutorialFragment.class);
    }

    /**
     * The fragment argument is ignored: every button press opens the same fixed URL with the
     * cb_logotype toolbar image.
     */
    @Override
    public void onFragmentButtonSelected(Fragment fragment) {
        Intent webViewIntent = new Intent(this, WebViewActivity.class);
        String url = "https://shop.example/en-us/pid1289818-001?CID=MMF%7CREF%7CUARecord%7CApp%7Chealthbox%7Cband";
        webViewIntent.putExtra("url", url);
        webViewIntent.putExtra("toolbar_image", R.drawable.cb_logotype);
        startActivity(webViewIntent);
    }
}
