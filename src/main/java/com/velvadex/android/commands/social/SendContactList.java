/*
 * Reads the phone's contacts and sends those that have an email address to the server as a series
 * of requests. execute starts the contact lookup through ContactManager. Its onResults callback
 * turns each qualifying contact into a JSON string and hands the list to startMprRequests.
 */
package com.velvadex.android.commands.social;

import android.app.Activity;

import com.velvadex.android.api.ContactManager;
import com.velvadex.android.api.MMFAPIWebView;
import com.velvadex.android.api.data.ContactInfo;
import com.velvadex.android.commands.MmfCommand;
import com.velvadex.android.commands.MmfMprCommand;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SendContactList extends MmfMprCommand {
	public static String KEY = "getPhoneContactList";

	private Activity activity = null;
	ContactManager cm = null;
	
	public SendContactList(Map<String, Object> data) {
		super(data);
		// Completion listener taken from a reserved key in the command data.
		listener = (MmfCommand.MmfCommandListener)data.get("__commandListener__");
	}

	@Override
	public boolean execute(Activity currentActivity) {
		activity = currentActivity;
		initializeMprRequest(activity, KEY);
		cm = new ContactManager(activity);
		cm.setListener(gotContacts);
		// getContacts reports whether the lookup started. Async work is announced only when it did
		// and a listener exists, and a failed start cleans up at once and returns false.
		boolean resp = cm.getContacts();	
		if (listener != null && resp) {
			super.notifyAsynchCalls();
		} else if (resp == false) {
			//-- If didn't go asynch, then clean up now
			destroy();
		}
		return resp;
	}

	@Override
	public boolean isAsynchronous() {
		return true;
	}

	protected void destroy() {
		cm = null;
		super.destroy();
	}
	
	private ContactManager.ContactManagerListener gotContacts = new ContactManager.ContactManagerListener() {
		@Override
		public void onResults(List<ContactInfo> contacts) {
			processContactList(contacts);
		}
	};
	
	private void processContactList(List<ContactInfo> contacts) {
		List<String> jsonObjs = new LinkedList<String>();
		// Contacts with a null email are left out of the request.
		for (ContactInfo c : contacts) {
			if (c.getEmail() != null) {
				jsonObjs.add(c.toJsonString());
			}
		}
		
		startMprRequests(MMFAPIWebView.getFriendsPhoneContactsUrls(jsonObjs), false);
	}
}
