package com.valtator.render

import com.valtator.util.Macro

/**
 * Sends the error to the inline ad's error handlers; its code overrides any caller-supplied
 * errorCode macro.
 */
fun VastDocument.fireError(
	error: VastError,
	macros: Map<Macro, String> = mapOf(),
) = fireEvents(
	urls = ad?.inlineAd?.errorHandlers ?: return null,
	event = error.name,
	macros = macros + mapOf(Macro.errorCode to error.errorCode.toString()),
)
