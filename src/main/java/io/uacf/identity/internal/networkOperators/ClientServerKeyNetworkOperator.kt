/*
 * Fetches the identity service's published signing keys. fetchClientKeys asks for client keys over
 * basic auth and keeps the first one that belongs to this operator's clientId and whose use is
 * "sig". fetchServerKeys keeps the first server key whose use is "sig". Both block on
 * UacfRetrofitHelper.execute and declare UacfApiException.
 */
package io.uacf.identity.internal.networkOperators

import android.content.Context

import com.fennora.core.util.Enumerable
import com.fennora.core.util.Strings

import io.uacf.core.api.UacfApiException
import io.uacf.identity.internal.api.IdentityApiConsumer
import io.uacf.identity.internal.model.ClientKeyInfo
import io.uacf.identity.internal.model.JWTKeyDetail
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.net.retrofit.UacfRetrofitHelper

internal class ClientServerKeyNetworkOperator(context: Context, networkOperatorParams: NetworkOperatorParams):
    BaseNetworkOperator(context, networkOperatorParams) {

    @Throws(UacfApiException::class)
    fun fetchClientKeys(): ClientKeyInfo {
        val uacfApiConsumer: IdentityApiConsumer = this.getConsumerWithDefaultFieldsAndBasicAuthUsingCurrentClientConfig()
        val clientKeysResponse = UacfRetrofitHelper.execute(uacfApiConsumer.fetchClientKeys())
        // The !! throws NullPointerException if the response list holds a null entry, while keys
        // whose key object is null are passed over.
        return Enumerable.firstOrDefault(clientKeysResponse.keys) { isClientSigningKey(this, it!!) }
    }

    @Throws(UacfApiException::class)
    fun fetchServerKeys(): JWTKeyDetail {
        val uacfApiConsumer: IdentityApiConsumer = this.getConsumerWithDefaultFieldsAndBasicAuthUsingCurrentClientConfig()
        val keys = UacfRetrofitHelper.execute(uacfApiConsumer.fetchServerKeys())
        return Enumerable.firstOrDefault(keys.keys) { isSigningKey(it) }
    }

    override fun getConsumerClass(): Class<*> {
        return IdentityApiConsumer::class.java
    }

    companion object {
        private const val JWT_KEY_USE = "sig"
        private fun isClientSigningKey(networkOperator: ClientServerKeyNetworkOperator, key: ClientKeyInfo): Boolean {
            // The clientId comparison is case sensitive, while the use value matches "sig", "SIG"
            // or "Sig".
            return Strings.equals(key.clientId, networkOperator.clientId)
                    && key.key != null && Strings.equalsIgnoreCase(key.key?.use, JWT_KEY_USE)
        }

        private fun isSigningKey(jwtKeyDetail: JWTKeyDetail?): Boolean {
            // Null entries in the server key list are skipped rather than failing the search.
            return jwtKeyDetail != null && Strings.equalsIgnoreCase(jwtKeyDetail.use, JWT_KEY_USE)
        }
    }
}
