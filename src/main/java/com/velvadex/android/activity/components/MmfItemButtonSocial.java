/*
 * Builds the settings row for one social posting provider, with the provider name as title and a
 * check icon as the secondary button. The active flag is true when the user allows posting and the
 * provider is registered; it is read in the constructor and again on every customizeView. Tapping
 * the check flips the flag and icon locally and reports the new value to the secondary listener.
 * customizeView also shows start, finish and interval markers for the enabled posting triggers, or
 * a tap prompt when the provider is active but none of them are on.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.Utils;
import com.velvadex.android.gigya.GigyaConnection;
import com.velvadex.android.gigya.ProviderList;
import com.velvadex.android.storage.UserInfo;

public class MmfItemButtonSocial extends MmfItemButtonDouble<Void, Void> {
	
	/**
	 * Static drawables are loaded once through the application resources, so MMFApplication.res
	 * must be set before this class loads.
	 */
	private static final Drawable dActive = MMFApplication.res.getDrawable(R.drawable.check);
	private static final Drawable dInactive = MMFApplication.res.getDrawable(R.drawable.checkempty);

	private ProviderList.Provider p = null;
	private boolean active = false;
	
	public MmfItemButtonSocial(Context context, ProviderList.Provider p, OnClickListener<Void> listener, OnClickListener<Boolean> secondaryListener) {	
		// No secondary text and no data are given; the row carries Void items.
		super(context, Utils.capitalize(ProviderList.getProviderString(p)), (String)null, (Void)null, listener);
		this.p = p;
		this.active = UserInfo.getSocialAllowPost(p) && GigyaConnection.isRegistered(p);
		this.secondaryListener = secondaryListener;
		this.setSecondaryOnClickListener(toggleListener);
	}
	

	private OnClickListener<Boolean> secondaryListener = null;
	/**
	 * Registered as the secondary click handler; it toggles the icon but does not itself save the
	 * setting, and the next customizeView resets active from stored settings.
	 */
	private OnClickListener<Void> toggleListener = new OnClickListener<Void>() {

		@Override
		public boolean onClick(View view, Void data) {
			active = !active;
			
			if (active)
				setSecondaryIcon(dActive);
			else
				setSecondaryIcon(dInactive);
			
			
			if (secondaryListener != null) {
				// The listener receives the new state, for example false right after unchecking.
				secondaryListener.onClick(view, active);
			}
			// Returns true whether or not a secondary listener is set.
			return true;
		}
	};
	
	@Override
	public int getLayoutId() {
		return R.layout.mmfitembuttonsocial;
	}

	@Override
	public void customizeView(View v) {
		super.customizeView(v);

		// Whether we're going to hide the additional info text
		boolean iconDisplayed = false;
		
		// Re-read here so stored settings win over any in-memory toggle made since construction.
		active = UserInfo.getSocialAllowPost(p) && GigyaConnection.isRegistered(p);
		
		if (active)
			setSecondaryIcon(dActive);
		else
			setSecondaryIcon(dInactive);
		
		// start icon
		ImageView play = (ImageView) v.findViewById(R.id.ivStart);
		if (play != null) {
			// Each trigger marker shows only while the provider is active and that trigger is
			// enabled.
			if (active && UserInfo.getSocialPostOnStart(p))
			{
				play.setVisibility(View.VISIBLE);
				iconDisplayed = true;
			}
			else
				play.setVisibility(View.GONE);	
		}
		
		// stop icon
		ImageView stop = (ImageView) v.findViewById(R.id.ivStop);
		if (stop != null) {
			if (active && UserInfo.getSocialPostOnFinish(p))
			{
				stop.setVisibility(View.VISIBLE);
				iconDisplayed = true;
			}
			else
				stop.setVisibility(View.GONE);
		}
		
		// interval icon
		TextView duration = (TextView) v.findViewById(R.id.tvDuration);
		if (duration != null) {
			if (active && UserInfo.getSocialPostOnInterval(p))
			{
				// Any unit other than "distance" is treated as time in minutes; a distance
				// interval shows the frequency followed directly by the mile or km word with no
				// space between.
				if ("distance".equals(UserInfo.getSocialPostOnIntervalUnit(p)))
				{
					duration.setText(MMFApplication.res.getString(R.string.distAbv)+" "
							+UserInfo.getSocailPostOnIntervalFrequency(p)+
							MMFApplication.res.getString(UserInfo.isEnglishUnits()?R.string.mile:R.string.km));
				}
				else
				{
					duration.setText(MMFApplication.res.getString(R.string.timeAbv)+" "+UserInfo.getSocailPostOnIntervalFrequency(p)+" "+
							MMFApplication.res.getString(R.string.minute));
				}
				duration.setVisibility(View.VISIBLE);
				
				iconDisplayed = true;
			} else {
				duration.setVisibility(View.GONE);
			}
		}	
		
		TextView extraText = (TextView) v.findViewById(R.id.tvMmfItemButtonExtra);
		if (extraText != null)
		{
			// The prompt fills the extra line only for an active provider with no trigger markers
			// shown; an inactive provider shows nothing there.
			if (!iconDisplayed && active)
			{
				extraText.setText(R.string.tapHerePrompt);
				extraText.setVisibility(View.VISIBLE);
			}
			else
				extraText.setVisibility(View.GONE);
		}
		
	}
	
}
