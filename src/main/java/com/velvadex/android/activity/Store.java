/*
 * Shows a store screen as a one-group list with two vertical buttons, each tagged with an Integer
 * that the activity's own onClick uses to open a web view. setupViews builds the groups, wraps
 * them in an MmfListAdapter and registers that adapter for item clicks and touches. When a
 * launched activity returns a result that the base class does not handle, the adapter is told its
 * data is invalid.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonVertical;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.common.Branding;

import java.util.LinkedList;
import java.util.List;

/**
 * The Class Store.
 */
public class Store extends MMFActivityWithAds implements MmfItemButton.OnClickListener<Integer>
{

	/**
	 * Show.
	 *
	 * @param requestCode the request code
	 * @param caller the caller
	 */
	public static void show(int requestCode, Activity caller)
	{

		Intent intent = new Intent(caller, Store.class);
		caller.startActivityForResult(intent, requestCode);
	}

	/** The m adapter. */
	private MmfListAdapter mAdapter;
	
	/**
	 * Instantiates a new store.
	 */
	public Store()
	{

		// The layout must hold lListAdapterActivityBody and lvList; setupViews null-checks both
		// lookups and skips whatever is missing.
		super(R.layout.listadapteractivity);
	}

	/**
	 * Setup views.
	 *
	 * @param savedInstanceState the saved instance state
	 */
	@Override
	public void setupViews(Bundle savedInstanceState)
	{

		RelativeLayout body = (RelativeLayout)findViewById(R.id.lListAdapterActivityBody);
		if (body != null)
		{
			body.setBackgroundColor(Color.WHITE);
		}

		requestBannerAd(Branding.getAdSiteId(AD_KEY.MORE_APPS));

		ListView listView = (ListView)findViewById(R.id.lvList);

		// With no list view, mAdapter stays null, and onActivityResult would then dereference it.
		if (listView != null)
		{
			List<MmfItemGroup> groups = new LinkedList<MmfItemGroup>();

			final MmfItemGroup header = new MmfItemGroup(this, R.string.store);
			// The Integer tags 1 and 2 must match the cases in onClick; a button with any other
			// tag would fall to the default case.
			header.addItem(new MmfItemButtonVertical<Integer>(this, getString(R.string.buyGear), 
					getString(R.string.buyGearExtra), R.drawable.store_gear, new Integer(1), this));
			header.addItem(new MmfItemButtonVertical<Integer>(this, getString(R.string.getApps), 
					getString(R.string.getAppsExtra), R.drawable.store_apps, new Integer(2), this));

			
			groups.add(header);

			mAdapter = new MmfListAdapter(this, 2, groups);
			listView.setAdapter(mAdapter);
			// The same adapter handles both item clicks and touches, so each button's click
			// reaches this activity through it.
			listView.setOnItemClickListener(mAdapter);
			listView.setOnTouchListener(mAdapter);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.velvadex.android.activity.components.MmfItemButton.OnClickListener#onClick(android.view.View, java.lang.Object)
	 */
	public boolean onClick(View view, Integer data)
	{

		// Any tag that is not 1 or 2, such as 3, reaches default and returns false, meaning the
		// click was not handled.
		boolean done = true;

		switch (data.intValue())
		{
			case 1:
			{
				// Request code 0 is passed for both web views; onActivityResult does not branch on
				// the request code.
				WebViewWindow.showBuyGear(0, this);
				break;
			}

			case 2:
			{
				WebViewWindow.showGetApps(0, this);
				break;
			}

			default:
				done = false;
		}

		return done;
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{

		// check if the base activity handled it first
		if (!checkActivityResult(resultCode, data))
		{
			// tell the adapter the results may have changed
			mAdapter.notifyDataSetInvalidated();
		}
	}
}
