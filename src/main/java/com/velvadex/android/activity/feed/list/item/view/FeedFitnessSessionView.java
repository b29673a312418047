/*
 * Feed card for a fitness session that inflates its own layout into itself and keeps references to
 * the container, the name and description texts and the routine call-to-action. Callers fill it in
 * through setters that forward text, visibility, click listeners and the background color to those
 * cached child views.
 */
package com.velvadex.android.activity.feed.list.item.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velvadex.android.R;

public class FeedFitnessSessionView extends LinearLayout{

   private final FrameLayout container;
   private final TextView name;
   private final TextView description;
   private final LinearLayout routineCta;
   private final TextView routineCtaText;

   public FeedFitnessSessionView(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);

      // Attaching to this view makes the inflated children descendants, so the findViewById calls
      // below resolve against them.
      LayoutInflater.from(context).inflate(R.layout.fitness_session_story, this, true);

      this.container = findViewById(R.id.fitness_session_story_container);
      this.name = findViewById(R.id.fitness_session_name);
      this.description = findViewById(R.id.fitness_session_description);
      this.routineCta = findViewById(R.id.routine_cta);
      this.routineCtaText = findViewById(R.id.routine_cta_text);
   }

   public void setName(String name){
      // A blank or whitespace-only name leaves the previous text in place, and a null name throws
      // on trim().
      if (!name.trim().isEmpty()) {
         this.name.setText(name);
      }
   }

   public void setDescription(String description){
      this.description.setText(description);
   }

   public void showCta() {
      this.routineCta.setVisibility(View.VISIBLE);
   }

   /**
    * GONE also removes the CTA's space from the layout, unlike INVISIBLE.
    */
   public void hideCta() {
      this.routineCta.setVisibility(View.GONE);
   }

   public void setRoutineCtaText(String description) {
      this.routineCtaText.setText(description);
   }

   public void setRoutineCtaListener(View.OnClickListener listener) {
      this.routineCta.setOnClickListener(listener);
   }

   /**
    * Clicks anywhere on the container go to this listener, while the CTA row has its own listener.
    */
   public void setRoutineCountainerListener(View.OnClickListener listener) {
      this.container.setOnClickListener(listener);
   }

   /**
    * True gives a black background for use under the story composer, and false gives the workouts
    * gray.
    */
   public void setIsUnderStoryComposerView(boolean isUnderStorycomposerView) {
      this.container.setBackgroundColor(
              ContextCompat.getColor(
                      getContext(),
                      isUnderStorycomposerView ? R.color.black : R.color.workouts_background_gray
              )
      );
   }
}
