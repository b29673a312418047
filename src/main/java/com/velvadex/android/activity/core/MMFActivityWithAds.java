package com.velvadex.android.activity.core;

import android.view.View;

import com.admarvel.android.ads.AdMarvelActivity;
import com.admarvel.android.ads.AdMarvelAd;
import com.admarvel.android.ads.AdMarvelInterstitialAds;
import com.admarvel.android.ads.AdMarvelUtils;
import com.admarvel.android.ads.AdMarvelVideoActivity;
import com.admarvel.android.ads.AdMarvelView;
import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Base Activity used throughout app where we are having ads integration. It has common ad layout banner and interstitial integration utilizing AdMarvel API
 * 
 */
public abstract class MMFActivityWithAds extends MMFBaseActivity implements
		AdMarvelView.AdMarvelViewListener, AdMarvelInterstitialAds.AdMarvelInterstitialAdListener {

	/**
	 * Placeholder value; it is sent as the partner id with every banner and interstitial request
	 * made here.
	 */
	protected final static String PARTNER_ID = "YOUR_ADMARVEL_PARTNER_ID";

	private final static String GENDER_KEY = "GENDER";
	private final static String AGE_KEY = "AGE";
	private final static String ZIP_KEY = "POSTAL_CODE";

	/**
	 * Last site id passed to requestBannerAd, kept so onResume can request a fresh banner for the
	 * same site.
	 */
	private String bannerSiteId = null;

	/**
	 * Enum of each page that is allowed to have an ad
	 */
	public enum AD_KEY {
		ADDONS, FAQ, FRIENDS, HOME, LIVE, NUTRITION, MORE_APPS, ON_RESUME, PROFILE, ROUTES, SETTINGS, TRAINING, START_INTERSTITIAL, FINISH_INTERSTITIAL
	}

	// Ad Marvel object for the banner
	private AdMarvelView adView;

	// Ad Marvel object for the interstitial
	private AdMarvelInterstitialAds adMarvelInterstitialAds;

	/**
	 * Bit of a hack, have to keep handle to the activity just so we can destroy it in certain circumstances.
	 */
	private AdMarvelActivity adMarvelActivity = null;

	/**
	 * Finished and cleared in onCloseInterstitialAd, but only when adMarvelActivity is null at
	 * that moment.
	 */
	private AdMarvelVideoActivity adMarvelVideoActivity = null;

	/**
	 * @param layoutResID
	 */
	public MMFActivityWithAds(int layoutResID) {
		super(layoutResID);
	}

	/**
	 * Initialize Ad Marvel
	 * @see android.app.Activity#onStart()
	 */
	@Override
	public void onStart() {
		super.onStart();
		try {
			// The map is created empty, so initialize is called with no per-network publisher ids.
			Map<AdMarvelUtils.SDKAdNetwork, String> publisherIds = new HashMap<AdMarvelUtils.SDKAdNetwork, String>();
			// Initialize the ad and controller views for all ad networks that are configured
			AdMarvelView.initialize(this, publisherIds);
		} catch (Exception e) {
			MmfLogger.error("", e);
		}
	}

	/**
	 * Resume Ad Marvel and get new ad
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		try {
			if (adView != null) {
				// Resume ad view and controller view for all ad networks that are configured
				AdMarvelView.resume(this, null, adView);
				// Every resume requests a new banner; if bannerSiteId is null or empty, the banner
				// is hidden instead.
				requestBannerAd(this.bannerSiteId);
			}
		} catch (Exception e) {
			MmfLogger.error("", e);
		}
	}

	/**
	 * Pause Ad Marvel
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
		try {
			if (adView != null) {
				// Pause ad view and controller view for all ad networks that are configured
				AdMarvelView.pause(this, null, adView);
			}
		} catch (Exception e) {
			MmfLogger.error("", e);
		}
	}

	/**
	 * Uninitialize Ad Mavel
	 * @see android.app.Activity#onStop()
	 */
	@Override
	public void onStop() {
		super.onStop();
		try {
			// An empty map again, matching the one passed to initialize in onStart.
			Map<AdMarvelUtils.SDKAdNetwork, String> publisherIds = new HashMap<AdMarvelUtils.SDKAdNetwork, String>();
			AdMarvelView.uninitialize(this, publisherIds);
		} catch (Exception e) {
			MmfLogger.error("", e);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			if (adView != null) {
				adView.destroy();
			}
		} catch (Exception e) {
			MmfLogger.error("", e);
		}
	}

	/**
	 * Hide banner ad
	 */
	public void hideBannerAd() {
		AdMarvelView view = adView;
		if (view == null) {
			// The view is looked up lazily, so hiding also works before any banner was requested;
			// if the layout has no R.id.ad, nothing happens.
			view = (AdMarvelView) findViewById(R.id.ad);
		}
		if (view != null) {
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * Request banner ad
	 * @param siteId
	 */
	public void requestBannerAd(String siteId) {
		if (adView == null) {
			// Listener and display options are set only on the first lookup, since adView is
			// cached afterwards.
			adView = (AdMarvelView) findViewById(R.id.ad);
			if (adView != null) {
				adView.setListener(this);
				// set the click redirect
				adView.setEnableClickRedirect(true);

				// enables animation after ad refresh
				adView.setDisableAnimation(false);

				// enable ad auto scaling if the ad size did not match with the
				// device
				adView.setEnableAutoScaling(true);

				// The banner stays hidden until onReceiveAd makes it visible, so a failed request
				// never shows an empty slot.
				adView.setVisibility(View.GONE);
			}
		}
		// Stored even when empty, so a later onResume also hides the banner rather than requesting
		// one.
		this.bannerSiteId = siteId;
		if (adView != null) {
			if (!Utils.isEmpty(siteId)) {
				// Call new ad with proper targeting params
				Map<String, Object> targetParams = getTargetParams();
				adView.requestNewAd(targetParams, PARTNER_ID, siteId, this);
			} else {
				adView.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Request Interstitial ad
	 * @param siteId
	 */
	public void requestInterstitial(String siteId) {
		if (!Utils.isEmpty(siteId)) {
			if (adMarvelInterstitialAds == null) {
				// Created once and reused for later requests; an empty or null siteId never
				// creates it.
				adMarvelInterstitialAds = new AdMarvelInterstitialAds(this, 0, 0x726d6d, 0xff00, 0);
			}
			// Listener and click redirect are set statically on the class on every request, not on
			// the instance.
			AdMarvelInterstitialAds.setListener(this);
			AdMarvelInterstitialAds.setEnableClickRedirect(true);

			Map<String, Object> targetParams = getTargetParams();
			adMarvelInterstitialAds.requestNewInterstitialAd(this, targetParams, PARTNER_ID, siteId, this);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.admarvel.android.ads.AdMarvelView.AdMarvelViewListener#onReceiveAd(com.admarvel.android.ads.AdMarvelView)
	 */
	@Override
	public void onReceiveAd(AdMarvelView adMarvelView) {
		adMarvelView.setVisibility(View.VISIBLE);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.admarvel.android.ads.AdMarvelView.AdMarvelViewListener#onFailedToReceiveAd(com.admarvel.android.ads.AdMarvelView,
	 * int, com.admarvel.android.ads.AdMarvelUtils.ErrorReason)
	 */
	@Override
	public void onFailedToReceiveAd(AdMarvelView adMarvelView, int timerInterval, AdMarvelUtils.ErrorReason reason) {

	}

	/*
	 * (non-Javadoc)
	 * @see com.admarvel.android.ads.AdMarvelView.AdMarvelViewListener#onRequestAd(com.admarvel.android.ads.AdMarvelView)
	 */
	@Override
	public void onRequestAd(AdMarvelView adMarvelView) {

	}

	/*
	 * (non-Javadoc)
	 * @see com.admarvel.android.ads.AdMarvelView.AdMarvelViewListener#onClose()
	 */
	@Override
	public void onClose() {
	}


	@Override
	public void onExpand() {
	}
		
	/*
	 * (non-Javadoc)
	 * @see com.admarvel.android.ads.AdMarvelView.AdMarvelViewListener#onClickAd(com.admarvel.android.ads.AdMarvelView, java.lang.String)
	 */
	@Override
	public void onClickAd(AdMarvelView adMarvelView, String clickUrl) {
		
	}
		
	
	/******************** Interstitial Override *******************/

	/*
	 * (non-Javadoc)
	 * @see com.admarvel.android.ads.AdMarvelInterstitialAds.AdMarvelInterstitialAdListener#onRequestInterstitialAd()
	 */
	@Override
	public void onRequestInterstitialAd() {
	}

	/*
	 * (non-Javadoc)
	 * @see com.admarvel.android.ads.AdMarvelInterstitialAds.AdMarvelInterstitialAdListener#onReceiveInterstitialAd(com.admarvel.android.ads.AdMarvelUtils.SDKAdNetwork, java.lang.String,
	 * com.admarvel.android.ads.AdMarvelAd)
	 */
	@Override
	public void onReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork sdkAdNetwork, String publisherId, final AdMarvelAd adMarvelAd) {
		// The interstitial is shown as soon as it arrives, through the instance created in
		// requestInterstitial.
		adMarvelInterstitialAds.displayInterstitial(this, sdkAdNetwork, publisherId, adMarvelAd);
	}

	/*
	 * (non-Javadoc)
	 * @see com.admarvel.android.ads.AdMarvelInterstitialAds.AdMarvelInterstitialAdListener#onFailedToReceiveInterstitialAd(com.admarvel.android.ads.AdMarvelUtils.SDKAdNetwork,
	 * java.lang.String, int, com.admarvel.android.ads.AdMarvelUtils.ErrorReason)
	 */
	@Override
	public void onFailedToReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork sdkAdNetwork, String publisherId, int timerInterval, AdMarvelUtils.ErrorReason reason) {
	}

	/*
	 * (non-Javadoc)
	 * @see com.admarvel.android.ads.AdMarvelInterstitialAds.AdMarvelInterstitialAdListener#onCloseInterstitialAd()
	 */
	@Override
	public void onCloseInterstitialAd() {
		// Only one of the two stored activities is finished per close, and the activity is checked
		// first.
		if (adMarvelActivity != null) {
			adMarvelActivity.finish();
			adMarvelActivity = null;
		} else if (adMarvelVideoActivity != null) {
			adMarvelVideoActivity.finish();
			adMarvelVideoActivity = null;
		}

	}

	/*
	 * (non-Javadoc)
	 * @see com.admarvel.android.ads.AdMarvelInterstitialAds.AdMarvelInterstitialAdListener#onAdmarvelActivityLaunched(com.admarvel.android.ads.AdMarvelActivity)
	 */
	@Override
	public void onAdmarvelActivityLaunched(AdMarvelActivity admarvelActivity) {
		adMarvelActivity = admarvelActivity;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.admarvel.android.ads.AdMarvelInterstitialAds.AdMarvelInterstitialAdListener#onAdMarvelVideoActivityLaunched(com.admarvel.android.ads.AdMarvelVideoActivity)
	 */
	@Override
	public void onAdMarvelVideoActivityLaunched(AdMarvelVideoActivity adMarvelVideoActivity) {
		this.adMarvelVideoActivity = adMarvelVideoActivity;
	}

	/*
	 * (non-Javadoc)
	 * @see com.admarvel.android.ads.AdMarvelInterstitialAds.AdMarvelInterstitialAdListener#onClickInterstitialAd(java.lang.String)
	 */
	@Override
	public void onClickInterstitialAd(String clickUrl) {
		if (clickUrl != null) {
			MmfLogger.info("InterstitialClickUrl: " + clickUrl);
		}
	}

	/**
	 * Each targeting value is added only when non-empty, so an anonymous user yields an empty map,
	 * not blank entries.
	 */
	public Map<String, Object> getTargetParams() {
		Map<String, Object> targetParams = new HashMap<String, Object>();

		String gender = UserInfo.getUserInfoDataString("sex");
		if (!Utils.isEmpty(gender)) {
			targetParams.put(GENDER_KEY, gender);
		}

		String age = UserInfo.getUserInfoDataString("age");
		if (!Utils.isEmpty(age)) {
			targetParams.put(AGE_KEY, age);
		}

		String zip = Utils.getLastZip(this);
		if (!Utils.isEmpty(zip)) {
			targetParams.put(ZIP_KEY, zip);
		}

		return targetParams;
	}

}
