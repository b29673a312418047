/*
 * Renders a repetition count as an ungrouped integer using default-locale digits, so 1200 becomes
 * 1200.
 */
package com.velvadex.android.activity.format;

import java.util.Locale;

import javax.inject.Inject;

public class RepetitionsFormat extends BaseFormat {
	
	@Inject
	public RepetitionsFormat() {
		
	}

	public String format(int reps) {
		return String.format(Locale.getDefault(), "%1$d", reps);
	}
}
