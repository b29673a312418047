package com.velvadex.android.commands;

import android.app.Activity;

import java.util.Map;

public abstract class MmfCommand
{
	/**
	 * The scheme tells whether a command came from page script or from the native side.
	 */
	public static final String MAP_MY_APPS_SCHEME = "mmapps";	// Javascript issued this command request
	public static final String CLIENT_COMMAND_SCHEME = "client";		// Native application issued this command
	
	public static final String COMMAND_IDENTIFIER = "__actionIdentifier__";
	public static final String SRC = "__src__";
	public static final String ERROR_CODE = "errorCode";
	public static final String ERROR_MSG = "errorMessage";
	public static final String GIGYA_LISTENER = "__gigyaListener__";
	public static final String REQUEST = "request";
	
	public static final String COMMAND_LISTENER = "__commandListener__";	
	
	/**
	 * These are the status kinds a listener receives through updateStatus.
	 */
	public static enum UpdateAction {ASYNCH_REQUEST, REQUEST_URL, HIDE_LOADING_DISPLAY, FAILURE, SUCCESS};
	
	/**
	 * Receives status updates from a command.
	 */
	public interface MmfCommandListener
	{
		void updateStatus(String command, UpdateAction action, Map<String, Object> data);
	}
	
	/**
	 * This map is the payload the command reads its parameters from; subclasses use it directly.
	 */
	protected Map<String, Object> data = null;
	
	/**
	 * New Command from data payload
	 */
	protected MmfCommand(Map<String, Object> data)
	{
		this.data = data;
	}
	
	/**
	 * Execute the command
	 * @return - true - execution was successful
	 */
	abstract public boolean execute(Activity activity);
	
	/**
	 * Is this an asynchronous call
	 * @return - true - if the action can complete after execute has completed
	 */
	abstract public boolean isAsynchronous();
	/**
	 * Undo the execution of the command
	 */
	public void undo(Activity act)
	{
		
	}
}
