package com.velvadex.android.activity.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

/**
 * One heart rate zone of the heart rate zones screen: the zone's colour, its name, its range as a
 * share of the max heart rate and in beats per minute, and an edit mark where the zone can be
 * edited.
 */
public class HeartRateZoneView extends LinearLayout
{
	private final View zoneColor;
	private final TextView zoneName;
	private final TextView zonePercentageRange;
	private final TextView zoneBpmRange;
	private final View zoneEdit;

	public HeartRateZoneView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		View.inflate(context, R.layout.view_heart_rate_zone, this);
		zoneColor = findViewById(R.id.zoneColor);
		zoneName = findViewById(R.id.zoneName);
		zonePercentageRange = findViewById(R.id.zonePercentageRange);
		zoneBpmRange = findViewById(R.id.zoneBpmRange);
		zoneEdit = findViewById(R.id.zoneEdit);
	}

	public View getView()
	{
		return this;
	}

	public void populateZone(String name, String percentageRange, String bpmRange)
	{
		zoneName.setText(name);
		zonePercentageRange.setText(percentageRange);
		zoneBpmRange.setText(bpmRange);
	}

	public void setZoneColor(int colorId)
	{
		zoneColor.setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
	}

	public void displayEditButton()
	{
		zoneEdit.setVisibility(View.VISIBLE);
	}
}
