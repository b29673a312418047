/*
 * Stops an active workout on the device before a firmware update, in a step that never reports
 * failure: a connection that is not an AtlasConnection, a missing workout feature, a read error
 * and a stop error each end in onStepComplete just like the normal path. execute keeps the manager
 * in a field because the workout callbacks report through it later. checkWorkoutState reads the
 * workout state and calls stopWorkout only when it is ACTIVE. No TimedStep timer is scheduled, so
 * the step waits on the workout callbacks with no timeout of its own.
 */
package com.ua.belrefen.fota.steps;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.workout.AtlasAutoStartState;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutFeature;
import com.ua.qualevel.core.workout.AtlasWorkoutState;
import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutCallback;
import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutStateCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.ble.feature.fota.FotaManager;
import com.ua.dalnelia.ble.feature.fota.FotaStep;
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * This step stops an active workout on the device before the FOTA update.
 */
public class PreFotaStep extends TimedStep implements FotaStep
{
    private static final String TAG = PreFotaStep.class.getSimpleName();

    private AtlasWorkoutFeature atlasWorkoutFeature;
    private AtlasConnection atlasConnection;
    private FotaManager fotaManager;

	@Override
	public void execute(FotaManager fotaManager, Firmware firware, Executor executor, FotaStepCallback callback, int connectionTimeout, long connectionInterval)
	{
        // Stored before any branch so the asynchronous callbacks in checkWorkoutState can report
        // completion through it.
        this.fotaManager = fotaManager;
        DeviceConnection connection = fotaManager.getConnection();
		// Only an AtlasConnection gives access to the workout feature; any other connection skips
		// the workout check instead of stopping the update.
		if(connection instanceof AtlasConnection)
		{
			atlasConnection = (AtlasConnection) connection;
		}else{
			DeviceLog.warn(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.CONNECTION),  TAG, "connection was not AtlasConnection");
            fotaManager.onStepComplete(this);
			return;
		}

        //A missing workout feature should not stop the update
        //from occurring.
        atlasWorkoutFeature = atlasConnection.getWorkoutFeature();
        if(atlasWorkoutFeature == null)
        {
            DeviceLog.warn(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.BLUETOOTH),  TAG, "workout feature was null");
            fotaManager.onStepComplete(this);
            return;
        }

        checkWorkoutState();
	}



    private void checkWorkoutState()
    {
        // The autoStart value is read but ignored; only the workout state decides whether a stop
        // is sent.
        atlasWorkoutFeature.readWorkoutStates(new AtlasWorkoutStateCallback()
        {
            @Override
            public void onWorkoutStateRead(AtlasWorkoutState state, AtlasAutoStartState autoStart, Exception error)
            {
                if(error != null)
                {
                    DeviceLog.warn(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.BLUETOOTH), TAG, error, "error reading workout state");
                    fotaManager.onStepComplete(PreFotaStep.this);
                    return;
                }

                if(state == AtlasWorkoutState.ACTIVE)
                {
                    atlasWorkoutFeature.stopWorkout(new AtlasWorkoutCallback()
                    {
                        @Override
                        public void onComplete(Exception e)
                        {
                            // A failed stop is only logged, and the step still completes so the
                            // update goes on.
                            if(e != null)
                            {
                                DeviceLog.warn(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.BLUETOOTH), TAG, e, "error stopping workout");
                            }
                            fotaManager.onStepComplete(PreFotaStep.this);
                        }
                    });
                }else{
                    // Any state other than ACTIVE, including a null state, needs no stop and
                    // completes at once.
                    fotaManager.onStepComplete(PreFotaStep.this);
                }
            }
        });
    }

	@Override
	public String getName()
	{
		return "Pre-Fota Step";
	}
}
