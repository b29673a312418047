/*
 * Turns seconds per meter into display text in the user's unit system. A value of zero or less
 * shows dashes. Cycling activities show speed with two decimals plus mph or kph. Every other case
 * shows pace via Utils.mins2mmss with per-mile or per-km units, including a null activity.
 */
package com.velvadex.android.activity.format;

import com.velvadex.android.R;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.storage.model.WorkoutActivity;

public class SpeedFormat {
	
	public String format(double secondsPerMeter, WorkoutActivity activity) {

		String displayDistance = null;
		boolean english = UserInfo.isEnglishUnits();
				
		// Zero and negative values stop here, before any unit conversion runs.
		if (secondsPerMeter <= 0 ) {
			displayDistance = MMFApplication.res.getString(R.string.dashes);			
		} 
		else if (activity != null && activity.isCyclingActivity()) {

			String units = 
				english ? 
					MMFApplication.res.getString(R.string.workoutMph) :
					MMFApplication.res.getString(R.string.workoutKph);
					
			String speedString =
				String.format("%1$.2f",
					english ? 
						Utils.secondsPerMeterToMilesPerHour(secondsPerMeter) :
						Utils.secondsPerMeterToKilometersPerHour(secondsPerMeter));
			
			displayDistance = String.format("%s%s", speedString, units);
		}
		else {
			
			String units = 
				english ?
					MMFApplication.res.getString(R.string.workoutPaceMi) :
					MMFApplication.res.getString(R.string.workoutPaceKm);
				
			// The converted minutes value is cast to float because Utils.mins2mmss takes a float.
			String minutesPerDistanceString =
				Utils.mins2mmss(
						(float) (
							english ?
								Utils.secondsPerMeterToMinutesPerMile(secondsPerMeter) :
								Utils.secondsPerMeterToMinutesPerKilometer(secondsPerMeter)));

			displayDistance = String.format("%s%s", minutesPerDistanceString, units);
		}
		
		return displayDistance;
	}
	
}
