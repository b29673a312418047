// Stands in for the Nimbus ads SDK's request error (com.valtator.NimbusError), which no registry
// serves.
package com.valtator

class NimbusError(val errorType: ErrorType, message: String?, cause: Throwable? = null) :
    Exception(message, cause) {

    enum class ErrorType {
        NO_BID,
        NETWORK_ERROR
    }
}
