/*
 * Loads the device's contacts with their email addresses off the caller's thread and hands the
 * list to a listener. getContacts queues the updateContacts runnable on NotificationThread. The
 * runnable queries the Contacts provider, runs one Email query per contact, stores the result in
 * contactList and calls the listener from the thread that ran it.
 */
package com.velvadex.android.api;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.Contacts;

import com.velvadex.android.api.data.ContactInfo;
import com.velvadex.android.thread.NotificationThread;

import java.util.LinkedList;
import java.util.List;

public class ContactManager {
	
	public interface ContactManagerListener {
		public void onResults(List<ContactInfo> contacts);
	}
	
	private ContactManagerListener listener = null;
	private ContentResolver content = null;
	/**
	 * Results of the most recent load; each getContacts builds a fresh list.
	 */
	private List<ContactInfo> contactList = null;
	
	/**
	 * Does one Email query per contact, so the cost grows with the number of contacts.
	 */
	private Runnable updateContacts = new Runnable() {
		@Override
		public void run() {
			List<ContactInfo> contacts = new LinkedList<ContactInfo>();
			Cursor cursor = content.query(Contacts.CONTENT_URI, null, null, null, null);
			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					String id = cursor.getString(cursor.getColumnIndex(BaseColumns._ID));
					String name = cursor.getString(cursor.getColumnIndex(Contacts.DISPLAY_NAME));
					
					String[] emails = getEmails(id);
					contacts.add(new ContactInfo(name, emails));
				}
			}
			cursor.close();
			contactList = contacts;

			// The listener runs on the NotificationThread task, not the caller's thread, so UI
			// work must be posted by the listener.
			if (listener != null) {
				listener.onResults(contacts);
			}
		}
		
		// Returns null, not an empty array, for a contact with no email; the array size is taken
		// from the cursor count, e.g. 2 rows gives a 2-element array.
		private String[] getEmails(String id) {
			String[] resp = null;
		    Cursor cursor = content.query(Email.CONTENT_URI, null, Email.CONTACT_ID + " = ?",	new String[] {id}, null);
		    if (cursor.getCount() > 0) {
		    	int i = 0;
		    	resp = new String[cursor.getCount()];
		    	
			    while (cursor.moveToNext()) {
			    	String email = cursor.getString(cursor.getColumnIndex(Email.DATA1));
			    	resp[i] = email;
			    	i++;
			    }     
		    }
		    
		    cursor.close();	
		    return resp;
		}
	};
	
	public ContactManager(Context context) {
		content = context.getContentResolver();
		contactList = new LinkedList<ContactInfo>();
	}
	
	public boolean getContacts() {
		boolean resp = false;
		
		// content is set from the Context in the constructor, so this returns false only if that
		// resolver was null; true means queued, not loaded.
		if (content != null)  {
			NotificationThread.getInstance().executeTask(updateContacts);
			resp = true;
		}
		
		return resp;
	}
	
	public void setListener(ContactManagerListener l) {
		listener = l;
	}
}
