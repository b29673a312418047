package com.ua.zenvenix.internal.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

/** The server's form of a weather report, at "/v7.2/weather/{id}/". */
public class WeatherImpl extends ApiTransferObject implements Weather {

    private static final String LINK_SELF = "self";

    @SerializedName("temperature")
    Double temperature;

    @SerializedName("humidity")
    Double humidity;

    @SerializedName("wind_speed_avg")
    Double windSpeedAvg;

    @SerializedName("wind_speed_max")
    Double windSpeedMax;

    @SerializedName("wind_direction")
    Double windDirection;

    @SerializedName("condition")
    WeatherCondition condition;

    @SerializedName("location")
    WeatherLocation location;

    public WeatherImpl() {
    }

    private WeatherImpl(Parcel in) {
        super(in);
        temperature = (Double) in.readValue(Double.class.getClassLoader());
        humidity = (Double) in.readValue(Double.class.getClassLoader());
        windSpeedAvg = (Double) in.readValue(Double.class.getClassLoader());
        windSpeedMax = (Double) in.readValue(Double.class.getClassLoader());
        windDirection = (Double) in.readValue(Double.class.getClassLoader());
        condition = (WeatherCondition) in.readSerializable();
        if (in.readInt() != 0) {
            location = new WeatherLocation((Double) in.readValue(Double.class.getClassLoader()),
                    (Double) in.readValue(Double.class.getClassLoader()));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(temperature);
        dest.writeValue(humidity);
        dest.writeValue(windSpeedAvg);
        dest.writeValue(windSpeedMax);
        dest.writeValue(windDirection);
        dest.writeSerializable(condition);
        dest.writeInt(location == null ? 0 : 1);
        if (location != null) {
            dest.writeValue(location.getLatitude());
            dest.writeValue(location.getLongitude());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WeatherImpl> CREATOR = new Parcelable.Creator<WeatherImpl>() {
        @Override
        public WeatherImpl createFromParcel(Parcel source) {
            return new WeatherImpl(source);
        }

        @Override
        public WeatherImpl[] newArray(int size) {
            return new WeatherImpl[size];
        }
    };

    @Override
    public Double getTemperature() {
        return temperature;
    }

    @Override
    public Double getHumidity() {
        return humidity;
    }

    @Override
    public Double getWindSpeedAvg() {
        return windSpeedAvg;
    }

    @Override
    public Double getWindSpeedMax() {
        return windSpeedMax;
    }

    @Override
    public Double getWindDirection() {
        return windDirection;
    }

    @Override
    public WeatherCondition getCondition() {
        return condition;
    }

    @Override
    public WeatherLocation getLocation() {
        return location;
    }

    @Override
    public EntityRef<Weather> getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : new LinkEntityRef<Weather>(self.getId(), self.getHref());
    }
}
