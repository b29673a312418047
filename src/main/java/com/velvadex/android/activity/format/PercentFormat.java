/*
 * Formats a fraction as a rounded whole percent in the default locale, so 0.25f becomes 25% in
 * English.
 */
package com.velvadex.android.activity.format;

import javax.inject.Inject;

public class PercentFormat extends BaseFormat {
	
	@Inject
	public PercentFormat() {
		
	}

	public String formatPercentNoDecimal(float value) {
		return java.text.NumberFormat.getPercentInstance().format(value);
	}
}
