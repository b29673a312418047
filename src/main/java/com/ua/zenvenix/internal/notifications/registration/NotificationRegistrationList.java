/*
 * A page of NotificationRegistration entities whose storage and parceling come from
 * AbstractEntityList. This class supplies the list key "registrations" and turns a page URL into a
 * NotificationRegistrationPageRef.
 */
package com.ua.zenvenix.internal.notifications.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

public class NotificationRegistrationList
		extends AbstractEntityList<NotificationRegistration, NotificationRegistrationPageRef>
		implements Parcelable {


	public NotificationRegistrationList() {}
	
	private NotificationRegistrationList(Parcel in) {
		super(in);
	}

	@Override
	public String getListKey() {
		return "registrations";
	}

	@Override
	public NotificationRegistrationPageRef createEntityListRef(String url) {
		// Wraps the URL unchanged, so the ref's href is exactly this string.
		return new NotificationRegistrationPageRef(url);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only superclass state is written, matching the Parcel constructor, which reads only
		// through super. Any new field must be written here and read there in the same order.
		super.writeToParcel(dest, flags);
	}

	public static final Creator<NotificationRegistrationList> CREATOR = new Creator<NotificationRegistrationList>() {
		@Override
		public NotificationRegistrationList createFromParcel(Parcel in) {
			return new NotificationRegistrationList(in);
		}

		@Override
		public NotificationRegistrationList[] newArray(int size) {
			return new NotificationRegistrationList[size];
		}
	};
}
