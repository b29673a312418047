package com.ua.belrefen.fota.steps;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.ble.feature.fota.FotaManager;
import com.ua.dalnelia.ble.feature.fota.FotaStep;
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TimedStep implements FotaStep
{
    private Runnable runnable;
    private ScheduledThreadPoolExecutor timer;
    private ScheduledFuture future;


    /**
     * Gets the name for this step.
     * @return the name for this step.
     */
    public String getName()
    {
        return null;
    }

    /**
     * Executes the step and is given a reference to the connection as well as 2 timing parameters.
     * The connection timeout defines the length of time to attempt the connection for the
     * step.  In this time frame, a connection retry process may happen a certain amount
     * of times using the connection interval as a wait between attempts.
     * @param fotaManager reference to the manger for access.
     * @param executor used to execute processing code or calls.
     * @param connectionTimeout the amount of time to wait in attempting to capture a Fota
     *                          connection.
     * @param connectionInterval the amount of time to wait between attempts to capture the
     *                           connection instance.
     */
    public void execute(FotaManager fotaManager, Firmware firmware, Executor executor, FotaStepCallback callback, int connectionTimeout, long connectionInterval)
    {
    }

    /**
     * Cancels the execution of this step if possible.
     */
    public void cancel()
    {
    }

    /**
     * Can be overriden in the case where the action created a custom timer.
     * @return The scheduler executor that was used by the scheduled action.
     */
    public ScheduledThreadPoolExecutor getTimer()
    {
        // The executor is created lazily with a single thread, which ends after a second idle, so
        // it needs no shutdown; setTimer can supply another one.
        if(timer == null)
        {
            timer = new ScheduledThreadPoolExecutor(1);
            timer.setKeepAliveTime(1, TimeUnit.SECONDS);
            timer.allowCoreThreadTimeOut(true);
        }

        return timer;
    }

    /**
     * Can be overriden to change the timer executor.
     * @param timer an override timer executor.
     */
    public void setTimer(ScheduledThreadPoolExecutor timer)
    {
        this.timer = timer;
    }

    /**
     * Schedules a runnable that in this case is a generic runnable that will trigger the timeout
     * framework callback.
     * @param runnable the code to run when the specified time has passed.
     * @param timeout the amount of time to wait before triggering the runnable.
     * @return true if the time was able to be scheduled and false otherwise.
     */
    public boolean schedule(Runnable runnable, long timeout)
    {
        // Only one timeout can be pending per step; callers must call cancelTimer before arming a
        // new one, or scheduling fails.
        if(future != null)
        {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TimedStep.class.getSimpleName(), "Timer already scheduled");
            return false;
        }

        //setting the runnable so any code can trigger it if needed
        this.runnable = runnable;

        try
        {
            future = getTimer().schedule(runnable, timeout, TimeUnit.MILLISECONDS);
        }catch(RejectedExecutionException e)
        {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TimedStep.class.getSimpleName(), e, "Error in scheduling timer");
            return false;
        }

        return true;
    }

    /**
     * Used to cancel the timer.
     */
    public void cancelTimer()
    {
        if(future != null)
        {
            // Cancelling with interrupt allowed stops a timeout that has already started; clearing
            // the future lets schedule be called again.
            future.cancel(true);
            future = null;
        }
    }

    /**
     * This can be used to trigger the timer immediately, running the scheduled runnable
     * without waiting for the timeout.
     */
    public void trigger()
    {
        cancelTimer();
        // This throws a NullPointerException if schedule was never called. The runnable runs on
        // the caller's thread, not on the timer thread.
        runnable.run();
    }



}
