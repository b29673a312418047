/*
 * Shows the workout's courses as a list of rows on the detail screen. onBind only shows the item
 * for a WorkoutDetailCoursesModel whose shouldShowCourses() is true; any other input hides the
 * whole item. For a shown model it empties course_list and inflates one row per course with its
 * name, formatted distance and optional thumbnail. Tapping a row posts a CourseOnClickEvent for
 * that row's course to the module helper's event bus.
 */
package com.velvadex.android.workout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.workout.event.CourseOnClickEvent;
import com.velvadex.android.workout.model.WorkoutDetailCoursesModel;
import com.ua.jalriro.api.routeCourses.model.RouteCourseTO;

public class WorkoutDetailCoursesViewHolder extends WorkoutDetailViewHolder {

  private LinearLayout coursesList;

  protected WorkoutDetailCoursesViewHolder(ViewGroup parent,
      WorkoutDetailModuleHelper moduleHelper) {
    super(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.workout_detail_courses, parent, false), moduleHelper);

    coursesList = (LinearLayout) itemView.findViewById(R.id.course_list);
  }

  @Override
  protected void onBind(Object model) {
    if (model != null && model instanceof WorkoutDetailCoursesModel) {
      WorkoutDetailCoursesModel coursesModel = (WorkoutDetailCoursesModel) model;
      if (coursesModel.shouldShowCourses()) {
        showView(itemView);
        LayoutInflater inflater = (LayoutInflater) getModuleHelper().getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The holder can be bound again, so rows from an earlier bind must be removed or they
        // would pile up under the new ones.
        coursesList.removeAllViews();
        for (int i = 0; i < coursesModel.getCoursesList().size(); i++) {
          // Each element is cast to RouteCourseTO, so an element of another type throws a
          // ClassCastException here.
          RouteCourseTO courseInfo = (RouteCourseTO) coursesModel.getCoursesList().get(i);
          View listItem = inflater.inflate(R.layout.list_item_layout, null);
          TextView mainText = (TextView) listItem.findViewById(R.id.main_text);
          TextView subText = (TextView) listItem.findViewById(R.id.sub_text);
          ImageView image = (ImageView) listItem.findViewById(R.id.image);

          mainText.setText(courseInfo.getCourseName());
          // getDistance() is read through longValue(), so any fraction is dropped before
          // formatting, and a null distance would throw.
          subText.setText(getModuleHelper().getDistanceFormat()
              .formatLong(courseInfo.getCourseStatsTO().getDistance().longValue(), true));

          // Without a thumbnail no load is started, and the image view keeps whatever the row
          // layout defines.
          if (courseInfo.getCourseThumbnail() != null) {
            // attempt at caching images for better performance
            getModuleHelper().getImageCache().loadImage(image, courseInfo.getCourseThumbnail());
          }
          // add listener on whole layout to view that course
          listItem.setOnClickListener(new MyOnCourseClickListener(courseInfo));
          coursesList.addView(listItem);
        }
      } else {
        hideView(itemView);
      }
    } else {
      hideView(itemView);
    }
  }

  //
  // Listeners
  //

  private class MyOnCourseClickListener implements View.OnClickListener {

    /**
     * Each listener holds the course of its own row, so a tap always reports the course that row
     * was built for.
     */
    private RouteCourseTO courseInfo;

    MyOnCourseClickListener(RouteCourseTO courseInfo) {
      this.courseInfo = courseInfo;
    }

    @Override
    public void onClick(View view) {
      getModuleHelper().getEventBus().post(new CourseOnClickEvent(courseInfo));
    }
  }
}
