/*
 * Lets the user pick a workout activity and returns it to the calling activity as a result. Two
 * segmented buttons switch one adapter between the recent list and the full list. The full list is
 * browsed as a tree keyed by parent id: tapping an item with children descends a level, and the
 * back key climbs back using a stack of saved levels and scroll positions. Typing search text
 * replaces the tree with a flat list of matching leaf activities. Level lists are built on a
 * NotificationThread task and swapped into the adapter's shared display list on the UI thread,
 * where updateDisplay refreshes the search box, fast scroll and scroll position.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.common.Branding;
import com.velvadex.android.storage.RecentWorkoutsManager;
import com.velvadex.android.storage.WorkoutActivityManager;
import com.velvadex.android.storage.model.WorkoutActivity;
import com.velvadex.android.thread.NotificationThread;

import java.util.LinkedList;
import java.util.List;

public class WorkoutActivities extends MMFActivityWithAds implements TextWatcher, View.OnClickListener {
	
	/**
	 * UNKNOWN is only the adapter's starting value, so the first setDisplayView call always
	 * differs from it and is applied.
	 */
	private static enum DisplayView{
		ALL_ACTIVITIES,
		RECENT_ACTIVITIES,
		UNKNOWN;
	}
	
	private ListView listView = null;
	private WorkoutActivityAdapter listViewAdapter = null;
	private Button recentButton = null;
	private Button allButton = null;
	private EditText searchText = null;
	
	/**
	 * The caller gets RESULT_OK with the chosen activity under the "WorkoutActivity" extra when a
	 * leaf is tapped, or RESULT_CANCELED when back is pressed at the top level.
	 */
	public static void show(final int requestCode, final Activity activityIN) {
		activityIN.startActivityForResult(new Intent(activityIN, WorkoutActivities.class), requestCode);
	}

	public WorkoutActivities() {
		super(R.layout.workoutactivities);
	}

	@Override
	public void setupViews(Bundle savedInstanceState) {
		List<WorkoutActivity> activities = WorkoutActivityManager.getActivities(this);
		List<WorkoutActivity> recent = RecentWorkoutsManager.getRecentWorkoutActivities(this);
		// Opens on the recent list when it has any entries, otherwise on the full list.
		DisplayView view = recent.size() > 0 ? DisplayView.RECENT_ACTIVITIES : DisplayView.ALL_ACTIVITIES;
		
		RelativeLayout lActivitiesTitle = (RelativeLayout)findViewById(R.id.lActivitiesTitle);
		if(lActivitiesTitle != null) {
			lActivitiesTitle.setBackgroundResource(Branding.headerBkrdId);
		}
		ImageView ivTitleImage = (ImageView)findViewById(R.id.ivTitleImage);
		if(ivTitleImage != null) {
			ivTitleImage.setBackgroundResource(Branding.headerLogoId);
		}
		requestBannerAd(Branding.getAdSiteId(MMFActivityWithAds.AD_KEY.SETTINGS));
		
		RelativeLayout lActivitiesBody = (RelativeLayout)findViewById(R.id.lActivitiesBody);
		lActivitiesBody.setBackgroundResource(Branding.bkrdRes);

		recentButton = (Button)findViewById(R.id.btnRecent);
		if(recentButton != null) {
			// Only the initially selected segment gets its selected background here; the other
			// keeps the background from the layout.
			if(view == DisplayView.RECENT_ACTIVITIES) {
				recentButton.setBackgroundResource(R.drawable.common_segmentedl_sel);
			}
			recentButton.setOnClickListener(this);
		}
		allButton = (Button)findViewById(R.id.btnAll);
		if(allButton != null) {
			if(view == DisplayView.ALL_ACTIVITIES) {
				allButton.setBackgroundResource(R.drawable.common_segmentedr_sel);
			}
			allButton.setOnClickListener(this);
		}
		
		searchText = (EditText)findViewById(R.id.searchText);
		if(searchText != null) {
			searchText.addTextChangedListener(this);
		}

		listView = (ListView)findViewById(R.id.lvActivitiesList);
		if(listView != null) {
			listViewAdapter = new WorkoutActivityAdapter(this, activities, recent);
			listView.setAdapter(listViewAdapter);
			listView.setOnItemClickListener(listViewAdapter);
			// Must follow setAdapter, since choosing ALL_ACTIVITIES starts an asynchronous level
			// load that ends in listView calls; until then the adapter shows the full unfiltered
			// list passed to its constructor.
			listViewAdapter.setDisplayView(view);
		}
	}

	@Override
	public void onClick(View v) {
		if(v == recentButton) {
			if(listViewAdapter.getDisplayView() != DisplayView.RECENT_ACTIVITIES) {
				recentButton.setBackgroundResource(R.drawable.common_segmentedl_sel);
				allButton.setBackgroundResource(R.drawable.common_segmentedr);
				listViewAdapter.setDisplayView(DisplayView.RECENT_ACTIVITIES);
			}
		}
		else if(v == allButton) {
			if(listViewAdapter.getDisplayView() != DisplayView.ALL_ACTIVITIES) {
				recentButton.setBackgroundResource(R.drawable.common_segmentedl);
				allButton.setBackgroundResource(R.drawable.common_segmentedr_sel);
				listViewAdapter.setDisplayView(DisplayView.ALL_ACTIVITIES);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			// goBack returns true after popping a level, and that return consumes the key;
			// otherwise the screen closes as cancelled.
			if(listViewAdapter.goBack() == false) {
				setResult(Activity.RESULT_CANCELED);
				finish();
			}
			else {
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void afterTextChanged(Editable editable) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Every keystroke refilters; clearing the text falls back to the current tree level.
		listViewAdapter.filter(s);
	}
	
	private class WorkoutActivityAdapter extends ArrayAdapter<WorkoutActivity> implements AdapterView.OnItemClickListener {
		private final int LAYOUT = R.layout.mmfitembutton;
		private LayoutInflater inflater = null;
		private List<WorkoutActivity> activities = null;
		private List<WorkoutActivity> recent = null;
		private List<WorkoutActivity> display = null;
		/**
		 * Index 0 holds the most recently entered level, so pushes and pops both use the head.
		 */
		private List<BackStackInfo> backStack = new LinkedList<BackStackInfo>();
		/**
		 * Parent id whose children are listed; 0 is the top level.
		 */
		private int displayLevel = 0;
		/**
		 * Scroll position that updateDisplay restores after the next level load; entering a new
		 * level resets it to 0.
		 */
		private int firstVisiblePosition = 0;
		private int scrollOffset = 0;
		/**
		 * Last search text, reapplied when the user switches back to the full list.
		 */
		private CharSequence filterSequence = "";
		private DisplayView displayView = DisplayView.UNKNOWN;
		
		public WorkoutActivityAdapter(Context context, List<WorkoutActivity> list, List<WorkoutActivity> recentList) {
			super(context, 0, list);
			display = list;
			activities = list;
			recent = recentList;
			inflater = LayoutInflater.from(context);
		}
		
		public DisplayView getDisplayView() {
			return displayView;
		}
		
		/**
		 * Switching to the full list reapplies the saved search text, or the current level when
		 * that text is empty; switching to recent hides the search box and shows the recent list
		 * as is.
		 */
		public void setDisplayView(DisplayView displayView) {
			if(this.displayView != displayView) {
				if(displayView == DisplayView.ALL_ACTIVITIES) {
					searchText.setVisibility(View.VISIBLE);
					filter(filterSequence);
				}
				else if(displayView == DisplayView.RECENT_ACTIVITIES) {
					searchText.setVisibility(View.GONE);
					this.display = recent;
					notifyDataSetChanged();
				}
				
				this.displayView = displayView;
			}
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// getItem gives null past the end of display, so a stale position yields no row.
			WorkoutActivity wa = getItem(position);
			if(wa != null) {
				if(convertView == null) {
					convertView = inflater.inflate(LAYOUT, parent, false);
				}
				if(convertView != null) {
					ViewGroup vg = (ViewGroup)convertView.findViewById(R.id.lMmfItemWrapper);
					if(vg != null) {
						// Resets the background because a recycled row may still carry the
						// selected colour set in onItemClick.
						vg.setBackgroundResource(R.color.mmfBackgroundDefault);
					}
					TextView tv = (TextView)convertView.findViewById(R.id.tvMmfItem);
					if(tv != null) {
						tv.setText(wa.activityTypeName);
					}
					ImageView iv = (ImageView)convertView.findViewById(R.id.ivMmfItemButton);
					if(iv != null) {
						if(wa.hasChildren) {
							iv.setVisibility(View.VISIBLE);
						}
						else {
							iv.setVisibility(View.GONE);
						}
					}
					return convertView;
				}
			}
			return null;
		}

		/**
		 * Must run on the UI thread because it touches views; at level 0 of the full list the
		 * search box and fast scroll are shown, while deeper levels and the recent view hide both.
		 */
		private Runnable updateDisplay = new Runnable() {
			public void run() {
				if(displayView == DisplayView.ALL_ACTIVITIES) {
					if(displayLevel == 0) {
						listView.setFastScrollEnabled(true);
						searchText.setVisibility(View.VISIBLE);
					}
					else {
						listView.setFastScrollEnabled(false);
						searchText.setVisibility(View.GONE);
					}
					listViewAdapter.notifyDataSetChanged();
					// Copies are taken now so a later filter call that zeroes the fields cannot
					// change the pending restore.
					final int first = firstVisiblePosition;
					final int offset = scrollOffset;
					// restore the scroll position once the list has been redrawn
					new Handler().postDelayed(new Runnable() {
						public void run() {
							listView.setSelectionFromTop(first, offset);
						}
					}, 100L);
				}
				else {
					listView.setFastScrollEnabled(false);
					searchText.setVisibility(View.GONE);
					listViewAdapter.notifyDataSetChanged();
				}
			}
		};
		
		/**
		 * Builds the new list off the UI thread and assigns display only inside runOnUiThread, so
		 * the list view never sees display change without a following notifyDataSetChanged.
		 */
		private Runnable filterByLevel = new Runnable() {
			public void run() {
				List<WorkoutActivity> temp = new LinkedList<WorkoutActivity>();
				for(WorkoutActivity activity: activities) {
					if(activity.parentActivityTypeId == displayLevel) {
						temp.add(activity);
					}
				}
				final List<WorkoutActivity> result = temp;
				runOnUiThread(new Runnable() {
					public void run() {
						display = result;
						updateDisplay.run();
					}
				});
			}
		};
		
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			view.setBackgroundResource(R.color.mmfBackgroundSelected);
			// Reads from display, so the position matches whatever list is shown: recent, a tree
			// level, or search results.
			WorkoutActivity wa = display.get(position);
			if(wa != null) {
				if(wa.hasChildren) {
					filter(wa.activityTypeId);
				}
				else {
					ViewGroup vg = (ViewGroup)view.findViewById(R.id.lMmfItemWrapper);
					if(vg != null) {
						vg.setBackgroundResource(R.color.mmfBackgroundSelected);
					}
					Intent intent = new Intent();
					intent.putExtra("WorkoutActivity", wa);
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			}
		}

		/**
		 * For example "ru" runs the text filter over all levels, while "" calls
		 * filter(displayLevel), which reloads the same level without pushing the back stack
		 * because the level is unchanged.
		 */
		public void filter(CharSequence cs) {
			filterSequence = cs;
			if(cs.length()>0) {
				listView.setFastScrollEnabled(false);
				searchText.setVisibility(View.VISIBLE);
				getFilter().filter(cs);
			}
			else {
				filter(displayLevel);
			}
		}

		// entering a child level remembers the current level and scroll position for goBack()
		private void filter(int level){
			// Pushes only when descending to a different non-zero level; for example tapping an
			// item with id 12 at level 0 saves level 0 with its first visible row and pixel
			// offset, and a later goBack restores exactly that view.
			if(level != displayLevel && level != 0) {
				BackStackInfo bsi = new BackStackInfo();
				bsi.displayLevel = displayLevel;
				bsi.firstVisiblePosition = listView.getFirstVisiblePosition();
				View v = listView.getChildAt(0);
				// Top edge of the first visible child, in pixels, so setSelectionFromTop can
				// return to the same partial scroll.
				bsi.scrollOffset = (v == null) ? 0 : v.getTop();
				backStack.add(0, bsi);
			}
			displayLevel = level;
			firstVisiblePosition = 0;
			scrollOffset = 0;
			NotificationThread.getInstance().executeTask(filterByLevel);
		}
		
		/**
		 * Pops a level only in the full-list view; an empty stack or the recent view returns
		 * false, which lets the activity finish.
		 */
		public boolean goBack() {
			if(displayView == DisplayView.ALL_ACTIVITIES) {
				if(backStack.size()>0) {
					BackStackInfo bsi = backStack.remove(0);
					displayLevel = bsi.displayLevel;
					firstVisiblePosition = bsi.firstVisiblePosition;
					scrollOffset = bsi.scrollOffset;
					NotificationThread.getInstance().executeTask(filterByLevel);
					return true;
				}
			}
			return false;
		}
		
		@Override
		public Filter getFilter() {
			// A new Filter is made on each call; performFiltering runs on the filter's worker
			// thread and publishResults on the UI thread.
			return new Filter() {
				@Override
				@SuppressWarnings("unchecked")
				protected void publishResults(CharSequence constraint, FilterResults results) {
					display = (List<WorkoutActivity>) results.values;
					listViewAdapter.notifyDataSetChanged();
				}
				@Override
				protected FilterResults performFiltering(CharSequence constraint) {
					String filterBy = constraint.toString().toLowerCase();
					FilterResults results = new FilterResults();
					LinkedList<WorkoutActivity> temp = new LinkedList<WorkoutActivity>();
					for(WorkoutActivity activity: activities) {
						// Keeps only leaf activities from every level, matching toString against
						// the lowercased search text, so parent categories never appear in search
						// results.
						if(!activity.hasChildren && activity.toString().contains(filterBy)) {
							temp.add(activity);
						}
					}
					results.values = temp;
					return results;
				}
			};
		}

		@Override
		public int getCount() {
			return display.size();
		}

		@Override
		public WorkoutActivity getItem(int index) {
			return (index >= display.size()) ? null : display.get(index);
		}

		@Override
		public long getItemId(int pos) {
			return display.get(pos).activityTypeId;
		}
	}
	
	/**
	 * Snapshot of one tree level and its scroll position, popped by goBack to return to that
	 * level.
	 */
	private static class BackStackInfo {
		public int displayLevel;
		public int firstVisiblePosition;
		public int scrollOffset;
	}
}
