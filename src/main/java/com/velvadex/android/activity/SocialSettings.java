/*
 * Shows the settings for one social provider: a connect/disconnect button with a status line,
 * toggles for posting on start and on finish, and a row that opens SocialInterval. The provider
 * comes from an intent extra, set either from a Provider value or from a query-style windowData
 * string. Login goes through GigyaConnection with gigyaListener, which shows a progress dialog
 * while the call runs, dismisses it on cancel or response, refreshes the status line and shows an
 * error. An error that arrives while the screen is hidden is parked in pendingErrorMessage and
 * shown by onResume(). Logout refreshes the status line directly. When SocialInterval returns, the
 * interval row's summary text is rebuilt from UserInfo.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemToggleButton;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.api.MMFAPIWebView;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.gigya.GigyaConnection;
import com.velvadex.android.gigya.GigyaResponse;
import com.velvadex.android.gigya.ProviderList;
import com.velvadex.android.storage.UserInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SocialSettings extends MMFActivityWithAds {

    /**
     * Also the query parameter name read from windowData in getIntent(Context, String).
     */
    public static String PROVIDER_KEY = "provider";
    /**
     * Request code for SocialInterval; onActivityResult() matches it to rebuild the interval row's
     * text.
     */
    private static final int INTERVAL_ID = 1;

    /**
     * Set in setupViews(); the response listener uses it as the alert window's context, because
     * inside the anonymous listener `this` is the listener.
     */
    private Context _context = null;

    private TextView tvSocialSettingsConnect = null;
    private Button btnSocialSettingsConnect = null;
    
    private ProviderList.Provider provider = ProviderList.Provider.NONE;
    @SuppressWarnings("unused")
	private String providerId = null;
    private String displayName = null;

    private ListView listView = null;
    private MmfListAdapter adapter = null;
    
    private MmfItemButton<Void> btnInterval = null;

    // waiting dialog used during gigya call
    private ProgressDialog loadingDialog = null;

    // error message from a gigya response that came in while hidden, shown on resume
    private String pendingErrorMessage = null;

    // response listener for gigya scripts
    private GigyaResponse.GigyaResponseListener gigyaListener = new GigyaResponse.GigyaResponseListener() {
    
        @Override
        public void postCanceled() {
            // Any exception from checking or dismissing the dialog is logged, so the cancel
            // callback never throws.
            try { 
                if (loadingDialog != null && 
                    loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
            catch (Exception e) {
                MmfLogger.error("", e);
            }
        }
        
        @Override
        public void postStarted() {
            // Replaces loadingDialog with a new indeterminate dialog, the last argument to
            // ProgressDialog.show, which response() and postCanceled() later dismiss.
            loadingDialog = ProgressDialog.show(
                SocialSettings.this,
                getString(R.string.loading), 
                "", true);
        }
        
        @Override
        public void response(GigyaResponse resp) {
            // The dialog is dismissed whether or not the activity is visible, so the screen is
            // not left blocked on return.
            if (loadingDialog != null && loadingDialog.isShowing()) { 
                loadingDialog.dismiss();
            }
            // don't act on the view if the activity is not visible
            if (SocialSettings.this.isVisible()) {
                refreshDisplay();
            }
            
            // Any nonzero code counts as a failure. An empty message is replaced by a generic
            // connection error text, so the alert is never blank. While hidden, the message is
            // kept and shown on resume.
            if (resp.getErrorCode() != 0) {
                String msg = resp.getErrorMessage();
                if (msg.length() == 0) {
                    msg = getString(R.string.gigyaConnectionError);
                }
                if (SocialSettings.this.isVisible()) {
                    Utils.getAlertWindow(
                        getString(R.string.error),
                        msg,
                        _context).show();
                } else {
                    pendingErrorMessage = msg;
                }
            }
        }
        
    };
    
    // listener for connected buttons
    private View.OnClickListener listenerSocialConnect = 
        new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            
            // Logging out does not go through gigyaListener, so the status line is refreshed here.
            // Logging in does, so its refresh happens in response().
            if (GigyaConnection.isRegistered(provider)) {
                GigyaConnection.getInstance(SocialSettings.this).logout(
                                                                      provider);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    refreshDisplay();
                    }
                });
            } else {
                GigyaConnection.getInstance(SocialSettings.this).login(
                                          provider, gigyaListener);
            }
        }
    };
        
    // listener for toggle buttons
    private MmfItemToggleButton.OnToggleListener listenerPostStart = 
        new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View v, boolean state) {
            UserInfo.setSocialPostOnStart(provider, state);
        }
    };

    private MmfItemToggleButton.OnToggleListener listenerPostFinish = 
        new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View v, boolean state) {
            UserInfo.setSocialPostOnFinish(provider, state);
        }
    };
    
    /**
     * Opens SocialInterval with INTERVAL_ID so that its return can be told apart in
     * onActivityResult().
     */
    private MmfItemButton.OnClickListener<Void> listenerPostInterval = 
        new MmfItemButton.OnClickListener<Void>() {
        @Override
        public boolean onClick(View v, Void data) {
            SocialInterval.show(provider, INTERVAL_ID , SocialSettings.this);
            return true;
        }
    };
    
    @SuppressWarnings("unused")
    public static void show(ProviderList.Provider p, int requestCode, Activity caller) {
        // Both show() overloads build the intent through the matching getIntent() and start it for
        // a result with the caller's request code.
        caller.startActivityForResult(getIntent(caller, p), requestCode);
    }
    
    public static void show(String windowData, int requestCode, Activity caller){
        caller.startActivityForResult(getIntent(caller, windowData), requestCode);
    }
    
    private static Intent getIntent(Context c, ProviderList.Provider p) {
        Intent intent = new Intent(c, SocialSettings.class);
        intent.putExtra(PROVIDER_KEY, ProviderList.getProviderString(p));
        return intent;
    }
    
    private static Intent getIntent(Context c, String windowData) {
        // windowData is parsed into a map with MMFAPIWebView.getQueryMap(), and the value under
        // the provider key becomes the extra. When the map has no such key, map.get() yields null
        // and the extra is null.
        Map<String, String> map = MMFAPIWebView.getQueryMap(windowData, false);
        Intent intent = new Intent(c, SocialSettings.class);
        intent.putExtra(PROVIDER_KEY, map.get(PROVIDER_KEY));
        return intent;
    }
    
    public SocialSettings() {
        super(R.layout.socialsettings);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        
        // A showing dialog is dismissed and a new one with the same title is shown on this
        // activity, so loadingDialog again refers to the dialog on screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            
            loadingDialog = ProgressDialog.show(
                this,
                getString(R.string.loading),
                "",
                true);
        }
    }
    
    @Override
    public void setupViews(Bundle savedInstanceState) {
        
        _context = this;
        
        //***** load up the display data *****//
        final Intent buildIntent = getIntent();
        // Both this and provider must be set before any listener runs, since every UserInfo and
        // GigyaConnection call is keyed by provider.
        providerId = buildIntent.getStringExtra(PROVIDER_KEY);
        provider = ProviderList.getProvider(providerId);
        // Capitalized provider string, used in the status line and the posting group's title.
        displayName = Utils.capitalize(
            ProviderList.getProviderString(provider));
        
        
        //***** BEGIN NON-LIST VIEW DRAWING *****//
        
        RelativeLayout lSocialSettingsTitle =
            (RelativeLayout) findViewById(R.id.lSocialSettingsTitle);
        lSocialSettingsTitle.setBackgroundResource(Branding.headerBkrdId);

        ImageView ivTitleImage = (ImageView) findViewById(R.id.ivTitleImage);
        ivTitleImage.setBackgroundResource(Branding.headerLogoId);

        RelativeLayout lSocialSettingsBody =
            (RelativeLayout) findViewById(R.id.lSocialSettingsBody);
        lSocialSettingsBody.setBackgroundResource(Branding.bkrdRes);

        requestBannerAd(Branding.getAdSiteId(AD_KEY.SETTINGS));
        
        
        tvSocialSettingsConnect = 
            (TextView) findViewById(R.id.tvSocialSettingsConnect);
        tvSocialSettingsConnect.setTextColor(Branding.getDefaultTextColor());
        
        btnSocialSettingsConnect = 
            (Button) findViewById(R.id.btnSocialSettingsConnect);
        btnSocialSettingsConnect.setOnClickListener(listenerSocialConnect);
        
        //***** END NON-LIST VIEW DRAWING *****//
        
        
        //***** BEGIN LIST VIEW DRAWING *****//
       
        // find the list view
        listView = (ListView) findViewById(R.id.lvSettingsList);
        if (listView != null) {
            
            List<MmfItemGroup> groups = new LinkedList<MmfItemGroup>();
            
            // Group title is the display name, a space, then the auto-post text.
            MmfItemGroup socialPosting = new MmfItemGroup(this,
                                        displayName + " " +
                                        getString(R.string.socialSetingsAutoPost));
            socialPosting.addItem(new MmfItemToggleButton(
                this, getString(R.string.socialSetingsPostOnStart),
                    UserInfo.getSocialPostOnStart(provider, true), 
                    listenerPostStart));
            socialPosting.addItem(new MmfItemToggleButton(
                this, getString(R.string.socialSetingsPostOnFinish),
                    UserInfo.getSocialPostOnFinish(provider, true),
                    listenerPostFinish));
            
            // Kept in a field so onActivityResult() can change its extra text after SocialInterval
            // closes.
            btnInterval = new MmfItemButton<Void>(
                this, getString(R.string.socialSetingsPostInProgress),
                    getIntervalText(), listenerPostInterval);
            socialPosting.addItem(btnInterval);
            groups.add(socialPosting);
            
            adapter = new MmfListAdapter(this, 5, groups);
            
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(adapter);
            listView.setOnTouchListener(adapter);
        }
        
        //***** END LIST VIEW DRAWING *****//
        
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration may have changed while the screen was hidden, so the status line is
        // refreshed on each resume. A parked error is then shown once and cleared, so it does not
        // show again on the next resume.
        refreshDisplay();
        if (pendingErrorMessage != null) {
            Utils.getAlertWindow(
                getString(R.string.error),
                pendingErrorMessage,
                _context).show();
            pendingErrorMessage = null;
        }
    }

    @Override
    protected void onActivityResult(
        int requestCode, int resultCode, Intent data) {
        // Runs only when checkActivityResult() returns false. For INTERVAL_ID the summary is
        // rebuilt from UserInfo, and the adapter, when it exists, is invalidated so the row
        // redraws.
        if (!checkActivityResult(resultCode, data)) {
            // returned without data, do nothing but refresh
            switch (requestCode) {
                case INTERVAL_ID:
                    btnInterval.setExtraText(getIntervalText());
                    break;
            }
            if (adapter != null) {
                adapter.notifyDataSetInvalidated();
            }
        }
    }
    
    private void refreshDisplay() {
        // The status text and button label both come from GigyaConnection.isRegistered(), so they
        // always agree; the connect listener uses the same check to choose logout or login.
        if (GigyaConnection.isRegistered(provider)) {
            tvSocialSettingsConnect.setText(
                    getString(R.string.socialSettingsConnectedTo) + " " +
                            displayName);
            btnSocialSettingsConnect.setText(
                getString(R.string.socialSetingsDisconnect));
        } else {
            tvSocialSettingsConnect.setText(
                    getString(R.string.socialSettingsNotConnected)+" "+ 
                        displayName);
            btnSocialSettingsConnect.setText(
                    getString(R.string.socialSetingsConnect));
        }
    }
    
    private String getIntervalText() {
        // Builds the interval row's summary. With interval posting off it is the capitalized "off"
        // text. Otherwise it is every + frequency + unit: for example, unit "distance", metric
        // units and a stored frequency of 5 give the every text, then " 5 ", then the km text. Any
        // unit other than "distance", null included, gives minute, the same mapping SocialInterval
        // uses.
        String text;
        if (!UserInfo.getSocialPostOnInterval(provider, true)) {
            // shown when interval posting is off
            text = Utils.capitalize(getString(R.string.off));
        } else {
            // shown when interval posting is on
            String units;
            if ("distance"
            .equals(UserInfo.getSocialPostOnIntervalUnit(provider))) {
                if (!UserInfo.isEnglishUnits()) {
                    units = getString(R.string.km);
                } else {
                    units = getString(R.string.mile);
                }
            } else {
                units = getString(R.string.minute);
            }
            text = getString(R.string.every) + " " +
                        UserInfo.getSocailPostOnIntervalFrequency(provider) +
                        " "+units;
        }
        return text;
    }
}
