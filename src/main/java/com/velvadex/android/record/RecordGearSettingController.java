package com.velvadex.android.record;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.velvadex.android.common.BaseController;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.gear.user.UserGear;

import javax.inject.Inject;

/**
 * The record settings' gear: the brand and model of the gear the next recording is kept with (the
 * selected gear in the gear settings), or the empty gear picture when none is selected. It is read
 * again when the screen starts, when an activity type is picked and when the gear screen returns.
 */
public class RecordGearSettingController extends BaseController {

    private final SelectedGearManager selectedGearManager;

    private View view;
    private AppCompatImageView gearImageView;
    private ImageView emptyGearImageView;
    private TextView gearBrandTextView;
    private TextView gearDescriptionTextView;
    private MyGearTask gearTask;

    @Inject
    public RecordGearSettingController(SelectedGearManager selectedGearManager) {
        this.selectedGearManager = selectedGearManager;
    }

    public RecordGearSettingController setView(View view) {
        this.view = view;
        return this;
    }

    public RecordGearSettingController setGearImageView(AppCompatImageView gearImageView) {
        this.gearImageView = gearImageView;
        return this;
    }

    public RecordGearSettingController setEmptyGearImageView(ImageView emptyGearImageView) {
        this.emptyGearImageView = emptyGearImageView;
        return this;
    }

    public RecordGearSettingController setGearBrandTextView(TextView gearBrandTextView) {
        this.gearBrandTextView = gearBrandTextView;
        return this;
    }

    public RecordGearSettingController setGearDescriptionTextView(TextView gearDescriptionTextView) {
        this.gearDescriptionTextView = gearDescriptionTextView;
        return this;
    }

    @Override
    public RecordGearSettingController register() {
        if (gearTask == null) {
            gearTask = new MyGearTask();
            gearTask.execute();
        }
        return this;
    }

    @Override
    public RecordGearSettingController unregister() {
        if (gearTask != null) {
            gearTask.cancel();
            gearTask = null;
        }
        return this;
    }

    public void onActivityTypeSelected(ActivityType activityType) {
        register();
    }

    public void onActivityResult() {
        register();
    }

    private void showGear(UserGear userGear) {
        boolean hasGear = userGear != null && userGear.getGear() != null;
        gearImageView.setVisibility(hasGear ? View.VISIBLE : View.GONE);
        emptyGearImageView.setVisibility(hasGear ? View.GONE : View.VISIBLE);
        gearBrandTextView.setText(hasGear ? userGear.getGear().getBrand() : null);
        gearDescriptionTextView.setText(hasGear ? userGear.getGear().getModel() : null);
    }

    private class MyGearTask extends ExecutorTask<Void, Void, UserGear> {

        @Override
        protected UserGear onExecute(Void... voids) {
            return selectedGearManager.getUserGearForUserGearId(selectedGearManager.getSelectedGearUserGearId());
        }

        @Override
        protected void onPostExecute(UserGear userGear) {
            showGear(userGear);
        }

        @Override
        protected void onFinally() {
            gearTask = null;
        }
    }
}
