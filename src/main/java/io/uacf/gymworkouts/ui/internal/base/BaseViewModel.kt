/*
 * Base class for the SDK's view models. Construction hands each instance to the SDK's dependency
 * component, chosen by its concrete subclass. It also exposes event fields for API errors, network
 * errors and retry, plus a loading flag for the UI to observe. makeApiCall wraps a suspend call in
 * a ResultWrapper and posts the matching error event as a side effect, so callers get both a
 * return value and a UI signal.
 */
package io.uacf.gymworkouts.ui.internal.base

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.uacf.gymworkouts.ui.common.DaggerWrapper
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchViewModel
import io.uacf.gymworkouts.ui.internal.brandroutines.BrandRoutinesViewModel
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsViewModel
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivityViewModel
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragmentViewModel
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlansRoutineDetailsViewModel
import io.uacf.gymworkouts.ui.internal.routines.RoutinesViewModel
import io.uacf.gymworkouts.ui.internal.util.ResultWrapper

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.IOException

abstract class BaseViewModel : ViewModel() {

    val apiErrorEvent = SingleLiveEvent<ResultWrapper.Error>()
    val networkErrorEvent = SingleLiveEvent<Void>()
    val retryInternetConnectionButtonEvent = SingleLiveEvent<Void>()
    val loadingLiveData = MutableLiveData<Boolean>()

    init {
        // This runs inside the base constructor, before any subclass property initializers have
        // run, so injection must not depend on subclass state.
        inject()
    }

    private fun inject() {
        // With no else branch, a subclass missing from this list is silently left uninjected; each
        // new view model needing injection has to be added here.
        when (this) {
            is RoutinesViewModel -> DaggerWrapper.getSdkComponent().injectViewModel(this)
            is RoutineDetailsFragmentViewModel -> DaggerWrapper.getSdkComponent().injectViewModel(this)
            is RoutineDetailsActivityViewModel -> DaggerWrapper.getSdkComponent().injectViewModel(this)
            is ActivitySearchViewModel -> DaggerWrapper.getSdkComponent().injectViewModel(this)
            is BrandRoutinesViewModel -> DaggerWrapper.getSdkComponent().injectViewModel(this)
            is GymWorkoutsViewModel -> DaggerWrapper.getSdkComponent().injectViewModel(this)
            is PlansRoutineDetailsViewModel -> DaggerWrapper.getSdkComponent().injectViewModel(this)
        }
    }

    fun postNetworkError() {
        // viewModelScope launches on the main dispatcher, so call() happens on the main thread
        // even though makeApiCall invokes this from the IO dispatcher.
        viewModelScope.launch {
            networkErrorEvent.call()
        }
    }

    fun showGenericError(e: ResultWrapper.Error) {
        // Errors built by makeApiCall carry null status and body, so for those this logs "null :
        // null" and relies on the cause for detail.
        Log.e(this.javaClass.simpleName, "Cannot complete call due to error: ${e.statusCode} : ${e.exceptionBody}", e.cause)
        // postValue may be called from any thread, which matters because makeApiCall reaches here
        // on the dispatcher thread.
        apiErrorEvent.postValue(e)
    }

    /**
     * Runs apiCall on dispatcher (IO by default) and throws only to pass on cancellation:
     * IOException becomes NetworkError plus a network event, and any other Throwable becomes an
     * Error with null status and body plus an API error event.
     */
    suspend fun <T> makeApiCall(dispatcher: CoroutineDispatcher = Dispatchers.IO, apiCall: suspend () -> T): ResultWrapper<T> {
        return withContext(dispatcher) {
            try {
                ResultWrapper.Success(apiCall.invoke())
            } catch (exception: IOException) {
                postNetworkError()
                ResultWrapper.NetworkError
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (throwable: Throwable) {
                // with returns its block's last expression, so the same Error that was posted is
                // also returned.
                with(ResultWrapper.Error(null, null, throwable)) {
                    showGenericError(this)
                    this
                }
            }
        }

    }

    fun showLoading(isLoading: Boolean) {
        // Assigning value directly requires the main thread, unlike postValue used for the error
        // events.
        loadingLiveData.value = isLoading
    }
}
