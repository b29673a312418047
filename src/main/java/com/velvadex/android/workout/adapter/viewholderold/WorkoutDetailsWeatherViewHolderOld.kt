/*
 * Binds the weather row of the workout details list using one of two layouts, chosen from
 * moduleHelper.isPremiumEnabled when the holder is built. onBind hides the row unless the model is
 * a WorkoutDetailsWeatherModel with shouldShowWeather. Both premium and non-premium binds set the
 * condition text, the condition image and the location click. Premium binds also fill in
 * temperature, humidity and wind. Non-premium binds wire an upgrade button that records ecomm and
 * analytics events, then asks the host to open the premium upgrade fragment.
 * setUiInteractionCallback must run before that button is tapped.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.premium.PremiumUpgradeArgBuilder
import com.velvadex.android.premium.PremiumUpgradeFragment
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.weather.WeatherUtil
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsWeatherModel
import com.ua.zenvenix.internal.weather.WeatherLocation

import java.util.Locale

class WorkoutDetailsWeatherViewHolderOld(
    parent: ViewGroup,
    moduleHelper: WorkoutDetailsModuleHelper
) : WorkoutDetailsViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(
            getWeatherLayout(
                moduleHelper
            ), parent, false),
    moduleHelper
),
    InteractiveViewHolder
{
    // Reading this before setUiInteractionCallback runs throws
    // UninitializedPropertyAccessException, which the upgrade click would trigger.
    private lateinit var interactionCallback: UiInteractionCallback

    companion object {

        /**
         * %.0f rounds to no decimals and %% prints a literal percent sign, so 63.4 becomes "63%".
         */
        private const val humidityFormat = "%.0f%%"
        /**
         * This gives one decimal with locale grouping, so 1234.56 becomes "1,234.6" where the
         * default locale groups with commas.
         */
        private const val windSpeedFormat = "%,.1f"

        /**
         * It lives in the companion because it is called from the superclass constructor argument,
         * before any instance exists.
         */
        fun getWeatherLayout(moduleHelper: WorkoutDetailsModuleHelper): Int{
            return if (moduleHelper.isPremiumEnabled) {
                R.layout.workout_weather_view_old
            } else{
                R.layout.workout_weather_upsell_view_old
            }
        }
    }

    private val tvWeatherTypeValue = itemView.findViewById<TextView>(R.id.weatherTypeValue)
    // These views are nullable and used through safe calls, because findViewById returns null for
    // ids the inflated layout lacks.
    private var tvWind: TextView? = itemView.findViewById(R.id.windValue)
    private var tvHumidity: TextView? = itemView.findViewById(R.id.humidityValue)
    private var tvTemperature: TextView? = itemView.findViewById(R.id.temperatureValue)
    private val ivWeatherTypeImage = itemView.findViewById<ImageView>(R.id.weatherTypeIcon)
    private val tWCImageView = itemView.findViewById<ImageView>(R.id.tWCImageView)
    private var ivTemperatureImage: ImageView? = itemView.findViewById(R.id.temperatureIcon)
    private var upgradeButton: Button? = null

    init {
        // The upgrade button is only looked up for the upsell layout. For premium it stays null,
        // so the safe call in getNonPremiumView does nothing.
        if (!moduleHelper.isPremiumEnabled) {
            upgradeButton = itemView.findViewById(R.id.upgrade_btn)
        }
    }

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }

    override fun onBind(model:Any?) {
        if ( model is WorkoutDetailsWeatherModel && model.shouldShowWeather ) {
            showView(itemView)
            if (moduleHelper.isPremiumEnabled) {
                getPremiumView(model)
            } else {
                getNonPremiumView(model)
            }
        } else {
            hideView(itemView)
        }
    }

    private fun getNonPremiumView(weatherModel: WorkoutDetailsWeatherModel) {
        updateLocationAndCondition(weatherModel)
        upgradeButton?.setOnClickListener(MyWeatherUpgradeOnClickListener())
    }

    private fun getPremiumView(weatherModel: WorkoutDetailsWeatherModel) {

        // Both strings start empty, so the wind text is still formatted when speed or direction is
        // missing.
        var windSpeedStr = ""
        var windDirectionStr = ""

        updateLocationAndCondition(weatherModel)

        // The value is formatted with moduleHelper.temperatureFormat and then placed into the
        // weather_temperature string. A value of 15.0 picks temphot, and 14.9 picks tempcold.
        weatherModel.temperature?.toDouble()?.let { temp ->
            val temperatureString = itemView.context.getString(R.string.weather_temperature)
                .format(
                    moduleHelper.temperatureFormat.format(temp)
                )
            tvTemperature?.text = temperatureString
            ivTemperatureImage?.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    if (temp >= 15) {
                        R.drawable.temphot
                    } else {
                        R.drawable.tempcold
                    }
                )
            )
        }

        weatherModel.humidity?.let { hum ->
            tvHumidity?.text = String.format(
                Locale.getDefault(), humidityFormat, hum
            )
        }

        weatherModel.windSpeedAvg?.let { speed ->
            windSpeedStr = String.format(
                Locale.getDefault(),
                windSpeedFormat,
                speed
            )
        }

        weatherModel.windDirection?.let { direction ->
            val id: Int = WeatherUtil.getWindDirection(direction)
            // Only an id above 0 is used as a string resource. Otherwise the direction stays
            // empty.
            if (id > 0) {
                windDirectionStr = itemView.context.getString(id)
            }
        }

        // With no locale argument, String.format uses the default locale.
        val windString = String.format(itemView.context.getString(R.string.weather_wind),
            windSpeedStr,
            windDirectionStr
        )
        tvWind?.text = windString
    }

    private fun updateLocationAndCondition(weatherModel: WorkoutDetailsWeatherModel) {
        // The listener captures this bind's location and opens it through WeatherUtil when tapped.
        weatherModel.location?.let { location ->
            tWCImageView?.setOnClickListener(MyWeatherChannelOnClickListener( location ) )
        }

        weatherModel.condition?.let {
            WeatherUtil.setWeatherConditionTextAndImage(
                itemView.context,
                it,
                tvWeatherTypeValue,
                ivWeatherTypeImage
            )
        }
    }

    // This is an inner class so onClick can reach itemView's context.
    private inner class MyWeatherChannelOnClickListener(private val location: WeatherLocation) : View.OnClickListener {

        override fun onClick(v: View?) {
            WeatherUtil.openTwcUrl(location, itemView.context)
        }
    }

    // This is an inner class so onClick can reach moduleHelper, interactionCallback and
    // adapterPosition.
    private inner class MyWeatherUpgradeOnClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            // The ecomm click and both analytics events are recorded before the fragment launch is
            // requested.
            moduleHelper.ecommManager.click("workout_details_weather_info")

            moduleHelper.analyticsManager.trackGenericEvent(
                AnalyticsManager.EventCategory.ACCOUNT,
                "mpv_promo_click",
                "workout_details_weather_info"
            )

            //track upsell tapped event
            moduleHelper.analyticsManager.trackMvpUpsellEvent(
                "upsell_tapped",
                "weather_details"
            )

            // The arguments mark the upgrade screen as neither root nor nag, with entry point
            // "weather_details".
            val params: Bundle = PremiumUpgradeArgBuilder.getBuilder()
                .setIsRoot(false)
                .setIsNag(false)
                .setEntryPoint("weather_details")
                .build()

            // The host opens the fragment through the callback. adapterPosition is
            // RecyclerView.NO_POSITION (-1) if the holder is no longer bound to an adapter
            // position.
            interactionCallback.onInteraction(adapterPosition, "launchFragment", FragmentLaunchParams(PremiumUpgradeFragment::class.java, params))
        }
    }

}
