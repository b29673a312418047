/*
 * Shows the signed-in user's goals as stacked cards under a branded header. setupViews styles the
 * header and background, asks for a banner ad and starts a profile request whose handle is kept in
 * request so onDestroy can cancel it. When the response carries ProfileInfo, onComplete stores its
 * goal list and moves to the UI thread, where setGoalInfo picks a layout by goal count. Each card
 * is built from views added straight into the lGoals RelativeLayout at fixed top margins, with
 * cards spaced 98 pixels apart and an empty footer text view below the last one.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIProfile;
import com.velvadex.android.api.data.GoalInfo;
import com.velvadex.android.api.data.ProfileInfo;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.thread.NetworkThread;

import java.util.ArrayList;

public class Goals extends MMFActivityWithAds implements ApiRequest.OnCompleteListener, ApiRequest.OnCancelledListener
{
	/**
	 * Holds the bar of the most recently built card; each call to SetViewGoalItem replaces it with
	 * a new one, so with several goals only the last bar stays referenced here.
	 */
	private ProgressBar mProgress;
		
	/**
	 * Handle to the outstanding profile request, kept so onDestroy can cancel it.
	 */
	private ApiRequest.MMFAPIRequestChain request = null;

	/**
	 * Goal list from the last ProfileInfo response; null until one arrives, which setGoalInfo
	 * treats as zero goals.
	 */
	private ArrayList<GoalInfo> _goals;
	
	/**
	 * Starts the screen for a result, so the caller's onActivityResult later receives requestCode.
	 */
	public static void show(int requestCode, Activity caller)
	{
		caller.startActivityForResult(new Intent(caller, Goals.class), requestCode);
	}

	public Goals()
	{
		super(R.layout.goals);
	}
	
	@Override
	public void onDestroy() {
		// The request is cancelled before the activity goes away and then nulled, so it is
		// cancelled only once.
		if (request != null) {
			request.cancelRequest();
			request = null;
		}
		super.onDestroy();
	}

	public void setupViews(Bundle savedInstanceState)
	{

	    final RelativeLayout lGoalsTitle = (RelativeLayout)findViewById(R.id.lGoalsTitle);
	    lGoalsTitle.setBackgroundResource(Branding.headerBkrdId); 			
	    
	    // update the header logo
		ImageView mGoalsLogo = (ImageView) findViewById(R.id.ivTitleImage);
		mGoalsLogo.setBackgroundResource(Branding.headerLogoId);	
	    
		// update the background
		final ScrollView scrollView = (ScrollView) findViewById(R.id.svGoals);
		scrollView.setBackgroundResource(Branding.bkrdRes);	

		
		// request a banner ad
		requestBannerAd(Branding.getAdSiteId(MMFActivityWithAds.AD_KEY.PROFILE));

        // The activity is passed as both completion and cancellation listener, so a response lands
        // in onComplete and a cancel closes the screen through onCancelled.
        request = NetworkThread.getInstance().execute(this, new MMFAPIProfile.GetProfileInfo(), this, this);
	}
	
	// handle a response
	public void onComplete(ApiRequest.MMFAPIRequestChain request, ApiRequest.MMFAPIResponse response)
	{
		// try to handle the response
		if(response.getData() instanceof ProfileInfo)
		{
			// get the information and update my UI
			ProfileInfo profileInfo = (ProfileInfo)response.getData();
			_goals = profileInfo.getGoalInfoArray();
			
			// setGoalInfo adds views, which Android allows only on the UI thread, so the work is
			// posted there rather than run directly in this callback.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					setGoalInfo();
				}
				});
		}
	}

	// close the screen when the request is cancelled
	public void onCancelled(ApiRequest.MMFAPIRequestChain request)
	{
		
		// Without profile data there is nothing to lay out, so the screen closes.
		finish();
	}
	
	private void setGoalInfo()
	{
        int intGoalcount = (_goals == null) ? 0 : _goals.size();
    
        // Example: one goal draws a single-card image at offset 0 with the footer at 110; two
        // goals go to SetDoubleGoal and three or more to SetMultiGoal, each adding the title
        // first.
        switch (intGoalcount)
        {
            //set empty message
            case 0:
            	SetNoGoalText();
                break;

            //set single goal
            case 1:
            	SetViewTitle();
            	SetViewGoalItem(R.drawable.mygoalssingle, 0, _goals.get(0));
            	SetFooter(110);
                break;
            case 2:
            	SetViewTitle();
            	SetDoubleGoal();
            	break;
            default:
            	SetViewTitle();
            	SetMultiGoal();
            	break;
        }
	}

	
	
	// lays out three or more goals
	private void SetMultiGoal()
	{		
		// Vertical step between cards in pixels; it also serves as the running top offset of the
		// next card.
		int incrementValue=98;

		
        // if count = 3
        if (_goals.size() == 3)
        {
       	 SetViewGoalItem(R.drawable.mygoalstop, 0, _goals.get(0));
       	 
       	 SetViewGoalItem(R.drawable.mygoalsmiddle, incrementValue, _goals.get(1));
         
         incrementValue += 98;
         SetViewGoalItem(R.drawable.mygoalsbottom, incrementValue, _goals.get(2));
        }
        else
        {
       	 	 SetViewGoalItem(R.drawable.mygoalstop, 0, _goals.get(0));
       	 
	         // Middle cards take every index between the first and last. Example with four goals:
	         // cards at 0, 98 and 196, incrementValue ends at 294 and the last card uses the
	         // bottom image there.
	         for(int i = 1; i < _goals.size() - 1; i++)
	         {
	             SetViewGoalItem(R.drawable.mygoalsmiddle, incrementValue, _goals.get(i));
	             incrementValue += 98;
	         }
             SetViewGoalItem(R.drawable.mygoalsbottom, incrementValue, _goals.get(_goals.size()-1));
        }
	            
        // For three goals, incrementValue is 196 by now, so the footer sits at 306, below the
        // bottom card.
        SetFooter(incrementValue + 110);
	}


	// lays out two goals
	private void SetDoubleGoal()
	{
	    // Top image at offset 0 and bottom image one 98-pixel step down; the footer value of 200
	    // becomes a top margin of 230 in SetFooter.
	    SetViewGoalItem(R.drawable.mygoalstop, 0, _goals.get(0));
		SetViewGoalItem(R.drawable.mygoalsbottom, 98, _goals.get(1));
		
		SetFooter(200);
	}

	// create the text view
	private TextView CreateTextView(TextView tv, String text, LayoutParams params, int color, int textSize)
	{
		// Only fills in a view the caller created; the caller adds the returned view to the
		// layout. textSize goes to setTextSize, which reads it in scaled pixels.
		tv.setText(text);
		tv.setLayoutParams(params);
		tv.setTextColor(color);
		tv.setTextSize(textSize);
		
		return tv;
	}

	
	// create the image view
	private ImageView CreateImageView(ImageView iv, int bkImage, LayoutParams params)
	{
		Drawable d = getResources().getDrawable(bkImage);
		iv.setBackgroundDrawable(d);
		iv.setLayoutParams(params);
		
		return iv;
	}

	// set title
	private void SetViewTitle()
	{
		// The title sits 10 pixels from the top, centered, above cards whose images start at
		// offset 40.
		RelativeLayout rv = (RelativeLayout)findViewById(R.id.lGoals);
		
		LayoutParams params = GetParams(10, 0, 0, 0, LayoutParams.WRAP_CONTENT);
	    params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
	    
		TextView tv = new TextView(this);
		
		rv.addView(CreateTextView(tv, getString(R.string.goalViewTitle), params, Branding.getDefaultTextColor(), 15));
	}

	// set footer
	private void SetFooter(int layoutY)
	{
		RelativeLayout rv = (RelativeLayout)findViewById(R.id.lGoals);
		
		// Adds 30 to layoutY, so the empty footer view sits that far below the offset it is given.
		LayoutParams params = GetParams(layoutY+30, 0, 0, 0, LayoutParams.WRAP_CONTENT);
	    
		TextView tv = new TextView(this);; 
		
		rv.addView(CreateTextView(tv, "", params, Branding.getDefaultTextColor(), 15));
	}
		
	// set goal item
	private void SetViewGoalItem(int imgResource, int layoutMultiple, GoalInfo goal)
	{
		RelativeLayout rv = (RelativeLayout)findViewById(R.id.lGoals);
		

		// create image goal object
		LayoutParams params = GetParams(layoutMultiple + 40, 7, 7, 0, LayoutParams.FILL_PARENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		
		ImageView iv = new ImageView(this);
		
		rv.addView(CreateImageView(iv, imgResource, params));

		
		// create goal title object
		params = GetParams(layoutMultiple + 50, 25, 0, 0, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
	    
		TextView tv = new TextView(this);; 
		rv.addView(CreateTextView(tv, goal.goalTitle, params, Color.BLACK,  17));

		
		// create start goal label object
		params =  GetParams(layoutMultiple + 80, 25, 0, 0, LayoutParams.WRAP_CONTENT);
		
		tv = new TextView(this);; 
		
		// Each row pairs a label with a left margin of 25 and a value aligned to the parent's
		// right edge with a right margin of 25, both at the same top margin so they share a line.
		rv.addView(CreateTextView(tv, getString(R.string.start), params, Color.BLACK,  13));  

		// create start goal textbox object
		params = GetParams(layoutMultiple + 80, 0, 25, 0, LayoutParams.WRAP_CONTENT);
	    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		 
	    tv = new TextView(this);; 
	    
	    rv.addView(CreateTextView(tv, goal.startTime, params, Color.BLACK,  13));
      
      
		// create end time goal label object
	    params = GetParams(layoutMultiple + 95, 25, 0, 0, LayoutParams.WRAP_CONTENT);  

	    tv = new TextView(this);; 

	    rv.addView(CreateTextView(tv, getString(R.string.end), params, Color.BLACK,  13));

		// create end time goal textbox object
	    params = GetParams(layoutMultiple + 95, 0, 25, 0, LayoutParams.WRAP_CONTENT);
	    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

	    tv = new TextView(this);;
	    
	    rv.addView(CreateTextView(tv, goal.endTime, params, Color.BLACK,  13));
      
      
	    // create progress goal label object
	    params = GetParams(layoutMultiple + 110, 25, 0, 0, LayoutParams.WRAP_CONTENT);

	    tv = new TextView(this);;

	    rv.addView(CreateTextView(tv, getString(R.string.progress), params, Color.BLACK,  13));
      
      			
	    // create progress goal textbox object
	    params = GetParams(layoutMultiple + 110, 0, 25, 0, LayoutParams.WRAP_CONTENT);
	    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
	    
	    tv = new TextView(this);;
	    
	    rv.addView(CreateTextView(tv, GetGoalProgress(goal.progress), params, Color.BLACK,  13));
      
		mProgress = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
		
		try
		{
			// The horizontal bar's default maximum is 100, so a percentage fits once rounded to a
			// whole number. Empty or null text is shown as 0, and text that is not a number is
			// logged and shown as 0.
			mProgress.setProgress(Utils.isEmpty(goal.progress) ? 0 : Math.round(Float.parseFloat(goal.progress)));
		}
		catch(NumberFormatException ex)
		{
			MmfLogger.error("", ex);
			mProgress.setProgress(0);
		}

		// Fixed 150 by 10 pixel bar, 65 pixels in from the right edge and 5 pixels below the
		// progress row's top margin.
		RelativeLayout.LayoutParams progress2Params = new RelativeLayout.LayoutParams(150, 10);
		progress2Params.setMargins(0, layoutMultiple+115, 65, 0);
		progress2Params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		
		mProgress.setLayoutParams(progress2Params);
		
		rv.addView(mProgress);
	}


	
	/**
	 * Appends a percent sign to the raw text, e.g. "45.5" becomes "45.5%"; when Utils.isEmpty
	 * reports the text empty it returns "0.0%".
	 */
	private String GetGoalProgress(String progress)
	{
		return Utils.isEmpty(progress) ? "0.0%" : progress + "%";
	}


	/**
	 * Takes the top margin first, unlike setMargins, which wants left, top, right, bottom; the
	 * height is always wrap content and the width is the value passed in.
	 */
	private RelativeLayout.LayoutParams GetParams(int t, int l, int r, int b, int width)
	{
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
		params.setMargins(l, t, r, b);
		
		return params;
	}

	
	private void SetNoGoalText()
	{
		// Two lines at top margins 20 and 50: a not-available message, then goalRegMsg with the
		// branded site name filled in.
		RelativeLayout rv = (RelativeLayout)findViewById(R.id.lGoals);

		TextView tv = new TextView(this);
		tv.setText(getString(R.string.goalNotAvail));
		tv.setLayoutParams(GetParams(20, 7, 0, 7, LayoutParams.WRAP_CONTENT));
		tv.setTextColor(Branding.getDefaultTextColor());
		
		rv.addView(tv);
		
		tv = new TextView(this); 
		tv.setText(getString(R.string.goalRegMsg, Branding.txtSiteName));
		tv.setLayoutParams(GetParams(50, 7, 0, 7, LayoutParams.WRAP_CONTENT));
		tv.setTextColor(Branding.getDefaultTextColor());
		
		rv.addView(tv);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Passes the result to the base class's checkActivityResult; super.onActivityResult is not
		// called here.
		checkActivityResult(resultCode, data);
	}
	
}
