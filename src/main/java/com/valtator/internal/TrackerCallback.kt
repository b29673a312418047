/*
 * Runs a Cronet request to its end and resumes a coroutine with the final HTTP status code.
 * Redirects are always followed. The response body is read in a loop and thrown away. A failure
 * resumes the continuation with the Cronet exception, and a cancellation cancels it.
 */
package com.valtator.internal

import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo

/**
 * Provides a UrlRequest.Callback implementation to forward results to a CancellableContinuation
 */
internal class TrackerCallback(private val continuation: CancellableContinuation<Int>) : UrlRequest.Callback() {
    /**
     * A single 1024-byte direct buffer, created only when the first response starts. The code
     * never inspects its contents, so the body is drained and dropped.
     */
    private val readBuffer by lazy { ByteBuffer.allocateDirect(1024) }

    override fun onCanceled(request: UrlRequest, info: UrlResponseInfo?) {
        // The isActive guard makes sure the continuation ends at most once, and leaves it alone if
        // the caller has already cancelled it.
        if (continuation.isActive) continuation.cancel(CancellationException())
    }

    override fun onFailed(request: UrlRequest, info: UrlResponseInfo?, e: CronetException) {
        if (continuation.isActive) continuation.resumeWithException(e)
    }

    override fun onReadCompleted(request: UrlRequest, info: UrlResponseInfo, buffer: ByteBuffer) {
        // Clearing resets the position so each read can fill the whole buffer again, overwriting
        // the last chunk. Cronet keeps calling back here until the body is exhausted, and then
        // calls onSucceeded.
        buffer.clear()
        request.read(buffer)
    }

    override fun onRedirectReceived(request: UrlRequest, info: UrlResponseInfo, newLocationUrl: String) {
        request.followRedirect()
    }

    override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {
        readBuffer.clear()
        request.read(readBuffer)
    }

    override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo) {
        // Only the status code is returned. For example, a request that ends in a 404 still
        // resumes normally with 404 rather than with an exception.
        if (continuation.isActive) continuation.resume(info.httpStatusCode)
    }
}
