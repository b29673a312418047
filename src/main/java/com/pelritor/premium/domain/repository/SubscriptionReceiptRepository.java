package com.pelritor.premium.domain.repository;

import com.pelritor.premium.domain.model.Subscription;
import com.pelritor.premium.domain.model.SubscriptionReceipt;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Repository interface for submitting subscription receipts.
 */
public interface SubscriptionReceiptRepository {

    /**
     * Submits a subscription receipt.
     *
     * @param receipt The subscription receipt data model containing all required information
     * @return A Result holding the Subscription on success, or the failure
     */
    Object submitReceipt_gIAlu_s(SubscriptionReceipt receipt, Continuation<? super Result<Subscription>> continuation);
}
