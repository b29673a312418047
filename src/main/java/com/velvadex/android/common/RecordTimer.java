package com.velvadex.android.common;

import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.format.DateUtils;

import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.RecordEventAnalyticsManager;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.DurationEvent;
import com.velvadex.android.event.type.RecordPausedEvent;
import com.velvadex.android.event.type.RecordResumedEvent;
import com.ua.zenvenix.activitytype.ActivityType;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Timer class to handle Record timer and calorie math.
 */
@Singleton
public class RecordTimer
{
    // constants
    public static final float AUTO_PAUSE_THRESHOLD_SPEED = 1.0f;
    /**
     * Within this window after an override, updateAutoPause will not auto pause again even at low
     * speed.
     */
    public static final long AUTO_PAUSE_OVERRIDE_DURATION = 30L * DateUtils.SECOND_IN_MILLIS;
    /**
     * reset holds the wake lock this long so a new workout started right after can keep it without
     * a release and reacquire.
     */
    public static final long WAKE_LOCK_RELEASE_DELAY = 30L * DateUtils.SECOND_IN_MILLIS;
    
    // message ids
    private static final int TIMER_MESSAGE_ID = 60929;
    /**
     * Message ids share one handler, so they must stay distinct from each other.
     */
    private static final int TIMER_MESSAGE_RELEASE_WAKE_LOCK_ID = 60930;
    private static final int COUNTDOWN_MESSAGE_ID = 60931;
    private static final String RECORD_WAKELOCK_TAG = "Record_Workout_Wake_Lock";
    
    // handler
    private MyTimerPulseHandler timerPulseHandler = new MyTimerPulseHandler(this);
    
    /**
     * Fields are filled by the injection adapter after construction, so none of them can be used
     * from a constructor.
     */
    @Inject MmfSystemTime mmfSystemTime;
    @Inject PowerManager powerManager;
    @Inject AnalyticsManager analytics;
    @Inject RecordEventAnalyticsManager recordEventAnalyticsManager;
    @Inject EventBus eventBus;
    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject RecordStatsStorage recordStatsStorage;
    @Inject RecordTimerStorage recordTimerStorage;
    @Inject RecordSettingsStorage recordSettingsStorage;
    
    // refs
    private PowerManager.WakeLock wakeLock;
    private CalorieCalculator calorieCalculator;
    private CountDownTimerListener countDownTimerListener;

    // Timer data
    private long movingStartTime;
    /**
     * Absolute time in msec at which the countdown reaches zero; getCountDownTime and
     * updateCountdown subtract now from it.
     */
    private long countDownStopTime;
    
    /**
     * Recording and pause flags live in storage, not fields, so they survive a process kill and
     * onRecoverWorkout can read them back.
     */
    private void setIsRecordingWorkout(boolean isRecording) {
    	recordTimerStorage.setIsRecordingWorkout(isRecording);	
    }
    
    public boolean isRecordingWorkout() {
    	return recordTimerStorage.getIsRecordingWorkout();
    }
    
    public boolean isPausedByUser() {
    	return recordTimerStorage.isUserPaused();
    }
    
    public void pauseByUser() {
    	// Only the first pause source stops the timer; if auto pause already paused it, the pause
    	// time is left as it was.
    	if(!isPausedByUser() && !isPausedByAutoPaused()) {
    		pauseTimer();
    	}
    	
    	// Set after the check so that the check sees the state before this call.
    	recordTimerStorage.setIsUserPaused(true);
    }
    
    public void resumeByUser() {
    	// The timer resumes only when no other pause source still holds it.
    	if(isPausedByUser() && !isPausedByAutoPaused()) {
    		resumeTimer();
    	}
    	
    	recordTimerStorage.setIsUserPaused(false);
    }
    
    public boolean isPaused() {
        return isPausedByUser() || isPausedByAutoPaused();
    }
    
    public boolean isPausedByAutoPaused() {
    	return recordTimerStorage.isAutoPaused();
    }
    
    public void pauseByAutoPause() {
    	// Mirrors pauseByUser: analytics and the timer pause happen only on the transition from
    	// fully running.
    	if(!isPausedByAutoPaused() && !isPausedByUser()) {
    		// track "auto pause begin" event
        	new MyFetchActivityAndTrackTask(activityTypeManagerHelper, 
        			analytics, "auto_pause_begin").execute(new Void[0]);
        	
    		pauseTimer();
    	}
    	
    	recordTimerStorage.setIsAutoPaused(true);
    }
    
    public void resumeByAutoPause() {
    	// A user pause still in force keeps the timer stopped even though the auto pause flag is
    	// cleared.
    	if(isPausedByAutoPaused() && !isPausedByUser()) {
    		// track "auto pause end" event
        	new MyFetchActivityAndTrackTask(activityTypeManagerHelper, 
        			analytics, "auto_pause_end").execute(new Void[0]);
			
			resumeTimer();
    	}
    	
    	recordTimerStorage.setIsAutoPaused(false);
    }
    
    /**
     * Records when the override happened so updateAutoPause skips auto pausing for
     * AUTO_PAUSE_OVERRIDE_DURATION.
     */
    public void autoPauseOverride() {
        if(isPausedByAutoPaused()) {
            long now = mmfSystemTime.currentTimeMillis();
            recordSettingsStorage.setAutoPauseOverride(now);
            resumeByAutoPause();
        }
    }
    
    /**
     * Startup the timer to send timer pulse messages.
     */
    private void startTimerPulse() {
    	// Clearing pending ticks avoids two pulse chains running at once; clearing the delayed
    	// release keeps the wake lock for the workout now running.
    	timerPulseHandler.removeMessages(TIMER_MESSAGE_ID);
    	timerPulseHandler.removeMessages(TIMER_MESSAGE_RELEASE_WAKE_LOCK_ID);
    	timerPulseHandler.sendEmptyMessage(TIMER_MESSAGE_ID);
    }
    
    /**
     * Stop timer message pulse.
     */
    private void stopTimerPulse() {
        timerPulseHandler.removeMessages(TIMER_MESSAGE_ID);
    }
    
    /**
     * Start the recording timer.
     * @param calorieCalculator the calorie calculator
     */
    public void onStartWorkout(CalorieCalculator calorieCalculator) {
    	// May be null; updateCalorieStats then logs an error each tick instead of computing
    	// calories.
    	this.calorieCalculator = calorieCalculator;
    	
        setIsRecordingWorkout(true);
        // Both pause flags are cleared so stale state from a killed earlier workout cannot hold
        // the new one paused.
        recordTimerStorage.setIsAutoPaused(false);
        recordTimerStorage.setIsUserPaused(false);
        startWakeLock();
        startTimer();
    }
    
    /**
     * Recover a workout that has previous timing info.
     * @param calorieCalculator the calorie calculator
     */
    public void onRecoverWorkout(CalorieCalculator calorieCalculator) {
    	// Only the moving start time is reloaded; pause time and flags are read from storage when
    	// needed.
    	this.calorieCalculator = calorieCalculator;
    	
    	// recover the timing info
        movingStartTime = recordTimerStorage.getMovingStartTime();
        
        // ensure the wake lock is held while recording
        ensureWakeLock();

        // check if we need to start the timer
        if(isRecordingWorkout() && !isPaused()) {
            // A paused recovered workout gets no pulse until a resume path starts it.
            startTimerPulse();
        }
    }
    
    /**
     * Stop recording the workout but keep the count time.
     * Call reset when you actually want to start over.
     */
    public void stopWorkout() {
    	// Freezes the total at now by recording a user pause, since getTotalMsec uses the pause
    	// time once paused.
    	if(!isPausedByUser() && !isPausedByAutoPaused()) {
    		recordTimerStorage.setPauseTime(mmfSystemTime.currentTimeMillis());
    		recordTimerStorage.setIsUserPaused(true);
    	}
    	
    	// After this getTotalMsec returns 0 until recording starts again; the pause time is kept
    	// until reset.
    	setIsRecordingWorkout(false);
    	stopTimer();
    }
    
    /**
     * Wipe out all timing data for a new record cycle and
     * release the wake lock after a delay.
     */
    public void reset() {
        resetTimer();
        // The delayed release is cancelled if startTimerPulse runs within WAKE_LOCK_RELEASE_DELAY.
        timerPulseHandler.sendEmptyMessageDelayed(TIMER_MESSAGE_RELEASE_WAKE_LOCK_ID, WAKE_LOCK_RELEASE_DELAY);
    }
    
    /**
     * Start a countdown timer that will broadcast updates to the
     * listener.
     * @param countDownMillis the countdown in milliseconds
     * @param listener the callback listener
     */
    public void startCountDown(long countDownMillis, CountDownTimerListener listener) {
    	countDownTimerListener = listener;
    	
    	if(countDownTimerListener != null) {
    		countDownTimerListener.onCountDownStarted();
    	}
    	
    	// The countdown can run before recording starts, so it takes the wake lock itself.
    	startWakeLock();
    	timerPulseHandler.removeMessages(COUNTDOWN_MESSAGE_ID);
    	timerPulseHandler.sendEmptyMessage(COUNTDOWN_MESSAGE_ID);
    	// A zero or negative countDownMillis makes the first tick report a non-positive value and
    	// stop the countdown.
    	countDownStopTime = mmfSystemTime.currentTimeMillis() + countDownMillis;
    }
    
    /**
     * Stop the countdown timer.
     */
    public void stopCountDown() {
    	// While recording, the wake lock belongs to the workout and is left held.
    	if(!isRecordingWorkout()) {
    		stopWakeLock();
    	}

        timerPulseHandler.removeMessages(COUNTDOWN_MESSAGE_ID);
    }
    
    /**
     * Get the current countdown time in milliseconds.
     * @return the countdown time in milliseconds from now
     */
    public long getCountDownTime() {
    	// Goes negative once the countdown has passed its stop time.
    	return countDownStopTime - mmfSystemTime.currentTimeMillis();
    }
    
    /**
     * Start the timer.
     */
    protected void startTimer() {
        // Actual and moving start begin equal; only the moving start is shifted by pauses.
        movingStartTime = mmfSystemTime.currentTimeMillis();
        
        // store this for event recovery on kill
        recordTimerStorage.setActualStartTime(movingStartTime);
        recordTimerStorage.setMovingStartTime(movingStartTime);
        
        startTimerPulse();
    }
    
    /**
     * Stop the timer.
     */
    protected void stopTimer() {
        stopTimerPulse();
    }
    
    /**
     * Pause the timer.
     */
    protected void pauseTimer() {
        MmfLogger.info("PAUSE RECORDING");
        recordTimerStorage.setPauseTime(mmfSystemTime.currentTimeMillis());
        stopTimerPulse();
        
        // track pause workout event
        new MyFetchActivityAndTrackTask(activityTypeManagerHelper, 
        		analytics, "pause_workout").execute(new Void[0]);
        
        // notify event
        RecordPausedEvent event = new RecordPausedEvent();
        eventBus.postAsync(event);
        
        recordEventAnalyticsManager.trackWorkoutPaused(RecordFragment.class.getName());
    }
    
    /**
     * Resume the workout from a paused state.
     */
    protected void resumeTimer() {
        MmfLogger.info("RESUME RECORDING");
        // Move the start time up to account for the paused time span
        long now = mmfSystemTime.currentTimeMillis();
        // Shifting the start by the paused span excludes it from moving time. Example: start 1000,
        // paused at 5000, resumed at 8000 gives a start of 4000, so at 9000 the total is 5000.
        movingStartTime += now - recordTimerStorage.getPauseTime();
        recordTimerStorage.setMovingStartTime(movingStartTime);
        startTimerPulse();
        
        // track resume workout event
        new MyFetchActivityAndTrackTask(activityTypeManagerHelper, 
        		analytics, "resume_workout").execute(new Void[0]);
        
        // notify event
        RecordResumedEvent event = new RecordResumedEvent();
        eventBus.postAsync(event);
    }
    
    // drives the timer pulse, the delayed wake lock release and the countdown pulse
    private static class MyTimerPulseHandler extends Handler {

        /**
         * Weak reference so the handler's queued messages do not keep the timer alive.
         */
        private WeakReference<RecordTimer> parent;
        
        public MyTimerPulseHandler(RecordTimer recordTimer) {
            parent = new WeakReference<RecordTimer>(recordTimer);
        }
        
        @Override
        public void handleMessage(Message msg) {
            RecordTimer recordTimer = parent.get();
            switch (msg.what) {
                case TIMER_MESSAGE_ID:
                    if(recordTimer != null) {
                    	// Reschedules before doing the work so an exception in the update cannot
                    	// break the one second chain.
                    	recordTimer.timerPulseHandler.sendEmptyMessageDelayed(TIMER_MESSAGE_ID, DateUtils.SECOND_IN_MILLIS);
                        recordTimer.updateTimer();
                        // Reacquires the lock each tick in case it was released while recording
                        // continued.
                        recordTimer.ensureWakeLock();
                    }
                    break;
                    
                case TIMER_MESSAGE_RELEASE_WAKE_LOCK_ID:
                    // reset sends this as a delayed message. if the timer pulse is not
                    // started again within the delay, the wake lock is released; otherwise
                    // the wake lock is kept for the new workout
                    if(recordTimer != null) {
                    	recordTimer.stopWakeLock();
                    }
                    break;
                    
                case COUNTDOWN_MESSAGE_ID:
                    if(recordTimer != null) {
                    	// Each tick queues the next; updateCountdown removes it once the time runs
                    	// out.
                    	recordTimer.timerPulseHandler.sendEmptyMessageDelayed(COUNTDOWN_MESSAGE_ID, DateUtils.SECOND_IN_MILLIS);
                    	recordTimer.updateCountdown();
                    }
                    break;
            }
        }
    }
    
    /**
     * Start up the wake lock.
     */
    private void startWakeLock() {
    	if(wakeLock == null) {
    		// Not reference counted, so one release frees it however many times acquire was
    		// called.
    		wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, RECORD_WAKELOCK_TAG);
            wakeLock.setReferenceCounted(false);
    	}
    	
    	wakeLock.acquire();
    }
    
    private void ensureWakeLock() {
        if(isRecordingWorkout()) {
            startWakeLock();
        }
    }
    
    /**
     * Stop wake lock if it is currently running.
     */
    private void stopWakeLock() {
    	if(wakeLock != null) {
    		// Dropping the reference makes the next startWakeLock create a fresh lock.
    		wakeLock.release();
    		wakeLock = null;
    	}
    }
    
    /**
     * Called on every pulse, this will calculate the current time
     * since the start of the workout. It will update the record stats
     * and broadcast that duration has changed. This event is sent once
     * a second when being recorded.
     */
    private void updateTimer() {
    	// don't update timer when we are paused
        if(!isPaused()) {
			try {
				// Truncates to whole seconds; 5999 msec gives 5.
				int totalSecs = (int) (getTotalMsec() / 1000);
				if (MmfLogger.isLoggable(MmfLogger.Level.DEBUG)) {
					MmfLogger.debug("RecordTimer time=" + getDebugDisplayTime());
				}
				
				updateCalorieStats(totalSecs);

				// Broadcast the time update
				DurationEvent event = new DurationEvent();
				eventBus.postAsync(event);
			} catch (Exception e) {
				MmfLogger.error("RecordTimer exception during updateTimer.", e);
			} 
        }
    }
    
    /**
     * Update the countdown timer.
     */
    private void updateCountdown() {
    	// The final update can report zero or a negative number of msec.
    	long millis = countDownStopTime - mmfSystemTime.currentTimeMillis();
		if (countDownTimerListener != null) {
			countDownTimerListener.onCountDownUpdate(millis);
		}
		
		if(millis <= 0) {
			timerPulseHandler.removeMessages(COUNTDOWN_MESSAGE_ID);
		}
    }
    
    /**
     * Update calorie stats when timer updates.
     * @param totalSecs total seconds of workout
     */
    protected void updateCalorieStats(int totalSecs) {
        if (calorieCalculator == null)
        {
            MmfLogger.error("RecordTimer CalorieCalculator is null."
                    + " calories will not be calculated.");
        }
        else
        {
        	Double meters = (double) recordStatsStorage.getTotalDistanceMeters();
            Integer kCals = calorieCalculator.calculateCalories(meters, totalSecs);
            if (kCals != null) {
            	recordStatsStorage.setTotalCalories(kCals);
            } else {
            	// A null result from the calculator is stored as 0 calories.
            	recordStatsStorage.setTotalCalories(0);
            }
        }
    }
    
    /**
     * Reset the timer back to 0.
     */
    protected void resetTimer() {
        movingStartTime = 0;
        
        // reset the timers storage
        recordTimerStorage.setActualStartTime(0);
        recordTimerStorage.setMovingStartTime(0);
        // The zeroed values only read correctly after stopWorkout has cleared the recording flag,
        // since the getters would otherwise use them.
        recordTimerStorage.setPauseTime(0);

        // Broadcast the time update
        DurationEvent event = new DurationEvent();
        eventBus.postAsync(event);
    }
    
    public long getTotalMsec() {
    	if(isRecordingWorkout()) {
    		// While paused, the total is frozen at the pause time; otherwise it runs up to now.
    		return isPaused() ? getTotalActiveTime() : getTotalElapsedTime();
    	}
    	
    	return 0;
    }
    
    /**
     * Get total elapsed time in msec from now to actual start of the workout
     * @return the msec from actual start of the workout
     */
    public long getTotalElapsedMsec() {
    	if(isRecordingWorkout()) {
    		// Wall clock since the actual start, including any paused time.
    		return mmfSystemTime.currentTimeMillis() - recordTimerStorage.getActualStartTime();
    	}
    	
    	return 0;
    }

    private long getTotalActiveTime() {
    	long pauseTime = recordTimerStorage.getPauseTime();
        return getMovingTimeSinceMsec(pauseTime);
    }

    private long getTotalElapsedTime() {
        long currMsec = mmfSystemTime.currentTimeMillis();
        return getMovingTimeSinceMsec(currMsec);
    }
    
    private long getMovingTimeSinceMsec(long currMsec) {
        return currMsec - movingStartTime;
    }
    

    /**
     * Checks the current speed and auto pause state, applying the auto pause and resume
     * event if necessary.
     * 
     * @param currentSpeedAvg the current speed average calculated from updates
     */
	public void updateAutoPause(MovingAverage<Float> currentSpeedAvg) {
		long now = mmfSystemTime.currentTimeMillis();
		long autoPauseOverride = recordSettingsStorage.getAutoPauseOverride();
		// If no override was ever stored the difference is large, so auto pause is allowed.
		long sinceOverride = now - autoPauseOverride;

		// No decision is made until the average has a full window of samples.
		if (currentSpeedAvg.isFull()) {
			float curSpeed = currentSpeedAvg.getAverage();
			// A speed exactly at the threshold counts as stopped.
			if ((curSpeed <= RecordTimer.AUTO_PAUSE_THRESHOLD_SPEED)
					&& !isPausedByAutoPaused()
					&& recordSettingsStorage.isUseAutoPause()
					&& sinceOverride > RecordTimer.AUTO_PAUSE_OVERRIDE_DURATION) {
				pauseByAutoPause();
			} else if ((curSpeed > RecordTimer.AUTO_PAUSE_THRESHOLD_SPEED)
					&& isPausedByAutoPaused()) {
				resumeByAutoPause();
			}
		}
	}
	
    /**
     * Get a string representation of the time in h:m:s format.
     * @return the time in h:m:s format
     */
    private String getDebugDisplayTime() {
    	int totalSecs = (int) (getTotalMsec() / 1000);
        // Example: 3725 seconds gives 1:02:05.
        int minutes = totalSecs / 60;
        int hours = minutes / 60;
        int seconds = totalSecs % 60;
        minutes = minutes % 60;
        String retVal = new StringBuilder().append("").append(hours)
                .append(minutes < 10 ? ":0" : ":").append(minutes)
                .append(seconds < 10 ? ":0" : ":").append(seconds).toString();
        
        return retVal;
    }
    
    // fetches the activity type and tracks an event
    private static class MyFetchActivityAndTrackTask extends ExecutorTask<Void, Void, ActivityType>{
    	
    	private ActivityTypeManagerHelper activityTypeManagerHelper;
    	private AnalyticsManager analyticsManager;
    	private String actionKey;

        public MyFetchActivityAndTrackTask(
        		final ActivityTypeManagerHelper activityTypeManagerHelper,
        		final AnalyticsManager analyticsManager,
        		final String actionKey) {
        	this.actionKey = actionKey;
        	this.activityTypeManagerHelper = activityTypeManagerHelper;
        	this.analyticsManager = analyticsManager;
        }
        
        @Override
        protected ActivityType onExecute(Void... params) {
            // Runs off the calling thread; the analytics event is sent in onPostExecute with the
            // result.
            return activityTypeManagerHelper.getSelectedRecordActivityType();
        }

        @Override
		protected void onPostExecute(ActivityType result) {
        	// track the event
        	analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.RECORD_WORKOUT, 
        			actionKey, result.getName());
		}
    	
    }
	
	/**
	 * Interface called during countdown updates.
	 */
	public interface CountDownTimerListener
	{
		/**
		 * Called when count down starts.
		 */
		void onCountDownStarted();
		
		/**
		 * Called every tick of the count down timer.
		 * @param millisRemaining the milliseconds left
		 */
		void onCountDownUpdate(long millisRemaining);
	}
}
