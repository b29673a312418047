/*
 * Shows a confirmation dialog for an email offer whose texts and campaign id come from an
 * OfferConfigModel. newInstance stores the model in the fragment arguments, onCreateSafe reads it
 * back, and onCreateDialogSafe builds the dialog from it, so onCreateSafe must run before the
 * dialog is built. Choosing the positive button subscribes the user to the campaign through
 * EmailMarketingManager, and a toast reports the outcome.
 */
package com.velvadex.android.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.Resource;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.emailmarketing.EmailMarketingManager;

import javax.inject.Inject;

public class EmailAdConfirmationDialog extends BaseDialogFragment
{
    private static final String KEY_OFFER_CONFIG = "offerConfig";
    
    private OfferConfigModel offerConfig;

    @ForApplication
    @Inject
    EmailMarketingManager emailMarketingManager;
    
    @ForApplication
    @Inject
    BaseApplication appContext;

    @Inject
    public EmailAdConfirmationDialog()
    {
        // Compulsory empty public constructor for a fragment
    }

    /**
     * Passing the model through the arguments rather than a field lets it survive the system
     * recreating the fragment.
     */
    public static EmailAdConfirmationDialog newInstance(OfferConfigModel offerConfigModel)
    {
        EmailAdConfirmationDialog dialog = new EmailAdConfirmationDialog();
        Bundle arguments = new Bundle(1);
        arguments.putParcelable(KEY_OFFER_CONFIG, offerConfigModel);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    protected void inject()
    {
        // Fills the injected fields; emailMarketingManager and appContext are null until this
        // runs.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState)
    {
        super.onCreateSafe(savedInstanceState);
        offerConfig = getArguments().getParcelable(KEY_OFFER_CONFIG);
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState)
    {
        // The negative button has no listener, so it only closes the dialog.
        return new AlertDialog.Builder(getActivity())
                              .setTitle(offerConfig.getDialogTitle())
                              .setMessage(offerConfig.getDialogMessage())
                              .setNegativeButton(offerConfig.getButtonNegative(), null)
                              .setPositiveButton(offerConfig.getButtonPositive(), new PositiveClickListener())
                              .create();
    }
    
    private void requestOfferRedemption()
    {
        // The callback toasts with the application context, which stays valid after the dialog and
        // its activity are gone.
        emailMarketingManager.subscribeUser(offerConfig.getCampaignId(), new OfferRequestCallback());
    }

    @Override
    public String getAnalyticsKey()
    {
        // No analytics key is reported for this dialog.
        return null;
    }

    private class PositiveClickListener implements DialogInterface.OnClickListener
    {
        @Override
        public void onClick(DialogInterface dialogInterface, int i)
        {
            requestOfferRedemption();
        }
    }

    private class OfferRequestCallback implements CreateCallback<Resource>
    {
        @Override
        public void onCreated(Resource resource, UaException e)
        {
            // A null exception means the subscription succeeded; any exception shows the failure
            // toast.
            if (e == null)
            {
                Toast.makeText(appContext, R.string.email_ad_offer_success_toast, Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(appContext, R.string.email_ad_offer_failure_toast, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
