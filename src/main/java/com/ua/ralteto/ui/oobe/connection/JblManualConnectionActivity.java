/*
 * Sets up a manual connection screen on top of ConnectionActivity that has exactly one fragment
 * step. onCreate configures the action bar with a logo, a connect button and a hidden progress
 * bar. It then registers a single fragment specifier under the manual-connect tag, and onStart
 * starts the base connection flow. Whenever the base class asks for a header, the one header view
 * inflated in onCreate is cleared and refilled from that specifier's title and message ids. The
 * fragment's button opens a shop page, trying a shop app intent first and falling back to the
 * in-app web view.
 */
package com.ua.ralteto.ui.oobe.connection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.ua.dalnelia.ui.FragmentSpecifier;
import com.ua.dalnelia.ui.common.util.ValidationUtils;
import com.ua.dalnelia.ui.connection.ConnectionActivity;
import com.ua.dalnelia.ui.connection.ConnectionFragmentBundleBuilder;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.WebViewActivity;
import com.ua.ralteto.ui.oobe.JblCustomFonts;
import com.ua.ralteto.ui.util.ExternalAppUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class JblManualConnectionActivity extends ConnectionActivity {

    /**
     * The same string is the only map key, the bundle identifier and the second argument to
     * setConnectionFragmentSpecifiers, so all three stay consistent through this one constant.
     */
    private static final String MANUAL_CONNECT_FRAGMENT_TAG = "manualConnect";

    /**
     * Inflated once in onCreate and returned for every header request, so each request must reset
     * it before filling it.
     */
    private View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // attachToRoot is false, so header_frame only supplies layout params and the view stays
        // unattached until the base class uses it. This runs after super.onCreate so header_frame
        // can be found in the layout already in place.
        headerView = getLayoutInflater().inflate(R.layout.view_jbl_connection_header, (ViewGroup) findViewById(R.id.header_frame), false);
        setActionBarCenterView(getActionBarView());
        showActionBar(true);
        showBackButton(true);
        showButton(true);
        setButtonText(R.string.connect_text);
        setButtonTypeface(JblCustomFonts.getInstance().getTitleTypeface());
        showProgressBar(false);
        startConnectionProcessOnClick();

        // headerView is assigned before this call, so a header request made while the fragments
        // are registered gets a non-null view.
        setConnectionFragmentSpecifiers(getConnectionFragments(), MANUAL_CONNECT_FRAGMENT_TAG);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs each time the activity becomes visible again, so the connection flow is
        // started again after returning from the shop page.
        startConnectionFlow();
    }

    private ImageView getActionBarView() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.jbl_hr_logo_type_white);
        return imageView;
    }

    private Map<String, FragmentSpecifier> getConnectionFragments() {
        Map<String, FragmentSpecifier> fragmentMap = new HashMap<>();
        fragmentMap.put(MANUAL_CONNECT_FRAGMENT_TAG, getFragment());
        return fragmentMap;
    }

    private FragmentSpecifier getFragment() {
        // setupHeaderView later reads this bundle under the keys titleStringId and
        // messageStringId. The builder must therefore store the title and message under exactly
        // those names for the header to show text.
        Bundle bundle = new ConnectionFragmentBundleBuilder().setIdentifier(MANUAL_CONNECT_FRAGMENT_TAG)
                .setTitleStringId(R.string.connection_manual_connect_label)
                .setMessageStringId(R.string.connection_manual_connect_msg)
                .setImageDrawableId(R.drawable.jbl_hr_render_2)
                .setButtonId(R.string.connection_manual_learn_btn_text)
                .build();

        return new FragmentSpecifier(bundle, JblManualConnectionFragment.class);
    }

    @Override
    protected View getHeaderForFragment(FragmentSpecifier fragmentSpecifier) {
        // Each call rebuilds the header contents from the given specifier but always returns the
        // same shared view instance.
        return setupHeaderView(headerView, fragmentSpecifier);
    }

    /**
     * Clearing and hiding both views first means a specifier without a title or message cannot
     * show text left over from an earlier fragment.
     */
    private void resetHeaderView(@NonNull View headerView) {
        TextView titleView = headerView.findViewById(R.id.connection_jbl_title);
        TextView messageView = headerView.findViewById(R.id.connection_jbl_msg);

        titleView.setText(null);
        messageView.setText(null);

        titleView.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
    }

    private void setTitle(@NonNull View headerView, @StringRes int title) {
        TextView titleView = headerView.findViewById(R.id.connection_jbl_title);
        titleView.setText(title);
        titleView.setTypeface(JblCustomFonts.getInstance().getTitleTypeface());
        titleView.setVisibility(View.VISIBLE);
    }

    private void setMessage(@NonNull View headerView, @StringRes int message) {
        TextView messageView = headerView.findViewById(R.id.connection_jbl_msg);
        messageView.setText(message);
        messageView.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
        messageView.setVisibility(View.VISIBLE);
    }

    @NonNull
    private View setupHeaderView(@NonNull View headerView, @NonNull FragmentSpecifier fragmentSpecifier) {
        ValidationUtils.notNull(headerView, "Header View");
        ValidationUtils.notNull(fragmentSpecifier, "Fragment Specifier");

        resetHeaderView(headerView);

        Bundle bundle = fragmentSpecifier.getBundle();
        if (bundle == null) {
            return headerView;
        }

        if (bundle.containsKey("titleStringId")) {
            setTitle(headerView, bundle.getInt("titleStringId"));
        }

        if (bundle.containsKey("messageStringId")) {
            setMessage(headerView, bundle.getInt("messageStringId"));
        }

        return headerView;
    }

    @Override
    public void onFragmentButtonSelected(Fragment fragment) {
        // getShopAppIntent returns null when it cannot build an app intent, and the web view
        // fallback below then opens the same path as an https URL.
        Intent intent = ExternalAppUtils.getShopAppIntent(this, "uashop://shop.example/en-us/pid1289822-001?cid=MMF|REF|UARecord|App||headphones_hr");
        if (intent == null) {
            // The fallback passes the URL and a black logo under the extras url and toolbar_image,
            // which WebViewActivity is expected to read.
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", "https://shop.example/en-us/pid1289822-001?cid=MMF|REF|UARecord|App||headphones_hr");
            intent.putExtra("toolbar_image", R.drawable.jbl_hr_logo_type_black);
        }
        startActivity(intent);
    }
}
