/*
 * Splash screen shown for a fixed time before it moves on to the main screen. setupViews sets the
 * splash background, stores the display width and schedules mLoadingCompleteTask after
 * STANDARD_DISPLAY_TIME. When the task runs, it opens Dashboard if the user is logged in, or the
 * lead-in page if not, and then finishes this activity. Pressing back removes the scheduled task,
 * so no navigation happens after the user leaves.
 */
package com.velvadex.android.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.comscore.analytics.Census;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.storage.UserInfo;
import com.tapjoy.TapjoyConnect;

public class Loading extends MMFActivityWithAds
{
	/**
	 * Splash delay in milliseconds, which is 3 seconds.
	 */
	private static final long STANDARD_DISPLAY_TIME = 3000L;
	private Runnable mLoadingCompleteTask = new Runnable()
	{
		public void run()
		{
			if(UserInfo.getIsLoggedIn()) {
				Dashboard.show(Loading.this);
			}
			else {
				//show the login screen first
				WebViewWindow.showLeadIn(Loading.this);
			}
			
			finish();
		}
	};
	/**
	 * On any message, this posts the completion task to run at once on a new Handler.
	 */
	Handler mHandler =  new Handler()
	{
		public void handleMessage(Message msg)
		{
			Handler myHandler = new Handler();
			myHandler.removeCallbacks(mLoadingCompleteTask);
			myHandler.post(mLoadingCompleteTask);
		}
	};
	
	public Loading()
	{
		super(R.layout.loading);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Census.getInstance().notifyStart(this.getApplicationContext(), "YOUR_COMSCORE_CUSTOMER_ID", "YOUR_COMSCORE_PUBLISHER_SECRET");
	}
	
	public void setupViews(Bundle savedInstanceState)
	{
		LinearLayout 	lLoading    		= null;	
		Drawable 		image 				= null;
		Display 		display 			= null;
		
		lLoading = (LinearLayout) findViewById(R.id.lLoading);
		lLoading.setBackgroundResource(R.drawable.common_splash);
		
		image = lLoading.getBackground();
		if(image != null) {
			// Turns on dithering for the splash background image.
			image.setDither(true);
		}
		
		display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		
		// Stores the default display's width in pixels under the "width" key.
		UserInfo.setUserInfoDataInt("width", display.getWidth());
		
		TapjoyConnect.getTapjoyConnectInstance(this.getApplicationContext());
		
		// Schedules the move to the next screen 3000 ms after the views are set up.
		mHandler.postDelayed(mLoadingCompleteTask, STANDARD_DISPLAY_TIME);		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returning false means no options menu is shown on the splash screen.
		return false;
	}
	
	@Override
	public void onBackPressed()
	{
		//removes the splash screen and finishes the activity when back is pressed
		mHandler.removeCallbacks(mLoadingCompleteTask);
		finish();
	}
	
}
