package com.ua.zenvenix.internal.weather.association;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.LinkEntityRef;

/** The weather association of one workout, by its href "/v7.2/weather/workout_association/{workout id}/". */
public class WeatherAssociationRef extends LinkEntityRef<WeatherAssociation> implements EntityRef<WeatherAssociation> {

    public WeatherAssociationRef(String href) {
        super(href);
    }

    private WeatherAssociationRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<WeatherAssociationRef> CREATOR = new Parcelable.Creator<WeatherAssociationRef>() {
        @Override
        public WeatherAssociationRef createFromParcel(Parcel source) {
            return new WeatherAssociationRef(source);
        }

        @Override
        public WeatherAssociationRef[] newArray(int size) {
            return new WeatherAssociationRef[size];
        }
    };
}
