/*
 * Fills one row of a course list from a CourseInfo: the name as main text, distance and elevation
 * change as extra text, a climb category label, an award line and a thumbnail. customizeView sets
 * the extra text before calling the parent's customizeView, then adjusts the views the parent does
 * not handle. Each view lookup is skipped when the layout lacks that view.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceElevationFormat;
import com.velvadex.android.api.data.CourseInfo;
import com.velvadex.android.common.ImageCache;

/**
 * View for item in a route list
 */
public class MmfItemButtonRouteCourse extends MmfItemButton<CourseInfo> {

	/**
	 * Maps an achievement's short name to the drawable resource used for the award icon.
	 */
	private AwardImageResolver awardImageResolver = new AwardImageResolver();
	
	public final static int MDPI_IMAGE_SIZE = 60; // size of mdpi image
	
	private CourseInfo course;
	
	private Context context;
	
	public MmfItemButtonRouteCourse(Context context, CourseInfo course, OnClickListener<CourseInfo> listener) {
		super(context, course.getCourseName(), "", course, listener);
		this.context = context;
		this.course = course;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.mmfitemroutecoursebutton;
	}
	
	@Override
	public void customizeView(View v) {
		DistanceElevationFormat deText = new DistanceElevationFormat();
		// Set before super.customizeView so the parent finds the extra text already in place.
		setExtraText(deText.format(course.getElevationDiff(), course.getDistance()));
		
		super.customizeView(v);
		
		TextView categoryText = (TextView)v.findViewById(R.id.tvCatetory);
		if (categoryText != null) {
			// The climb category is put into the categoryLabel string resource, so the wording
			// around it comes from resources.
			categoryText.setText(String.format(context.getString(R.string.categoryLabel), course.getClimbCategory()));
			categoryText.setVisibility(View.VISIBLE);
		}
		
		TextView awardPoints = (TextView)v.findViewById(R.id.awardPoints);
		if (awardPoints != null) {
			// The award line is hidden only when the course has no achievements and zero points;
			// otherwise it shows whichever of the two exists.
			if (course.getAchievementsSize() == 0 && course.getPoints() == 0.0f){
				awardPoints.setVisibility(View.GONE);
			}
			else{
				Drawable awardIcon;
				// Only the first achievement's icon is drawn, above the text; with no achievements
				// the drawables are cleared so an earlier icon does not remain.
				if (course.getAchievementsSize() != 0){
					CourseInfo.AchievementInfo achievement = course.getAchievement(0);
					awardIcon = context.getResources().getDrawable(awardImageResolver.getAwardResourceId(achievement.getShortName()));
					awardPoints.setCompoundDrawablesWithIntrinsicBounds(null, awardIcon, null, null);
				}else{
					awardPoints.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				}
				// Zero points leave the text empty, so a course with an achievement but no points
				// shows just the icon.
				if (course.getPoints() != 0){
					awardPoints.setText(context.getString(R.string.points, course.getPoints()));
				}else{
					awardPoints.setText(null);
				}
				awardPoints.setVisibility(View.VISIBLE);
			}
		}
		
		// A null thumbnail skips loading and leaves the image view untouched.
		if (course.getCourseThumbnail() != null)
		{
			ImageView ivRoute = (ImageView) v.findViewById(R.id.ivMmfItemRoute);
			if (ivRoute != null) {
				ImageCache.getInstance(context).loadImage(ivRoute ,course.getCourseThumbnail());
			}
		}
	}
}
