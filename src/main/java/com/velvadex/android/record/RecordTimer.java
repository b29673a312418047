package com.velvadex.android.record;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.format.DateUtils;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.record.prefs.RecordTimerStorage;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The clock of the workout being recorded: moving time (paused spans left out), the pause states
 * set by the user or by auto pause, the delayed-start countdown and the wake lock that keeps the
 * recording alive. The recording and pause flags and the start and pause times live in
 * {@link RecordTimerStorage}, so a recording the system kills is recovered by
 * {@link #onRecoverWorkout()}.
 */
@Singleton
public class RecordTimer {

    public static final float AUTO_PAUSE_THRESHOLD_SPEED = 1.0f;
    /** Within this window after an override, auto pause does not pause again. */
    public static final long AUTO_PAUSE_OVERRIDE_DURATION = 30L * DateUtils.SECOND_IN_MILLIS;
    /** reset holds the wake lock this long so a workout started right after keeps it. */
    public static final long WAKE_LOCK_RELEASE_DELAY = 30L * DateUtils.SECOND_IN_MILLIS;

    private static final int TIMER_MESSAGE_ID = 60929;
    private static final int TIMER_MESSAGE_RELEASE_WAKE_LOCK_ID = 60930;
    private static final int COUNTDOWN_MESSAGE_ID = 60931;
    private static final String RECORD_WAKELOCK_TAG = "Record_Workout_Wake_Lock";

    final MyTimerPulseHandler timerPulseHandler = new MyTimerPulseHandler(this);

    @Inject MmfSystemTime mmfSystemTime;
    @Inject PowerManager powerManager;
    @Inject RecordStatsStorage recordStatsStorage;
    @Inject RecordTimerStorage recordTimerStorage;
    @Inject RecordSettingsStorage recordSettingsStorage;
    @Inject RecordEmitter recordEmitter;
    @Inject public RecordStatsManager recordStatsManager;
    @Inject public RecordFormStatsManager recordFormStatsManager;

    private PowerManager.WakeLock wakeLock;
    private CountDownTimerListener countDownTimerListener;

    private long movingStartTime;
    /** Absolute time in msec at which the countdown reaches zero. */
    private long countDownStopTime;

    @Inject
    public RecordTimer() {
    }

    public boolean isRecordingWorkout() {
        return recordTimerStorage.getIsRecordingWorkout();
    }

    public boolean isPausedByUser() {
        return recordTimerStorage.isUserPaused();
    }

    public boolean isPausedByAutoPaused() {
        return recordTimerStorage.isAutoPaused();
    }

    public boolean isPaused() {
        return isPausedByUser() || isPausedByAutoPaused();
    }

    /** Only the first pause source stops the clock; a second one only adds its flag. */
    public void pauseByUser() {
        if (!isPaused()) {
            pauseTimer();
        }
        recordTimerStorage.setIsUserPaused(true);
    }

    /** The clock runs again only when no other pause source still holds it. */
    public void resumeByUser() {
        if (isPausedByUser() && !isPausedByAutoPaused()) {
            resumeTimer();
        }
        recordTimerStorage.setIsUserPaused(false);
    }

    public void pauseByAutoPause() {
        if (!isPaused()) {
            pauseTimer();
        }
        recordTimerStorage.setIsAutoPaused(true);
    }

    public void resumeByAutoPause() {
        if (isPausedByAutoPaused() && !isPausedByUser()) {
            resumeTimer();
        }
        recordTimerStorage.setIsAutoPaused(false);
    }

    /**
     * The user overrides an auto pause: the clock resumes and auto pause keeps off for
     * {@link #AUTO_PAUSE_OVERRIDE_DURATION}.
     */
    public void autoPauseOverride() {
        if (isPausedByAutoPaused()) {
            recordSettingsStorage.setAutoPauseOverride(mmfSystemTime.currentTimeMillis());
            resumeByAutoPause();
        }
    }

    /**
     * Auto pause by the current average speed (m/s): at or below the threshold the clock pauses,
     * when auto pause is on and not overridden lately; above it an auto pause ends.
     */
    public void updateAutoPause(float averageSpeedMetersPerSec) {
        long sinceOverride = mmfSystemTime.currentTimeMillis() - recordSettingsStorage.getAutoPauseOverride();
        if (averageSpeedMetersPerSec <= AUTO_PAUSE_THRESHOLD_SPEED
                && !isPausedByAutoPaused()
                && recordSettingsStorage.isUseAutoPause()
                && sinceOverride > AUTO_PAUSE_OVERRIDE_DURATION) {
            pauseByAutoPause();
        } else if (averageSpeedMetersPerSec > AUTO_PAUSE_THRESHOLD_SPEED && isPausedByAutoPaused()) {
            resumeByAutoPause();
        }
    }

    /** Starts the clock of a new workout, clearing pause flags left by a killed one. */
    public void onStartWorkout() {
        recordTimerStorage.setIsAutoPaused(false);
        recordTimerStorage.setIsUserPaused(false);
        recordStatsManager.reset();
        startWakeLock();
        startTimer();
        // Recording only once the clock has its start: a reader in between (the studio's ticks
        // run on their own threads) would count the time since 1970.
        recordTimerStorage.setIsRecordingWorkout(true);
    }

    /** Takes over a workout whose timing was stored by an earlier process. */
    public void onRecoverWorkout() {
        movingStartTime = recordTimerStorage.getMovingStartTime();
        ensureWakeLock();
        if (isRecordingWorkout() && !isPaused()) {
            startTimerPulse();
        }
    }

    /**
     * Stops recording but keeps the count: the total freezes at now (as a user pause) until
     * {@link #reset()}.
     */
    public void stopWorkout() {
        if (!isPaused()) {
            recordTimerStorage.setPauseTime(mmfSystemTime.currentTimeMillis());
            recordTimerStorage.setIsUserPaused(true);
        }
        recordTimerStorage.setIsRecordingWorkout(false);
        stopTimerPulse();
    }

    /** Wipes the timing for a new record cycle and releases the wake lock after a delay. */
    public void reset() {
        movingStartTime = 0;
        recordTimerStorage.setActualStartTime(0);
        recordTimerStorage.setMovingStartTime(0);
        recordTimerStorage.setPauseTime(0);
        recordEmitter.durationUpdated();
        timerPulseHandler.sendEmptyMessageDelayed(TIMER_MESSAGE_RELEASE_WAKE_LOCK_ID, WAKE_LOCK_RELEASE_DELAY);
    }

    /** Starts a countdown that reports to the listener once a second until it reaches zero. */
    public void startCountDown(long countDownMillis, CountDownTimerListener listener) {
        countDownTimerListener = listener;
        if (countDownTimerListener != null) {
            countDownTimerListener.onCountDownStarted();
        }
        startWakeLock();
        countDownStopTime = mmfSystemTime.currentTimeMillis() + countDownMillis;
        timerPulseHandler.removeMessages(COUNTDOWN_MESSAGE_ID);
        timerPulseHandler.sendEmptyMessage(COUNTDOWN_MESSAGE_ID);
    }

    public void stopCountDown() {
        if (!isRecordingWorkout()) {
            stopWakeLock();
        }
        timerPulseHandler.removeMessages(COUNTDOWN_MESSAGE_ID);
        countDownTimerListener = null;
    }

    /** Msec left on the countdown; zero or less once it has run out. */
    public long getCountDownTime() {
        return countDownStopTime - mmfSystemTime.currentTimeMillis();
    }

    /** Moving time in msec: frozen while paused, 0 when not recording. */
    public long getTotalMsec() {
        if (isRecordingWorkout()) {
            return isPaused() ? getTotalActiveTime() : getTotalElapsedTime();
        }
        return 0;
    }

    /** Wall clock msec since the actual start, paused spans included. */
    public long getTotalElapsedMsec() {
        if (isRecordingWorkout()) {
            return mmfSystemTime.currentTimeMillis() - recordTimerStorage.getActualStartTime();
        }
        return 0;
    }

    /** Moving time up to the last pause. */
    public long getTotalActiveTime() {
        return recordTimerStorage.getPauseTime() - movingStartTime;
    }

    public boolean getHasCurrentCadenceData() {
        return recordStatsManager.getCadenceInit() > 0;
    }

    public boolean getHasCurrentStrideLengthData() {
        return recordStatsManager.getCurStrideLength() > 0;
    }

    private long getTotalElapsedTime() {
        return mmfSystemTime.currentTimeMillis() - movingStartTime;
    }

    private void startTimer() {
        movingStartTime = mmfSystemTime.currentTimeMillis();
        recordTimerStorage.setActualStartTime(movingStartTime);
        recordTimerStorage.setMovingStartTime(movingStartTime);
        recordTimerStorage.setPauseTime(0);
        startTimerPulse();
    }

    private void pauseTimer() {
        MmfLogger.info("PAUSE RECORDING");
        recordTimerStorage.setPauseTime(mmfSystemTime.currentTimeMillis());
        stopTimerPulse();
        // The pause event, as resumeTimer sends the resume event (its send suspends).
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> recordEmitter.sendPauseEvent(continuation));
        recordEmitter.updateRecordWorkoutStateChanged(true);
    }

    /** Moves the moving start up by the paused span, so the span is left out of moving time. */
    private void resumeTimer() {
        MmfLogger.info("RESUME RECORDING");
        long now = mmfSystemTime.currentTimeMillis();
        movingStartTime += now - recordTimerStorage.getPauseTime();
        recordTimerStorage.setMovingStartTime(movingStartTime);
        startTimerPulse();
        recordEmitter.sendResumeEvent();
        recordEmitter.updateRecordWorkoutStateChanged(false);
    }

    private void startTimerPulse() {
        timerPulseHandler.removeMessages(TIMER_MESSAGE_ID);
        timerPulseHandler.removeMessages(TIMER_MESSAGE_RELEASE_WAKE_LOCK_ID);
        timerPulseHandler.sendEmptyMessage(TIMER_MESSAGE_ID);
    }

    private void stopTimerPulse() {
        timerPulseHandler.removeMessages(TIMER_MESSAGE_ID);
    }

    private void updateTimer() {
        if (!isPaused()) {
            recordEmitter.durationUpdated();
        }
    }

    private void updateCountdown() {
        long millis = countDownStopTime - mmfSystemTime.currentTimeMillis();
        CountDownTimerListener listener = countDownTimerListener;
        if (millis <= 0) {
            timerPulseHandler.removeMessages(COUNTDOWN_MESSAGE_ID);
        }
        if (listener != null) {
            listener.onCountDownUpdate(millis);
        }
    }

    private void startWakeLock() {
        if (wakeLock == null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, RECORD_WAKELOCK_TAG);
            wakeLock.setReferenceCounted(false);
        }
        wakeLock.acquire();
    }

    void ensureWakeLock() {
        if (isRecordingWorkout()) {
            startWakeLock();
        }
    }

    void stopWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /** Drives the once-a-second timer pulse, the delayed wake lock release and the countdown. */
    static class MyTimerPulseHandler extends Handler {

        private final WeakReference<RecordTimer> parent;

        MyTimerPulseHandler(RecordTimer recordTimer) {
            super(Looper.getMainLooper());
            parent = new WeakReference<>(recordTimer);
        }

        @Override
        public void handleMessage(Message msg) {
            RecordTimer recordTimer = parent.get();
            if (recordTimer == null) {
                return;
            }
            switch (msg.what) {
                case TIMER_MESSAGE_ID:
                    sendEmptyMessageDelayed(TIMER_MESSAGE_ID, DateUtils.SECOND_IN_MILLIS);
                    recordTimer.updateTimer();
                    recordTimer.ensureWakeLock();
                    break;
                case TIMER_MESSAGE_RELEASE_WAKE_LOCK_ID:
                    recordTimer.stopWakeLock();
                    break;
                case COUNTDOWN_MESSAGE_ID:
                    sendEmptyMessageDelayed(COUNTDOWN_MESSAGE_ID, DateUtils.SECOND_IN_MILLIS);
                    recordTimer.updateCountdown();
                    break;
                default:
                    break;
            }
        }
    }

    /** Called while the countdown runs. */
    public interface CountDownTimerListener {
        void onCountDownStarted();

        void onCountDownUpdate(long millisRemaining);
    }
}
