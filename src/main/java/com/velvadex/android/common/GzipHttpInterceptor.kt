/*
 * An OkHttp interceptor that gzips request bodies. A request with a body and no Content-Encoding
 * gets the gzip header and a body that compresses as it is written. All other requests pass
 * through unchanged.
 */
package com.velvadex.android.common

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

class GzipHttpInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // An existing Content-Encoding header means the body already has an encoding, so
        // compressing it again is skipped.
        if (originalRequest.body == null || originalRequest.header(CONTENT_ENCODING_HEADER) != null) {
            return chain.proceed(originalRequest)
        }
        return chain.proceed(
            zipRequest(chain, originalRequest)
        )
    }

    private fun zipRequest(chain: Interceptor.Chain, originalRequest: Request): Request {
        return originalRequest.newBuilder()
            .addHeader(CONTENT_ENCODING_HEADER, GZIP_ENCODING_TYPE)
            .method(chain.request().method, gzip(chain.request().body))
            .build()
    }

    private fun gzip(body: RequestBody?): RequestBody {
        return object : RequestBody() {
            override fun contentType(): MediaType? {
                return body?.contentType()
            }

            override fun contentLength(): Long {
                // Returning -1 tells OkHttp the length is unknown, so the body is streamed without
                // a Content-Length header.
                return -1 // We don't know the compressed length in advance!
            }

            override fun writeTo(sink: BufferedSink) {
                val gzipSink = GzipSink(sink).buffer()
                body?.writeTo(gzipSink)
                // Closing finishes the gzip stream by writing its trailer. Without it, the
                // receiver would get a truncated body.
                gzipSink.close()
            }
        }
    }

    companion object{
        const val CONTENT_ENCODING_HEADER = "Content-Encoding"
        const val GZIP_ENCODING_TYPE = "gzip"
    }
}
