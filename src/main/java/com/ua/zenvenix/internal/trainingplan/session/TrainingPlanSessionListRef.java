/*
 * Reference to a query for training plan sessions, stored only as the href built from the session
 * base URL plus query parameters. Callers usually take a Builder from createSessionBuilder, which
 * fills in the date range, a limit, the device time zone and the unit system, then call build to
 * fix the href. Only the href travels through a Parcel, and getId always returns null.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;

import java.util.TimeZone;

public class TrainingPlanSessionListRef implements Parcelable, EntityListRef<TrainingPlanSession> {

	/**
	 * Sent as the limit query parameter by createSessionBuilder, so the query carries limit=500.
	 */
	private static final long TIMEOUT_TIME = 500;

	private String href;

	public TrainingPlanSessionListRef() {
	}

	private TrainingPlanSessionListRef(Builder builder) {
		this.href = builder.getHref();
	}

	public TrainingPlanSessionListRef(String href) {
		this.href = href;
	}

	public static Builder getBuilder() {
		return new Builder();
	}

	public static Builder createSessionBuilder(String since, String until, MeasurementSystem measurementSystem){

		Builder b = getBuilder();
		b.setSinceDate(since);
		b.setUntilDate(until);
		b.setLimit(TIMEOUT_TIME);
		// Time zone id of the device, sent as the timezone parameter.
		b.setTimeZone(TimeZone.getDefault().getID());
		// Any value other than IMPERIAL, null included, falls back to METRIC; the enum's toString
		// text becomes the measure parameter.
		MeasurementSystem measurementSystemByPreference = (measurementSystem == MeasurementSystem.IMPERIAL) ? MeasurementSystem.IMPERIAL : MeasurementSystem.METRIC;
		b.setMeasure(measurementSystemByPreference.toString());
		return b;
	}


	/**
	 * Collects query parameters on top of the training plan session URL through
	 * BaseReferenceBuilder.setParam; each setter returns this so calls can be chained before
	 * build.
	 */
	public static class Builder extends BaseReferenceBuilder {

		private static final String PARAM_KEY_SINCE = "date_since";
		private static final String PARAM_KEY_UNTIL = "date_until";
		private static final String PARAM_KEY_LIMIT = "limit";
		private static final String PARAM_KEY_TIMEZONE = "timezone";
		private static final String PARAM_KEY_MEASURE = "measure";

		private String id;

		public Builder() {
			super(TrainingPlanUtil.getTrainingPlanSessionUrl());
		}

		public TrainingPlanSessionListRef build() {
			return new TrainingPlanSessionListRef(this);
		}

		public Builder setSinceDate(String sinceDate) {
			setParam(PARAM_KEY_SINCE, sinceDate);
			return this;
		}

		public Builder setUntilDate(String untilDate) {
			setParam(PARAM_KEY_UNTIL, untilDate);
			return this;
		}

		public Builder setLimit(long limit) {
			setParam(PARAM_KEY_LIMIT, Long.toString(limit));
			return this;
		}

		public Builder setTimeZone(String timeZone) {
			setParam(PARAM_KEY_TIMEZONE, timeZone);
			return this;
		}


		public Builder setMeasure(String measure) {
			setParam(PARAM_KEY_MEASURE, measure);
			return this;
		}

	}

    /**
     * Reads only the href, matching the single string that writeToParcel writes.
     */
    private TrainingPlanSessionListRef(Parcel source){
        this.href = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.href);
    }

	@Override
	public String getHref() {
		return this.href;
	}

	@Override
	public String getId() {
		return null;
	}

    public static final Creator<TrainingPlanSessionListRef> CREATOR = new Creator<TrainingPlanSessionListRef>() {
        @Override
        public TrainingPlanSessionListRef createFromParcel(Parcel source) {
            return new TrainingPlanSessionListRef(source);
        }

        @Override
        public TrainingPlanSessionListRef[] newArray(int size) {
            return new TrainingPlanSessionListRef[size];
        }
    };

}
