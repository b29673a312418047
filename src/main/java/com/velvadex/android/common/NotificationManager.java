package com.velvadex.android.common;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.velvadex.android.R;
import com.velvadex.android.activity.Launcher;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.NotificationThread;

/**
 * App-wide ongoing notification shown while a workout records; it refreshes itself through a
 * delayed task on NotificationThread.
 */
public class NotificationManager {
	
	private static NotificationManager instance = null;
	private Application application = null;
	
	protected NotificationManager() {
	
	}
	
	public static synchronized NotificationManager getInstance() {
		if (instance == null) {
			instance = new NotificationManager();
		}
		return instance;
	}
	
	public static synchronized void testSetInstance(NotificationManager i) {
		instance = i;
	}
	
	public static synchronized void testResetInstance() {
		instance = null;
	}
	
	/**
	 * Recurring method that starts a new notification and then keeps itself going
	 */
	private Runnable updateNotification = new Runnable() {
		// Reschedules itself by calling startNotifications while a recording runs, and ends the
		// cycle otherwise. It does nothing until an Application is set.
		public void run() {
			if(application != null) {
				if(RecordTimer.isRecordingWorkout()) {
					startNotifications();
				} else {
					stopNotifications();
				}
			}
		}
	};
	
	/**
	 * Starts all notifications dismissing any previous ones if they still exist.
	 */
	public void startNotifications() {
		if(application != null) {
			String contentTitle = application.getText(R.string.app_name) + " " + application.getText(R.string.workout);
			CharSequence contentText = getWorkoutText();

			//Used to bring back to the app when tapping the notification
			Intent notificationIntent = new Intent(application, Launcher.class);
			notificationIntent.putExtra("intentSource", 1);
			notificationIntent.putExtra("notificationDestination", 2);
			PendingIntent contentIntent = PendingIntent.getActivity(application, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			String bannerDisplay = application.getText(R.string.app_name) + " " + application.getText(R.string.workoutStarted);
			Notification notification = new Notification(R.drawable.common_ic_notification, bannerDisplay, System.currentTimeMillis());
			
			notification.setLatestEventInfo(application, contentTitle, contentText, contentIntent);

			// keep the notification ongoing and not clearable
			notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;

			// notify the user
			android.app.NotificationManager mNotificationManager = (android.app.NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
			// The same id is reused, so each refresh replaces the shown notification in place.
			mNotificationManager.notify(AppConfig.getRecordingWorkoutNotification(), notification);
			
			//Keep updating ever so often
			NotificationThread.getInstance().executTaskDelay(updateNotification, AppConfig.getRecordingWorkoutUpdateMs());			
		} 
	}
	
	/**
	 * Starts all notifications dismissing any previous ones if they still exist.
	 */
	public void startNotifications(Application app) {
		setApplication(app);
		startNotifications();
	}
	
	/**
	 * Builds and returns the notification text based on the current distance and time
	 */
	private String getWorkoutText() {
		return String.format("%s: %s, %s",
				MMFApplication.res.getText(R.string.recordingWorkout), 
				UserInfo.getUserInfoDataString("totalDistanceKey"),
				RecordTimer.getInstance().getDisplayTime()
			);
	}
	
	public void reconnectNotifications(Application application) {
		//Align the runnable with the current timer time
		setApplication(application);
		// The delay is time remaining in the current period, e.g. 65 s elapsed with a
		// 30000 ms period gives 25000.
		long nextUpdate =  AppConfig.getRecordingWorkoutUpdateMs() - (RecordTimer.getInstance().getTotalSeconds() * 1000) % AppConfig.getRecordingWorkoutUpdateMs();
		// Cancelling first keeps a single refresh chain.
		NotificationThread.getInstance().cancelPendingTask(updateNotification);
		NotificationThread.getInstance().executTaskDelay(updateNotification, nextUpdate);			
	}
	
	public void setApplication(Application application) {
		this.application = application;
	}
	
	public void stopNotifications() {
		NotificationThread.getInstance().cancelPendingTask(updateNotification);
		
		if(application != null) {
			android.app.NotificationManager mNotificationManager = (android.app.NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
			mNotificationManager.cancel(AppConfig.getRecordingWorkoutNotification());
		}
	}
	
	/**
	 * Cancels even when no Application was ever set, since the caller supplies one.
	 */
	public void stopNotifications(Application app) {
		NotificationThread.getInstance().cancelPendingTask(updateNotification);
		
		android.app.NotificationManager mNotificationManager = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.cancel(AppConfig.getRecordingWorkoutNotification());
	}
}
