/*
 * Fills the gear card on the workout detail screen from a WorkoutDetailGearModel. The item is
 * shown only when the model is that type and showGear() is true. In that case onBind sets the name
 * and brand text, asks the module helper's image cache to load the photo, and makes the gear view
 * post GearOnClickEvent when tapped. Every other case hides the whole item.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.workout.event.GearOnClickEvent;
import com.velvadex.android.workout.model.WorkoutDetailGearModel;

/**
 * Formats and displays the gear item views on the workout detail screen
 */
public class WorkoutDetailGearViewHolder extends WorkoutDetailViewHolder {

  /**
   * Only this gear_item child is clickable. Showing and hiding always act on the whole itemView.
   */
  private View gearView;
  private TextView gearName;
  private TextView brandName;
  private ImageView gearImageThumbnail;

  public WorkoutDetailGearViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gear_view, parent, false),
        moduleHelper);

    gearView = itemView.findViewById(R.id.gear_item);
    gearName = (TextView) itemView.findViewById(R.id.gearName);
    brandName = (TextView) itemView.findViewById(R.id.gearBrand);
    gearImageThumbnail = (ImageView) itemView.findViewById(R.id.gearImageThumbnail);
  }

  @Override
  protected void onBind(Object model) {
    if (model != null && model instanceof WorkoutDetailGearModel) {
      WorkoutDetailGearModel gearModel = (WorkoutDetailGearModel) model;

      if (gearModel.showGear()) {
        showView(itemView);
        gearView.setOnClickListener(new MyGearClickListener());
        // The name text is the value of the model's getModel(), not the bound object itself.
        gearName.setText(gearModel.getModel());
        brandName.setText(gearModel.getBrand());

        // attempt at caching images for better performance
        getModuleHelper().getImageCache().loadImage(gearImageThumbnail, gearModel.getPhotoUrl());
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

  private class MyGearClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
      // The posted event carries no gear data, only the fact that the card was tapped.
      getModuleHelper().getEventBus().post(new GearOnClickEvent());
    }
  }
}
