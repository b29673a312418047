/*
 * Sends a store purchase receipt to the premium status service and reports the outcome as a Kotlin
 * Result instead of throwing. Each call asks for a client at the URL the current environment
 * gives, runs on the IO dispatcher, and turns a successful body into a Subscription through the
 * mapper, logging either branch.
 */
package com.pelritor.premium.data.repository

import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.FeatureLogger
import com.pelritor.premium.data.api.SubscriptionReceiptService
import com.pelritor.premium.data.api.dto.SubscriptionDetailsDto
import com.pelritor.premium.data.api.dto.SubscriptionReceiptRequestDto
import com.pelritor.premium.data.mapper.SubscriptionResponseMapper
import com.pelritor.premium.domain.model.Subscription
import com.pelritor.premium.domain.model.SubscriptionReceipt
import com.pelritor.premium.domain.repository.SubscriptionReceiptRepository
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.common.HttpResultParser
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.util.ServerApiUrlBuilder
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Thin repository for subscription receipt submission.
 *
 * Submits the receipt to the premium status service and returns the
 * mapped [Subscription] on success, or the request error on failure.
 */
@Singleton
class SubscriptionReceiptRepositoryImpl @Inject constructor(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilder: ServerApiUrlBuilder,
    private val mapper: SubscriptionResponseMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val featureLogger: FeatureLogger
) : SubscriptionReceiptRepository,
    HttpResultParser {

    /**
     * The tag is shared by the success and failure log lines.
     */
    private companion object {
        const val TAG = "SubscriptionReceiptRepositoryImpl"
    }

    override suspend fun submitReceipt(receipt: SubscriptionReceipt): Result<Subscription> =
        withContext(dispatcherProvider.io()) {
            // The client is requested inside each call, so the environment URL is read again on
            // every submission.
            val service = retrofitClient
                .getClient(urlBuilder.getPremiumStatusServiceUrlForCurrentEnvironment())
                .create(SubscriptionReceiptService::class.java)

            // The product id sits at the top level, while the package name and purchase token are
            // nested under payload.
            val requestDto = SubscriptionReceiptRequestDto(
                product_id = receipt.productId,
                payload = SubscriptionDetailsDto(
                    package_name = receipt.packageName,
                    purchase_token = receipt.purchaseToken
                )
            )

            // The lambda pairs the service response with null. parseHttpResponse turns that into
            // Success or Failure, and because the when covers both, it is the value that
            // withContext returns.
            when (val result = parseHttpResponse { Pair(service.submitReceipt(requestDto), null) }) {
                is HttpResult.Success -> {
                    featureLogger.debug(TAG, "submitReceipt success for productId=${receipt.productId}")
                    // The mapper is invoked as a function on the parsed response data.
                    Result.success(mapper(result.data))
                }
                is HttpResult.Failure -> {
                    // The same error object is logged and then handed back, so the caller receives
                    // the original failure.
                    featureLogger.error(TAG, "submitReceipt failure", result.error)
                    Result.failure(result.error)
                }
            }
        }
}
