/*
 * Implements the system coordinator for playback, holding only values that callers push in. Time
 * advances solely through updateSystemTime, and elapsed time is measured from the first nonzero
 * time received. Pause state is two booleans toggled by the pause and resume methods, and several
 * queries return fixed results.
 */
package io.uacf.studio.playback;

import io.uacf.studio.coordinator.AutoPauseVariant;
import io.uacf.studio.coordinator.StudioSystemCoordinator;

public final class PlaybackStudioSystemCoordinator implements StudioSystemCoordinator {
    /**
     * Zero means unset; the first nonzero time passed to updateSystemTime becomes the start and is
     * never changed after that.
     */
    private long workoutStartTime;
    private boolean pausedByAutoPause;
    private boolean pausedByUser;
    private boolean isRecordingWorkout;
    private boolean isActivityLocationTypeAware;
    private long currentTime;
    private AutoPauseVariant autoPauseVariant;

    /**
     * The variant is LEGACY until updateAutoPauseVariant changes it.
     */
    public PlaybackStudioSystemCoordinator() {
        autoPauseVariant = AutoPauseVariant.LEGACY;
    }

    public final void updateIsRecordingWorkout(boolean updateValue) {
        this.isRecordingWorkout = updateValue;
    }

    public final void updateIsActivityTypeLocationAware(boolean updateValue) {
        this.isActivityLocationTypeAware = updateValue;
    }

    public void updateSystemTime(long systemTime) {
        this.currentTime = systemTime;
        // Example: calls with 1000 then 4000 give start 1000 and getTotalMsec 3000; a first call
        // with 0 leaves the start unset, so the next call sets it.
        if (this.workoutStartTime == 0L) {
            this.workoutStartTime = this.currentTime;
        }
    }

    public long systemTime() {
        return this.currentTime;
    }

    public AutoPauseVariant getAutoPauseVariant() {
        return this.autoPauseVariant;
    }

    public final void updateAutoPauseVariant(AutoPauseVariant autoPauseVariant) {
        this.autoPauseVariant = autoPauseVariant;
    }

    /**
     * Before any update both fields are 0, so this returns 0.
     */
    public long getTotalMsec() {
        return this.currentTime - this.workoutStartTime;
    }

    public boolean isPausedByAutoPause() {
        return this.pausedByAutoPause;
    }

    public boolean isPausedByUser() {
        return this.pausedByUser;
    }

    public boolean isRecordingPaused() {
        return isPausedByUser() || isPausedByAutoPause();
    }

    /**
     * Both resume methods clear both flags, so a user resume also ends an auto-pause and the
     * reverse.
     */
    public void resumeByUser() {
        this.pausedByUser = false;
        this.pausedByAutoPause = false;
    }

    public void resumeByAutoPause() {
        this.pausedByAutoPause = false;
        this.pausedByUser = false;
    }

    public void pauseByUser() {
        this.pausedByUser = true;
    }

    public void pauseByAutoPause() {
        this.pausedByAutoPause = true;
    }

    public void clearStats() {
    }

    public boolean isWalk() {
        return false;
    }

    public boolean isShoeActivityType() {
        return false;
    }

    public boolean isAtlasConnected() {
        return false;
    }

    public boolean isRecordingWorkout() {
        return this.isRecordingWorkout;
    }

    public boolean isActivityTypeLocationAware() {
        return this.isActivityLocationTypeAware;
    }

    public Integer calculateCalories(Double graphValue) {
        return 0;
    }
}
