/*
 * Background service that, once created, asks the stats data manager every 30 seconds whether to
 * speak feedback through its SpeakManager. The Handler is built with the field initialisers on the
 * thread that creates the service, and the task reposts itself after every run, so the cycle
 * repeats until onDestroy removes it and stops speech. Binding is not supported, so the service
 * runs only through start and stop.
 */
package com.velvadex.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.SpeakManager;
import com.velvadex.android.common.StatsDataManager;

public class CoreVoiceFeedback extends Service {


	private Handler mVoiceFeedbackHandler = new Handler();
	// Take Voice feedback every 30 secs.
	private final int VOICE_FEEDBACK_INTERVAL = 30 * 1000;
	private SpeakManager speakManager = null;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Must be set before the task is posted, because every run passes it to voiceFeedback.
		speakManager = new SpeakManager(getApplicationContext());
		// post voice feedback task, re-update it if already running
		mVoiceFeedbackHandler.removeCallbacks(mVoiceFeedbackTask);
		mVoiceFeedbackHandler.postDelayed(mVoiceFeedbackTask, VOICE_FEEDBACK_INTERVAL);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		speakManager.stopSpeaking();
		mVoiceFeedbackHandler.removeCallbacks(mVoiceFeedbackTask);
	}
	
	// Voice Feedback task, will periodically keep check for voice feedback 
	private Runnable mVoiceFeedbackTask = new Runnable() {
		
		@Override
		public void run() {
			try {
				// Any exception is logged and swallowed, so one failed feedback pass does not end
				// the 30-second cycle.
				StatsDataManager.getInstance().voiceFeedback(speakManager);
			}
			catch (Exception e) {
				MmfLogger.error("", e);
			}
			// Removing before reposting keeps at most one pending copy of the task in the handler
			// queue.
			mVoiceFeedbackHandler.removeCallbacks(this);
			mVoiceFeedbackHandler.postDelayed(this, VOICE_FEEDBACK_INTERVAL);
		}
	};
}
