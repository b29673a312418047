/*
 * Keeps one shared, started NetworkThread and funnels API requests into request chains.
 * getInstance creates and starts the thread on first use, using double-checked locking on the
 * volatile field, while releaseInstance only nulls the reference. Each execute overload wraps a
 * single request in an ApiRequest.MMFAPIRequestChain where needed, fills in defaults and ends in
 * the five-argument chain overload, which runs the chain and returns it. isOnline is a static
 * connectivity check that does not touch the thread.
 */
package com.velvadex.android.thread;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velvadex.android.api.ApiRequest;

public class NetworkThread extends BackgroundThread {
    private static volatile NetworkThread instance = null; /* the single shared instance */

    public static NetworkThread getInstance() {
        if (instance == null) {
            synchronized (NetworkThread.class) {
                // The second null check inside the lock stops two racing callers from each
                // creating and starting a thread.
                if (instance == null) {
                    instance = new NetworkThread();
                    instance.start();
                }
            }
        }

        return instance;
    }

    public static void releaseInstance() {
        if (instance != null) {
            synchronized (NetworkThread.class) {
                instance = null;
            }
        }
    }

    /**
     * A static synchronized method holds the same NetworkThread.class monitor as the blocks in
     * getInstance and releaseInstance, so this reset cannot interleave with creation.
     */
    @Deprecated
    public static synchronized void resetInstance() {
        releaseInstance();
        instance = null;
    }

    /**
     * getInstance returns the injected thread as it is, because it only creates and starts a
     * thread when the field is null, so the caller decides whether this instance is started.
     */
    @Deprecated
    public static synchronized void setTestInstance(NetworkThread instance) {
        releaseInstance();
        NetworkThread.instance = instance;
    }

    /**
     * Defaults to no cancel listener and hidden set to false.
     */
    public ApiRequest.MMFAPIRequestChain execute(Context context, ApiRequest.MMFAPIRequestChain request,
                                      ApiRequest.OnCompleteListener onCompleteListener) {
        return execute(context, request, onCompleteListener, null, false);
    }

    public ApiRequest.MMFAPIRequestChain execute(Context context, ApiRequest.MMFAPIRequest request,
                                      ApiRequest.OnCompleteListener onCompleteListener, ApiRequest.OnCancelledListener onCancelledListener) {
        return execute(context, request, onCompleteListener, onCancelledListener, false);
    }

    public ApiRequest.MMFAPIRequestChain execute(Context context, ApiRequest.MMFAPIRequest request,
                                      ApiRequest.OnCompleteListener onCompleteListener, ApiRequest.OnCancelledListener onCancelledListener, boolean hidden) {
        ApiRequest.MMFAPIRequestChain requestChain = new ApiRequest.MMFAPIRequestChain(request);
        return execute(context, requestChain, onCompleteListener, onCancelledListener, hidden);
    }

    public ApiRequest.MMFAPIRequestChain execute(Context context, ApiRequest.MMFAPIRequest request,
                                      ApiRequest.OnCompleteListener onCompleteListener, ApiRequest.OnCancelledListener onCancelledListener, int msgId) {
        return execute(context, request, onCompleteListener, onCancelledListener, false, msgId);
    }

    public ApiRequest.MMFAPIRequestChain execute(Context context, ApiRequest.MMFAPIRequest request,
                                      ApiRequest.OnCompleteListener onCompleteListener, ApiRequest.OnCancelledListener onCancelledListener, boolean hidden, int msgId) {
        ApiRequest.MMFAPIRequestChain requestChain = new ApiRequest.MMFAPIRequestChain(request);
        // The message id is set on the new chain before the chain runs.
        requestChain.setMessageId(msgId);
        return execute(context, requestChain, onCompleteListener, onCancelledListener, hidden);
    }

    public ApiRequest.MMFAPIRequestChain execute(Context context, ApiRequest.MMFAPIRequestChain request,
                                      ApiRequest.OnCompleteListener onCompleteListener, ApiRequest.OnCancelledListener onCancelledListener) {
        return execute(context, request, onCompleteListener, onCancelledListener, false);
    }

    /**
     * Every other overload ends here, and the same chain object is returned after executeRequest,
     * so callers keep a handle to it.
     */
    public ApiRequest.MMFAPIRequestChain execute(Context context, ApiRequest.MMFAPIRequestChain requestChain,
                                      ApiRequest.OnCompleteListener onCompleteListener, ApiRequest.OnCancelledListener onCancelledListener, boolean hidden) {
        requestChain.executeRequest(context, onCompleteListener, onCancelledListener, hidden);
        return requestChain;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so both that case and
        // a network that is not connected give false.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

}
