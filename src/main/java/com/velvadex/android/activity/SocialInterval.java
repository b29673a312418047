/*
 * Lets the user set up interval posting for one social provider: an on/off toggle, a
 * distance-or-time unit choice, and a span seek bar, all in a single list group. The provider
 * arrives as a string extra that show() writes and setupViews() turns back into a
 * ProviderList.Provider. Each control's listener writes its new value straight to UserInfo under
 * that provider, so nothing is saved in bulk on exit. A change of unit also relabels the seek bar
 * from the newly stored unit. When a started activity returns without data, the list adapter is
 * invalidated so rows are redrawn.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemRadioList;
import com.velvadex.android.activity.components.MmfItemSeekBar;
import com.velvadex.android.activity.components.MmfItemToggleButton;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.gigya.ProviderList;
import com.velvadex.android.storage.UserInfo;

import java.util.LinkedList;
import java.util.List;

public class SocialInterval extends MMFActivityWithAds {

    /**
     * Intent extra name for the provider string; show() writes it and setupViews() reads it.
     */
    public static String PROVIDER_KEY = "provider";
    public static final int DISTANCE_ID = 0;
    public static final int TIME_ID = 1;
    
    /**
     * Index order must match DISTANCE_ID (0) and TIME_ID (1), because the radio list's selected
     * index is compared to those constants. The strings are read from MMFApplication.res when the
     * activity object is built, so that resource holder must already be set.
     */
    public final String[] UNITS_OPTIONS = {
        MMFApplication.res.getString(R.string.distance),
        MMFApplication.res.getString(R.string.time) };
    
    
    /**
     * Stays NONE until setupViews() reads the intent; every listener and getter below uses
     * whatever value it holds at the time.
     */
    private ProviderList.Provider provider = ProviderList.Provider.NONE;
    @SuppressWarnings("unused")
    private String providerId = null;

    private ListView listView = null;
    private MmfListAdapter adapter = null;
    
    private MmfItemToggleButton tbPostInProgress = null;
    
    private MmfItemRadioList rlPostType = null;
    private MmfItemSeekBar sbSpan = null;
    
    private MmfItemToggleButton.OnToggleListener listenerPostInProgress =
        new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View v, boolean state) {
            UserInfo.setSocialPostOnInterval(provider, state);
        }
    };
    
    /**
     * Maps the radio index to a stored unit string: DISTANCE_ID stores "distance" and any other
     * index stores "time".
     */
    private MmfItemRadioList.OnClickListener listenerUnits =
        new MmfItemRadioList.OnClickListener(){
            @Override
            public void onClick(int which) {
                if (which == DISTANCE_ID) {
                    UserInfo.setSocialPostOnIntervalUnit(
                        provider, "distance");
                } else {
                    UserInfo.setSocialPostOnIntervalUnit(
                            provider, "time");
                }
                // Must come after the unit is stored, since getSelectedUnitsString() reads the
                // unit back from UserInfo rather than from the clicked index.
                sbSpan.setUnits(getSelectedUnitsString());
            }
        };
        
    private MmfItemSeekBar.OnValueSelectedListener listenerIntervalFrequency =
        new MmfItemSeekBar.OnValueSelectedListener() {
            @Override
            public void onValueSelected(int value) {
                UserInfo.setSocialPostOnIntervalFrequency(provider, value);
            }
        };
    
    public SocialInterval() {
        super(R.layout.socialinterval);
    }
    
    /**
     * The provider travels as its string form; the receiving setupViews() converts it back with
     * ProviderList.getProvider().
     */
    public static void show(ProviderList.Provider p, int requestCode, Activity caller) {
        Intent intent = new Intent(caller, SocialInterval.class);
        intent.putExtra(PROVIDER_KEY, ProviderList.getProviderString(p));
        caller.startActivityForResult(intent, requestCode);
    }
    
    @Override
    public void setupViews(Bundle savedInstanceState) {
        final Intent buildIntent = getIntent();
        providerId = buildIntent.getStringExtra(PROVIDER_KEY);
        provider = ProviderList.getProvider(providerId);
        
        
        
        //***** BEGIN NON-LIST VIEW DRAWING *****//
        
        RelativeLayout lSocialIntervalTitle =
            (RelativeLayout) findViewById(R.id.lIntervalTitle);
        lSocialIntervalTitle.setBackgroundResource(Branding.headerBkrdId);

        ImageView ivTitleImage = (ImageView) findViewById(R.id.ivTitleImage);
        ivTitleImage.setBackgroundResource(Branding.headerLogoId);

        RelativeLayout lSocialIntervalBody =
            (RelativeLayout) findViewById(R.id.lvIntervalBody);
        lSocialIntervalBody.setBackgroundResource(Branding.bkrdRes);

        requestBannerAd(Branding.getAdSiteId(AD_KEY.SETTINGS));
        

        //***** END NON-LIST VIEW DRAWING *****//

        
 
        //***** BEGIN LIST VIEW DRAWING *****//
       
        // find the list view
        listView = (ListView) findViewById(R.id.lvIntervalList);
        // When the list view is missing, no controls are built and sbSpan stays null.
        if (listView != null) {
            
            //prepare the data
            tbPostInProgress = new MmfItemToggleButton(
                this, getString(R.string.socialSetingsPostInProgress),
                    UserInfo.getSocialPostOnInterval(provider, true),
                    listenerPostInProgress);
            
            rlPostType = new MmfItemRadioList(
                this, getString(R.string.type), UNITS_OPTIONS, 
                    getSelectedUnitsId(), listenerUnits);
            
            // Starts at the stored frequency for this provider and is labelled with the unit word
            // for the stored unit type.
            sbSpan = new MmfItemSeekBar(
                this, getString(R.string.span), 1, 20, 1,
                    UserInfo.getSocailPostOnIntervalFrequency(provider), 
                    getSelectedUnitsString(),
                    listenerIntervalFrequency);
            
            List<MmfItemGroup> groups = new LinkedList<MmfItemGroup>();
            
            MmfItemGroup interval = new MmfItemGroup(this);
            interval.addItem(tbPostInProgress);
            interval.addItem(rlPostType);
            interval.addItem(sbSpan);
            groups.add(interval);
            
            adapter = new MmfListAdapter(this, 4, groups);
            
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(adapter);
            listView.setOnTouchListener(adapter);
        }
        
        //***** END LIST VIEW DRAWING *****//
        
    }
    
    /**
     * Turns the stored unit string into a radio index: "distance" gives 0 and any other value,
     * null included, gives 1, because "distance".equals(null) is false.
     */
    private int getSelectedUnitsId() {
        int selection;
        if ("distance".equals(
                UserInfo.getSocialPostOnIntervalUnit(provider))) {
            selection = 0;
        } else {
            selection = 1;
        }
        return selection;
    }
    
    /**
     * Since getSelectedUnitsId() returns only 0 or 1, one case always runs and the empty default
     * is never returned. For distance, km is used unless isEnglishUnits() is true, which gives
     * mile; time gives minute.
     */
    private String getSelectedUnitsString() {
        String units = "";
        switch (getSelectedUnitsId()) {
            case DISTANCE_ID:
                if (!UserInfo.isEnglishUnits()) {
                    units = getString(R.string.km);
                } else {
                    units = getString(R.string.mile);
                }
                break;
            case TIME_ID:
                units = getString(R.string.minute);
                break;
        }
        return units;
    }
    
    @Override
    protected void onActivityResult(
        int requestCode, int resultCode, Intent data) {
        // When checkActivityResult() returns false, invalidating the adapter makes the list redraw
        // its rows.
        if (!checkActivityResult(resultCode, data)) {
            //no intents, just refresh
            adapter.notifyDataSetInvalidated();
        }
    }

}
