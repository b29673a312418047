/*
 * Shows a dismissible promotional cell in workout details from a WorkoutDetailHovrConversionModel.
 * onBind stores the model in a field, and the click listeners and createAnalyticsProperties read
 * it, so they reflect the last bound model. A button tap logs an analytics event and opens either
 * an in-app screen or a web page, as the rollout manager decides. The dismiss icon opens a
 * one-item dialog; choosing the item logs another event and posts HovrConversionDismissedEvent
 * asynchronously on the event bus. A model marked dismissed keeps the row but hides its content.
 */
package com.velvadex.android.workout.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.workout.model.WorkoutDetailHovrConversionModel;

import java.util.Map;

/** A class to represent the hovr conversion cell in workout details */

public class WorkoutDetailHovrConversionViewHolder extends WorkoutDetailViewHolder
{
    private LinearLayout hovrConversionContent;
    private ImageView promotionalImage;
    private TextView title;
    private Button cta;
    private ImageView dismiss;
    private WorkoutDetailHovrConversionModel hovrConversionModel;

    WorkoutDetailHovrConversionViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper)
    {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_hovr_conversion_cell, parent, false),
                moduleHelper);
        // Views are looked up once here and reused on every bind.
        hovrConversionContent = itemView.findViewById(R.id.hovr_conversion_content);
        promotionalImage = itemView.findViewById(R.id.hovr_conversion_promo_image);
        title = itemView.findViewById(R.id.hovr_conversion_title);
        cta = itemView.findViewById(R.id.hovr_conversion_button);
        dismiss = itemView.findViewById(R.id.overflow_icon);
    }

    @Override
    protected void onBind(Object o)
    {
        if (o != null && o instanceof WorkoutDetailHovrConversionModel)
        {
            showView(itemView);

            // Kept in a field because the listeners and analytics properties run after bind
            // returns.
            hovrConversionModel = (WorkoutDetailHovrConversionModel) o;
            if(!hovrConversionModel.isDismissed())
            {
                showView(hovrConversionContent);
                // A remote image URL takes precedence; without one, a bundled drawable resource is
                // used.
                if(hovrConversionModel.getHovrConversionShoeImageUrl() != null)
                {
                    getModuleHelper().getImageCache().loadImage(promotionalImage,
                            hovrConversionModel.getHovrConversionShoeImageUrl());
                }
                else
                {
                    promotionalImage.setImageResource(hovrConversionModel.getHovrConversionShoeImageResource());
                }
                title.setText(hovrConversionModel.getTitle());
                cta.setText(hovrConversionModel.getButtonText());
                // New listeners replace the previous ones on each bind that shows content.
                cta.setOnClickListener( new CtaClickListener());
                dismiss.setOnClickListener(new DismissClickListener());
            }
            else
            {
                // Only the content is hidden; the row itself stays visible.
                hideView(hovrConversionContent);
            }
        }
        else
        {
            hideView(itemView);
        }
    }

    /**
     * Attributes shared by the tapped and hidden events: a fixed screen name plus the current
     * model's title and button text.
     */
    private Map<String, Object> createAnalyticsProperties() {
        return AnalyticsManager.mapOf(
                "screen_name", "workout_details",
                "header", hovrConversionModel.getTitle(),
                "cta", hovrConversionModel.getButtonText()
        );
    }

    private class CtaClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            Intent intent;
            // Unless the helper's context is a HostActivity, the tap does nothing, not even
            // tracking, because that activity starts the next screen.
            if (getModuleHelper().getContext() != null && getModuleHelper().getContext() instanceof HostActivity)
            {
                HostActivity currentContext = (HostActivity) getModuleHelper().getContext();
                getModuleHelper().getAnalyticsManager().trackGenericEvent("shoe_upsell_tapped", createAnalyticsProperties());
                // The rollout flag picks the in-app upsell screen, marked with the is_mvp_upsell
                // extra; otherwise a fixed web page opens in an external viewer.
                if (getModuleHelper().getRolloutManager().shouldShowWorkoutDetailsHovrConversionInterstitial()) {
                    intent = new Intent(currentContext,AtlasProductUpsellActivity.class) ;
                    intent.putExtra("is_mvp_upsell", true);
                    currentContext.startActivity(intent);
                }
                else {
                    Uri uri = Uri.parse("https://shop.example/en-us/smart-shoes?cid=workout_details");
                    currentContext.startActivity( new Intent(Intent.ACTION_VIEW, uri));
                }

            }
        }
    }

    private class DismissClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(getModuleHelper().getContext());

            // The dropdown has a single item, so any selection means hide.
            builder.setItems(new String[] {
                    getModuleHelper().getContext().getString(R.string.hideThis)
            }, new DismissDropdownClickListener());
            builder.show();
        }
    }

    private class DismissDropdownClickListener implements DialogInterface.OnClickListener
    {
        @Override
        public void onClick(DialogInterface dialogInterface, int selected)
        {
            // The selected index is not read because only one item exists. The model is not
            // changed here; the event is posted asynchronously after the dialog closes.
            getModuleHelper().getAnalyticsManager().trackGenericEvent("shoe_upsell_hidden", createAnalyticsProperties());
            dialogInterface.dismiss();
            getModuleHelper().getEventBus().postAsync(new HovrConversionDismissedEvent());
        }
    }
}
