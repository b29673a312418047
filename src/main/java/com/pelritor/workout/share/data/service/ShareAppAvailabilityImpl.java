/*
 * Decides whether a share option's target app can receive an image by asking the package manager
 * whether any activity in that package handles an image send intent.
 */
package com.pelritor.workout.share.data.service;

import android.content.Context;
import android.content.Intent;

import com.pelritor.workout.share.domain.model.ShareOption;
import com.pelritor.workout.share.domain.service.ShareAppAvailability;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ShareAppAvailabilityImpl implements ShareAppAvailability {
    /**
     * The qualifier supplies the application context, so this singleton keeps no reference to an
     * activity.
     */
    private final Context context;

    @Inject
    public ShareAppAvailabilityImpl(@ApplicationContext Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailable(ShareOption option) {
        // Options without a target package use the generic share sheet
        if (option.getAppPackageName().length() == 0) {
            return true;
        }

        // Setting the package narrows resolution to that one app. If the app is absent or has no
        // image send handler, resolveActivity returns null and the option is reported unavailable.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.setPackage(option.getAppPackageName());

        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
