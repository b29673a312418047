/*
 * Shows the user's detailed profile fields (user name, email, birthdate, height, weight and
 * gender) with an avatar and an edit button. Unlike Profile, setupViews always fetches a fresh
 * ProfileInfo, and onComplete fills the views through populatePageData. When the edit screen
 * returns RESULT_OK, the same request is sent again to refresh the page. onDestroy cancels the
 * most recently started request.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIProfile;
import com.velvadex.android.api.MMFAPIUser;
import com.velvadex.android.api.data.ProfileInfo;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.thread.NetworkThread;

import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;

/**
 * This Activity displays the User profile information.
 */
public class ProfileStatistics extends MMFActivityWithAds implements View.OnClickListener , ApiRequest.OnCompleteListener, ApiRequest.OnCancelledListener
{
	/**
	 * Reassigned on each refresh, so onDestroy cancels only the latest request.
	 */
	private ApiRequest.MMFAPIRequestChain request = null;

	public static void show(int requestCode, Activity caller)
	{
		caller.startActivityForResult(new Intent(caller, ProfileStatistics.class), requestCode);
	}

	// Request Code
	private static final int REQUEST_STATS = 1;

	// Controls
	private ProfileInfo profileInfo;
	private Button		btnEdit;

	public ProfileStatistics()
	{
		super(R.layout.profilestatistics);
	}

	@Override
	public void onDestroy()
	{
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
		RelativeLayout lProfileStatisticsTitle = (RelativeLayout) this.findViewById(R.id.lProfileStatisticsTitle);
		lProfileStatisticsTitle.setBackgroundResource(Branding.headerBkrdId);

		ImageView ivTitleImage = (ImageView) this.findViewById(R.id.ivTitleImage);
		ivTitleImage.setBackgroundResource(Branding.headerLogoId);

		super.requestBannerAd(Branding.getAdSiteId(MMFActivityWithAds.AD_KEY.PROFILE));

		this.btnEdit = (Button) this.findViewById(R.id.btnMyStatisticsEdit);
		this.btnEdit.setOnClickListener(this);

		// Set the url for instructions on editing data.
		TextView tvEditURLText = (TextView) findViewById(R.id.tvEditURLText);
		// Branding.txtSiteName is passed as the format argument of the localized instructions
		// string.
		tvEditURLText.setText(this.getString(R.string.statisticsInstructions, Branding.txtSiteName));

		request = NetworkThread.getInstance().execute(this, new MMFAPIProfile.GetProfileInfo(), this, this);
	}
	
	@Override
	public void onComplete(ApiRequest.MMFAPIRequestChain chain, ApiRequest.MMFAPIResponse complete) {
		// Data that is not a ProfileInfo leaves the previous profile in place. On the first load
		// that profile is null, so the first getter throws, and populatePageData's catch logs the
		// error and may show an alert.
		if (complete.getData() instanceof ProfileInfo) profileInfo = (ProfileInfo)complete.getData();
		populatePageData();
	}

	@Override
	public void onCancelled(ApiRequest.MMFAPIRequestChain chain) {
		finish();
	}

	/**
	 * Every field is set inside one try, so a failure at any step stops the remaining fields,
	 * including the avatar.
	 */
	private void populatePageData()
	{
		try
		{
			final TextView tvUsername = (TextView) this.findViewById(R.id.tvUsernameText);
			tvUsername.setText(profileInfo.getUserName());

			final TextView tvUser = (TextView) this.findViewById(R.id.tvUser);
			tvUser.setText(profileInfo.getUserName());

			final TextView tvEmail = (TextView) this.findViewById(R.id.tvEmail);
			tvEmail.setText(profileInfo.getEmail());

			final TextView tvBirthdate = (TextView) this.findViewById(R.id.tvDobText);
			String birthdate = profileInfo.getBirthdateString();
			// An empty birthdate keeps whatever text the layout already shows.
			if (!Utils.isEmpty(birthdate)) {
				tvBirthdate.setText(birthdate);
			}

			final TextView tvHeight = (TextView) this.findViewById(R.id.tvHeightText);
			tvHeight.setText(Utils.getHeightStringValue(profileInfo.getHeightString()));

			final TextView tvWeight = (TextView) this.findViewById(R.id.tvWeightText);
			tvWeight.setText(Utils.getWeightStringValue(profileInfo.getWeight()));

			final TextView tvSex = (TextView) this.findViewById(R.id.tvGenderText);
			tvSex.setText(Utils.getGenderString(profileInfo.getSexString()));

			setProfileImage(profileInfo.getUserId());
		}
		catch (Exception e)
		{
			MmfLogger.error("Failed to populate profile data", e);

			// The alert appears only while the screen is visible and shows the exception's
			// message.
			if (this.isVisible()) {
				Utils.getAlertWindow(this.getString(R.string.error), e.getMessage(), this).show();
			}
		}
	}

	private void setProfileImage (int userId)
	{
		// Same rule as in Profile: only a positive id loads a thumbnail, here into ivProfileImage,
		// and URL errors are logged.
		if (userId > 0) {
			try 
			{
				String url = MMFAPIUser.GetAvatar.getAvatarImageUrl(userId, MMFAPIUser.GetAvatar.AvatarSize.THUMBNAIL);
				ImageView ivUserImage = (ImageView) this.findViewById(R.id.ivProfileImage);
				ImageCache.getInstance(this).loadImage(ivUserImage, url);
			} 
			catch (InvalidParameterException e) {MmfLogger.error("", e);} 
			catch (UnsupportedEncodingException e) {MmfLogger.error("", e);}
		}
	}

	@Override
	public void onClick(View v)
	{
		if (v == btnEdit)
		{
			ProfileStatisticsEdit.show(REQUEST_STATS, this);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (checkActivityResult(resultCode, data))
		{
			return;
		}

		// Only a successful edit triggers a refetch; a cancelled edit keeps the data already
		// shown.
		if (requestCode == REQUEST_STATS && resultCode == Activity.RESULT_OK)
		{
			// Re-fill the data and set new image if uploaded.
			request = NetworkThread.getInstance().execute(this, new MMFAPIProfile.GetProfileInfo(), this, this);
		}
	}
}
