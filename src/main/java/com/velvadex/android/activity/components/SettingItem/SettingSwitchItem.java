/*
 * Setting row around a SwitchCompat whose starting state comes from the startState attribute. The
 * public methods forward checked state, enabling, toggling and listeners to that switch.
 * setOnSettingsChangedListener registers one object both as the whole row's click listener and as
 * the switch's checked-change listener, so it must handle both callbacks.
 */
package com.velvadex.android.activity.components.SettingItem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.velvadex.android.R;

public class SettingSwitchItem extends BaseSettingItem
{
	private SwitchCompat setting;

	public SettingSwitchItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setting = (SwitchCompat) root.findViewById(R.id.switchSetting);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListItemSwitch);

		// The value is read from the ListItemSwitch attributes; a missing attribute leaves the
		// switch unchecked.
		setting.setChecked(a.getBoolean(R.styleable.ListItemSwitch_startState, false));

		a.recycle();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.view_setting_switch_line;
	}

	public boolean isChecked()
	{
		return setting.isChecked();
	}

	public void setChecked(boolean checked)
	{
		setting.setChecked(checked);
	}

	/**
	 * Only the switch is enabled or disabled. The row itself keeps its own enabled state because
	 * super.setEnabled is never called.
	 */
	@Override
	public void setEnabled(boolean enabled)
	{
		setting.setEnabled(enabled);
	}

	public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener)
	{
		setting.setOnCheckedChangeListener(listener);
	}

	public void setOnSettingsChangedListener(OnSettingsChangedListener listener)
	{
		setOnClickListener(listener);
		setOnCheckedChangeListener(listener);
	}

	public void toggle()
	{
		// Flips the checked state, so a registered checked-change listener fires just as it would
		// for a tap.
		setting.toggle();
	}

	public interface OnSettingsChangedListener extends CompoundButton.OnCheckedChangeListener, View.OnClickListener
	{
	}
}
