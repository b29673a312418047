/*
 * Setting row built on image_setting_line. Its settingText looks up the same title view that the
 * base class fills, hides it, and shows it again once text is set. setSettingIcon places a
 * drawable after that text.
 */
package com.velvadex.android.activity.components.SettingItem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public class ImageSettingItem extends BaseSettingItem
{
	private TextView settingText;

	public ImageSettingItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		settingText = ((TextView) root.findViewById(R.id.title));
		settingText.setVisibility(View.GONE);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseSettingItem);

		int settingTextResourceId = a.getResourceId(R.styleable.BaseSettingItem_titleText, 0);
		// getResourceId returns 0 for an absent attribute, so only a positive id makes the view
		// visible again with that text.
		if (settingTextResourceId > 0)
		{
			settingText.setText(settingTextResourceId);
			settingText.setVisibility(View.VISIBLE);
		}

		a.recycle();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.image_setting_line;
	}

	public TextView getSetting()
	{
		return settingText;
	}

	public String getSettingText()
	{
		return settingText.getText().toString();
	}

	public void setSettingIcon(int resourceId)
	{
		// Zero for the other three positions leaves no drawable there, and a resourceId of 0
		// removes the end icon.
		settingText.setCompoundDrawablesWithIntrinsicBounds(0, 0, resourceId, 0);
	}

	public void setSettingText(int textId)
	{
		settingText.setText(textId);
		settingText.setVisibility(View.VISIBLE);
	}

	public void setSettingText(String text)
	{
		settingText.setText(text);
		settingText.setVisibility(View.VISIBLE);
	}

}
