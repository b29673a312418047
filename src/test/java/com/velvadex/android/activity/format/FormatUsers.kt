package com.velvadex.android.activity.format

import android.content.Context
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.user.UserManagerImpl
import com.velvadex.android.registration.UserCreationModelManager
import dagger.internal.Provider
import java.util.concurrent.Executors
import org.robolectric.RuntimeEnvironment

/**
 * The signed-in user as the program finds it at start: the SDK's user manager reads the user that
 * an earlier run kept in its preferences. `null` leaves nobody signed in.
 */
internal fun signedInUserManager(system: MeasurementSystem?): UserManagerImpl {
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("format_test_user", Context.MODE_PRIVATE)
    val edit = prefs.edit().clear()
    if (system != null) {
        edit.putString("current_user", """{"id":"7","display_measurement_system":"${system.name}"}""")
    }
    edit.commit()
    return UserManagerImpl(
        CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 60_000L), Cache(), null, null,
        Executors.newSingleThreadExecutor(), prefs, null,
    ).apply { init() }
}

/** The four BaseFormat providers the app component hands to every format factory. */
internal class FormatProviders(
    system: MeasurementSystem?,
    val signUp: UserCreationModelManager = UserCreationModelManager(),
) {
    val context: Provider<Context> = Provider { RuntimeEnvironment.getApplication() }
    val resources: Provider<android.content.res.Resources> = Provider { RuntimeEnvironment.getApplication().resources }
    val users: Provider<com.ua.zenvenix.premium.user.UserManager> = signedInUserManager(system).let { m -> Provider { m } }
    val creation: Provider<UserCreationModelManager> = Provider { signUp }
}
