/*
 * Setting row with a secondary setting text from view_setting_line. The text stays hidden until it
 * arrives from the settingText attribute or from either setSettingText overload, and each of these
 * also makes it visible.
 */
package com.velvadex.android.activity.components.SettingItem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public class SettingItem extends BaseSettingItem
{
	private TextView setting;

	public SettingItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setting = ((TextView) root.findViewById(R.id.setting));
		// Hidden first, so a row declared without settingText shows only its title.
		setting.setVisibility(View.GONE);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
		
		// A value of 0 marks an absent attribute and leaves the view hidden.
		int settingTextResourceId = a.getResourceId(R.styleable.SettingItem_settingText, 0);
		if (settingTextResourceId > 0)
		{
			setting.setText(settingTextResourceId);
			setting.setVisibility(View.VISIBLE);
		}		
		
		a.recycle();     
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.view_setting_line;
	}

	public TextView getSetting()
	{
		return setting;
	}

	public String getSettingText()
	{
		return setting.getText().toString();
	}

	public void setSettingText(int textId)
	{
		setting.setText(textId);
		setting.setVisibility(View.VISIBLE);
	}

	public void setSettingText(String text)
	{
		setting.setText(text);
		setting.setVisibility(View.VISIBLE);
	}
}
