/*
 * Produces power strings: a watt count as plain digits, and unit labels read from string resources
 * through the inherited res field, which must be set before the label methods are called.
 */
package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import javax.inject.Inject;

public class PowerFormat extends BaseFormat {

	@Inject
	public PowerFormat() {

	}

	public String format(int watts) {
		// No grouping and no locale digits, so 1500 gives 1500.
		return String.valueOf(watts);
	}

	public String getLabelWithUnits() {
		return res.getString(R.string.avg_power_with_units, getUnits());
	}

	public String getUnits() {
		return res.getString(R.string.watts);
	}

	public String getUnitsShort() {
		return res.getString(R.string.watt);
	}

}
