package io.uacf.identity.internal.requestHandler

import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.model.NetworkOperatorParams

/**
 * The v2 user record calls of the identity service. Made by [RequestHandlerFactory.initialize];
 * no SDK in the build calls it yet, so it holds only its configuration.
 */
class V2UserRequestHandler(internal val params: NetworkOperatorParams, internal val appId: UacfAppId)
