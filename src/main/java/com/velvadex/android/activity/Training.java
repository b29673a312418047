package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonsware.cwac.endless.EndlessAdapter;
import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonWorkout;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemText;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIWorkouts;
import com.velvadex.android.api.data.WorkoutInfo;
import com.velvadex.android.api.data.WorkoutsInfo;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.storage.WorkoutActivityManager;
import com.velvadex.android.storage.model.WorkoutActivity;
import com.velvadex.android.thread.NetworkThread;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The Class Training.
 */
public class Training extends MMFActivityWithAds
{
	
	/** The Constant REQUEST_WORKOUT_DETAIL. */
	private static final int REQUEST_WORKOUT_DETAIL = 1;
	
	/** The Constant REQUEST_TRAINING_LOG. */
	private static final int REQUEST_TRAINING_LOG = 2;
	
	/** The inflator. */
	private LayoutInflater inflator;
	
	/** The request. */
	private ApiRequest.MMFAPIRequestChain request = null;
	
	/** The Constant PAGE_SIZE. */
	private static final int PAGE_SIZE = 50;
	
	/** The page index. */
	private int pageIndex = 0;
	
	/** The log workout btn. */
	private Button logWorkoutBtn;

	/** The last btn. */
	private Button lastBtn;
	
	/** The last btn drawable id. */
	private int lastBtnDrawableId;
	
	/** The in progress view. */
	private View inProgressView;
	
	/** The list view. */
	private ListView listView;
	
	/** The list adapter. */
	private TrainingListAdapter listAdapter;

	/**
	 * Show.
	 *
	 * @param requestCode the request code
	 * @param caller the caller
	 */
	public static void show(int requestCode, Activity caller)
	{
		Intent intent = new Intent(caller, Training.class);
		caller.startActivityForResult(intent, requestCode);
	}

	/**
	 * Instantiates a new training.
	 */
	public Training()
	{
		super(R.layout.training);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	public void onDestroy()
	{
		if (request != null)
		{
			request.cancelRequest();
			request = null;
		}
		super.onDestroy();
	}

	/**
	 * Setup views.
	 *
	 * @param savedInstanceState the saved instance state
	 */
	@Override
	public void setupViews(Bundle savedInstanceState)
	{
		inflator = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		RelativeLayout lTrainingTitle = (RelativeLayout) findViewById(R.id.lTrainingTitle);
		lTrainingTitle.setBackgroundResource(Branding.headerBkrdId);
		
		ImageView ivTitleImage = (ImageView) findViewById(R.id.ivTitleImage);
		ivTitleImage.setBackgroundResource(Branding.headerLogoId);
		
		View content = findViewById(R.id.contentLayout);
		content.setBackgroundResource(Branding.bkrdRes);
		
		listView = (ListView)findViewById(R.id.trainingList);
		listAdapter = new TrainingListAdapter(listView);
		inProgressView = findViewById(R.id.mmfprogress);
		requestBannerAd(Branding.getAdSiteId(AD_KEY.TRAINING));
		
		logWorkoutBtn = (Button)findViewById(R.id.btnTrainingLog);
		logWorkoutBtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				LogWorkout.show(REQUEST_TRAINING_LOG, Training.this);
			}
		});
		
		loadFirstPage();
	}

	private void setInProgress(boolean inProgress)
	{
		if (inProgress)
		{
			listView.setVisibility(View.GONE);
			inProgressView.setVisibility(View.VISIBLE);
		}
		else
		{
			listView.setVisibility(View.VISIBLE);
			inProgressView.setVisibility(View.GONE);
		}
	}
	
	private synchronized int nextPageIndex(boolean restart)
	{
		if (restart)
		{
			pageIndex = 0;
		}
		return pageIndex++;
	}
	
	private void loadFirstPage()
	{
		setInProgress(true);
		listAdapter.reset();
		listAdapter.notifyDataSetChanged();
		InitialWorkoutsRequestHandler handler = new InitialWorkoutsRequestHandler();
		// pageIndex restarts at zero and is post-incremented, so this request uses the first page
		// and the endless wrapper continues from the next page.
		request = NetworkThread.getInstance().execute(this, new MMFAPIWorkouts.GetRecentWorkouts(nextPageIndex(true), PAGE_SIZE),
				handler, handler, true);
	}
	
	/**
	 * Handles completion or cancellation of the first workouts page request.
	 */
	private class InitialWorkoutsRequestHandler implements ApiRequest.OnCompleteListener, ApiRequest.OnCancelledListener
	{

		/**
		 * Instantiates a new initial workouts request handler.
		 */
		private InitialWorkoutsRequestHandler()
		{
		}
		
		/* (non-Javadoc)
		 * @see com.velvadex.android.api.ApiRequest.OnCancelledListener#onCancelled(com.velvadex.android.api.ApiRequest.MMFAPIRequestChain)
		 */
		public void onCancelled(ApiRequest.MMFAPIRequestChain source)
		{
			// A cancelled first load closes the screen rather than leaving an empty list.
			finish();
		}
		
		/* (non-Javadoc)
		 * @see com.velvadex.android.api.ApiRequest.OnCompleteListener#onComplete(com.velvadex.android.api.ApiRequest.MMFAPIRequestChain, com.velvadex.android.api.ApiRequest.MMFAPIResponse)
		 */
		public void onComplete(ApiRequest.MMFAPIRequestChain source, ApiRequest.MMFAPIResponse response)
		{
			request = null;
			if (response.getData() != null)
			{
				WorkoutsInfo data = (WorkoutsInfo)response.getData();
				List<WorkoutInfo> workoutPage = data.getWorkouts();
				// A full page of PAGE_SIZE items suggests more exist, so the endless wrapper is
				// installed to fetch further pages on scroll; a short page means the list is
				// complete.
				if (workoutPage.size() == PAGE_SIZE)
				{
					listView.setAdapter(new TrainingEndlessListAdaperWrapper(listAdapter));
				}
				else
				{
					listView.setAdapter(listAdapter);
				}

				listAdapter.append(workoutPage);
			}
			else
			{
				// With no data the spinner is cleared here, because append, which normally clears
				// it, is never called.
				setInProgress(false);
			}
		}
	}

	/**
	 * The Class TrainingEndlessListAdaperWrapper.
	 */
	private class TrainingEndlessListAdaperWrapper extends EndlessAdapter
	{
		
		/** The workouts page. */
		private List<WorkoutInfo> workoutsPage;

		/**
		 * Instantiates a new training endless list adaper wrapper.
		 *
		 * @param wrapped the wrapped
		 */
		public TrainingEndlessListAdaperWrapper(ListAdapter wrapped)
		{
			// The third argument is passed to EndlessAdapter as the resource for its pending row;
			// getPendingView below supplies that row instead.
			super(Training.this, wrapped, 0);
		}
		
		/* (non-Javadoc)
		 * @see com.commonsware.cwac.endless.EndlessAdapter#cacheInBackground()
		 */
		@Override
		protected boolean cacheInBackground() throws Exception
		{
			boolean hasData = false;
			
			// This runs on a background thread and shares pageIndex with loadFirstPage; each call
			// consumes one page number even when the result is empty.
			ApiRequest.MMFAPIRequest request = new MMFAPIWorkouts.GetRecentWorkouts(nextPageIndex(false), PAGE_SIZE);
			ApiRequest.MMFAPIResponse response = request.execute();
			if (response.getData() != null)
			{
				WorkoutsInfo data = (WorkoutsInfo)response.getData();
				workoutsPage = data.getWorkouts();
				// An empty page returns false, which tells EndlessAdapter to stop asking for more.
				if (workoutsPage.size() != 0)
				{
					hasData = true;
				}
			}

			return hasData;
		}
		
		/* (non-Javadoc)
		 * @see com.commonsware.cwac.endless.EndlessAdapter#appendCachedData()
		 */
		@Override
		protected void appendCachedData()
		{
			// workoutsPage is cleared after appending so the same page is never added twice.
			if (workoutsPage != null)
			{
				listAdapter.append(workoutsPage);
				workoutsPage = null;
			}
		}
		
		/* (non-Javadoc)
		 * @see com.commonsware.cwac.endless.EndlessAdapter#getPendingView(android.view.ViewGroup)
		 */
		@Override
		protected View getPendingView(ViewGroup parent)
		{
			View row = inflator.inflate(R.layout.inprogressrow, null);
			TextView text = (TextView)row.findViewById(R.id.text);
			text.setText(getString(R.string.workoutsLoadingMore));
			return row;
		}
	}
	
	/**
	 * List adapter showing workouts grouped under date headers.
	 */
	private class TrainingListAdapter extends MmfListAdapter implements MmfItemButton.OnClickListener<WorkoutInfo>
	{

		/** The used this week. */
		private boolean usedThisWeek = false,
		/** The used last week. */
		usedLastWeek = false,
		/** The used thirty days. */
		usedThirtyDays = false,
		/** The used older. */
		usedOlder = false;
		
		/** The last week start date. */
		private long lastWeekStartDate,
		/** The last thirty days start date. */
		lastThirtyDaysStartDate,
		/** The older date. */
		olderDate;

		/**
		 * Instantiates a new training list adapter.
		 *
		 * @param listView the list view
		 */
		public TrainingListAdapter(ListView listView)
		{
			super(Training.this, 2);
			listView.setOnItemClickListener(this);
			listView.setOnTouchListener(this);
			
			loadHeaderDates();
		}
		
		/**
		 * Load header dates.
		 */
		private void loadHeaderDates()
		{
			Calendar cal = new GregorianCalendar();
			Calendar target = new GregorianCalendar(cal.get(Calendar.YEAR),
					            					cal.get(Calendar.MONTH),
					            					cal.get(Calendar.DAY_OF_MONTH));
			// This walks back from today's midnight to the locale's first day of the week. For
			// example, if today is Thursday and the week starts on Sunday, it steps back 4 days.
			while (target.get(Calendar.DAY_OF_WEEK) != target.getFirstDayOfWeek())
			{
				target.add(Calendar.DAY_OF_WEEK, -1);
			}
			lastWeekStartDate = target.getTimeInMillis();
			
			// Last week's bucket ends 7 days before the start of this week. Workouts before that
			// fall into the thirty-day bucket.
			target = new GregorianCalendar(target.get(Calendar.YEAR),
					     				   target.get(Calendar.MONTH),
					     				   target.get(Calendar.DAY_OF_MONTH));
			target.add(Calendar.DAY_OF_YEAR, -7);
			lastThirtyDaysStartDate = target.getTimeInMillis();

			// The cutoff for the older bucket is counted from today, not from the week start. If
			// today is the 31st, the cutoff is midnight on the 1st.
			target = new GregorianCalendar(cal.get(Calendar.YEAR),
		   				   				   cal.get(Calendar.MONTH),
		   				   				   cal.get(Calendar.DAY_OF_MONTH));
			target.add(Calendar.DAY_OF_YEAR, -30);
			olderDate = target.getTimeInMillis();
		}
		

		
		/**
		 * Append.
		 *
		 * @param workoutPage the workout page
		 */
		public void append(List<WorkoutInfo> workoutPage)
		{
			// A null page skips parsing entirely, so the spinner is turned off here.
			if (workoutPage != null)
			{
				AppendAsync task = new AppendAsync(workoutPage);
				// Items are changed on the UI thread, where append is called.
				task.onPostExecute(task.doInBackground());
			}
			else
			{
				setInProgress(false);
			}
		}
	    
	    /**
	     * The Class AppendAsync.
	     */
	    private class AppendAsync extends AsyncTask<Void, Void, Void>
	    {
	        
	        /** The workout page. */
	        private List<WorkoutInfo> workoutPage;
	        
	        /**
	         * Instantiates a new append async.
	         *
	         * @param workoutPage the workout page
	         */
	        public AppendAsync(List<WorkoutInfo> workoutPage)
	        {
	            this.workoutPage = workoutPage;
	        }
	        
	       /* (non-Javadoc)
			 * @see android.os.AsyncTask#doInBackground(Params[])
			 */
	       protected Void doInBackground(Void... params)
	       {
	           	// Dates are parsed as local midnight, so they can be compared with the cutoffs,
	           	// which are also at local midnight.
	           	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	           	int size = workoutPage.size();
	    		if (size > 0)
	    		{
	    		    for (int i = 0; i < size; i++)
	    		    {
	    		    	WorkoutInfo wi = workoutPage.get(i);
	    		    	try
	    		    	{
	    					long workoutTime = dateFormat.parse(wi.getDate()).getTime();

	    					// add in header separators
	    		    		if (!usedThisWeek && workoutTime >= lastWeekStartDate)
	    		    		{
	    		    			items.add(new MmfItemWrapper(new MmfItemGroup(Training.this, getString(R.string.headerThisWeek))));
	    		    			usedThisWeek = true;
	    		    		}
	    		    		if (!usedLastWeek && workoutTime < lastWeekStartDate)
	    		    		{
	    		    			// A header that is immediately followed by another header is
	    		    			// empty, so it is dropped before the new header is added.
	    		    			removeLastIfGroup();
	    		    			items.add(new MmfItemWrapper(new MmfItemGroup(Training.this, getString(R.string.headerLastWeek))));
	    		    			usedLastWeek = true;
	    		    		}
	    		    		if (!usedThirtyDays && workoutTime < lastThirtyDaysStartDate)
	    		    		{
	    		    			removeLastIfGroup();
	    		    			items.add(new MmfItemWrapper(new MmfItemGroup(Training.this, getString(R.string.headerLastThirtyDays))));
	    		    			usedThirtyDays = true;
	    		    		}
	    		    		if (!usedOlder && workoutTime <= olderDate)
	    		    		{
	    		    			removeLastIfGroup();
	    		    			items.add(new MmfItemWrapper(new MmfItemGroup(Training.this, getString(R.string.headerOlder))));
	    		    			usedOlder = true;
	    		    		}
						}
						catch (ParseException e)
						{
							MmfLogger.warn("unable to parse server date");
						}
						
	    		    	// A workout whose date fails to parse is still listed, under whichever
	    		    	// header came before it.
	    		    	WorkoutActivity activity = WorkoutActivityManager.getActivity(context, wi.getActivityTypeId());
	    		    	MmfItemButtonWorkout workoutItem = new MmfItemButtonWorkout(context, wi, activity, TrainingListAdapter.this);
	    		    	MmfItemWrapper wrapper = new MmfItemWrapper(workoutItem);
	    		    	items.add(wrapper);
	    		    }
	    		}
	    		else if (items.size() == 0)
	    		{
	    			MmfItemText text = new MmfItemText(context, MMFApplication.res.getString(R.string.workoutView1));
	    	    	MmfItemWrapper wrapper = new MmfItemWrapper(text);
	    	    	items.add(wrapper);
	    		}
	    		
				return null;
	       }
	        
	        /* (non-Javadoc)
	         * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	         */
	        protected void onPostExecute(Void blank)
	        {
	        	// The list is refreshed on the UI thread only after items have been changed.
	        	notifyDataSetChanged();
	        	setInProgress(false);
	        }
	    }
	    
		/**
		 * Clears the items and header flags.
		 */
		private void reset()
		{
			items.clear();
			usedThisWeek = usedLastWeek = usedThirtyDays = usedOlder = false;
		}

		/**
		 * Removes the last if group.
		 */
		private void removeLastIfGroup()
		{
			// An empty list has no header to remove.
			if (!items.isEmpty() && items.get(items.size()-1).item instanceof MmfItemGroup)
			{
				items.remove(items.size()-1);
			}
		}

		/**
		 * Opens the details of the clicked workout.
		 *
		 * @param view the view
		 * @param data the clicked workout
		 */
		public boolean onClick(View view, WorkoutInfo data)
		{
			WorkoutDetail.show(data.getWorkoutKey(), "workoutDetails", REQUEST_WORKOUT_DETAIL, Training.this);
			return true;
		}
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
			listAdapter.notifyDataSetInvalidated();

			switch (requestCode)
			{
				case REQUEST_WORKOUT_DETAIL:
				{
					// The pressed-state drawables are mapped back to their normal versions. Any
					// other value falls back to btnbackvoice.
					int resId = R.drawable.btnbackvoice;
					if (lastBtnDrawableId == R.drawable.btnbackvoicedown)
					{
						resId = R.drawable.btnbackvoice;
					}
					else if (lastBtnDrawableId == R.drawable.btnbackvoice2down)
					{
						resId = R.drawable.btnbackvoice2;
					}
					else if (lastBtnDrawableId == R.drawable.btnbackvoice3down)
					{
						resId = R.drawable.btnbackvoice3;
					}
					else if (lastBtnDrawableId == R.drawable.btnbackvoice4down)
					{
						resId = R.drawable.btnbackvoice4;
					}
					
					if (lastBtn != null)
                    {
						lastBtn.setBackgroundDrawable(getResources().getDrawable(resId));
                    }
					
					// A result code of 1 is treated the same as RESULT_OK, so the list is
					// reloaded.
					if ((resultCode == RESULT_OK) || (resultCode == 1))
                    {
						// A reload starts again from the first page with an empty list and
						// cleared header flags.
						loadFirstPage();
                    }
					break;
				}

				case REQUEST_TRAINING_LOG:
				{
					if (resultCode == RESULT_OK)
					{
						loadFirstPage();
					}
					
					break;
				}
			}
		}
	}
}
