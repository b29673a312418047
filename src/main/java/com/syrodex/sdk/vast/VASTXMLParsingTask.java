/*
 * Parses a VAST xml string into a VAST object on a background thread and hands the result to a
 * VASTXMLParserListener on the main thread. Parse exceptions are caught in the background step,
 * and their message is kept for the error callback; with no listener set, both outcomes are only
 * logged at debug level.
 */
package com.syrodex.sdk.vast;

import android.os.AsyncTask;

import com.syrodex.sdk.vast.elements.VAST;
import com.syrodex.util.RFMLog;

public class VASTXMLParsingTask extends AsyncTask<String, Void, VAST> {

	private final String logTag = "VASTXMLParsingTask";
	private String errorMessage = null;
	private VASTXMLHandler.VASTXMLParserListener listener;
	
	public VASTXMLParsingTask(VASTXMLHandler.VASTXMLParserListener listener){
		this.listener = listener;
	}
	
	@Override
	protected VAST doInBackground(String... vastXMLString) {
		return parseVast(vastXMLString);
	}

	@Override
	protected void onPostExecute(VAST vastObject) {
		deliverResult(vastObject);
	}
	
	protected VAST parseVast(String...vastXMLString){
		VAST vastObject = null;
		try {
			// Only the first argument is parsed; an empty argument array throws here and ends as
			// an error result.
			String vastXML = vastXMLString[0];
			vastObject = new VAST(vastXML);
		}catch(Exception e) {
			if(RFMLog.canLogVerbose()){
				e.printStackTrace();
			}
			errorMessage = e.getLocalizedMessage();
		}
		
		return vastObject;
	}
	
	protected void deliverResult(VAST vastObject) {
		// A null object always means parsing failed, and the error message passed on may itself be
		// null.
		if(vastObject != null){
			if(listener != null){
				listener.onSuccess(vastObject);
			}else if(RFMLog.canLogDebug()) {
				RFMLog.d(logTag, "cache", "Successfully parsed VAST data");
			}
		}else {
			if(listener != null){
				listener.onError(errorMessage);
			}else if(RFMLog.canLogDebug()) {
				RFMLog.d(logTag, "cache", "Failed to parse VAST xml, error: "+errorMessage);
			}
		}
	}

}
