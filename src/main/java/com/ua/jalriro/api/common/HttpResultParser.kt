package com.ua.jalriro.api.common

import com.ua.jalriro.api.retrofit.GsonFactory
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * A simple interface to help parse any response from an HTTP Call.
 *
 */
interface HttpResultParser {

    /**
     * An unreadable or malformed error body must not hide the HTTP code, so any parse failure
     * falls back to an empty error list.
     */
    private fun parseHttpException(e: HttpException): HttpError.ServerErrors {
        return try {
            val errorBody = e.response()?.errorBody()
            val foo: ErrorResponse? = errorBody?.charStream()?.let {
                GsonFactory.basicGson.fromJson(it, ErrorResponse::class.java)
            }
            HttpError.ServerErrors(e.code(), foo?.errors.orEmpty(), e)
        } catch (ex: Exception) {
            HttpError.ServerErrors(e.code(), emptyList(), e)
        }
    }

    /**
     * HttpException is caught first so server responses keep their code; any other exception
     * except cancellation becomes a LocalError.
     */
    suspend fun <T> parseHttpResponse(block: suspend () -> Pair<T, Pagination?>): HttpResult<T> {
        return try {
            val response = block()
            HttpResult.Success(response.first, response.second)
        } catch (e: HttpException) {
            HttpResult.Failure(parseHttpException(e))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            HttpResult.Failure(HttpError.LocalError(e))
        }
    }
}
