package com.velvadex.android.voice;

import com.velvadex.android.dal.settings.voice.CoachingSettings;
import com.velvadex.android.dal.settings.voice.FeedbackSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettings;

import javax.inject.Inject;

/**
 * One snapshot of a recording (or of the settings screens' sample) for voice feedback: the stats
 * at one tick, the last announcements, the settings, and which announcements this tick makes.
 * VoiceFeedbackManager fills a new one each tick and speaks from it in the background.
 */
public class MyVoiceInstance {
    private int totalDistanceMeters;
    private long now;
    private int totalTimeoutSec;
    private float avgSpeedMetersPerSec;
    private float curSpeedMetersPerSec;
    private int curCalories;
    private String intHeartRate;
    private int curCadence;
    private float curStrideLength;
    private int lastFeedbackDurationSec;
    private int lastFeedbackDistanceMeters;
    private int lastCoachingDurationSec;
    private int lastCoachingDistanceMeters;
    private VoiceSettings voiceSettings;
    private FeedbackSettings feedbackSettings;
    private CoachingSettings coachingSettings;
    private int currentRepetitionStartTime;
    private int currentRepetitionEndTime;
    private int currentRepetitionDistance;
    private int curCoachingInterval;
    private int curHrZone;
    private boolean doVoiceFeedback;
    private boolean doCoachingInterval;
    private boolean doCoachingGoalDistance;
    private boolean doCoachingGoalDuration;
    private boolean doCoachingGoalPace;
    private boolean doCoachingGoalSpeed;
    private boolean doCoachingGoalCalories;
    private boolean doCoachingGoalHeartRateZone;
    private boolean doCoachingTrainingPlan;
    private boolean doRecordAudioAd;
    private boolean intervalStatus;
    private boolean nextInterval;
    private boolean race;
    private boolean sayHalfwayMark;
    private boolean saySessionDone;
    private boolean thirtySecMark;
    private boolean sayRemainingDuration;
    private boolean sessionDone;
    private boolean isHalfway;
    private boolean saySplitPace;
    private boolean sayHeartRate;
    private boolean sayTotalDuration;
    private boolean sayDistance;
    private boolean sayIntervalDistance;

    @Inject
    public MyVoiceInstance() {
    }

    public int getTotalDistanceMeters() {
        return totalDistanceMeters;
    }

    public void setTotalDistanceMeters(int totalDistanceMeters) {
        this.totalDistanceMeters = totalDistanceMeters;
    }

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public int getTotalTimeoutSec() {
        return totalTimeoutSec;
    }

    public void setTotalTimeoutSec(int totalTimeoutSec) {
        this.totalTimeoutSec = totalTimeoutSec;
    }

    public float getAvgSpeedMetersPerSec() {
        return avgSpeedMetersPerSec;
    }

    public void setAvgSpeedMetersPerSec(float avgSpeedMetersPerSec) {
        this.avgSpeedMetersPerSec = avgSpeedMetersPerSec;
    }

    public float getCurSpeedMetersPerSec() {
        return curSpeedMetersPerSec;
    }

    public void setCurSpeedMetersPerSec(float curSpeedMetersPerSec) {
        this.curSpeedMetersPerSec = curSpeedMetersPerSec;
    }

    public int getCurCalories() {
        return curCalories;
    }

    public void setCurCalories(int curCalories) {
        this.curCalories = curCalories;
    }

    public String getIntHeartRate() {
        return intHeartRate;
    }

    public void setIntHeartRate(String intHeartRate) {
        this.intHeartRate = intHeartRate;
    }

    public int getCurCadence() {
        return curCadence;
    }

    public void setCurCadence(int curCadence) {
        this.curCadence = curCadence;
    }

    public float getCurStrideLength() {
        return curStrideLength;
    }

    public void setCurStrideLength(float curStrideLength) {
        this.curStrideLength = curStrideLength;
    }

    public int getLastFeedbackDurationSec() {
        return lastFeedbackDurationSec;
    }

    public void setLastFeedbackDurationSec(int lastFeedbackDurationSec) {
        this.lastFeedbackDurationSec = lastFeedbackDurationSec;
    }

    public int getLastFeedbackDistanceMeters() {
        return lastFeedbackDistanceMeters;
    }

    public void setLastFeedbackDistanceMeters(int lastFeedbackDistanceMeters) {
        this.lastFeedbackDistanceMeters = lastFeedbackDistanceMeters;
    }

    public int getLastCoachingDurationSec() {
        return lastCoachingDurationSec;
    }

    public void setLastCoachingDurationSec(int lastCoachingDurationSec) {
        this.lastCoachingDurationSec = lastCoachingDurationSec;
    }

    public int getLastCoachingDistanceMeters() {
        return lastCoachingDistanceMeters;
    }

    public void setLastCoachingDistanceMeters(int lastCoachingDistanceMeters) {
        this.lastCoachingDistanceMeters = lastCoachingDistanceMeters;
    }

    public void setVoiceSettings(VoiceSettings voiceSettings) {
        this.voiceSettings = voiceSettings;
    }

    public FeedbackSettings getFeedbackSettings() {
        return feedbackSettings;
    }

    public void setFeedbackSettings(FeedbackSettings feedbackSettings) {
        this.feedbackSettings = feedbackSettings;
    }

    public CoachingSettings getCoachingSettings() {
        return coachingSettings;
    }

    public void setCoachingSettings(CoachingSettings coachingSettings) {
        this.coachingSettings = coachingSettings;
    }

    public int getCurrentRepetitionStartTime() {
        return currentRepetitionStartTime;
    }

    public void setCurrentRepetitionStartTime(int currentRepetitionStartTime) {
        this.currentRepetitionStartTime = currentRepetitionStartTime;
    }

    public int getCurrentRepetitionEndTime() {
        return currentRepetitionEndTime;
    }

    public void setCurrentRepetitionEndTime(int currentRepetitionEndTime) {
        this.currentRepetitionEndTime = currentRepetitionEndTime;
    }

    public int getCurrentRepetitionDistance() {
        return currentRepetitionDistance;
    }

    public void setCurrentRepetitionDistance(int currentRepetitionDistance) {
        this.currentRepetitionDistance = currentRepetitionDistance;
    }

    public int getCurCoachingInterval() {
        return curCoachingInterval;
    }

    public void setCurCoachingInterval(int curCoachingInterval) {
        this.curCoachingInterval = curCoachingInterval;
    }

    public int getCurHrZone() {
        return curHrZone;
    }

    public void setCurHrZone(int curHrZone) {
        this.curHrZone = curHrZone;
    }

    public boolean isDoVoiceFeedback() {
        return doVoiceFeedback;
    }

    public void setDoVoiceFeedback(boolean doVoiceFeedback) {
        this.doVoiceFeedback = doVoiceFeedback;
    }

    public boolean isDoCoachingInterval() {
        return doCoachingInterval;
    }

    public void setDoCoachingInterval(boolean doCoachingInterval) {
        this.doCoachingInterval = doCoachingInterval;
    }

    public boolean isDoCoachingGoalDistance() {
        return doCoachingGoalDistance;
    }

    public void setDoCoachingGoalDistance(boolean doCoachingGoalDistance) {
        this.doCoachingGoalDistance = doCoachingGoalDistance;
    }

    public boolean isDoCoachingGoalDuration() {
        return doCoachingGoalDuration;
    }

    public void setDoCoachingGoalDuration(boolean doCoachingGoalDuration) {
        this.doCoachingGoalDuration = doCoachingGoalDuration;
    }

    public boolean isDoCoachingGoalPace() {
        return doCoachingGoalPace;
    }

    public void setDoCoachingGoalPace(boolean doCoachingGoalPace) {
        this.doCoachingGoalPace = doCoachingGoalPace;
    }

    public boolean isDoCoachingGoalSpeed() {
        return doCoachingGoalSpeed;
    }

    public void setDoCoachingGoalSpeed(boolean doCoachingGoalSpeed) {
        this.doCoachingGoalSpeed = doCoachingGoalSpeed;
    }

    public boolean isDoCoachingGoalCalories() {
        return doCoachingGoalCalories;
    }

    public void setDoCoachingGoalCalories(boolean doCoachingGoalCalories) {
        this.doCoachingGoalCalories = doCoachingGoalCalories;
    }

    public boolean isDoCoachingGoalHeartRateZone() {
        return doCoachingGoalHeartRateZone;
    }

    public void setDoCoachingGoalHeartRateZone(boolean doCoachingGoalHeartRateZone) {
        this.doCoachingGoalHeartRateZone = doCoachingGoalHeartRateZone;
    }

    public boolean isDoCoachingTrainingPlan() {
        return doCoachingTrainingPlan;
    }

    public void setDoCoachingTrainingPlan(boolean doCoachingTrainingPlan) {
        this.doCoachingTrainingPlan = doCoachingTrainingPlan;
    }

    public void setDoRecordAudioAd(boolean doRecordAudioAd) {
        this.doRecordAudioAd = doRecordAudioAd;
    }

    public boolean isIntervalStatus() {
        return intervalStatus;
    }

    public void setIntervalStatus(boolean intervalStatus) {
        this.intervalStatus = intervalStatus;
    }

    public boolean isNextInterval() {
        return nextInterval;
    }

    public void setNextInterval(boolean nextInterval) {
        this.nextInterval = nextInterval;
    }

    public boolean isRace() {
        return race;
    }

    public void setRace(boolean race) {
        this.race = race;
    }

    public boolean isSayHalfwayMark() {
        return sayHalfwayMark;
    }

    public void setSayHalfwayMark(boolean sayHalfwayMark) {
        this.sayHalfwayMark = sayHalfwayMark;
    }

    public boolean isSaySessionDone() {
        return saySessionDone;
    }

    public void setSaySessionDone(boolean saySessionDone) {
        this.saySessionDone = saySessionDone;
    }

    public boolean isThirtySecMark() {
        return thirtySecMark;
    }

    public void setThirtySecMark(boolean thirtySecMark) {
        this.thirtySecMark = thirtySecMark;
    }

    public boolean isSayRemainingDuration() {
        return sayRemainingDuration;
    }

    public void setSayRemainingDuration(boolean sayRemainingDuration) {
        this.sayRemainingDuration = sayRemainingDuration;
    }

    public void setSessionDone(boolean sessionDone) {
        this.sessionDone = sessionDone;
    }

    public boolean getIsHalfway() {
        return isHalfway;
    }

    public void setIsHalfway(boolean isHalfway) {
        this.isHalfway = isHalfway;
    }

    public boolean saySplitPace() {
        return saySplitPace;
    }

    public void setSaySplitPace(boolean saySplitPace) {
        this.saySplitPace = saySplitPace;
    }

    public boolean sayHeartRate() {
        return sayHeartRate;
    }

    public void setSayHeartRate(boolean sayHeartRate) {
        this.sayHeartRate = sayHeartRate;
    }

    public boolean sayTotalDuration() {
        return sayTotalDuration;
    }

    public void sayTotalDuration(boolean sayTotalDuration) {
        this.sayTotalDuration = sayTotalDuration;
    }

    public boolean sayTotalDistance() {
        return sayDistance;
    }

    public void setSayDistance(boolean sayDistance) {
        this.sayDistance = sayDistance;
    }

    public boolean getSayIntervalDistance() {
        return sayIntervalDistance;
    }

    public void setSayIntervalDistance(boolean sayIntervalDistance) {
        this.sayIntervalDistance = sayIntervalDistance;
    }
}
