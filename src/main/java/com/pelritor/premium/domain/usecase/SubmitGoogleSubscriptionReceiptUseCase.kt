/*
 * Passes the receipt unchanged to the injected repository and returns the repository's Result as
 * is, so any success or failure comes from the repository alone.
 */
package com.pelritor.premium.domain.usecase

import com.pelritor.premium.domain.model.Subscription
import com.pelritor.premium.domain.model.SubscriptionReceipt
import com.pelritor.premium.domain.repository.SubscriptionReceiptRepository

import javax.inject.Inject

class SubmitGoogleSubscriptionReceiptUseCase @Inject constructor(
    private val repository: SubscriptionReceiptRepository
) {
    suspend operator fun invoke(receipt: SubscriptionReceipt): Result<Subscription> {
        return repository.submitReceipt(receipt)
    }
}
