/*
 * Shows the signed-in user's profile summary: avatar, name, last workout, total distance, total
 * time and goal completion, plus buttons that open the goals and statistics screens. setupViews
 * styles the header and labels from Branding. It then either renders the profile already held in
 * MMFApplication.userProfileInfo or starts a GetProfileInfo request whose onComplete stores the
 * result and posts rendering to the UI thread. Distances arrive as mile strings and are shown in
 * miles or kilometres according to UserInfo.isEnglishUnits(). A button click swaps in a pressed
 * background and launches a child activity, and onActivityResult restores the normal background
 * for the matching request code.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIProfile;
import com.velvadex.android.api.MMFAPIUser;
import com.velvadex.android.api.data.ProfileInfo;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.NetworkThread;

import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;

public class Profile extends MMFActivityWithAds implements View.OnClickListener,
		ApiRequest.OnCompleteListener, ApiRequest.OnCancelledListener
{
	/**
	 * Request chain started in setupViews, kept so onDestroy can cancel it; it stays null when the
	 * cached profile is used.
	 */
	private ApiRequest.MMFAPIRequestChain request = null;

	/**
	 * Uses startActivityForResult so the caller's onActivityResult receives the given requestCode
	 * when this screen closes.
	 */
	public static void show(int requestCode, Activity caller)
	{
		caller.startActivityForResult(new Intent(caller, Profile.class),
				requestCode);
	}

	// Request Code
	private static final int REQUEST_GOALS = 1;
	/**
	 * These codes tell onActivityResult which child screen returned, and so which button's pressed
	 * background to undo.
	 */
	private static final int REQUEST_STATS = 2;

	// Controls
	private ProfileInfo profileInfo;
	private Button btnMyGoals;
	private Button btnMyStats;

	public Profile()
	{
		super(R.layout.profile);
	}

	@Override
	public void onDestroy()
	{
		// Cancels the profile request, if one was started, before the base teardown runs, then
		// drops the reference.
		if (request != null)
		{
			request.cancelRequest();
			request = null;
		}
		super.onDestroy();
	}

	@Override
	public void setupViews(Bundle savedInstanceState)
	{
		RelativeLayout lProfileTitle = (RelativeLayout) this
				.findViewById(R.id.lProfileTitle);
		lProfileTitle.setBackgroundResource(Branding.headerBkrdId);

		ImageView ivTitleImage = (ImageView) this
				.findViewById(R.id.ivTitleImage);
		ivTitleImage.setBackgroundResource(Branding.headerLogoId);

		ScrollView svProfile = (ScrollView) this.findViewById(R.id.svProfile);
		svProfile.setBackgroundResource(Branding.bkrdRes);

		// Setup our Ad
		super.requestBannerAd(Branding.getAdSiteId(AD_KEY.PROFILE));

		int defaultTextColor = Branding.getDefaultTextColor();

		TextView tvLastWorkout = (TextView) findViewById(R.id.tLastWorkout);
		tvLastWorkout.setTextColor(defaultTextColor);
		TextView tvTotalTime = (TextView) findViewById(R.id.tTotalTime);
		tvTotalTime.setTextColor(defaultTextColor);
		TextView tvTotalDistance = (TextView) findViewById(R.id.tTotalDistance);
		tvTotalDistance.setTextColor(defaultTextColor);

		this.btnMyGoals = (Button) this.findViewById(R.id.btnMyGoals);
		this.btnMyGoals.setOnClickListener(this);

		this.btnMyStats = (Button) this.findViewById(R.id.btnMyStats);
		this.btnMyStats.setOnClickListener(this);

		// A profile already held by the application skips the network; otherwise this activity
		// serves as both the completion and the cancellation listener.
		if (MMFApplication.userProfileInfo == null)
		{
			request = NetworkThread.getInstance().execute(this,
					new MMFAPIProfile.GetProfileInfo(), this, this);
		}
		else
			setProfileInfo(MMFApplication.userProfileInfo);
	}

	/**
	 * Responses whose data is not a ProfileInfo are ignored, leaving the profile views as laid
	 * out.
	 */
	@Override
	public void onComplete(ApiRequest.MMFAPIRequestChain chain, ApiRequest.MMFAPIResponse complete)
	{
		if (complete.getData() instanceof ProfileInfo)
		{
			setProfileInfo((ProfileInfo) complete.getData());
		}
	}

	/**
	 * Stores the profile first, because the no-argument overload reads the field. Rendering is
	 * posted through runOnUiThread because the network callback may arrive off the UI thread; when
	 * called from setupViews it is already on the UI thread and runs at once.
	 */
	private void setProfileInfo(ProfileInfo info)
	{
		this.profileInfo = info;
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				setProfileInfo();
			}
		});
	}

	/**
	 * A cancelled request closes the screen instead of leaving it unfilled.
	 */
	@Override
	public void onCancelled(ApiRequest.MMFAPIRequestChain chain)
	{
		finish();
	}

	/**
	 * Must run only after profileInfo has been assigned. The username comes from UserInfo, not
	 * from the fetched profile.
	 */
	private void setProfileInfo()
	{
		MMFApplication app = (MMFApplication) this.getApplication();

		setProfileImage(profileInfo.getUserId());

		setUsername(UserInfo.getUserName());

		setLastWorkoutInfo(app, profileInfo.getLastWorkoutMiles(),
				profileInfo.getLastWorkoutDescription(),
				profileInfo.getLastWorkoutStartTime());

		setTotalDistance(app, profileInfo.getTotalDistance());

		setTotalTime(profileInfo.getTotalTime());

		setGoalsPrcnt(profileInfo.getCompleteGoalsPercentage());
	}

	private void setProfileImage(int userId)
	{
		// Only a positive id fetches an avatar. Errors while building the URL are logged, and the
		// image is left unchanged.
		if (userId > 0)
		{
			try
			{
				String url = MMFAPIUser.GetAvatar.getAvatarImageUrl(userId,
						MMFAPIUser.GetAvatar.AvatarSize.THUMBNAIL);
				ImageView ivUserImage = (ImageView) this
						.findViewById(R.id.ivUserImage);
				ImageCache.getInstance(this).loadImage(ivUserImage, url);
			}
			catch (InvalidParameterException e)
			{
				MmfLogger.error("", e);
			}
			catch (UnsupportedEncodingException e)
			{
				MmfLogger.error("", e);
			}
		}
	}

	private void setLastWorkoutInfo(MMFApplication app,
			String lastWorkoutMiles, String lastWorkoutDescription,
			String lastWorkoutStartTime)
	{
		// Starts empty, so a missing or unparseable mileage still shows the description and start
		// time, followed by a trailing space.
		String lastWorkoutDistance = "";
		if (!Utils.isEmpty(lastWorkoutMiles))
		{
			try
			{
				if (UserInfo.isEnglishUnits())
				{
					// For example, "3.5" is formatted as "3.50" followed by the localized mile
					// string; %4.2f pads only values shorter than four characters.
					lastWorkoutDistance = String.format("%4.2f %s",
							Float.parseFloat(lastWorkoutMiles),
							this.getString(R.string.mile));
				}
				else
				{
					// Metric users get the mileage converted by Utils.milesToKilometers before the
					// same two-decimal formatting.
					lastWorkoutDistance = String.format("%4.2f %s", 
							Utils.milesToKilometers((Float.parseFloat(lastWorkoutMiles))),
							this.getString(R.string.km));
				}

			}
			catch (Exception e)
			{
				MmfLogger.error("Failed to convert workout distance", e);
			}
		}
		TextView tLastWorkoutValue = ((TextView) this
				.findViewById(R.id.tLastWorkoutValue));

		tLastWorkoutValue.setText(lastWorkoutDescription + " "
				+ lastWorkoutStartTime + " " + lastWorkoutDistance);

		tLastWorkoutValue.setTextColor(Branding.getDefaultTextColor());
	}

	private void setUsername(String username)
	{
		// An empty username leaves the label's existing text untouched.
		if (!Utils.isEmpty(username))
		{
			TextView tUsername = (TextView) this.findViewById(R.id.tUsername);
			tUsername.setText(username);
			tUsername.setTextColor(Branding.getDefaultTextColor());
		}
	}

	private void setTotalDistance(MMFApplication app,
			String totalDistanceParam)
	{
		// An empty value leaves the view untouched. A value that fails to parse is logged, and the
		// view is then set to the empty string.
		if (!Utils.isEmpty(totalDistanceParam))
		{
			// In Miles
			String totalDistance = "";
			try
			{
				if (UserInfo.isEnglishUnits())
				{
					totalDistance = String.format("%4.2f %s",
							Float.parseFloat(totalDistanceParam),
							this.getString(R.string.mile));
				}
				else
				{
					totalDistance = String.format("%4.2f %s", 
							Utils.milesToKilometers(Float.parseFloat(totalDistanceParam)),
							this.getString(R.string.km));
				}
			}
			catch (Exception e)
			{
				MmfLogger.error("Failed to convert total distance", e);
			}
			TextView tTotalDistanceValue = (TextView) this
					.findViewById(R.id.tTotalDistanceValue);
			tTotalDistanceValue.setText(totalDistance);
			tTotalDistanceValue.setTextColor(Branding.getDefaultTextColor());
		}
	}

	private void setTotalTime(String totalTime)
	{
		// In Milliseconds
		if (!Utils.isEmpty(totalTime))
		{
			TextView tTotalTimeValue = (TextView) this
					.findViewById(R.id.tTotalTimeValue);
			// The value is a millisecond count parsed as a long and formatted by Utils.msecs2hms.
			// On a parse failure the view keeps its prior text and colour.
			try
			{
				tTotalTimeValue.setText(Utils.msecs2hms(Long
						.parseLong(totalTime)));
				tTotalTimeValue.setTextColor(Branding.getDefaultTextColor());
			}
			catch (Exception e)
			{
				MmfLogger.error("Failed to convert time", e);
			}
		}
	}

	private void setGoalsPrcnt(String goalsComplete)
	{
		TextView tMyGoals = (TextView) this.findViewById(R.id.tMyGoals);

		// A null or empty value shows "0.0%"; any other string is shown as given, so "42.5"
		// becomes "42.5% " plus the localized complete text.
		if (goalsComplete == null || goalsComplete.equals(""))
		{
			tMyGoals.setText("0.0% " + this.getString(R.string.complete));
		}
		else
		{
			tMyGoals.setText(goalsComplete + "% "
					+ this.getString(R.string.complete));
		}
	}

	@Override
	public void onClick(View v)
	{
		// Buttons are matched by identity with the stored fields. The pressed background stays
		// until onActivityResult restores it.
		if (v == btnMyGoals)
		{
			Drawable d = getResources().getDrawable(
					R.drawable.btnbackvoice2down);
			this.btnMyGoals.setBackgroundDrawable(d);
			Goals.show(REQUEST_GOALS, this);
		}
		else if (v == btnMyStats)
		{
			Drawable d = getResources().getDrawable(
					R.drawable.btnbackvoice4down);
			this.btnMyStats.setBackgroundDrawable(d);
			ProfileStatistics.show(REQUEST_STATS, this);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// When checkActivityResult returns true, the method returns early and the button keeps its
		// pressed background.
		if (checkActivityResult(resultCode, data))
		{
			return;
		}

		switch (requestCode)
		{
			case REQUEST_GOALS:
				// The variable d declared here is scoped to the whole switch, so the next case
				// reuses it.
				Drawable d = getResources().getDrawable(
						R.drawable.btnbackvoice2);
				this.btnMyGoals.setBackgroundDrawable(d);
				break;

			case REQUEST_STATS:
				d = getResources().getDrawable(R.drawable.btnbackvoice4);
				this.btnMyStats.setBackgroundDrawable(d);
				break;
		}
	}
}
