/*
 * Runs a chain of API requests on background threads, where each response decides the next
 * request, and sorts finished responses into success or a kind of failure. A chain holds a start
 * request and an ordered list of transitions. executeRequest may show a progress dialog, then runs
 * the start request in a TransitionAsyncTask. Each result goes to onResponse, which feeds it to
 * the next transition until the transitions run out or one returns null. finish posts onComplete
 * or onCancelled to the main looper, dismisses the dialog and marks the chain finished, so later
 * results and cancels are ignored. checkForNetworkFailure checks server status, exception and HTTP
 * code, in that order.
 */
package com.velvadex.android.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;

/**
 * API Helper
 * Executes, parses, and returns data for API requests.
 */
public class ApiRequest {

	/**
	 * Failure kind returned by checkForNetworkFailure; id 0 is NO_FAIL, and requestFailed is true
	 * for each of the other three constants.
	 */
	public enum RequestFail {
		
		NO_FAIL(0),
		EXCEPTION_FAIL(1),
		HTTP_FAIL(2),
		OTHER_FAIL(3);
		
		private int id;
		
		RequestFail(int id) {
			this.id = id;
		}
		
		public boolean requestFailed() {
			return id > 0;
		}
		
		public int getFailId() {
			return id;
		}
	}
	
	/**
	 * One step of a chain; execute is called from TransitionAsyncTask.doInBackground on a worker
	 * thread, so it may block on network I/O.
	 */
	public interface MMFAPIRequest {
		public MMFAPIResponse execute();
	}
	
	/**
	 * Request that does no work and returns null; onResponse passes that null to the next
	 * transition or to onComplete, and checkForNetworkFailure treats a null response as NO_FAIL.
	 */
	public static class MMFAPIEmpty implements MMFAPIRequest {

		@Override
		public MMFAPIResponse execute() {
			return null;
		}
	}
	
	/**
	 * Container class for data received from a VelvaDex API request.
	 *
	 */
	public static class MMFAPIResponse {
		/**
		 * Status 0, HTTP code 0 and no exception pass every check in checkForNetworkFailure, so a
		 * fresh response counts as a success until a field marks it failed.
		 */
		private int serverStatus = 0;
		private int httpCode = 0;
		private Throwable exception = null;
		private Object data = null;
		
		public MMFAPIResponse() {
			
		}
		
		public MMFAPIResponse(int serverStatus, int httpCode, Throwable exception) {
			this.serverStatus = serverStatus;
			this.httpCode = httpCode;
			this.exception = exception;
		}
		
		public Object getData() {
			return data;
		}
		
		public Throwable getException() {
			return exception;
		}
		
		public int getHttpCode() {
			return httpCode;
		}
		
		public int getServerStatus() {
			return serverStatus;
		}
		
		public void setData(Object d) {
			data = d;
		}
		
		public void setServerException(Exception e) {
			exception = e;
		}
		
		public void setHttpCode(int code) {
			httpCode = code;
		}
		
		/**
		 * Boolean form stores -1 for failed and 1 for success. checkForNetworkFailure reports
		 * OTHER_FAIL for any negative status.
		 */
		public void setServerStatus(boolean hasFailed) {
			if (hasFailed) {
				serverStatus = -1;
			} else {
				serverStatus = 1;
			}
		}
		
		public void setServerStatus(int status) {
			serverStatus = status;
		}
		
		/**
		 * Text that does not parse leaves the previous status unchanged and is only logged; e.g.
		 * "abc" keeps 0, while "-2" stores -2 and so reads as OTHER_FAIL.
		 */
		public void setServerStatus(String status) {
			try {
				serverStatus = Integer.parseInt(status);
			} catch (NumberFormatException e) {
				MmfLogger.error("Status '" + status + "' is not a number");
			}
		}
		
		/**
		 * False for network exceptions, 4xx/5xx codes and a negative server status.
		 */
		public boolean isSuccess() {
			return checkForNetworkFailure(this) == RequestFail.NO_FAIL;
		}
	}
	
	public interface OnCancelledListener {
		public void onCancelled(MMFAPIRequestChain chain);
	}

	public interface OnCompleteListener {
		public void onComplete(MMFAPIRequestChain chain, MMFAPIResponse response);
	}
	
	/**
	 * Configuration (start request, transitions, listeners, dialog text) lives alongside per-run
	 * state (dialog, task, iterator, hasFinished); finish clears the per-run state.
	 */
	public static class MMFAPIRequestChain {
		protected MMFAPIRequest startApi;
		protected List<MMFAPITransition> transitionList;
		protected Iterator<MMFAPITransition> transitionItr;
		protected OnCompleteListener onComplete;
		protected OnCancelledListener onCancelled;
		protected boolean cancelable;
		protected int titleId;
		protected int msgId;
		
		protected ProgressDialog progressDialog;
		protected TransitionAsyncTask currentTask;
		protected boolean hasFinished;
		
		public MMFAPIRequestChain() {
			this.startApi = null;
			this.transitionList = new LinkedList<MMFAPITransition>();
			this.onComplete = null;
			this.onCancelled = null;
			this.cancelable = true;
			this.titleId = R.string.loading;
			this.msgId = 0;
			this.progressDialog = null;
			this.hasFinished = false;
		}
		
		public MMFAPIRequestChain(MMFAPIRequest startRequest) {
			this();
			setStartMMFAPIRequest(startRequest);
		}
		
		public MMFAPIRequestChain(MMFAPIRequest startRequest, MMFAPITransition... transitions) {
			this();
			setStartMMFAPIRequest(startRequest);
			addTransition(Arrays.asList(transitions));
		}
		
		/**
		 * Copies configuration only: request and transition objects are shared, but the copy gets
		 * its own list, so adding transitions to one chain leaves the other unchanged; dialog,
		 * task and iterator start fresh.
		 */
		protected MMFAPIRequestChain(MMFAPIRequestChain chain) {
			this();
			this.startApi = chain.startApi;
			this.transitionList.addAll(chain.transitionList);
			this.onComplete = chain.onComplete;
			this.onCancelled = chain.onCancelled;
			this.cancelable = chain.cancelable;
			this.titleId = chain.titleId;
			this.msgId = chain.msgId;
		}
		
		public void addTransition(MMFAPITransition transition) {
			transitionList.add(transition);
		}
		
		public void addTransition(List<MMFAPITransition> transitions) {
			transitionList.addAll(transitions);
		}

		public void executeRequest(final Context c, final OnCompleteListener onCompleteListener) {
			executeRequest(c, onCompleteListener, (OnCancelledListener) null);
		}
		
		public void executeRequest(final Context c, final OnCompleteListener onCompleteListener, final OnCancelledListener onCancelledListener) {
			executeRequest(c, onCompleteListener, onCancelledListener, false);
		}

		public void executeRequest(final Context c, final OnCompleteListener onCompleteListener,
				final OnCancelledListener onCancelledListener, final boolean dontShowProgressDialog) {

			// Checked before any dialog is shown, so a missing start request fails without leaving
			// a dialog on screen.
			if (startApi == null) {
				throw new NullPointerException("StartApi must be defined");
			}
			
			// These replace any listeners copied from another chain, even with null; a null
			// listener is simply not notified in finish.
			this.onComplete = onCompleteListener;
			this.onCancelled = onCancelledListener;
			
			if (dontShowProgressDialog) {
				progressDialog = null;
			} else {
				String msg = "";
				// A msgId of 0 means no message, and the dialog shows an empty string.
				if (msgId > 0) {
					msg = c.getString(msgId);
				}
				// A title of 0 or less falls back to R.string.loading and is stored back, so later
				// runs use it as well.
				titleId = titleId > 0 ? titleId : R.string.loading;
				
				// Only a cancelable dialog gets ProgressDialogCancelListener, so dismissing it by
				// back press routes to cancelRequest and then to onCancelled.
				if (cancelable) {
					progressDialog = ProgressDialog.show(c, c.getString(titleId), 
							msg, true, true, new ProgressDialogCancelListener());
					progressDialog.setCancelable(true);
				} else {
					progressDialog = ProgressDialog.show(c, c.getString(titleId), 
							msg, true, true);
					progressDialog.setCancelable(false);
				}
			}
			
			// A new iterator on each run, so a chain that has finished can be executed again from
			// its first transition.
			transitionItr = transitionList.listIterator();
			currentTask = new TransitionAsyncTask(getStartMMFAPIRequest());
			currentTask.execute();
			hasFinished = false;
		}
		
		/**
		 * An explicit cancel reports onCancelled once, through finish. Does nothing once finished.
		 */
		public void cancelRequest() {
			
			if (hasFinished) {
				return;
			}

			// cancel(true) may interrupt the worker; onPostExecute then drops the result because
			// isCancelled is true, and the task's onCancelled sees hasFinished set by finish
			// below.
			if (currentTask != null && !currentTask.isCancelled()) {
				currentTask.cancel(true);
				currentTask = null;
			}
			
			finish(false, null);
		}
		
		/**
		 * Example: start A with transitions T1, T2. A's response goes to T1, which returns B; B's
		 * response goes to T2, which returns null, so onComplete receives B's response and the
		 * chain ends early.
		 */
		private void onResponse(MMFAPIResponse response) {
			
			if (hasFinished) {
				return;
			}
			
			if (transitionItr.hasNext()) {
		    	MMFAPITransition apiTrans = transitionItr.next();
				MMFAPIRequest request = doTransition(apiTrans, response);
				if (request != null) {
					currentTask = new TransitionAsyncTask(request);
					currentTask.execute();
				} else {
					finish(true, response);
				}
			} else {
				finish(true, response);
			}
		}
		
		/**
		 * Public so a subclass can wrap or replace how a transition turns a response into the next
		 * request.
		 */
		public MMFAPIRequest doTransition(MMFAPITransition apiTrans, MMFAPIResponse response) {
			return apiTrans.transition(response);
		}
		
		/**
		 * completed=true notifies onComplete with the response, false notifies onCancelled; either
		 * way the callback is posted to the main looper, so it runs on the UI thread after this
		 * method returns.
		 */
		protected void finish(boolean completed, MMFAPIResponse response) {
			
			if (completed) {
				if (onComplete != null) {
					new Handler(Looper.getMainLooper()).post(new NotifyOnCompleteListener(onComplete, MMFAPIRequestChain.this, response));
				}
			} else {
				if (onCancelled != null) {
					new Handler(Looper.getMainLooper()).post(new NotifyOnCancelledListener(onCancelled, MMFAPIRequestChain.this));
				}
			}
			
			// Any exception from dismiss is logged instead of thrown, so the state reset below
			// still runs.
			try {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			} catch (Exception e) {
				MmfLogger.error("", e);
			}
			
			currentTask = null;
			transitionItr = null;
			progressDialog = null;
			// Once set, onResponse and cancelRequest return at once, so each run notifies a
			// listener at most once through these paths.
			hasFinished = true;
		}
		
		private class ProgressDialogCancelListener implements DialogInterface.OnCancelListener {

			@Override
			public void onCancel(DialogInterface dialog) {
				cancelRequest();
			}
			
		}

		public interface MMFAPITransition {
			public MMFAPIRequest transition(MMFAPIResponse response);
		}
		
		/**
		 * Runs one request; per AsyncTask, doInBackground runs on a worker thread, while
		 * onPostExecute and onCancelled run on the main thread.
		 */
		private class TransitionAsyncTask extends AsyncTask<Void, Void, MMFAPIResponse> {
			private MMFAPIRequest request;
			
			public TransitionAsyncTask(MMFAPIRequest request) {
				this.request = request;
			}
			
			@Override
			protected MMFAPIResponse doInBackground(Void... arg) {
				return request.execute();
			}
			
			/**
			 * Skipped once cancelRequest has already finished the chain, so no second
			 * notification is posted.
			 */
			@Override
			protected void onCancelled() {
				if (!hasFinished) {
					finish(false, null);
				}
			}
			
			@Override
			protected void onPostExecute(MMFAPIResponse response) {
				// A task cancelled after its request returned delivers nothing, since the cancel
				// path has already ended the chain.
				if (!isCancelled()) {
					onResponse(response);
				}
			}
		}

		public void setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
		}
		
		public void setTitleId(int titleId) {
			this.titleId = titleId;
		}
		
		public void setMessageId(int msgId) {
			this.msgId = msgId;
		}
		
		public void setStartMMFAPIRequest(MMFAPIRequest request) {
			startApi = request;
		}
		
		public MMFAPIRequest getStartMMFAPIRequest() {
			return startApi;
		}
		
		/**
		 * Holds the listener and chain so the call can be posted to the main looper and run later.
		 */
		private static class NotifyOnCancelledListener implements Runnable {
			private OnCancelledListener l;
			private MMFAPIRequestChain chain;

			public NotifyOnCancelledListener(OnCancelledListener l, MMFAPIRequestChain chain) {
				this.l = l;
				this.chain = chain;
			}
			
			@Override
			public void run() {
				l.onCancelled(chain);
			}
		}

		/**
		 * Same as NotifyOnCancelledListener, but it also carries the final response, which may be
		 * null.
		 */
		private static class NotifyOnCompleteListener implements Runnable {
			private OnCompleteListener l;
			private MMFAPIRequestChain chain;
			private MMFAPIResponse resp;
			
			public NotifyOnCompleteListener(OnCompleteListener l, MMFAPIRequestChain chain, MMFAPIResponse resp) {
				this.l = l;
				this.chain = chain;
				this.resp = resp;
			}
			
			@Override
			public void run() {
				l.onComplete(chain, resp);
			}
		}
	}
	
	/**
	 * Check to see if the passed in MMFAPIResponse indicates a failure.  
	 * Check for exception indicating network issue or non-OK status codes.
	 * 
	 * @param response
	 * 
	 * @return the kind of failure, or NO_FAIL
	 */
	public static RequestFail checkForNetworkFailure(MMFAPIResponse response) {
		
		// Check the response for errors
		if (response == null) {
			// A null response, as from MMFAPIEmpty, counts as success.
			return RequestFail.NO_FAIL;
		} else if (response.getServerStatus() < 0) {
			// Order matters: a negative status wins even if an exception or HTTP error is also
			// set; e.g. status -1 with code 500 gives OTHER_FAIL, not HTTP_FAIL.
			return RequestFail.OTHER_FAIL;
		} else if (checkNetworkException(response.getException())) {
			return RequestFail.EXCEPTION_FAIL;
		} else if (checkHttpErrorCode(response.getHttpCode())) {
			return RequestFail.HTTP_FAIL;
		}

		return RequestFail.NO_FAIL;
	}
	
	/**
	 * Checks to see if an exception has been passed for a api request.  If the exception is network
	 * issue, indicate the api request failed.
	 * 
	 * @param exception (may be null)
	 * @return true if exception indicate request fail, otherwise false
	 */
	private static boolean checkNetworkException(Throwable exception) {
		// Any IOException subclass counts as a network failure, including ones not listed by name.
		if (exception == null) {
			return false;
		} else if ((exception instanceof HttpHostConnectException) ||
				(exception instanceof ConnectException) ||
				(exception instanceof SocketException) ||
				(exception instanceof ConnectTimeoutException) ||
				(exception instanceof SocketTimeoutException) ||
				(exception instanceof IOException)) {
			// ConnectException						-- ECONNREFUSED
			// HttpHostConnectException				-- Could not connect to the remote host/port (has no http response)
			// SocketException						-- Problem with socket connection
			// ConnectTimeoutException				-- Trouble establishing connection, timeout
			// SocketTimeoutException				-- Lots of reasons
			// java.io.IOException					-- Parent of socket exception

			return true;
		} 
		
		// Other exceptions, such as the JSONException stored by the course requests, return false
		// here; those responses fail only through their HTTP code (404 gives HTTP_FAIL).
		return false;
	}
	
	/**
	 * Check the http error code.  Codes in the 4xx and 5xx ranges are considered a failure.
	 * 
	 * @param code
	 * @return true if http error code indicates failure
	 */
	private static boolean checkHttpErrorCode(int code) {
		// Upper bounds are exclusive, so 499 and 599 count as failures; 600 does not.
		if ((code >= 400 && code < 500) || 
				(code >= 500 && code < 600)) {
			// E.g. 404 or 503 gives true; the default 0 and 200 give false, so a response with no
			// code is not failed by this check.
			return true;
		}
		
		return false;
	}
	
}
