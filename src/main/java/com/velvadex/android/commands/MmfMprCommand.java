/*
 * Base for commands that load a list of URLs one after another in a WebView that is never shown,
 * and report the outcome to a listener. A subclass calls initializeMprRequest to create the
 * WebView and set the command name, then startMprRequests with the URLs. Each finished page
 * triggers nextMpr, which loads the next URL. When none are left, the listener gets REQUEST_URL
 * with ret_url, or SUCCESS, and destroy releases everything. A load error instead reports FAILURE
 * with its code and message and destroys the command.
 */
package com.velvadex.android.commands;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvadex.android.activity.WebViewWindow;
import com.velvadex.android.common.MmfLogger;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

abstract public class MmfMprCommand extends MmfCommand
{
	public static String RETURN_URL = "ret_url";
	
	private Activity activity = null;
	private WebView webView = null;
	
	protected MmfCommandListener listener = null;
	
	private String command = null;
	
	private WebViewClient webViewClient = new WebViewClient()
	{
		@Override
		public void onPageFinished (WebView view, String url)
		{
			// After destroy, mprList is null, so a late page-finished callback cannot start the
			// queue again.
			if (null != mprList)
			{
				nextMpr();
			}
		}
		
		@Override
		public void onReceivedError (WebView view, int errorCode, 
				String desc, String url)
		{
			notifyListenerError(errorCode, desc, url);
			destroy();
		}
	};
	
	List<String> mprList = null;
	
	protected MmfMprCommand(Map<String, Object> data)
	{
		super(data);
		// The listener comes from the payload; if it is absent it is null, and every notifier then
		// does nothing.
		listener = (MmfCommandListener)data.get(COMMAND_LISTENER);
	}
	
	protected void initializeMprRequest(Activity a, String commandName)
	{
		activity = a;
		command = commandName;
		
		webView = new WebView(activity);
		// Must run before startMprRequests, because nextMpr loads through this WebView.
		WebViewWindow.setWebViewConfiguration(activity, webView, webViewClient, false);
	}
	
	protected void startMprRequests(List<String> requests, boolean notifyAsynch)
	{
		if (notifyAsynch)
		{
			this.notifyAsynchCalls();
		}
		
		// The URLs are copied into this class's own list, so removing entries never changes the
		// caller's list.
		this.mprList = new LinkedList<String>();
		mprList.addAll(requests);
		
		nextMpr();
	}
	
	protected void nextMpr()
	{
		if ((null != mprList) &&
			(mprList.size() > 0))
		{
			// Works first in, first out: with [a, b], a loads, then b loads when a finishes, and
			// the third finish finds the list empty and completes.
			String url = mprList.get(0);
			mprList.remove(0);
			
			MmfLogger.info("MmfMprCommand.nextMpr(" + url + ")");
			webView.loadUrl(url);
		}
		else
		{
			// An empty request list completes right away, without loading anything.
			notifyListenerComplete(true);
			destroy();
		}
	}
	
	protected void destroy()
	{
		if (null != mprList)
		{
			mprList.clear();
		}
		mprList = null;
		
		// The listener is dropped here, so no further updates are sent after destroy.
		listener = null;
		if (null != webView)
		{
			webView.destroy();
		}
		webView = null;
		activity = null;
	}
	
	protected void notifyAsynchCalls()
	{
		// Like the other notifiers this checks for a null listener.
		if (null != listener)
		{
			listener.updateStatus(command, UpdateAction.ASYNCH_REQUEST, new TreeMap<String, Object>());
		}
	}
	
	protected void notifyListenerComplete(boolean loadUrl)
	{
		if (null != listener)
		{
			Map<String, Object> listenerData = new TreeMap<String, Object>();
			
			// nextMpr always passes true, so a non-empty ret_url produces REQUEST_URL and an empty
			// or missing one produces SUCCESS.
			String retUrl = (String)data.get(RETURN_URL);
			
			if (loadUrl &&
				(null != retUrl) &&
				(retUrl.length() > 0))
			{
				listenerData.put(REQUEST, retUrl);
				listener.updateStatus(command, UpdateAction.REQUEST_URL, listenerData);
			}
			else
			{
				listener.updateStatus(command, UpdateAction.SUCCESS, listenerData);
			}
		}
	}
	
	protected void notifyListenerError(int errorCode, String desc, String url)
	{
		if (null != listener)
		{
			Map<String, Object> listenerData = new TreeMap<String, Object>();
			// The error code is stored as a boxed Integer next to the description.
			listenerData.put(ERROR_CODE, errorCode);
			listenerData.put(ERROR_MSG, desc);
			
			listener.updateStatus(command, UpdateAction.FAILURE, listenerData);
		}
	}

	@Override
	abstract public boolean execute(Activity activity);
	
}
