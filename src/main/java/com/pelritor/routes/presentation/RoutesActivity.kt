/*
 * Hosts the routes feature as a Compose screen whose start tab, optional detail route, mode and
 * record visibility come from Intent extras set by the companion's factory methods. onCreate turns
 * those extras into arguments for RoutesNavHost, wrapped in the feature logger provider, the theme
 * and a full-size surface. The nav host reports back through two callbacks: a started workout
 * returns the chosen Route as an OK result, while close simply finishes without setting a result.
 */
package com.pelritor.routes.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.velvadex.core.logging.FeatureLogger
import com.pelritor.routes.presentation.logging.LocalFeatureLogger
import com.pelritor.routes.presentation.model.RouteMode
import com.pelritor.routes.presentation.navigation.RoutesNavHost
import com.ua.zenvenix.route.Route
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RoutesActivity : Hilt_RoutesActivity() {

    @Inject lateinit var featureLogger: FeatureLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because the Hilt base class injects featureLogger during onCreate;
        // reading the field before that would throw UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)

        // Intents lacking this extra open the My Routes tab.
        val startTab = intent.getStringExtra(EXTRA_START_TAB) ?: START_TAB_MY
        // Among the factories only createRouteDetailIntent sets this, so it is otherwise null, and
        // it can still be null there because routeId is nullable.
        val routeDetailId = intent.getStringExtra(EXTRA_ROUTE_DETAIL_ID)
        // A missing extra passes null to RouteMode.fromName; for example, createIntent sets HOME
        // but no show_record, so the default below gives true.
        val routeMode = RouteMode.fromName(intent.getStringExtra(EXTRA_ROUTE_MODE))

        // Recording is shown by default in every mode except workout edit
        val showRecord = intent.getBooleanExtra(EXTRA_SHOW_RECORD, routeMode != RouteMode.WORKOUT_EDIT)

        setContent {
            // Exposes the injected logger to every composable below through LocalFeatureLogger, so
            // screens read it without taking it as a parameter.
            CompositionLocalProvider(
                LocalFeatureLogger provides featureLogger,
            ) {
                MMFTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.surface
                    ) {
                        // Remembered, so recompositions reuse one NavController and keep its back
                        // stack.
                        val navController = rememberNavController()
                        RoutesNavHost(
                            navController = navController,
                            startTab = startTab,
                            routeDetailId = routeDetailId,
                            routeMode = routeMode,
                            showRecord = showRecord,
                            onWorkoutStarted = { finishWithRouteResult(it) },
                            onClose = { finish() }
                        )
                    }
                }
            }
        }
    }

    /** Sets the route as an Activity result and finishes. */
    private fun finishWithRouteResult(route: Route) {
        // putExtra only compiles if Route is a storable extra type; the caller reads it back under
        // the public EXTRA_ROUTE key.
        val resultIntent = Intent().apply {
            putExtra(EXTRA_ROUTE, route)
        }
        // The result has to be set before finish so that the launching caller receives RESULT_OK
        // with the route.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    companion object {
        /**
         * These keys are private, so intents are built through the factory methods below; only
         * EXTRA_ROUTE is public, for reading the result.
         */
        private const val EXTRA_START_TAB = "start_tab"
        private const val EXTRA_ROUTE_DETAIL_ID = "route_detail_id"
        private const val EXTRA_ROUTE_MODE = "route_mode"
        private const val EXTRA_SHOW_RECORD = "show_record"

        private const val START_TAB_MY = "my"
        private const val START_TAB_BOOKMARKED = "bookmarked"

        const val EXTRA_ROUTE = "route"

        /** Opens the My Routes tab in HOME mode. */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            // Leaves show_record unset, so onCreate's default shows recording for HOME mode.
            return Intent(context, RoutesActivity::class.java).apply {
                putExtra(EXTRA_START_TAB, START_TAB_MY)
                putExtra(EXTRA_ROUTE_MODE, RouteMode.HOME.name)
            }
        }

        /** Opens routes in pre-workout selection mode with recording shown. */
        @JvmStatic
        fun createPreWorkoutIntent(context: Context): Intent {
            return Intent(context, RoutesActivity::class.java).apply {
                putExtra(EXTRA_START_TAB, START_TAB_MY)
                putExtra(EXTRA_ROUTE_MODE, RouteMode.PRE_WORKOUT.name)
                // Set explicitly even though it equals the default onCreate derives for
                // PRE_WORKOUT.
                putExtra(EXTRA_SHOW_RECORD, true)
            }
        }

        /** Opens routes in workout-edit mode with recording hidden. */
        @JvmStatic
        fun createWorkoutEditIntent(context: Context): Intent {
            return Intent(context, RoutesActivity::class.java).apply {
                putExtra(EXTRA_START_TAB, START_TAB_MY)
                putExtra(EXTRA_ROUTE_MODE, RouteMode.WORKOUT_EDIT.name)
                // Equals the default onCreate would derive for WORKOUT_EDIT.
                putExtra(EXTRA_SHOW_RECORD, false)
            }
        }

        /** Opens the Bookmarked tab. */
        @JvmStatic
        fun createBookmarkedIntent(context: Context): Intent {
            return Intent(context, RoutesActivity::class.java).apply {
                putExtra(EXTRA_START_TAB, START_TAB_BOOKMARKED)
                putExtra(EXTRA_ROUTE_MODE, RouteMode.HOME.name)
            }
        }

        /** Opens My Routes in HOME mode with the given route's detail opened. */
        @JvmStatic
        fun createRouteDetailIntent(context: Context, routeId: String?): Intent {
            // Builds on createIntent, so the detail opens over My Routes in HOME mode; a null
            // routeId is stored as a null extra, which onCreate reads back as no detail.
            return createIntent(context).apply {
                putExtra(EXTRA_ROUTE_DETAIL_ID, routeId)
            }
        }
    }
}
