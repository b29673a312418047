package com.syrodex.sdk.vast;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.syrodex.network.RFMNetworkConnector;
import com.syrodex.network.RFMUrlConnection;
import com.syrodex.sdk.vast.elements.Impression;
import com.syrodex.sdk.vast.elements.InLine;
import com.syrodex.sdk.vast.elements.TrackingEvents;
import com.syrodex.sdk.vast.elements.VAST;
import com.syrodex.sdk.vast.elements.VideoClicks;
import com.syrodex.sdk.vast.elements.Wrapper;
import com.syrodex.util.RFMAsyncTask;
import com.syrodex.util.RFMLog;
import com.syrodex.util.RFMUtils;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Class VASTXMLHandler handles the parsing of VAST xml as well as VAST Video Ad requests.
 * 
 */
public class VASTXMLHandler {

	/**
	 * Log tag shared by both inner task classes.
	 */
	private String tag = "VASTXMLHandler";

	/**
	 * interface for result and error callbacks from the VASXMLHandler  for parsing the vast xml string
	 */
	public static interface VASTXMLHandlerListener{
		public void onSuccess(VASTXMLInfo vastXmlData);
		public void onError(String errormsg);
	}

	public static interface VASTXMLParserListener{
		public void onSuccess(VAST vastObject);
		public void onError(String errormsg);
	}

	/** Maximum number of redirects for a Video Ad request **/
	public static final int WRAPPER_REDIRECT_THRESHOLD = 5;
	/** Parsed VAST data with necessary info **/
	private VASTXMLInfo vastInfo;
	/** The number of redirects done so far **/
	private int redirectCount;
	/** callback for success and failure results while parsing VAST xml***/
	private VASTXMLHandlerListener listener ;
	/** Task used to fetch and track a video VAST wrapper ad **/
	private WrapperRedirectTask wrapperRedirectTask;

	/**
	 * Constructor
	 * param listener: listener to get the result of extractVastInBackground method.
	 */
	public VASTXMLHandler(@NonNull VASTXMLHandlerListener listener){
		this.listener = listener;
		this.vastInfo = new VASTXMLInfo();
		this.redirectCount = 0;
	}

	/**
	 * This method parses the vast xml in background thread
	 * @params: vastXML: vast string to be parsed
	 * @params: userAgent: user agent string used in tracking Wrapper
	 */
	public void extractVastInBackground(@NonNull String vastXML, final String userAgent) {
		VASTXMLParsingTask xmlParsingTask = new VASTXMLParsingTask(new VASTXMLParserListener() {

			@Override
			public void onSuccess(VAST vastObject) {
				// deliverResult in VASTXMLParsingTask calls onSuccess only with a non-null object.
				// A null object is dropped without any callback.
				if(vastObject != null){
					processVast(vastObject, userAgent);
				}
				
			}

			@Override
			public void onError(String errormsg) {
				if(listener != null){
					listener.onError(errormsg);
				}
				
			}

		});
		// Parsing runs off the calling thread, and the listener callbacks run from onPostExecute.
		RFMAsyncTask.executeOnExecutor(xmlParsingTask, vastXML);
	}


	/**
	 * Loads the given VAST xml data.
	 * @param vastXML
	 */
	private void loadVastXml(String vastXML, String userAgent) {

		VAST vast = new VAST(vastXML);
		processVast(vast, userAgent);

	}
	
	/**
	 * This method processes and parses vast object, if the object is inline, then delivers success in callback
	 * if its wrapper then accesses the the vast Wrapper to retrieve and parse inline vast xml from the wrapper url,
	 * and sends error if wrapped url fails.
	 * @param vast: vast object to process
	 * @param userAgent: webview user agent to fetch wrapped url
	 */
	private void processVast(VAST vast, String userAgent) {
		// A response with no Ad ends the whole chain, including one fetched through a wrapper.
		if(vast.getAd() == null){
			// No Ad was present in the VAST XML.  Report error
			reportError("No Ad available from VAST XML");
			return;
		}
		
		List<Impression> impressionsToTrack = null;
		VideoClicks videoClicks = null;
		TrackingEvents trackingEvents = null;

		// A Wrapper's impressions, clicks and tracking events are merged into vastInfo before its
		// redirect is followed. The final result then carries the tracking from every wrapper
		// level along with the inline creative.
		if(vast.getAd().isWrapper()){
			Wrapper wrapper = vast.getAd().getWrapper();
			impressionsToTrack = wrapper.getImpressions();
			videoClicks = wrapper.getLinearCreativeVideoClicks();
			trackingEvents = wrapper.getLinearCreativeTrackingEvents();
			// Use the Wrapper element for fetching the next VAST XML
			String wrapperRequestUrl = wrapper.getVASTAdTagUri();
			wrapperRedirectTask = new WrapperRedirectTask();
			// The response to this request re-enters processVast through loadVastXml, so vastInfo
			// keeps accumulating across levels.
			RFMAsyncTask.executeOnExecutor(wrapperRedirectTask, wrapperRequestUrl,userAgent);
		}else{
			// The InLine element has the final Ad data.  Store it
			InLine inLine = vast.getAd().getInLine();
			// inLine may be null here. The tracking data below is then skipped, but success is
			// still reported.
			vastInfo.setInLine(inLine);

			if(inLine != null ){
				impressionsToTrack = inLine.getImpressions();
				videoClicks = inLine.getLinearCreativeVideoClicks();
				trackingEvents = inLine.getLinearCreativeTrackingEvents();
			}

		}

		if(impressionsToTrack != null){
			vastInfo.addImpressions(impressionsToTrack);
		}

		if(videoClicks != null){
			vastInfo.addVideoClicks(videoClicks);
		}

		if(trackingEvents != null){
			vastInfo.addTrackingEvents(trackingEvents);
		}

		// Success is reported only for an inline ad. For a wrapper, the outcome arrives later from
		// WrapperRedirectTask, either as a success or an error.
		if(!vast.getAd().isWrapper() && listener != null){
			vastInfo.setRedirectCount(redirectCount);
			listener.onSuccess(vastInfo);
		}
	}

	/**
	 * This method delivers error description to the callback listener
	 * @param error: error description
	 */
	private void reportError(String error){
		if(listener != null){
			listener.onError(error);
		}
	}

	/**
	 * Task used to track urls specified in tracking events. Any event based url will be fired by 
	 * a new instance of this class.
	 */
	public class TriggerTrackingTask extends AsyncTask<String, Void, String> {
		private String errorMessage = null;
		private RFMNetworkConnector connection = null;

		@Override
		protected void onPostExecute(String result) {
			// The response body is discarded. Only an exception message recorded in doInBackground
			// is logged.
			logError(result);
			//no need to deliver the response
		}

		protected String doInBackground(String...params) {
			// Sets a new process-wide default cookie store for every tracking hit.
			CookieHandler.setDefault(new CookieManager());
			String response = null;

			try {
				String baseUrl = params[0];
				baseUrl = RFMUtils.decodeUrl(baseUrl);
				String userAgent = params[1];
				
				connection = new RFMUrlConnection(userAgent);

				response = connection.getHttpResponseForURL(baseUrl, RFMNetworkConnector.HTTPMETHOD.GET, null, userAgent);

			}  catch (Exception e) {
				if(RFMLog.canLogVerbose()){
					e.printStackTrace();
				}
				errorMessage = e.getLocalizedMessage();
			} finally {
				// The connection is still null if decoding the URL throws.
				if(connection != null){
					connection.close();
				}
				connection = null;
			}

			return response;
		}

		protected void logError(String result){
			if(RFMLog.canLogErr()) {
				if(errorMessage != null){
					RFMLog.e(tag, "error", errorMessage);
				}
			}
		}

		public void clean() {
			try	{
				// cancel(false) does not interrupt a request already in progress. It only stops a
				// task that has not started.
				if (!isCancelled()) {
					cancel(false);
				}
			} catch (Exception e) {
				if(RFMLog.canLogErr()){
					RFMLog.e(tag,"error","Failed while cleaning up trigger tracking task "+e.toString());
				}
			}
		}
	}

	/**
	 * Task used to fetch and track a video VAST wrapper ad.
	 */
	public class WrapperRedirectTask extends AsyncTask<String, Void, String> {
		private RFMNetworkConnector connection = null;
		private String errorMessage = null;
		String requestUrl = null;
		private String userAgent = null;

		@Override
		protected void onPreExecute() {
			// redirectCount belongs to the handler, so it counts every wrapper level of one
			// request. With a threshold of 5, fetches 1 to 5 proceed and the sixth is refused. A
			// task cancelled before doInBackground never reaches onPostExecute, so this
			// reportError is the only error delivered.
			redirectCount++;
			if(redirectCount > WRAPPER_REDIRECT_THRESHOLD) {
				cancel(true);
				reportError("Canceling VAST Video Ad request because of too many redirects.");
			}
		}

		@Override
		protected void onPostExecute(String result) {
			handleWrapperResult(result);
		}

		protected String doInBackground(String...params) {
			// Sets a new process-wide default cookie store for every fetch, so cookies are not
			// carried from one request to the next.
			CookieHandler.setDefault(new CookieManager());

			String response = null;

			try {
				String url = params[0];

				if(RFMLog.canLogVerbose()){
					RFMLog.v(tag, "adRequestStatus", "Vast Wrapper URL before decoding " + url);
				}

				url = RFMUtils.decodeUrl(url);

				if(RFMLog.canLogVerbose()){
					RFMLog.v(tag, "adRequestStatus", "Vast Wrapper URL after decoding " + url);
				}
				
				userAgent = params[1];
				connection = new RFMUrlConnection(userAgent);

				response = connection.getHttpResponseForURL(url, RFMNetworkConnector.HTTPMETHOD.GET, null, userAgent);

				if(RFMLog.canLogVerbose()){
					RFMLog.v(tag, "adRequestStatus", "Vast Wrapper Response " + response);
				}

			} catch (Exception e) {
				if(RFMLog.canLogVerbose()){
					e.printStackTrace();
				}
				errorMessage = e.getLocalizedMessage();
			} finally {
				if(connection != null){
					connection.close();
				}
				connection = null;
			}

			return response;
		}

		protected void handleWrapperResult(String result) {
			// A null result means the fetch threw or returned no body. errorMessage is set only in
			// the first case.
			if (result == null) {
				if(RFMLog.canLogErr()) {
					WeakHashMap<String, String> metaData = new WeakHashMap<String,String>(2);
					metaData.put("desc", "Failed to fetch a video ad ");
					if (errorMessage != null){
						metaData.put("error", errorMessage);
					}
					RFMLog.formatLog(tag, "adRequestStatus", metaData, 1);
				}
				reportError("An error occurred while trying to fetch a video ad.");
			}  else {
				// loadVastXml parses on the thread running onPostExecute. A parse failure is
				// turned into an error callback here instead of propagating.
				try {

					loadVastXml(result, userAgent);

				} catch(Exception e) {
					if(RFMLog.canLogErr()) {
						WeakHashMap<String, String> metaData = new WeakHashMap<String,String>(2);
						metaData.put("desc", "Failed to parse a video ad in vast xml format ");
						metaData.put("error", e.toString());
						metaData.put("type", "load vast ad");
						RFMLog.formatLog(tag, "error", metaData, 1);
					}
					if(RFMLog.canLogVerbose()){
						e.printStackTrace();
					}
					reportError("An error occurred while trying to parse VAST xml");
				}
			}
		}
	}

}
