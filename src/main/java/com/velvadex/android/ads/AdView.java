/*
 * Hosts one banner ad, or a static upsell image, inside a FrameLayout whose size, screen name,
 * extras and position the caller sets through chained setters before calling requestAd. requestAd
 * stays hidden when ads should not show; otherwise it shows the image from AdExtras, or builds a
 * PublisherAdView and a PublisherInterstitialAd and hands both to PublisherAdController. Both ad
 * objects report app events to a listener that turns a campaign_config event into an
 * AdOfferEmailEvent on the EventBus. cancel tears the banner down and also runs at the start of
 * every request.
 */
package com.velvadex.android.ads;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.AdOfferEmailEvent;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeFragment;

import javax.inject.Inject;

public class AdView extends FrameLayout
{
    private static final String DFP_KEY_CAMPAIGN_CONFIG = "campaign_config";

    /**
     * The defaults ask the ad library for a banner as wide as the screen with automatic height;
     * setAdSize takes dp values or these same constants.
     */
    private int adWidth = AdSize.FULL_WIDTH;

    private int adHeight = AdSize.AUTO_HEIGHT;

    private AdPosition adPosition;

    private PublisherAdView adView;

    private PublisherInterstitialAd interstitialView;

    private PublisherAdController publisherAdController;
    
    private AnalyticsManager analyticsManager;
    
    private PremiumManager premiumManager;

    private String adScreenName;

    private AdExtras adExtras;

    private EventBus eventBus;


    @Inject
    public AdView(@ForApplication BaseApplication context, PremiumManager premiumManager, PublisherAdController publisherAdController, AnalyticsManager analyticsManager, EventBus eventBus) 
    {
        super(context);
        this.premiumManager = premiumManager;
        this.publisherAdController = publisherAdController;
        this.analyticsManager = analyticsManager;
        this.eventBus = eventBus;
        setBackgroundResource(R.color.bannerAdBackground);
    }

    public AdView setAdSize(int width, int height)
    {
        adWidth = width;
        adHeight = height;
        return this;
    }

    public AdView setAdScreenName(String adScreenName)
    {
        this.adScreenName = adScreenName;
        return this;
    }

    public AdView setAdExtras(AdExtras adExtras)
    {
        this.adExtras = adExtras;
        return this;
    }

    public AdView setAdPosition(AdPosition adPosition)
    {
        this.adPosition = adPosition;
        return this;
    }

    /**
     * Hides the view first, so after the early return nothing from an older request stays visible.
     */
    public void requestAd()
    {
        setVisibility(GONE);

        // A missing screen name, or showAds() returning false, ends the request with nothing
        // loaded.
        if (adScreenName == null || !premiumManager.showAds())
        {
            return;
        }

        //always destroy existing ads before requesting a new one.
        cancel();

        // A resource id above zero selects the upsell image; 0, the Builder default, takes the
        // network ad path.
        if (adExtras != null && adExtras.getResourceId() > 0)
        {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(adExtras.getResourceId());
            imageView.setAdjustViewBounds(true);
            
            imageView.setOnClickListener(new PremiumAdClickListener());

            // Clears any previous child so only the image remains.
            removeAllViews();
            addView(imageView);
            setVisibility(VISIBLE);
        }
        else
        {
            interstitialView = new PublisherInterstitialAd(getContext());
            interstitialView.setAppEventListener(new MyAppEventListener());

            // Layout params are set only on the network path, so the image keeps whatever size the
            // parent already gave this view.
            updateLayoutParams();
            adView = new PublisherAdView(getContext());
            adView.setAppEventListener(new MyAppEventListener());

            // Uses the single size from setAdSize; with the defaults this is a full-width,
            // auto-height banner.
            adView.setAdSizes(new AdSize(adWidth, adHeight));

            removeAllViews();
            addView(adView);

            // Passes the screen name, extras and position along with both ad objects so the
            // controller can make the request.
            publisherAdController.requestAd(adScreenName, adExtras, adView, adPosition, interstitialView);
        }
    }

    /**
     * Cancels the controller's pending request, then detaches and destroys the banner and clears
     * the reference, so a second call only hides the view.
     */
    public void cancel()
    {
        if (adView != null)
        {
            publisherAdController.cancelAdRequest();

            removeView(adView);
            adView.destroy();
            adView = null;
        }

        setVisibility(GONE);
    }

    /**
     * Converts the dp sizes from setAdSize to pixels for this view's own layout params. For
     * example, adWidth 320 on a screen of density 2.0 gives 640 px, while FULL_WIDTH takes the
     * screen width in pixels and AUTO_HEIGHT becomes WRAP_CONTENT.
     */
    private void updateLayoutParams()
    {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        int width;
        if (adWidth == AdSize.FULL_WIDTH)
        {
            width = displayMetrics.widthPixels;
        }
        else
        {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adWidth, displayMetrics);
        }

        int height;
        if (adHeight == AdSize.AUTO_HEIGHT)
        {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        else
        {
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adHeight, displayMetrics);
        }

        setLayoutParams(new LayoutParams(width, height));
    }

    private class PremiumAdClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
           // Records the tap for analytics, then asks the hosting HostActivity to show the premium
           // upgrade screen.
           analyticsManager.trackMvpUpsellEvent("upsell_tapped", "record_workout");
           ((HostActivity)getContext()).show(PremiumUpgradeFragment.class, null, false);
        }
    }

    private class MyAppEventListener implements AppEventListener
    {
        @Override
        public void onAppEvent(String name, String info)
        {
            // Events with any other name are ignored.
            if (DFP_KEY_CAMPAIGN_CONFIG.equals(name))
            {
                Gson gson = new Gson();
                try
                {
                    OfferConfigModel offerConfig = gson.fromJson(info, OfferConfigModel.class);
                    eventBus.postAsync(new AdOfferEmailEvent(offerConfig));
                }
                catch (JsonSyntaxException jse)
                {
                    // Malformed JSON is logged, and no event is posted.
                    MmfLogger.error(AdView.class, "Unable to parse ad callback json", jse);
                }
            }
        }
    }
}
