/*
 * Builds one leaderboard row for either a route leader or a course leader. Both constructors feed
 * the same init, which formats duration and pace for the workout activity, stores the name as main
 * text and keeps the place, user id and optional date. customizeView then lets the parent fill the
 * name and extra text and applies a medium font to the name. It writes the place as "#n", shows or
 * hides the date and loads the user's avatar through the image cache.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DurationSpeedFormat;
import com.velvadex.android.api.MMFAPIUser;
import com.velvadex.android.api.data.CourseLeaders;
import com.velvadex.android.api.data.RouteLeaders;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.storage.model.WorkoutActivity;

public class MmfItemLeader extends MmfItemText {
	
	private String date;
	private int place;
	private int userId;
	private Typeface typeface;
	
	public MmfItemLeader(Context context, RouteLeaders.LeaderInfo leader, WorkoutActivity activity, int position) {
		super(context);

		// Route leaders supply a date, which becomes the locale-formatted date line.
		init(context, leader.getTime(), leader.getPace(), activity, leader.getDate(), leader.getName(), leader.getUserId(), position);
	}
	
	public MmfItemLeader(Context context, CourseLeaders.LeaderInfo leaderInfo, WorkoutActivity activity, int place) {
		super(context);
		// Course leaders carry no date, so null is passed and the date line is hidden later.
		init(context, leaderInfo.getDuration(), leaderInfo.getPace(), activity , null, leaderInfo.getName(), leaderInfo.getUserId(), place);
	}
	
	private void init(Context context, long duration, double pace, WorkoutActivity activity, DateTime date, String leaderName, int leaderId, int place) {
		DurationSpeedFormat formater = new DurationSpeedFormat();
		// The duration is narrowed to int before formatting, together with pace and the activity.
		String extra = formater.format((int)(duration), pace, activity);
			
		if (date != null)
			this.date = date.getLocaleDisplayDate(context);

		this.text = leaderName;
		this.extra = extra;
		
		this.userId = leaderId;
		this.place = place;
		
		// The font is loaded from assets in init, once per row object, not on every customizeView.
		typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.mmfitemrouteleader;
	}
	
	@Override
	public void customizeView(View v) {
		super.customizeView(v);
		
		TextView tvUser = (TextView)v.findViewById(R.id.tvMmfItem);
		if (tvUser != null) {
			tvUser.setTypeface(typeface);
		}
		
		TextView tvPosition = (TextView)v.findViewById(R.id.tvPlace);
		if (tvPosition != null) {
			// A place of 3 shows as "#3".
			tvPosition.setText("#"+place);
		}
		
		TextView tvDate = (TextView)v.findViewById(R.id.tvDate);
		if (tvDate != null) {
			// A null date hides the view; a set date leaves visibility as the layout has it.
			if (date != null)
				tvDate.setText(date);
			else
				tvDate.setVisibility(View.GONE);
		}
		
		final ImageView iv = (ImageView)v.findViewById(R.id.ivMmfUserImage);
		
		if (iv != null) {
			// The cache is taken from the view's context rather than the context given to the
			// constructor.
			ImageCache cache = ImageCache.getInstance(v.getContext());
			try {
				iv.setImageDrawable(null);
				cache.loadImage(iv, MMFAPIUser.GetAvatar.getAvatarImageUrl(userId, MMFAPIUser.GetAvatar.AvatarSize.MEDIUM));
			} catch (Exception e) {
				MmfLogger.error("Error loading cache image", e);
			}
		}
	}

}
