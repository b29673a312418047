/*
 * Screen fragment that shows whether the app holds a publish token for one social network, passed
 * in through its arguments, and lets the user connect or disconnect it. onCreateViewSafe reads the
 * network, sets the title, wires the buttons and registers the host activity with SocialManager.
 * onResumeSafe and every SocialManager callback call refreshDisplay, which redraws the status text
 * and button visibility from hasPublishToken. Connecting wraps the token request in a progress
 * entry keyed PROGRESS_LOGINTOSOCIAL, and the publish handler ends it.
 */
package com.velvadex.android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;

public class SocialSettingsFragment extends BaseFragment
{
	
	private static final String TAG = "SocialSettingsFragment";
	public static final String PROGRESS_LOGINTOSOCIAL = "loginToSocial";
	
	@Inject SocialManager socialManager;
	@Inject UserManager userManager;
	
	private TextView tvSocialSettingsConnect = null;
	private Button btnSocialSettingsFBLogin = null;
	private Button btnSocialSettingsFBLogout = null;
	
	private SocialNetwork socialNetwork = null;
	private String displayName = null;
	
	public static String PROVIDER_KEY = "provider";
	
	/**
	 * Builds the arguments Bundle that onCreateViewSafe later reads the network back from, under
	 * PROVIDER_KEY.
	 */
	public static Bundle createArgs(SocialNetwork socialNetwork) 
	{
	    Bundle args = new Bundle();
	    args.putSerializable(PROVIDER_KEY, socialNetwork);
        return args;
	}
	
	private SocialManager.SocialActivityRegistration socialActivityRegistration;
	
	@Override
	public String getAnalyticsKey()
	{
		// Only Facebook has a key; any other network logs and returns null, which onResumeSafe
		// passes on to setAds.
		String key = null;
		if (socialNetwork == SocialNetwork.FACEBOOK)
		{
			key = "social_autopost_facebook";			
		}
		else
		{
			MmfLogger.debug(TAG + " invalid social network");
		}
		return key;
	}
	
	@Override
	public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
        final View view = inflater.inflate(R.layout.socialsettings, container, false);
        Bundle args = this.getArguments();
        socialNetwork = (SocialNetwork)args.getSerializable(PROVIDER_KEY);
        switch(socialNetwork)
        {
        	case FACEBOOK:
	        {
        		getHostActivity().setContentTitle(R.string.facebookSettings);
	        	break;
	        }
        	default:
	        {
	        	getHostActivity().setContentTitle(R.string.socialSettings);
	        }
        }
        
        displayName = Utils.correctCase(socialNetwork.getFieldDescription());

        tvSocialSettingsConnect = (TextView)view.findViewById(R.id.tvSocialSettingsConnect);
        
        btnSocialSettingsFBLogin = (Button)view.findViewById(R.id.btnSocialSettingsFBLogin);
        // Both buttons get the same listener type, so the action depends on the current token
        // state, not on which button was tapped.
        btnSocialSettingsFBLogin.setOnClickListener(new MySocialConnectListener());
        btnSocialSettingsFBLogout = (Button)view.findViewById(R.id.btnSocialSettingsFBLogout);
        btnSocialSettingsFBLogout.setOnClickListener(new MySocialConnectListener());
        
        // The registration is kept because every ensurePublishToken call made by the connect
        // listener passes it along.
        socialActivityRegistration = socialManager.registerActivityForSocial(getHostActivity());

		return view;
	}

	@Override
	public void onResumeSafe()
	{
		refreshDisplay();
		getHostActivity().setAds(getAnalyticsKey(), null);
	}
	
	/**
	 * Only Facebook has buttons to toggle: not connected shows Login and hides Logout, connected
	 * does the reverse; other networks just log.
	 */
	private void setupConnectBtn(boolean connected)
	{
		if (socialNetwork == SocialNetwork.FACEBOOK)
		{
			if (!connected)
			{
				btnSocialSettingsFBLogin.setVisibility(View.VISIBLE);
				btnSocialSettingsFBLogout.setVisibility(View.GONE);
			}
			else
			{
				btnSocialSettingsFBLogin.setVisibility(View.GONE);
				btnSocialSettingsFBLogout.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			MmfLogger.debug(TAG + " invalid social network");
		}
	}

	
	private void refreshDisplay()
	{
		// Skipped when the fragment is not attached, since getString needs an attached fragment.
		if (isAdded())
		{
			boolean shareEnabled = socialManager.hasPublishToken(socialNetwork);
	
			if (shareEnabled)
			{
				tvSocialSettingsConnect.setText(getString(R.string.socialSettingsConnectedTo));
				setupConnectBtn(true);
			}
			else
			{
				tvSocialSettingsConnect.setText(getString(R.string.socialSettingsNotConnected));
				setupConnectBtn(false);
			}
		}
	}

	private class MySocialEnsurePublishHandler implements SocialManager.SocialEnsurePublishHandler
	{
		@Override
		public void onSuccess()
		{
			refreshDisplay();
			onFinally();
		}

		@Override
		public void onFailed(String errMsg)
		{
			refreshDisplay();
			onFinally();
		}

		/**
		 * A retry redraws but leaves the progress entry open, so only onSuccess or onFailed end it
		 * through onFinally.
		 */
		@Override
		public void onRetry()
		{
			refreshDisplay();
		}
		
		public void onFinally()
		{
			progressController.endProgress(PROGRESS_LOGINTOSOCIAL);
		}
	}
	
	/**
	 * Removal starts no progress entry, so both outcomes only redraw from the current token state.
	 */
	private class MySocialRemoveTokensHandler implements SocialManager.SocialRemoveTokensHandler
	{
		@Override
		public void onSuccess()
		{
			refreshDisplay();
		}

		@Override
		public void onFailed(String errMsg)
		{
			refreshDisplay();
		}
	}
	
	private class MySocialConnectListener implements View.OnClickListener 
	{
		@Override
		public void onClick(View v)
		{
			// Holding a token means the tap disconnects; otherwise progress begins before
			// ensurePublishToken so the handler's onFinally has an entry to end.
			if (socialManager.hasPublishToken(socialNetwork))
			{
				socialManager.removeTokens(socialNetwork, new MySocialRemoveTokensHandler());
			}
			else
			{
				progressController.beginProgress(PROGRESS_LOGINTOSOCIAL);
				socialManager.ensurePublishToken(socialNetwork, socialActivityRegistration, new MySocialEnsurePublishHandler());
			}
		}
	}
}
