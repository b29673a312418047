/*
 * Static helpers that turn weather data into things the UI shows or opens: a compass bearing
 * becomes a string resource id, a location's coordinates become a forecast page opened through a
 * view intent, and a condition enum fills a text view and an image view. The methods share no
 * state and need no call order. Each takes everything it needs as parameters and either returns a
 * resource id or acts directly on the given Context and views. Ids come from the app's generated R
 * class, so callers must resolve the id returned by getWindDirection themselves.
 */
package com.velvadex.android.weather;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.ua.zenvenix.internal.weather.WeatherCondition;
import com.ua.zenvenix.internal.weather.WeatherLocation;

import java.util.Locale;

public class WeatherUtil {

    /**
     * https://weather.com/weather/today/l/{Latitude(2 decimal places)},{Longitude{2 decimal places}}
     */
    private static final String TWC_BASE_URL = "https://weather.com/weather/today/l/";

    /**
     * Maps a bearing in degrees to one of sixteen compass-point string resources by splitting the
     * circle into 22.5-degree sectors centred on each point. Accepted input runs from 0 inclusive
     * to 360 exclusive. Anything else yields -1, which is not a valid resource id, so callers must
     * test for it before passing the result to getString.
     */
    public static int getWindDirection(double degrees) {
        // NaN fails both comparisons and so passes this check; Math.floor keeps it NaN and the int
        // cast turns that into 0, giving north.
        if (degrees >= 360 || degrees < 0) {
            return -1;
        } else {
            // Ordered clockwise starting at north, one entry per 22.5-degree step; the index
            // computed below always falls between 0 and 15.
            int[] directions = { R.string.wind_direction_n, R.string.wind_direction_nne, R.string.wind_direction_ne, R.string.wind_direction_ene,
                                  R.string.wind_direction_e, R.string.wind_direction_ese, R.string.wind_direction_se, R.string.wind_direction_sse,
                                  R.string.wind_direction_s, R.string.wind_direction_ssw, R.string.wind_direction_sw, R.string.wind_direction_wsw,
                                  R.string.wind_direction_w, R.string.wind_direction_wnw, R.string.wind_direction_nw, R.string.wind_direction_nnw,
                                  R.string.wind_direction_n };

            // Adding half a sector (11.25) shifts the boundaries so north covers 348.75 up to
            // 11.25, and the modulo wraps the top of that range back to 0. For 350: 361.25 % 360 =
            // 1.25, and 1.25 / 22.5 = 0.05, so the index is 0 (north). For 45: 56.25 / 22.5 = 2.5,
            // so the index is 2 (northeast). For 348.74: 359.99 / 22.5 = 15.99, so the index is 15
            // (north-northwest).
            int index = (int) Math.floor(((degrees + 11.25d) % 360) / 22.5d);

            return directions[index];
        }
    }

    /**
     * Builds the forecast page address from the location's latitude and longitude and hands it to
     * whatever app handles a view intent for it, usually a browser. If no installed app can handle
     * the intent, startActivity throws ActivityNotFoundException, and this method does not catch
     * it.
     */
    public static void openTwcUrl(WeatherLocation weatherLocation, Context context) {
        // Go to TWC site for forecast details
        StringBuilder twcUrlBuilder = new StringBuilder();
        twcUrlBuilder.append(TWC_BASE_URL);
        // Locale.US forces a period as the decimal separator. A locale that writes a comma instead
        // would collide with the comma that separates the two coordinates. Values are rounded to
        // two places, so 40.7128 becomes 40.71 and -74.0060 becomes -74.01, giving a path ending
        // in 40.71,-74.01.
        twcUrlBuilder.append(String.format(Locale.US, "%1$.2f", weatherLocation.getLatitude()));
        twcUrlBuilder.append(",");
        // Longitude uses the same two-decimal US formatting; negative values keep their minus
        // sign, so western and eastern positions stay distinct.
        twcUrlBuilder.append(String.format(Locale.US, "%1$.2f", weatherLocation.getLongitude()));
        String url = twcUrlBuilder.toString();

        Intent twcIntent = new Intent(Intent.ACTION_VIEW);
        // Needed when the context is not an Activity, such as an application or service context;
        // starting an activity from such a context without this flag throws an exception.
        twcIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        twcIntent.setData(Uri.parse(url));
        context.startActivity(twcIntent);
    }

    /**
     * Picks the localized label and the drawable for a condition and writes both into the given
     * views, reading resources through the Context on every call. A null condition throws
     * NullPointerException at the switch, since switching on an enum dereferences it. Several
     * conditions share one drawable, so the icon alone does not identify the condition; the label
     * does.
     */
    public static void setWeatherConditionTextAndImage(Context context, WeatherCondition condition,
                       TextView weatherTypeView, ImageView weatherImageView) {
        switch(condition) {
           case BLOWING_DRIFTING_SNOW:
                weatherTypeView.setText(context.getString(R.string.weather_type_blowing_drifting_snow));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.driftingsnow));
                break;
            case BLOWING_DUST_SANDSTORM:
                weatherTypeView.setText(context.getString(R.string.weather_type_blowing_dust_sandstorm));
                // Dust and sandstorm borrow the fog drawable, the same one FOGGY uses.
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fog));
                break;
            case BLOWING_SPRAY_WINDY:
                weatherTypeView.setText(context.getString(R.string.weather_type_blowing_spray_windy));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.windy));
                break;
            // The night variant reuses the plain clear label; only the icon marks it as night.
            case CLEAR_NIGHT:
                weatherTypeView.setText(context.getString(R.string.weather_type_clear));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.clearnight));
                break;
            case CLOUDY:
                weatherTypeView.setText(context.getString(R.string.weather_type_cloudy));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cloudy));
                break;
            case DRIZZLE:
                weatherTypeView.setText(context.getString(R.string.weather_type_drizzle));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rain));
                break;
            case FAIR_MOSTLY_CLEAR_NIGHT:
                weatherTypeView.setText(context.getString(R.string.weather_type_fair_mostly_clear));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.partlycloudynight));
                break;
            // Shares the clear drawable with SUNNY_DAY and HOT_DAY, while its label stays
            // distinct.
            case FAIR_MOSTLY_SUNNY_DAY:
                weatherTypeView.setText(context.getString(R.string.weather_type_fair_mostly_sunny));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.clear));
                break;
            case FOGGY:
                weatherTypeView.setText(context.getString(R.string.weather_type_foggy));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fog));
                break;
            case FREEZING_DRIZZLE:
                weatherTypeView.setText(context.getString(R.string.weather_type_freezing_drizzle));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sleet));
                break;
            case FREEZING_RAIN:
                weatherTypeView.setText(context.getString(R.string.weather_type_freezing_rain));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sleet));
                break;
            case FRIGID_ICE_CRYSTALS:
                weatherTypeView.setText(context.getString(R.string.weather_type_frigid_ice_crystals));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.driftingsnow));
                break;
            case HAIL:
                weatherTypeView.setText(context.getString(R.string.weather_type_hail));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rain));
                break;
            case HAZE_WINDY:
                weatherTypeView.setText(context.getString(R.string.weather_type_haze_windy));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.hazy));
                break;
            case HEAVY_RAIN:
                weatherTypeView.setText(context.getString(R.string.weather_type_heavy_rain));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rain));
                break;
            case HEAVY_SNOW:
                weatherTypeView.setText(context.getString(R.string.weather_type_heavy_snow));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.snow));
                break;
            case LIGHT_RAIN:
                weatherTypeView.setText(context.getString(R.string.weather_type_light_rain));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rain));
                break;
            case LIGHT_SNOW:
                weatherTypeView.setText(context.getString(R.string.weather_type_light_snow));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.snow));
                break;
            // Both constants fall through to one branch and so get the same label and icon.
            case MOSTLY_CLOUDY:
            case MOSTLY_CLOUDY_DAY:
                weatherTypeView.setText(context.getString(R.string.weather_type_mostly_cloudy));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cloudy));
                break;
            // Night and day fall through together and both show the partlycloudy drawable.
            case PARTLY_CLOUDY_NIGHT:
            case PARTLY_CLOUDY_DAY:
                weatherTypeView.setText(context.getString(R.string.weather_type_partly_cloudy));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.partlycloudy));
                break;
            case RAIN:
                weatherTypeView.setText(context.getString(R.string.weather_type_rain));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rain));
                break;
            case RAIN_SLEET:
                weatherTypeView.setText(context.getString(R.string.weather_type_rain_sleet));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sleet));
                break;
            case RAIN_TO_SNOW_SHOWERS:
                weatherTypeView.setText(context.getString(R.string.weather_type_rain_to_snow_showers));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sleet));
                break;
            case SCATTERED_FLURRIES:
                weatherTypeView.setText(context.getString(R.string.weather_type_scattered_flurries));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.snow));
                break;
            case SCATTERED_THUNDERSTORMS:
                weatherTypeView.setText(context.getString(R.string.weather_type_scattered_thunderstorms));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tstorms));
                break;
            case SLEET:
                weatherTypeView.setText(context.getString(R.string.weather_type_sleet));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sleet));
                break;
            case SNOW:
                weatherTypeView.setText(context.getString(R.string.weather_type_snow));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.snow));
                break;
            case SUNNY_DAY:
                weatherTypeView.setText(context.getString(R.string.weather_type_sunny));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.clear));
                break;
            case THUNDER_AND_HAIL:
                weatherTypeView.setText(context.getString(R.string.weather_type_thunder_and_hail));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tstorms));
                break;
            case THUNDERSTORMS:
                weatherTypeView.setText(context.getString(R.string.weather_type_thunderstorms));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tstorms));
                break;
            case TORNADO:
                weatherTypeView.setText(context.getString(R.string.weather_type_tornado));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tropicalstorm));
                break;
            case TROPICAL_STORM:
                weatherTypeView.setText(context.getString(R.string.weather_type_tropical_storm));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tropicalstorm));
                break;
            case WINTRY_MIX_SNOW_SLEET:
                weatherTypeView.setText(context.getString(R.string.weather_type_wintry_mix_snow_sleet));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sleet));
                break;
            case HURRICANE:
                weatherTypeView.setText(context.getString(R.string.weather_type_hurricane));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tropicalstorm));
                break;
            case STRONG_STORMS:
                weatherTypeView.setText(context.getString(R.string.weather_type_strong_storms));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.windy));
                break;
            case SMOKE_WINDY:
                weatherTypeView.setText(context.getString(R.string.weather_type_smoke_windy));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.windy));
                break;
            case BREEZY:
                weatherTypeView.setText(context.getString(R.string.weather_type_breezy));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.windy));
                break;
            case MIXED_RAIN_HAIL_DAY:
                weatherTypeView.setText(context.getString(R.string.weather_type_mixed_rain_hail));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rain));
                break;
            case HOT_DAY:
                weatherTypeView.setText(context.getString(R.string.weather_type_hot_day));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.clear));
                break;
            case ISOLATED_THUNDERSTORMS_DAY:
                weatherTypeView.setText(context.getString(R.string.weather_type_isolated_thunderstorms));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tstorms));
                break;
            case SCATTERED_SHOWERS_DAY:
                weatherTypeView.setText(context.getString(R.string.weather_type_scattered_showers));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rain));
                break;
            case SCATTERED_SNOW_SHOWERS_DAY:
                weatherTypeView.setText(context.getString(R.string.weather_type_scattered_snow_showers));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.snow));
                break;
            case BLIZZARD:
                weatherTypeView.setText(context.getString(R.string.weather_type_blizzard));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tstorms));
                break;
            // Separate from the day case above but sets the identical label and icon, as the
            // snow-showers night case does further down.
            case SCATTERED_SHOWERS_NIGHT:
                weatherTypeView.setText(context.getString(R.string.weather_type_scattered_showers));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rain));
                break;
            case SCATTERED_SNOW_SHOWERS_NIGHT:
                weatherTypeView.setText(context.getString(R.string.weather_type_scattered_snow_showers));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.snow));
                break;
            // Reached for any constant not listed above. Every branch, this one included, sets
            // both views, so neither view keeps text or an image from an earlier call.
            default:
                weatherTypeView.setText(context.getString(R.string.weather_type_unknown));
                weatherImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unknown));
                break;
        }
    }
}
