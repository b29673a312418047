/*
 * Screen that switches the user's own live tracking on or off and lists friends who are tracking
 * live right now. The adapter asks for the live entries first and, only when some come back, for
 * the friend list. It then joins the two maps by user id on the UI thread, giving one button per
 * live friend. Each button carries the tracking key and route id encoded by
 * LiveTracking.makeDataParameter. The click listener decodes that string to open LiveTracking, or
 * opens the add-friends page when the button carries no data.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPITracking;
import com.velvadex.android.api.MMFAPIUser;
import com.velvadex.android.api.data.FriendsInfo;
import com.velvadex.android.api.data.LiveInfo;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.NetworkThread;

import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;

public class LiveSettings extends MMFActivityWithAds
{
	/**
	 * Upper limit on the list size at which the "get more friends" button is added. With 1, the
	 * button appears only when the header is the sole row, that is when no live friend matched.
	 */
	private static int						GET_MORE_FRIENDS_MAX 	= 1;
	
	//UI elements
	private ListView						listView 				= null;
	private FriendsListAdapter				adapter 				= null;
	/**
	 * Chain started by the adapter. It is kept here so onDestroy can cancel it.
	 */
	private ApiRequest.MMFAPIRequestChain				request 				= null;

	public static void show(int requestCode, Activity caller)
	{
		caller.startActivityForResult(new Intent(caller, LiveSettings.class), requestCode);
	}
	
	public LiveSettings()
	{
		super(R.layout.livesettings);
	}
	
	@Override
	public void onDestroy()
	{
		// Cancels the pending fetch before the activity is torn down.
		if(request != null) {
			request.cancelRequest();
			request = null;
		}

		super.onDestroy();
	}
	
	public void setupViews(Bundle savedInstanceState)
	{
		TextView						tvLiveOnOff 		= null;
		ImageView                       ivTitleImage        = null;
		ToggleButton					tbLiveOnOff 		= null;
		
		RelativeLayout lLiveSettingsTitle = (RelativeLayout) findViewById(R.id.lLiveSettingsTitle);
		lLiveSettingsTitle.setBackgroundResource(Branding.headerBkrdId);
		
		ivTitleImage = (ImageView) findViewById(R.id.ivTitleImage);
        ivTitleImage.setBackgroundResource(Branding.headerLogoId);

		RelativeLayout lLiveSettingsBody = (RelativeLayout) findViewById(R.id.lLiveSettingsBody);
		lLiveSettingsBody.setBackgroundResource(Branding.bkrdRes);
		
		requestBannerAd(Branding.getAdSiteId(AD_KEY.LIVE));
		
		tvLiveOnOff = (TextView) findViewById(R.id.tvLiveOnOff);
		tvLiveOnOff.setTextColor(Branding.getDefaultTextColor());
		
		tbLiveOnOff = (ToggleButton) findViewById(R.id.tbLiveOnOff);
		// The toggle starts from the stored live-tracking flag, and every change is written
		// straight back to it.
		tbLiveOnOff.setChecked(UserInfo.getLiveTracking());
		tbLiveOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	            	UserInfo.setLiveTracking(isChecked);
	            }
	        });
		
		listView = (ListView) findViewById(R.id.lvLiveList);
		
		// The adapter, and with it the network fetch, is only created when the layout contains the
		// list view.
		if (listView != null) {
			adapter = new FriendsListAdapter(this);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(adapter);
            listView.setOnTouchListener(adapter);
		}
	}
	
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// When checkActivityResult returns false, the list is invalidated so it redraws.
		if (!checkActivityResult(resultCode, data)) {
			this.adapter.notifyDataSetInvalidated();
		}
	}
	
	private class FriendsListAdapter extends MmfListAdapter implements ApiRequest.OnCompleteListener
	{
		MmfItemGroup parent = null;
		MmfItemGroup updateText = null;
		
		TreeMap<String, LiveInfo>	live = null;
		TreeMap<String, FriendsInfo>	friendsInfo = null;
		
		public FriendsListAdapter(Context context)
		{
			super(context, 2);
			
			parent = new MmfItemGroup(context, context.getString(R.string.liveFriends));
			// Temporary header shown while the fetch runs. updateLiveList later swaps it for the
			// parent header in the same slot.
			updateText = new MmfItemGroup(context, context.getString(R.string.updatingFriends));
			
			// Index 0 always holds the header, which updateLiveList relies on when it replaces it.
			items.add(new MmfListAdapter.MmfItemWrapper(updateText));
			
			this.notifyDataSetChanged();
			
			ApiRequest.MMFAPIRequestChain chain = new ApiRequest.MMFAPIRequestChain();
			
			chain.setStartMMFAPIRequest(new MMFAPITracking.GetLiveFriends(UserInfo.getUserId()));
			chain.addTransition( new ApiRequest.MMFAPIRequestChain.MMFAPITransition() {
				public ApiRequest.MMFAPIRequest transition(ApiRequest.MMFAPIResponse prevMMFAPIOutput) {
					// The friend list is requested only when the live response is a non-empty map.
					// In any other case this returns null.
					if(prevMMFAPIOutput.getData() instanceof TreeMap) {
						live = (TreeMap<String,LiveInfo>) prevMMFAPIOutput.getData();
						if (!live.isEmpty()) {
							return new MMFAPIUser.GetFriends();
						}
					}
					return null;
				}
			});
			
			LiveSettings.this.request = NetworkThread.getInstance().execute(LiveSettings.this, chain, this, null, true);

		}
		
		public void onComplete(ApiRequest.MMFAPIRequestChain request, ApiRequest.MMFAPIResponse complete)
		{
			// Keeps the final response map as friendsInfo. updateLiveList only uses it when the
			// live map is non-empty.
			if(complete.getData() instanceof TreeMap) {
				friendsInfo = (TreeMap<String, FriendsInfo>) complete.getData();
			}
			
			// Runs on the UI thread because updateLiveList changes the adapter's rows.
			runOnUiThread(new Runnable() {
				public void run() {
					updateLiveList();
				}
			});
		}
		
		private void updateLiveList() {
			// Each live entry is matched to a friend by its userId. Entries with no matching
			// friend are skipped, so the list can end up holding only the header.
			if (live != null && friendsInfo != null && !live.isEmpty()) {
				Collection<LiveInfo> liveCol = live.values();
				Iterator<LiveInfo> liveIt = liveCol.iterator();
				while (liveIt.hasNext()) {
					LiveInfo liv = liveIt.next();
					FriendsInfo friend = friendsInfo.get(liv.userId);
					if (friend != null) {
						MmfItemButton<String> btn = new MmfItemButton<String>(context,
							friend.friendName,
							null,
							LiveTracking.makeDataParameter(liv.trackKey, liv.routeId),
							btnListener);
						MmfLogger.debug("updateLivelist trackkey: " + liv.trackKey);
						MmfItemWrapper add = new MmfItemWrapper(btn);
						items.add(add);
					}
				}
			}
			else {
				MmfLogger.debug("LiveList is empty");
			}
			
			// Replaces the "updating friends" header with the live-friends header once the results
			// are in.
			MmfItemWrapper header = items.get(0);
			header.item = parent;
			
			// Example: no friend matched, so items holds only the header, the size is 1 (not above
			// GET_MORE_FRIENDS_MAX) and the button is added. With one matched friend the size is 2
			// and no button is added.
			if (items.size() <= GET_MORE_FRIENDS_MAX) {
				// This button carries no data, so a click on it takes the add-friends branch of
				// btnListener.
				MmfItemButton<String> btn = new MmfItemButton<String>(context, context.getString(R.string.getMoreFriends), null, btnListener);
				MmfItemWrapper add = new MmfItemWrapper(btn);
				items.add(add);
			}
			
			notifyDataSetChanged();
		}
		
		
		private MmfItemButton.OnClickListener<String> btnListener = new MmfItemButton.OnClickListener<String>() {
			public boolean onClick(View v, String s) {
				if(s != null && s.length() > 0) {
					String test = s.toString();
					// Example: "trackingKey=ABC&routeKey=42" becomes "ABC&routeKey=42". The "&" is
					// at index 3, so track is "ABC". r starts at 3 plus 8 (the length of
					// "routeKey") plus 2 (for "&" and "="), which is index 13, giving "42".
					test = test.replace(LiveTracking.TRACKING_KEY+"=", "");
					int i = test.indexOf("&");
					String track = test.substring(0, i);
					String r = test.substring(i+LiveTracking.ROUTE_KEY.length()+2);
					
					MmfLogger.debug("Data to string: " + track + " " + r);
					
					LiveTracking.show(0, LiveSettings.this, track, r);
				}
				else {
					// Reached for the "get more friends" button, whose data is null.
					WebViewWindow.showAddFriends(0, LiveSettings.this);
				}
				
				return true;
			}		  
		};
		
	}
}
