/*
 * Shows one saved workout and lets the user edit, delete, email or post it. setupViews wires the
 * buttons and unit labels, then showWorkoutFromIntent runs a three-step request chain on
 * NetworkThread: the workout itself, then its laps, then the parent workout types. Each transition
 * copies its response into the m-prefixed fields and returns the next request. When the chain
 * completes, onComplete builds a ShowWorkoutDetail that pushes those fields into the views, so the
 * fields must be filled before it runs. Edits and route views come back through onActivityResult,
 * and mWorkoutModified decides what result the back key reports to the caller.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.ApiRequest.MMFAPIEmpty;
import com.velvadex.android.api.ApiRequest.MMFAPIRequest;
import com.velvadex.android.api.ApiRequest.MMFAPIRequestChain;
import com.velvadex.android.api.ApiRequest.MMFAPIRequestChain.MMFAPITransition;
import com.velvadex.android.api.ApiRequest.MMFAPIResponse;
import com.velvadex.android.api.ApiRequest.OnCancelledListener;
import com.velvadex.android.api.ApiRequest.OnCompleteListener;
import com.velvadex.android.api.MMFAPIRoutes.RouteMode;
import com.velvadex.android.api.MMFAPIWorkouts;
import com.velvadex.android.api.data.LapInfo;
import com.velvadex.android.api.data.WorkoutInfo;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.common.Utils.WORKOUT_STATUS;
import com.velvadex.android.common.WorkoutDetailImageAdapter;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.gigya.GigyaConnection;
import com.velvadex.android.gigya.GigyaResponse;
import com.velvadex.android.gigya.ProviderList.Provider;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.storage.WorkoutActivityManager;
import com.velvadex.android.storage.model.WorkoutActivity;
import com.velvadex.android.thread.NetworkThread;

import java.util.ArrayList;

/**
 * Serves as both the completion and the cancellation listener for the loading chain; the delete
 * chain uses its own anonymous completion listener instead.
 */
public class WorkoutDetail extends MMFActivityWithAds implements OnCompleteListener, OnCancelledListener {
	public static final String ACTIVITY_NAME = "WorkoutDetail";	

	public static final String INTERSTITIAL_KEY = "interstitial";
	/**
	 * Saved-state key. onSaveInstanceState always writes true under it, so a recreated activity
	 * skips the interstitial request in setupViews.
	 */
	public static final String INTERSTITIAL_DISPLAYED_KEY = "interstitialDisplayed";	

	/**
	 * Request codes given to LogWorkout and RouteDetails so onActivityResult can tell their
	 * results apart.
	 */
	private final static int REQUEST_LOG_WORKOUT = 1;
	private final static int REQUEST_VIEW_ROUTE = 2;

	/**
	 * Becomes true once an edit returns RESULT_OK, and stays true; onBackPressed turns it into
	 * RESULT_OK instead of RESULT_CANCELED.
	 */
	private boolean mWorkoutModified = false;

	/**
	 * Display strings are empty until the first transition of the loading chain fills them. An
	 * empty value makes updateDisplay hide the matching row.
	 */
	private String mType = "";
	private String mTypeName = "";
	private String mDate = "";
	private String mStartTime = "";
	private String mRouteKey = "";
	/**
	 * Raw seconds string from the server; mDuration below holds its hh:mm:ss form and is only set
	 * inside updateDisplay, so shareChallenge sees an empty duration before the load completes.
	 */
	private String mDurationSec = "";
	private String mDuration = "";
	private String mDescription = "";
	private String mLapsCount = "";

	private String mDistance = "";
	/**
	 * Distance in meters, derived from the miles value; kept apart from the formatted mDistance
	 * because getSocialStatus needs the number.
	 */
	private float mDistanceMeters = 0;
	private String mAvgPaceString = "";
	private String mAvgSpeedString = "";
	private String mCaloriesBurned = "";
	private String mEffortLevel = "";
	private String mFelt = "";
	private String mAvgHr = "";
	private String mMaxHr = "";


	/**
	 * Holds only the loading chain, so onDestroy can cancel it. The delete chain is never stored
	 * here and is not cancelled on destroy.
	 */
	private MMFAPIRequestChain request = null;

	public static final String WORKOUT_KEY = "workoutKey";
	/**
	 * Null until the first transition sees a WorkoutInfo; the route button passes it as is to
	 * RouteDetails.
	 */
	private WorkoutInfo workoutInfo;
	private WorkoutActivity workoutActivity;

	public static final String WORKOUT_DETAILS_KEY = "workoutDetails";
	private String workoutKey = "";
	private String mTypeSubName = "";
	/**
	 * Both are set together in the first transition. onComplete reads wdia and treats null as "no
	 * workout loaded".
	 */
	WorkoutDetailImageAdapter wdia = null;
	String imageURL = "";

	private Button btnWorkoutDetailViewRoute;

	/**
	 * Packs the workout key, the details key and the interstitial flag into the extras that
	 * setupViews and showWorkoutFromIntent read back.
	 */
	private static Intent createIntent(String workoutKey, String workoutDetailsKey, boolean interstitial, Activity caller) {
		final Intent intent = new Intent(caller, WorkoutDetail.class);
		intent.putExtra(WorkoutDetail.WORKOUT_KEY, workoutKey);
		intent.putExtra(WORKOUT_DETAILS_KEY, workoutDetailsKey);
		intent.putExtra(WorkoutDetail.INTERSTITIAL_KEY, interstitial);
		return intent;
	}
	
	/**
	 * Starts the screen for a result with the interstitial off, so the caller gets the back or
	 * delete result under requestCode.
	 */
	public static void show(String workoutKey, String workoutDetailsKey, int requestCode, Activity caller) {
		final Intent intent = createIntent(workoutKey, workoutDetailsKey, false, caller);
		caller.startActivityForResult(intent, requestCode);
	}
	
	/**
	 * Starts without a result of its own. With forwardResult set, FLAG_ACTIVITY_FORWARD_RESULT
	 * hands this screen's result to whoever started the caller, so the caller must itself have
	 * been started for a result.
	 */
	public static void show(String workoutKey, String workoutDetailsKey, boolean interstitial, Activity caller, boolean forwardResult) {
		final Intent intent = createIntent(workoutKey, workoutDetailsKey, interstitial, caller);
		if (forwardResult) {
			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		}
		caller.startActivity(intent);
	}
	
	/**
	 * Gives the layout to the base class, which is assumed to inflate it before setupViews runs,
	 * since every findViewById below relies on it.
	 */
	public WorkoutDetail() {
		super(R.layout.workoutdetail);
	}

	@Override
	public void onDestroy() {
		// Cancels a load that is still running so its transitions and onComplete do not touch a
		// destroyed activity; nulling the field avoids a second cancel.
		if (request != null) {
			request.cancelRequest();
			request = null;			
		}

		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {		
		super.onSaveInstanceState(outState);
		// Mark it as displayed even though it is not.  
		// This prevents the interstitial from being shown on rotate changes.
		outState.putBoolean(INTERSTITIAL_DISPLAYED_KEY, true);
	}

	@Override
	public void setupViews(Bundle savedInstanceState) {							

		try {
			final Intent intent = getIntent();
			// The interstitial is requested only when the intent asks for it and this is a fresh
			// start. If the saved bundle lacks the key, the default of true also suppresses it.
			if (intent.getBooleanExtra(INTERSTITIAL_KEY, false)) {
				if (savedInstanceState == null || !savedInstanceState.getBoolean(INTERSTITIAL_DISPLAYED_KEY, true)) {
					requestInterstitial(Branding.getAdSiteId(AD_KEY.FINISH_INTERSTITIAL));
				}
			}

			final RelativeLayout lWorkoutDetailTitle = (RelativeLayout) findViewById(R.id.lWorkoutDetailTitle);
			lWorkoutDetailTitle.setBackgroundResource(Branding.headerBkrdId);

			final ImageView ivTitleImage = (ImageView) findViewById(R.id.ivTitleImage);
			ivTitleImage.setBackgroundResource(Branding.headerLogoId);

			final TextView tWorkoutDetailMore = (TextView) findViewById(R.id.tWorkoutDetailMore);
			tWorkoutDetailMore.setBackgroundResource(Branding.headerBkrdId);
			tWorkoutDetailMore.setText(Branding.txtViewMoreDetailsLink);


			final RelativeLayout lWorkoutDetail = (RelativeLayout) findViewById(R.id.lWorkoutDetail);
			lWorkoutDetail.setBackgroundResource(Branding.bkrdRes);

			final TextView tWorkoutDetailDistanceMiKm = (TextView)findViewById(R.id.tWorkoutDetailDistanceMiKm);
			final TextView tWorkoutDetailAvgPaceMiKm = (TextView)findViewById(R.id.tWorkoutDetailAvgPaceMiKm);
			final TextView tWorkoutDetailAvgSpeedMiKm = (TextView)findViewById(R.id.tWorkoutDetailAvgSpeedMiKm);

			// Unit labels are set once here. The row helpers later only hide these labels and
			// never change their text.
			if(UserInfo.isEnglishUnits()) {
				tWorkoutDetailDistanceMiKm.setText(getString(R.string.mile));
				tWorkoutDetailAvgPaceMiKm.setText(getString(R.string.workoutPaceMi));
				tWorkoutDetailAvgSpeedMiKm.setText(getString(R.string.workoutMph));
			}
			else {					
				tWorkoutDetailDistanceMiKm.setText(getString(R.string.km));
				tWorkoutDetailAvgPaceMiKm.setText(getString(R.string.workoutPaceKm));
				tWorkoutDetailAvgSpeedMiKm.setText(getString(R.string.workoutKph));
			}

			final Button btnWorkoutDetailToEdit = (Button) findViewById(R.id.btnWorkoutDetailToEdit);
			btnWorkoutDetailToEdit.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Launch the workout edit activity.
					LogWorkout.show(workoutKey, "editWorkout", REQUEST_LOG_WORKOUT, WorkoutDetail.this);
				}
			});

			final Button btnWorkoutDetailToDelete = (Button) findViewById(R.id.btnWorkoutDetailToDelete);
			btnWorkoutDetailToDelete.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{

					DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							// BUTTON1 is the positive "yes" button; the same listener is attached
							// to "no", so any other button just closes the dialog with no action.
							if (whichButton == DialogInterface.BUTTON1) {
								ApiRequest.OnCompleteListener complete = new OnCompleteListener() {

									@Override
									public void onComplete(	MMFAPIRequestChain chain, MMFAPIResponse complete) {
										// Always return the same code no matter what happens.
										setResult(RESULT_FIRST_USER);
										finish();
									}
								};

								// The delete chain is a single request with no transitions;
								// setting it not cancelable keeps the progress dialog up until the
								// server answers.
								MMFAPIRequestChain chain = new MMFAPIRequestChain();
								chain.setStartMMFAPIRequest(new MMFAPIWorkouts.DeleteWorkout(workoutKey));
								chain.setTitleId(R.string.deletingWorkout);
								chain.setCancelable(false);

								// A null cancel listener is passed, and the returned chain is not
								// kept in request, so leaving the screen does not stop the delete.
								NetworkThread.getInstance().execute(
										WorkoutDetail.this,
										chain,
										complete,
										null);
				}						
			}
			};

			// Confirmation comes first; the delete chain is built only inside the positive-button
			// branch above.
			final AlertDialog.Builder alert = new AlertDialog.Builder(WorkoutDetail.this);
			alert.setTitle(R.string.warning);
			alert.setMessage(R.string.deleteWorkoutWarning);
			alert.setPositiveButton(R.string.yes, clickListener);
			alert.setNegativeButton(R.string.no, clickListener);
			alert.show();
		}
	});

			// The challenge, Facebook and Twitter buttons get listeners only when the brand id is
			// not 10; for brand 10 this block attaches nothing to them.
			if (AppConfig.getBrand() != 10) {
				final Button btnWorkoutDetailChallenge = (Button) findViewById(R.id.btnWorkoutDetailChallenge);
				btnWorkoutDetailChallenge.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						shareChallenge();
					}
				});


				final Button btnWorkoutDetailFacebook = (Button) findViewById(R.id.btnWorkoutDetailFacebook);
				btnWorkoutDetailFacebook.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (GigyaConnection.isRegistered(Provider.FACEBOOK)) {
							String status = getSocialStatus(Provider.FACEBOOK); 
							// For Facebook, the web link and the image link are sent only when a
							// route key exists; otherwise both are null. The boolean result of
							// postEditableLink is ignored here.
							GigyaConnection.getInstance(WorkoutDetail.this).postEditableLink(WorkoutDetail.this,
									getString(R.string.fbUpdateDialogTitle),
									getString(R.string.viewRoute),
									status,
									Utils.getAppDescription(),
									Utils.isEmpty(mRouteKey)?null:Utils.getWebLink(mRouteKey),
											!Utils.isEmpty(mRouteKey)?Utils.getImgLink(mRouteKey):null,
													Provider.FACEBOOK,
													postUpdateListener);
						} 
						else if (isVisible()) {
							// setButton registers the positive button (BUTTON1) and setButton2 the
							// negative one, so only "yes" starts a login. Either choice dismisses
							// the dialog.
							DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									if (whichButton == DialogInterface.BUTTON1) {
										GigyaConnection.getInstance(WorkoutDetail.this).login(Provider.FACEBOOK, loginListener);
									}
									dialog.dismiss();
								}
							};

							final AlertDialog dialog = new AlertDialog.Builder(WorkoutDetail.this).create();
							dialog.setMessage(getString(R.string.fbNoLogin) + " " + getString(R.string.fbLoginOpion));
							dialog.setButton(getString(R.string.yes), listener);
							dialog.setButton2(getString(R.string.no), listener);
							dialog.show();
						}							
					}
				});

				final Button btnWorkoutDetailTwitter = (Button) findViewById(R.id.btnWorkoutDetailTwitter);
				btnWorkoutDetailTwitter.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						final Context context = WorkoutDetail.this;
						if (GigyaConnection.isRegistered(Provider.TWITTER)) {
							// Twitter always sends the route links, even for an empty key. A false
							// return from postEditableLink, meaning the post did not start, shows
							// an error alert if the screen is visible.
							if (!GigyaConnection.getInstance(WorkoutDetail.this).postEditableLink(WorkoutDetail.this,
									getString(R.string.twitterUpdateDialogTitle),
									getString(R.string.viewRoute), 
									getSocialStatus(Provider.TWITTER),
									"",
									Utils.getWebLink(mRouteKey),
									Utils.getImgLink(mRouteKey),
									Provider.TWITTER,
									postUpdateListener))
							{
								if (isVisible()) {
									Utils.getAlertWindow(context.getString(R.string.error), 
											context.getString(R.string.twitterError3), context).show();
								}
							}
						} 
						else if (isVisible()) {
							// Same yes/no login prompt as Facebook, but it logs in to Twitter with
							// the shared loginListener.
							DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									if (whichButton == DialogInterface.BUTTON1) {
										GigyaConnection.getInstance(WorkoutDetail.this).login(Provider.TWITTER, loginListener);
									}
									dialog.dismiss();
								}
							};

							final AlertDialog dialog = new AlertDialog.Builder(WorkoutDetail.this).create();
							dialog.setMessage(getString(R.string.tweetNoLogin) + " " + getString(R.string.twitterLoginOpion));
							dialog.setButton(getString(R.string.yes), listener);
							dialog.setButton2(getString(R.string.no), listener);
							dialog.show();
						}
					}
				});
				
			}
			
			btnWorkoutDetailViewRoute = (Button) findViewById(R.id.btnWorkoutDetailViewRoute);
			btnWorkoutDetailViewRoute.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The pressed background stays until RouteDetails returns, when the
					// REQUEST_VIEW_ROUTE case in onActivityResult restores the normal drawable.
					final Drawable d = getResources().getDrawable(R.drawable.btnbackvoicedown);
					btnWorkoutDetailViewRoute.setBackgroundDrawable(d);
					RouteDetails.show(mRouteKey, RouteMode.HOME, workoutInfo, REQUEST_VIEW_ROUTE, WorkoutDetail.this);
				}
			});	
			
			final Button btnWorkoutDetailSplits = (Button) findViewById(R.id.btnWorkoutDetailSplits);
			// The splits button starts out invisible; the laps transition only repeats this
			// through hideSplits.
			btnWorkoutDetailSplits.setVisibility(View.INVISIBLE);

			// Loading starts only after every listener and label is in place, so onComplete can
			// update the views it finds.
			showWorkoutFromIntent();


		} catch (Exception ex) {
			// Any failure while wiring views is logged. The alert is shown only while the screen
			// is visible, and its message may be null if the exception carries none.
			MmfLogger.error("Failed to create workout detail screen", ex);
			if (isVisible()) {
				Utils.getAlertWindow(getString(R.string.error), ex.getMessage(), this).show();
			}
		}
	}

	void showWorkoutFromIntent() {
		final Bundle extras = getIntent().getExtras();
		// Nothing loads unless the details key holds a non-empty string. This check also applies
		// to the intent returned by LogWorkout after an edit.
		if (extras == null || Utils.isEmpty(extras.getString(WORKOUT_DETAILS_KEY))) {
			return;
		}

		// workoutKey is reused by the edit and delete buttons and by every request in the loading
		// chain, so it must be set before getLoadingChain builds them.
		workoutKey = extras.getString(WORKOUT_KEY);

		MMFAPIRequestChain chain = getLoadingChain();

		// This activity is passed as both listeners: onComplete fills the views and onCancelled
		// closes the screen.
		request = NetworkThread.getInstance().execute(
				WorkoutDetail.this,
				chain,
				WorkoutDetail.this,
				this);

	}



	@Override
	public void onBackPressed() {
		// Reports RESULT_OK only when an edit succeeded on this screen, so the caller can tell
		// whether to refresh.
		if (mWorkoutModified) {
			setResult(RESULT_OK);
		} else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes are handled only when the base class's checkActivityResult returns false.
		if (!super.checkActivityResult(resultCode, data)) {
			switch (requestCode) {
			case REQUEST_LOG_WORKOUT:
				if (resultCode == RESULT_OK) {
					mWorkoutModified = true;

					// Update the workout detail.
					setIntent(data);
					// The intent from LogWorkout replaces this screen's intent, so the reload uses
					// its extras and does nothing if it lacks a details key.
					showWorkoutFromIntent();
				}
				break;

			case REQUEST_VIEW_ROUTE:
				// Runs for any result code, undoing the pressed background set when the route
				// button was tapped.
				final Drawable d = getResources().getDrawable(R.drawable.btnbackvoice);
				btnWorkoutDetailViewRoute.setBackgroundDrawable(d);	
				break;
			}
		}
	}

	public void onComplete(MMFAPIRequestChain chain, MMFAPIResponse complete) {
		// This runs only after the loading chain completes. It relies on the first transition
		// having built wdia; if that response was not a WorkoutInfo, wdia is still null and the
		// display is left as it is.
		if (wdia == null) {
			return;
		}
		// The photo count shown is the adapter's item count at this moment.
		new ShowWorkoutDetail(mTypeSubName, wdia.getCount(), imageURL, wdia).updateDisplay();
	}

	public void onCancelled(MMFAPIRequestChain chain) {
		// A cancelled load leaves nothing to show, so the screen closes without setting a result.
		finish();
	}

	private void setWorkoutIcon(WorkoutActivity activity) {
		// A null activity leaves the layout's default icon in place.
		if (activity != null) {
			final ImageView ivWorkoutDetailTypeIcon = (ImageView) findViewById(R.id.ivWorkoutDetailTypeIcon);
			ivWorkoutDetailTypeIcon.setImageResource(activity.getIconResourceId());									
		}
	}

	class ShowWorkoutDetail {
		/**
		 * These field initializers call findViewById when an instance is created, so the class
		 * must be built after the layout is set, as onComplete does.
		 */
		final TextView tWorkoutDetailPhoto = (TextView) findViewById(R.id.tWorkoutDetailPhoto);
		final TextView tWorkoutDetailType = (TextView) findViewById(R.id.tWorkoutDetailType);
		final TextView tWorkoutDetailSubType = (TextView) findViewById(R.id.tWorkoutDetailSubType);
		final TextView tWorkoutDetailTitle = (TextView) findViewById(R.id.tWorkoutDetailTitle);
		final TextView tWorkoutDetailDateSelected = (TextView) findViewById(R.id.tWorkoutDetailDateSelected);
		final TextView tWorkoutDetailDuration = (TextView) findViewById(R.id.tWorkoutDetailDuration);
		final TextView tWorkoutDetailStartTime = (TextView) findViewById(R.id.tWorkoutDetailStartTime);
		final TextView tWorkoutDetailDistance = (TextView) findViewById(R.id.tWorkoutDetailDistance);
		/**
		 * Copies of the outer wdia, imageURL and typeSubName taken at construction; the remaining
		 * values are read straight from the outer fields when updateDisplay runs.
		 */
		private WorkoutDetailImageAdapter wdia;
		private String imageURL;
		private int imgCount;
		private String typeSubName;

		public ShowWorkoutDetail(String typeSubName, int imgCount, String imageURL, WorkoutDetailImageAdapter wdia) {
			this.typeSubName = typeSubName;
			this.imgCount = imgCount;
			this.imageURL = imageURL;
			this.wdia = wdia;
		}

		public void updateDisplay(){
			try {

				// For example, a count of 3 shows as "3" followed by the localized word for
				// photos.
				tWorkoutDetailPhoto.setText(imgCount + " " + MMFApplication.res.getString(R.string.photos));
				tWorkoutDetailType.setText(mTypeName);
				tWorkoutDetailSubType.setText(typeSubName);
				tWorkoutDetailTitle.setText(mDescription);
				tWorkoutDetailDateSelected.setText(mDate);

				// This also stores mDuration on the outer class, which shareChallenge reads later.
				mDuration = Utils.secs2hhmmss(mDurationSec);
				tWorkoutDetailDuration.setText(mDuration);
				int textColor = Branding.getDefaultTextColor();
				tWorkoutDetailDateSelected.setTextColor(textColor);
				tWorkoutDetailStartTime.setTextColor(textColor);
				tWorkoutDetailPhoto.setTextColor(textColor);
				// Converts a 24-hour "HH:MM" start time to 12-hour form. For example, "18:05"
				// gives pm, 18 % 12 = 6, and shows "06:05 pm"; "00:30" gives 0, which becomes 12,
				// so "12:30 am".
				if (mStartTime != null && !"".equals(mStartTime)) {
					String[] valueHHMM = mStartTime.split(":");
					String valueAorP;
					// A time with no colon leaves valueHHMM[1] out of range. The exception is then
					// caught below, an alert is shown, and the remaining rows are left unset.
					int valueHHint = Integer.parseInt(valueHHMM[0]);
					if (valueHHint >= 12)
						valueAorP = MMFApplication.res.getString(R.string.pm);
					else
						valueAorP = MMFApplication.res.getString(R.string.am);				
					// Maps hour 12 to 0 and then back to 12, so "12:15" shows as "12:15 pm".
					valueHHint = valueHHint % 12;
					if (valueHHint == 0)
						valueHHint = 12;
					// Pads one-digit hours with a leading zero, so 6 shows as "06".
					String valueHH = (valueHHint < 10 ? "0" : "") + valueHHint;				
					tWorkoutDetailStartTime.setText(valueHH + ":" + valueHHMM[1] + " " + valueAorP);
				}
				tWorkoutDetailDistance.setText(mDistance);

				setWorkoutIcon(workoutActivity);

				// The first visible row gets the top background; the flag tracks whether that is done.
				boolean isLastDone = false;
				// Rows are handled from effort level down to average pace. The first non-empty one
				// in that order gets the top background, and each call passes the flag on to the
				// next.
				isLastDone = setRowValue(mEffortLevel,
						(TextView)findViewById(R.id.tWorkoutDetailEffortLevelTitle),
						(TextView)findViewById(R.id.tWorkoutDetailEffortLevel),
						isLastDone
						);
				isLastDone = setRowValue(mFelt,
						(TextView)findViewById(R.id.tWorkoutDetailFeltTitle),
						(TextView)findViewById(R.id.tWorkoutDetailFelt),
						isLastDone
						);
				// The heart rate row stays visible if either the average or the maximum is
				// present.
				isLastDone = setRowValueLabel2(mAvgHr, mMaxHr,
						(TextView)findViewById(R.id.tWorkoutDetailHrTitle),
						(TextView)findViewById(R.id.tWorkoutDetailHrAvg),
						(TextView)findViewById(R.id.tWorkoutDetailHrMax),
						(TextView)findViewById(R.id.tWorkoutDetailHrAvgLabel),
						(TextView)findViewById(R.id.tWorkoutDetailHrMaxLabel),
						isLastDone
						);
				isLastDone = setRowValue(mLapsCount,
						(TextView)findViewById(R.id.tWorkoutDetailLapsTitle),
						(TextView)findViewById(R.id.tWorkoutDetailLaps),
						isLastDone
						);			
				isLastDone = setRowValue(mCaloriesBurned,
						(TextView)findViewById(R.id.tWorkoutDetailCaloriesBurnedTitle),
						(TextView)findViewById(R.id.tWorkoutDetailCaloriesBurned),
						isLastDone
						);
				isLastDone = setRowValueLabel(mAvgSpeedString,
						(TextView)findViewById(R.id.tWorkoutDetailAvgSpeedTitle),
						(TextView)findViewById(R.id.tWorkoutDetailAvgSpeed),
						(TextView)findViewById(R.id.tWorkoutDetailAvgSpeedMiKm),
						isLastDone
						);
				isLastDone = setRowValueLabel(mAvgPaceString,
						(TextView)findViewById(R.id.tWorkoutDetailAvgPaceTitle),
						(TextView)findViewById(R.id.tWorkoutDetailAvgPace),
						(TextView)findViewById(R.id.tWorkoutDetailAvgPaceMiKm),
						isLastDone
						);


				// Only the exact empty string hides the route controls; a null route key leaves
				// them shown.
				if ("".equals(mRouteKey)) {					
					((Button)findViewById(R.id.btnWorkoutDetailViewRoute)).setVisibility(View.GONE);
					((TextView)findViewById(R.id.tvViewRoute)).setVisibility(View.GONE);
					((ImageView)findViewById(R.id.ivViewRoute)).setVisibility(View.GONE);
				}

				Gallery glrWorkoutDetailPhoto = (Gallery) findViewById(R.id.glrWorkoutDetailPhoto);
				// The gallery gets the adapter built in the first transition, the same one whose
				// count fed the photo label.
				glrWorkoutDetailPhoto.setAdapter(wdia);

			} catch (Exception ex) {
				MmfLogger.error("Failed to set workout detail", ex);
				if (isVisible()) {
					Utils.getAlertWindow(getString(R.string.error), ex.getMessage(), WorkoutDetail.this).show();
				}
			}
		}
	}

	private Runnable hideSplits = new Runnable() {
		@Override
		public void run() {
			// Posted with runOnUiThread from the laps transition so the view change happens on the
			// UI thread.
			final Button btnWorkoutDetailSplits = (Button) findViewById(R.id.btnWorkoutDetailSplits);
			btnWorkoutDetailSplits.setVisibility(View.INVISIBLE);
		}
	};


	/**
	 * Gets the chain to load this screen's data.
	 * @return - The chain to load this screen's data.
	 */
	private MMFAPIRequestChain getLoadingChain() {
		// Three transitions follow the first request. Each always returns the next request even
		// when the previous data is not of the expected type, so one bad response does not stop
		// the chain.
		MMFAPIRequestChain chain = new MMFAPIRequestChain();

		chain.setStartMMFAPIRequest(new MMFAPIWorkouts.GetWorkoutForEdit(workoutKey));

		chain.addTransition(new MMFAPITransition() {
			@Override
			public MMFAPIRequest transition(MMFAPIResponse prevMMFAPIOutput) {
				// Every display field and wdia are set only in this branch. Any other response
				// type leaves them untouched and makes onComplete return early.
				if(prevMMFAPIOutput.getData() instanceof WorkoutInfo) {
					workoutInfo = (WorkoutInfo)prevMMFAPIOutput.getData();						

					// A null activity is allowed; setWorkoutIcon and getSocialStatus both check
					// for it.
					workoutActivity = WorkoutActivityManager.getActivity(WorkoutDetail.this, workoutInfo.getActivityTypeId());
					mType = Integer.toString(workoutInfo.getParentWorkoutTypeId());
					mTypeSubName = workoutInfo.getWorkoutTypeName();
					mDate = workoutInfo.getDate();
					mStartTime = workoutInfo.getStartTime();
					mRouteKey = workoutInfo.getRouteKey();
					mDurationSec = workoutInfo.getTimeTaken();

					float sec = 0;
					try {
						// An unparsable duration leaves sec at 0, and the check further down then
						// blanks the average speed.
						sec = Float.parseFloat(mDurationSec);
					} catch (Exception ex) {}

					String routeName = workoutInfo.getDescription();							
					// get the rest of the name with no more than 33 characters; if more, trim and add ellipsize
					if (routeName.length() > 33) {
						// Keeps 33 characters and adds "...", so a 40-character name becomes 36
						// characters. "+" signs are removed only after the cut, so the result can
						// be shorter.
						routeName = routeName.substring(0, 33) + "...";
					}
					mDescription = routeName.replace("+", "");


					// getDistance is treated as miles here; the meter value then feeds both unit
					// branches and the social status.
					mDistanceMeters = Utils.milesToMeters(workoutInfo.getDistance());
					if(UserInfo.isEnglishUnits()) { //Leave in miles
						// In English units the distance is shown straight from the miles value,
						// with two decimals.
						mDistance = String.format("%4.2f", workoutInfo.getDistance());
						// Speed is distance in miles times 3600 over seconds, giving miles per
						// hour; e.g. 3.0 mi in 1800 s gives 10800 / 1800 = 6.00. When the duration
						// fails to parse, sec stays 0 and the division yields Infinity or NaN, not
						// an exception; that speed is blanked below.
						mAvgSpeedString = String.format("%4.2f", ((3600 * Utils.metersToMiles(mDistanceMeters)) / sec));
						mAvgPaceString = Utils.mins2mmss(workoutInfo.getAvgPace());
					}
					else { //Convert to Km
						// The metric speed uses the same formula as the English one, with
						// kilometres in place of miles.
						mDistance = String.format("%4.2f", Utils.metersToKM(mDistanceMeters));
						mAvgSpeedString = String.format("%4.2f", ((3600 * Utils.metersToKM(mDistanceMeters)) / sec));
						// The server pace is divided by the factor returned for one mile. If that
						// factor is 1.609, a pace of 8.0 becomes about 4.97, which mins2mmss
						// formats.
						mAvgPaceString = Utils.mins2mmss(workoutInfo.getAvgPace()/Utils.milesToKilometers((float) 1.0));
					}						

					// A zero pace or zero speed counts as "no data" and blanks the row. The last
					// check, !(sec > 0), is also true for NaN, so an unparsable or zero duration
					// always blanks the speed.
					if("00:00".contentEquals(mAvgPaceString))	mAvgPaceString = "";							
					if("0.00".contentEquals(mAvgSpeedString))	mAvgSpeedString = "";
					if(!(sec > 0))	mAvgSpeedString = "";

					mCaloriesBurned = workoutInfo.getCaloriesBurned();
					mEffortLevel = Utils.getStringForEffortType(workoutInfo.getEffortLevel());
					mFelt = Utils.getStringForFeltType(workoutInfo.getQualityLevel());
					mAvgHr = workoutInfo.getAvgHr();
					mMaxHr = workoutInfo.getMaxHr();

					// The adapter is built from the route key and imageURL from the workout key;
					// both are handed to ShowWorkoutDetail in onComplete.
					wdia = new WorkoutDetailImageAdapter(WorkoutDetail.this, mRouteKey);
					imageURL = MMFAPIWorkouts.getWorkoutTypeIconURL(workoutKey);
				}

				// Always moves on to the laps request, whether or not the workout data arrived.
				return new MMFAPIWorkouts.GetWorkoutLaps(workoutKey);
			}
		});

		chain.addTransition(new MMFAPITransition() {
			@Override
			public MMFAPIRequest transition(MMFAPIResponse prevMMFAPIOutput) {
				// The list is cast to LapInfo without checking its elements; only its size is
				// used.
				if (prevMMFAPIOutput.getData() instanceof ArrayList<?>) {
					ArrayList<LapInfo> lapsInfo = (ArrayList<LapInfo>) prevMMFAPIOutput.getData();						
					if(lapsInfo.size() < 1) { // If no laps been logged, disable Splits on Workout Detail Screen.
						// An empty lap list hides the splits button, and the count "0" still fills
						// mLapsCount, so the laps row shows 0.
						runOnUiThread(hideSplits);
					}
					mLapsCount = String.valueOf(lapsInfo.size());
				}   

				// Parent types are fetched last because mType, which the next step matches
				// against, is set in the first transition.
				return new MMFAPIWorkouts.GetWorkoutParentTypes();
			}
		});

		chain.addTransition(new MMFAPITransition() {
			@Override
			public MMFAPIRequest transition(MMFAPIResponse prevMMFAPIOutput) {

				if(prevMMFAPIOutput.getData() instanceof Pair<?,?>) {

					@SuppressWarnings("unchecked")
					Pair<CharSequence[], CharSequence[]> parentTypes = (Pair<CharSequence[], CharSequence[]>)prevMMFAPIOutput.getData();
					// The arrays are used as parallel lists, with display names in first and id
					// strings in second. Indexing second by first's length requires second to be
					// at least as long.
					if ((parentTypes != null) && (parentTypes.first != null) && (parentTypes.second != null)) {
						for (int i = 0; i < parentTypes.first.length; i++) {
							// Compares the type id as text, ignoring case. If several entries
							// match, the last one wins; if none match, mTypeName stays empty and
							// the type label is blank.
							if (parentTypes.second[i].toString().equalsIgnoreCase(mType)){
								mTypeName = parentTypes.first[i].toString();
							}
						}														
					}
				}
				// An empty request is returned as the last step, so no more data follows; the
				// chain's completion then calls onComplete.
				return new MMFAPIEmpty();				
			}
		});

		return chain;
	}

	private void shareChallenge() {
		// Builds an email from the displayed values. The unit word matches the one the distance
		// was formatted in, because both follow UserInfo.isEnglishUnits().
		String subject = getString(R.string.app_name) + ", " + getString(R.string.checkItOut);
		String body = getString(R.string.workoutShare,
				mTypeName,					
				mDate,
				mDistance + (UserInfo.isEnglishUnits() ? " " + getString(R.string.mile) : " " + getString(R.string.km)),
				mDuration
				);

		// The three trailing nulls fill the remaining parameters of Utils.sendEmail.
		Utils.sendEmail(this, subject, body, null, null, null);
	}

	private String getSocialStatus(Provider p) {
		// The type name is read from the view rather than from mTypeName, so it holds whatever
		// updateDisplay last wrote there.
		TextView tWorkoutDetailType = (TextView) findViewById(R.id.tWorkoutDetailType);
		return Utils.getWorkoutStatusMessage(WORKOUT_STATUS.COMPLETED,
				p,
				tWorkoutDetailType.getText().toString(),
				mDistanceMeters,				
				mDurationSec, 
				workoutActivity != null? workoutActivity.verbPresent : getString(R.string.doingWorkout),
						workoutActivity != null? workoutActivity.verbPast : getString(R.string.didWorkout),
								workoutActivity != null? workoutActivity.hashTags : "");
	}
	/**
	 * Hides the title and value when value is empty. Otherwise it sets the text and gives the
	 * title the top background if no earlier row took it. Returns the updated flag.
	 */
	private boolean setRowValue(String value, 
			TextView viewTitle, TextView viewText,
			boolean isLastDone
			)
	{
		if (Utils.isEmpty(value)) {
			viewText.setVisibility(View.GONE);				
			viewTitle.setVisibility(View.GONE);
		}
		else {
			if (!isLastDone) {
				viewTitle.setBackgroundResource(R.drawable.workoutdetailcaleriesbur);
				isLastDone = true;	
			}
			viewText.setText(value);
		}
		return isLastDone;
	}	
	/**
	 * Works like setRowValue, but also hides the unit label for an empty value. The label's text
	 * is left as setupViews set it.
	 */
	private boolean setRowValueLabel(String value1,
			TextView viewTitle, TextView viewText1, TextView viewLabel1,
			boolean isLastDone)
	{
		if (Utils.isEmpty(value1)) {
			viewText1.setVisibility(View.GONE);
			viewLabel1.setVisibility(View.GONE);
			viewTitle.setVisibility(View.GONE);
		}
		else {
			if (!isLastDone) {
				viewTitle.setBackgroundResource(R.drawable.workoutdetailcaleriesbur);
				isLastDone = true;
			}
			viewText1.setText(value1);
		}
		return isLastDone;
	}
	/**
	 * Hides all five views only when both values are empty. A present value replaces its text,
	 * while an empty one keeps the layout's text.
	 */
	private boolean setRowValueLabel2(String value1, String value2,
			TextView viewTitle, 
			TextView viewText1, TextView viewText2,
			TextView viewLabel1, TextView viewLabel2,
			boolean isLastDone)
	{
		if (Utils.isEmpty(value1) && Utils.isEmpty(value2)) {
			viewText1.setVisibility(View.GONE);
			viewText2.setVisibility(View.GONE);
			viewLabel1.setVisibility(View.GONE);
			viewLabel2.setVisibility(View.GONE);
			viewTitle.setVisibility(View.GONE);
		}
		else {
			if (!isLastDone) {
				viewTitle.setBackgroundResource(R.drawable.workoutdetailcaleriesbur);
				isLastDone = true;
			}
			if (!Utils.isEmpty(value1)) {
				viewText1.setText(value1);
			}
			if (!Utils.isEmpty(value2)) {
				viewText2.setText(value2);
			}
		}
		return isLastDone;
	}


	/**
	 * Shared by loginListener and postUpdateListener. Each postStarted overwrites it, and
	 * postCanceled or response dismisses it only if it is still showing.
	 */
	ProgressDialog loginProgressDialog;
	/**
	 * Drives the login prompt started from the Facebook and Twitter buttons. It shows a progress
	 * dialog while the login runs, then a success or error alert.
	 */
	private GigyaResponse.GigyaResponseListener loginListener = new GigyaResponse.GigyaResponseListener() {

		@Override
		public void postStarted() {
			loginProgressDialog = ProgressDialog.show(WorkoutDetail.this, "", getString(R.string.pleaseWait) + "...", true);	
		}

		@Override
		public void postCanceled() {
			if (loginProgressDialog != null && loginProgressDialog.isShowing()) {
				loginProgressDialog.dismiss();
			}
		}

		@Override
		public void response(GigyaResponse resp) {
			if (loginProgressDialog != null && loginProgressDialog.isShowing()) {
				loginProgressDialog.dismiss();
			}
			
			if (isVisible()) {
				String title = null;
				String msg;
				// An error code of 0 means success and gives an alert with no title. Any other
				// code shows the server's message, or a generic connection error when that message
				// is null or empty.
				if (resp.getErrorCode() == 0) {
					msg = getString(R.string.gigyaLoginMsg);
				} 
				else {
					title = getString(R.string.error);
					msg = resp.getErrorMessage();
					if (msg == null || msg.length() == 0) {
						msg = getString(R.string.gigyaConnectionError);
					}					
				}
				
				Utils.getAlertWindow(title, msg, WorkoutDetail.this).show();				
			}
		}
	};	

	/**
	 * Same flow as loginListener but for posting a workout link; only the success message differs.
	 */
	private GigyaResponse.GigyaResponseListener postUpdateListener = new GigyaResponse.GigyaResponseListener() {

		@Override
		public void postStarted() {
			loginProgressDialog = ProgressDialog.show(WorkoutDetail.this, "", getString(R.string.pleaseWait) + "...", true);	
		}

		@Override
		public void postCanceled() {
			if (loginProgressDialog != null && loginProgressDialog.isShowing()) {
				loginProgressDialog.dismiss();
			}
		}

		@Override
		public void response(GigyaResponse resp) {
			if (loginProgressDialog != null && loginProgressDialog.isShowing()) {
				loginProgressDialog.dismiss();
			}
			
			if (isVisible()) {
				String title = null;
				String msg;
				if (resp.getErrorCode() == 0) {
					msg = getString(R.string.gigyaUpdateMsg);
				} 
				else {
					title = getString(R.string.error);
					msg = resp.getErrorMessage();
					if (msg == null || msg.length() == 0) {
						msg = getString(R.string.gigyaConnectionError);
					}
				}
				
				Utils.getAlertWindow(title, msg, WorkoutDetail.this).show();				
			}
		}
	};	
}
