/*
 * A list button for an achievement: its title becomes the main text, the formatted duration from
 * its stats becomes the extra text, and the row image is chosen from its short name.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.api.data.CourseInfo.AchievementInfo;
import com.velvadex.android.api.data.CourseInfo.AchievementStats;

public class MmfItemButtonAward
		extends
		MmfItemButton<AchievementInfo>
{
	private AwardImageResolver awardImageResolver = new AwardImageResolver();
	private Context context;
	private AchievementInfo achievement;
	
	public MmfItemButtonAward(
			Context context,
			AchievementInfo achievement,
			OnClickListener<AchievementInfo> listener)
	{
		super(context, achievement.getTitle(), extraText(achievement), achievement, listener);

		this.context = context;
		this.achievement = achievement;
	}
	
	private static String extraText(AchievementInfo achievement)
	{
		// Stays null when there are no stats or the duration is 0, so the button then has no extra
		// text.
		String text = null;
		if (achievement.getStats() != null)
		{
			AchievementStats stats = achievement.getStats();
			if (stats.getDuration() != 0)
			{
				DurationFormat formater = new DurationFormat();
				text = formater.format((int) stats.getDuration());
			}
		}
		return text;
	}
	
	@Override
	public int getLayoutId()
	{
		return R.layout.mmfitemawardbutton;
	}
	
	@Override 
	public void customizeView(View v)
	{
		ImageView icon = (ImageView) v.findViewById(R.id.ivMmfItemAward);
		if (icon != null)
		{
			// Without a short name the image is cleared, so a recycled row does not keep a
			// previous award's image.
			if (achievement.getShortName() != null)
			{
				icon.setImageResource(awardImageResolver.getAwardResourceId(achievement.getShortName()));
			}
			else
			{
				icon.setImageDrawable(null);
			}
		}
		// Called last so the base class still sets the row background.
		super.customizeView(v);
	}
}
