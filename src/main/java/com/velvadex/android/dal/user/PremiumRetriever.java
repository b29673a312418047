/*
 * Uploads the details of one store purchase to a receipt endpoint as a form-encoded POST and
 * records the HTTP status. setPurchase must be called first, because getParams reads the token,
 * product item and other purchase fields it stores. retrieveData builds the URL, turns the fields
 * into parameters, and sends them with a fresh EmptyRequest31. It then passes the status to
 * setStatus and sets didUpload from it. If the URL cannot be built it returns early, and neither
 * the status nor didUpload is touched.
 */
package com.velvadex.android.dal.user;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.velvadex.android.common.LegacyApiHelper;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.api3.EmptyRequest31;
import com.velvadex.android.premium.PremiumProductItem;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.jalriro.api.MMFAPIParameters;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.security.InvalidParameterException;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class PremiumRetriever extends Retriever<Void, Void, PremiumRetriever.PremiumCallback> {

    /**
     * Prefix put in front of every log message from this class.
     */
    private static final String TAG = "PremiumRetriever - ";

    @Inject
    @ApplicationContext
    protected Context context;

    @Inject
    protected AppConfig appConfig;

    @Inject
    protected LegacyApiHelper legacyApiHelper;

    /**
     * A provider, so each upload gets a fresh request object from get.
     */
    @Inject
    protected Provider<EmptyRequest31> emptyRequest31Provider;

    /**
     * These purchase fields stay null or zero until setPurchase fills them.
     */
    private String token;
    private String subscriptionId;
    private PremiumProductItem productItem;
    private double startDate;
    private String orderId;
    private String receipt;

    /**
     * False until an upload finishes; afterwards true unless the status was exactly 400.
     */
    private boolean didUpload;

    private static final String URL_PATH = "store/in_app/receipt";
    /**
     * Used both for a real 400 response and for parameter failures, so both count as not uploaded.
     */
    private static final int BAD_RESPONSE_CODE = 400;

    @Inject
    public PremiumRetriever(DispatcherProvider dispatcherProvider) {
        super(dispatcherProvider);
    }

    /**
     * Collects the stored purchase fields plus the package name and the debug flag, sent as
     * "sandbox". productItem must already be set by setPurchase.
     */
    private Map<String, String> getParams() {
        MMFAPIParameters parameters = new MMFAPIParameters();
        parameters.put("package_name", context.getPackageName());
        parameters.put("token", token);
        parameters.put("subscription_id", subscriptionId);
        parameters.put("subscription_type", productItem.getParameterName());
        parameters.put("subscription_start_date", startDate);
        parameters.put("subscription_order_id", orderId);
        parameters.put("sandbox", appConfig.isDebug());
        parameters.put("subscription_receipt", receipt);
        return parameters.getParameters();
    }

    public boolean didUpload() {
        return didUpload;
    }

    @Override
    protected Void retrieveData(Void request) {
        MmfLogger.info(TAG + "starting purchase upload...");
        MmfLogger.debug(TAG + "created content...");
        String url = null;
        try {
            // A URL failure returns before any request, so the status and didUpload keep their
            // earlier values.
            url = legacyApiHelper.composeUrlMobile(URL_PATH, null);
        } catch (Exception e) {
            MmfLogger.info(TAG + "error creating url. purchase not uploaded");
            return null;
        }

        int responseCode;
        try {
            ServerRequest serverRequest = emptyRequest31Provider.get();
            Map<String, String> params = getParams();
            String formattedParams = LegacyApiHelper.composeFormEncodedParams(params);
            serverRequest.doPostRequest(url, formattedParams, "application/x-www-form-urlencoded");
            responseCode = serverRequest.getHttpStatus();
        } catch (InvalidParameterException e) {
            MmfLogger.warn(TAG + "invalid params. purchase not uploaded", e);
            responseCode = BAD_RESPONSE_CODE;
        }

        setStatus(responseCode);

        // Only exactly 400 counts as failure: a status of 200 gives true and 400 gives false.
        didUpload = responseCode != BAD_RESPONSE_CODE;

        return null;
    }

    /**
     * Copies what the upload needs from the purchase. Only the first SKU is used as the
     * subscription ID, the purchase time in milliseconds is stored as a double, and the receipt is
     * the purchase's string form.
     */
    public void setPurchase(Purchase purchase, PremiumProductItem productItem) {
        token = purchase.getPurchaseToken();
        subscriptionId = purchase.getSkus().get(0);
        this.productItem = productItem;
        startDate = purchase.getPurchaseTime();
        orderId = purchase.getOrderId();
        receipt = purchase.toString();
    }

    public interface PremiumCallback extends ResponseCallback<Void> { }



}
