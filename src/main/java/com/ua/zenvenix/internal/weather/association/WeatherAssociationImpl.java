package com.ua.zenvenix.internal.weather.association;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.internal.weather.Weather;
import com.ua.zenvenix.workout.Workout;

/**
 * The server's form of a workout's weather association, at
 * "/v7.2/weather/workout_association/{workout id}/": its "weather" and "workout" links.
 */
public class WeatherAssociationImpl extends ApiTransferObject implements WeatherAssociation {

    private static final String LINK_SELF = "self";
    private static final String LINK_WEATHER = "weather";
    private static final String LINK_WORKOUT = "workout";

    public WeatherAssociationImpl() {
    }

    private WeatherAssociationImpl(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WeatherAssociationImpl> CREATOR = new Parcelable.Creator<WeatherAssociationImpl>() {
        @Override
        public WeatherAssociationImpl createFromParcel(Parcel source) {
            return new WeatherAssociationImpl(source);
        }

        @Override
        public WeatherAssociationImpl[] newArray(int size) {
            return new WeatherAssociationImpl[size];
        }
    };

    private static <T> EntityRef<T> refOf(Link link) {
        return link == null ? null : new LinkEntityRef<T>(link.getId(), link.getHref());
    }

    @Override
    public EntityRef<Weather> getWeatherRef() {
        return refOf(getLink(LINK_WEATHER));
    }

    @Override
    public EntityRef<Workout> getWorkoutRef() {
        return refOf(getLink(LINK_WORKOUT));
    }

    @Override
    public EntityRef<WeatherAssociation> getRef() {
        return refOf(getLink(LINK_SELF));
    }
}
