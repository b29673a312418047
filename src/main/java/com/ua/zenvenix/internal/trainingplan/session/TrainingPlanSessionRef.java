/*
 * Points to one training plan session by id and href. LinkEntityRef stores both values and handles
 * their parceling; writeToParcel only defers to it, and CREATOR restores through the matching
 * Parcel constructor.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.LinkEntityRef;

public class TrainingPlanSessionRef extends LinkEntityRef<TrainingPlanSession> implements EntityRef<TrainingPlanSession> {

	/**
	 * TrainingPlanSessionImpl.getRef builds these from its self link's id and href.
	 */
	public TrainingPlanSessionRef(String id, String href) {
		super(id, href);
	}

	/*********************************************************************************************
	 * Parcelable support.
     *********************************************************************************************/

	private TrainingPlanSessionRef(Parcel source){
		super(source);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<TrainingPlanSessionRef> CREATOR = new Parcelable.Creator<TrainingPlanSessionRef>() {
		@Override
		public TrainingPlanSessionRef createFromParcel(Parcel source) {
			return new TrainingPlanSessionRef(source);
		}

		@Override
		public TrainingPlanSessionRef[] newArray(int size) {
			return new TrainingPlanSessionRef[size];
		}
	};
}
