/*
 * Shows a route's leaderboard on a view switcher page, and fetches it over the network when the
 * page is reported as loaded. getView builds a RelativeLayout that holds a hidden list and a
 * progress view, and creates the adapter that owns both. onViewLoaded then calls requestLeaders,
 * so getView must run before any onViewLoaded call, or leaderList is still null. The response
 * arrives in onComplete, which fills the list with one row per leader, or with one text row when
 * there are none, and then swaps the progress view for the list.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemLeader;
import com.velvadex.android.activity.components.MmfItemText;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.components.MmfViewSwitcher;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.api.data.RouteLeaders;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.storage.model.WorkoutActivity;
import com.velvadex.android.thread.NetworkThread;

class LeaderList implements MmfViewSwitcher.OnViewLoadedListener
{
	/**
	 * Set once in the constructor and handed to the adapter when getView builds it.
	 */
	private int 								routeId 			= 0;
	private boolean 							loaded 				= false;
	private RouteLeaderListAdapter 				leaderList 			= null;
	/**
	 * Passed unchanged to every leader row that onComplete builds.
	 */
	private WorkoutActivity						workoutActivity		= null;
	
	public LeaderList(int routeId, WorkoutActivity workoutActivity)
	{
		this.routeId 			= routeId;
		this.workoutActivity 	= workoutActivity;
	}
	
	public void onViewLoaded(int n, View v)
	{
		if(!loaded) {
			leaderList.requestLeaders();
		}
	}
	
	public void onViewHidden(int n, View v)
	{
	}
	
	public View getView(Activity root)
	{
		RelativeLayout				leaders = new RelativeLayout(root);
		
		// A new adapter, list and progress view are built on each getView call, and this field
		// keeps only the latest adapter.
		leaderList = new RouteLeaderListAdapter(leaders, routeId);
		
		return leaders;
	}
	
	/**
	 * Adapter that owns the list view and the progress overlay. The list stays hidden while a
	 * request is in flight and is shown again once onComplete has run.
	 */
	private class RouteLeaderListAdapter extends MmfListAdapter implements ApiRequest.OnCompleteListener
	{
		private ApiRequest.MMFAPIRequestChain 	request = null;
		private View 				progressDisplay = null;
		private MmfItemGroup  		parentItem = null;
		private int					routeId = 0;
		private ListView			listView = null;
		
		public RouteLeaderListAdapter(RelativeLayout parentView, int routeId)
		{
			super(parentView.getContext(), 1);
			RelativeLayout.LayoutParams	rl 			= null;
			Context			c 			= parentView.getContext();
			LayoutInflater	li 			= (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			parentItem = new MmfItemGroup(c);
			
			this.routeId = routeId;
			listView = MmfListAdapter.getDefaultListView(c);
			// Hidden until onComplete has rows to show, so only the progress view is visible at
			// first.
			listView.setVisibility(View.GONE);
			listView.setAdapter(this);
			listView.setOnItemClickListener(this);
			listView.setOnTouchListener(this);
			listView.setDividerHeight(0);
			parentView.addView(listView);
			
			progressDisplay = (View) li.inflate(R.layout.mmfprogress, null);
			progressDisplay.setVisibility(View.VISIBLE);
			
			rl = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
			// Added after the list and sized to fill the parent, so the RelativeLayout draws it
			// over the list.
			parentView.addView(progressDisplay, rl);
		}

		public void onComplete(ApiRequest.MMFAPIRequestChain request, ApiRequest.MMFAPIResponse complete)
		{
			MmfItemWrapper 				itemWrapper 	= null;
			RouteLeaders 				ret 			= null;
			MmfItemText 				addviewItem 	= null;
			MmfItemLeader				addedItem 		= null;
			
			// Drops the finished chain, so the next requestLeaders call has nothing to cancel.
			this.request = null;
			
			// A failed or mistyped response leaves the old items as they were and shows the list
			// again if it holds any; the progress view is hidden below.
			if(complete.isSuccess() && (complete.getData() instanceof RouteLeaders)) {
				ret = (RouteLeaders) complete.getData();
				// A successful response replaces all old rows rather than adding to them.
				items.clear();
				
				if(ret.getLeaderSize() > 0) {
					for(int i = 0; i < ret.getLeaderSize(); i++) {
						// Passes the 1-based position, so the first leader gets 1 and the fifth
						// gets 5.
						addedItem  = new MmfItemLeader(this.context, ret.getLeader(i), workoutActivity, i+1);
						itemWrapper = new MmfListAdapter.MmfItemWrapper(addedItem);
						items.add(itemWrapper);
					}
				}
				else {
					//No data
					addviewItem   = new MmfItemText(context, MMFApplication.res.getString(R.string.noRouteLeaders));
					itemWrapper = new MmfListAdapter.MmfItemWrapper(addviewItem);
					items.add(itemWrapper);
				}
				
				notifyDataSetChanged();
				
				listView.setVisibility(View.VISIBLE);
			}
			else if(!items.isEmpty()) {
				listView.setVisibility(View.VISIBLE);
			}
			
			progressDisplay.setVisibility(View.GONE);
		}
		
		public void requestLeaders()
		{
			ApiRequest.MMFAPIRequestChain chain = null;
			
			// Cancels the chain still held from an earlier call before starting a new one, so this
			// field refers to one chain at most.
			if (this.request != null) {
				this.request.cancelRequest();
			}
			
			// Shows the progress view over the hidden list until onComplete swaps them back.
			progressDisplay.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			
			chain = new ApiRequest.MMFAPIRequestChain();
			chain.setStartMMFAPIRequest(new MMFAPIRoutes.RouteLeaderboard(routeId));
			this.request = NetworkThread.getInstance().execute(this.context, chain, this, null, true);
		}
	}
}
