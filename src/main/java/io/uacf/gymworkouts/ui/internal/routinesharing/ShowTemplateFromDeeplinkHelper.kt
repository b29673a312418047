/*
 * Turns a deep-linked template id into an Intent to start, or into null. newIntent blocks on a
 * coroutine, fetches the template on IO through the TemplateHolder made by the factory, then asks
 * that holder for a details intent. Before it returns that intent, a holder publishes a template
 * builder into GymWorkoutTemplateModelManager, so the details screen can read shared state. The
 * user and brand holders differ in how they build the id, which fetch they call, the details mode,
 * and the tab and back path of the not-found screen. Failures lead to the not-found intent, except
 * API errors for unauthed users, which show sign-up and return null.
 */
package io.uacf.gymworkouts.ui.internal.routinesharing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.internal.constants.PURIBuilder.Companion.buildId
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.gymworkouts.ui.internal.base.BackwardNavigationHelper
import io.uacf.gymworkouts.ui.internal.base.BackwardNavigationHelper.Screen
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsActivity
import io.uacf.gymworkouts.ui.internal.routinedetails.FitnessSessionTemplateBuilderEvent
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutTemplateModelManager
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsRouter
import io.uacf.gymworkouts.ui.internal.routinedetails.TemplateServerVersion
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ShowTemplateFromDeeplinkHelper<T>(
    private val fitnessSessionSdk: FitnessSessionServiceSdk,
    private val templateId: String,
    private val isUserAuthed: Boolean,
    private val activityContext: Context,
    private val uiSdkCallback: UacfGymWorkoutsUiSdkCallback,
    templateHolderFactory: ShowTemplateFromDeeplinkHelper<T>.() -> TemplateHolder<T>,
    private val rolloutManager: GymWorkoutsRolloutManager
) {

    /**
     * Created once while the helper is constructed; it fixes T for the whole helper.
     */
    private val templateHolder = templateHolderFactory()

    interface TemplateHolder<T> {
        // A null result is treated like a failed lookup, and newIntent turns it into the not-found
        // path.
        fun fetchTemplate(): T?
        fun generateTemplateDetailsIntent(template: T): Intent?
        fun generateTemplateNotFoundIntent(): Intent
        // Returns the full entity id, building it when only a bare id is given
        fun resolveTemplateId(paramId: String): String
    }

    inner class UserTemplateHolder : TemplateHolder<UacfFitnessSessionTemplate> {

        /**
         * An id that already contains the entity id passes through unchanged; a bare id is wrapped
         * by buildId. That lets the deep link carry either form.
         */
        override fun resolveTemplateId(paramId: String) = if (paramId.contains(UacfFitnessSessionTemplate.entityId)) {
            paramId
        } else {
            UacfFitnessSessionTemplate.buildId(paramId)
        }

        override fun fetchTemplate(): UacfFitnessSessionTemplate? {
            // NETWORK_ONLY asks for the server copy and not a cached one.
            return fitnessSessionSdk.getFitnessSessionTemplate(
                templateId = resolveTemplateId(templateId),
                cachePolicy = UacfCachePolicy.NETWORK_ONLY)
        }

        override fun generateTemplateDetailsIntent(template: UacfFitnessSessionTemplate): Intent? {
            val uiSdkInitInfo = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams

            val mode = when {
                // Only the owner gets ROUTINE_DETAILS. Anyone else, signed in or not, gets
                // FROM_UNAUTH_FLOW_BROWSE.
                template.ownerId == uiSdkInitInfo.userProvider.getCurrentUserId() -> RoutineDetailsMode.ROUTINE_DETAILS
                else -> RoutineDetailsMode.FROM_UNAUTH_FLOW_BROWSE
            }

            GymWorkoutTemplateModelManager.run {
                // The builder is seeded from the fetched template, with allowEditOwner on, and
                // published as an event. This must happen before the returned intent opens the
                // details screen.
                val builder = UacfFitnessSessionTemplateBuilder().init(template, allowEditOwner = true)
                fitnessSessionTemplateBuilder.value = FitnessSessionTemplateBuilderEvent(builder)
            }

            return RoutineDetailsRouter(activityContext)
                .createRoutineDetailsIntent(
                    mode = mode,
                    bundle = Bundle().apply {
                        // Back navigation from details goes to ROUTINES_LIST, then HOST_HOME.
                        putParcelableArrayList("backward_navigation_path", BackwardNavigationHelper.buildBackwardNavigationPath(Screen.HOST_HOME, Screen.ROUTINES_LIST))
                    })
        }

        override fun generateTemplateNotFoundIntent(): Intent {
            return GymWorkoutsTabsActivity.createIntent(activityContext, Bundle().apply {
                putBoolean("extra_shared_content_not_found", true)
                putBoolean("SHOW_RECOMMENDED_ROUTINES", rolloutManager.shouldShowRecommendedRoutines())
                // Tab 1 goes with the ROUTINES_LIST back path. The brand holder uses tab 0 with
                // EXPLORE.
                putInt("GYM_WORKOUTS_SELECTED_TAB", 1)
                putParcelableArrayList("backward_navigation_path", BackwardNavigationHelper.buildBackwardNavigationPath(Screen.HOST_HOME, Screen.ROUTINES_LIST))
            })
        }
    }

    inner class BrandTemplateHolder : TemplateHolder<UacfBrandFitnessSessionTemplate> {

        override fun resolveTemplateId(paramId: String) = if (paramId.contains(UacfBrandFitnessSessionTemplate.entityId)) {
            paramId
        } else {
            UacfBrandFitnessSessionTemplate.buildId(paramId)
        }

        override fun fetchTemplate(): UacfBrandFitnessSessionTemplate? {
            // Unlike the user fetch, this call sets no cache policy.
            return fitnessSessionSdk.getBrandFitnessSessionTemplate(resolveTemplateId(templateId))
        }

        override fun generateTemplateDetailsIntent(template: UacfBrandFitnessSessionTemplate): Intent? {
            val uiSdkInitInfo = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams
            GymWorkoutTemplateModelManager.run {
                val builder = UacfFitnessSessionTemplateBuilder()
                    .init(template)
                // The owner is set to the current user. The routine built from the brand template
                // therefore belongs to the viewer, not to the brand.
                builder.setOwnerId(uiSdkInitInfo.userProvider.getCurrentUserId())
                // The event also carries the brand template itself. setServerVersionOfTemplate
                // then records it as the server version.
                fitnessSessionTemplateBuilder.value = FitnessSessionTemplateBuilderEvent(builder, template)
                setServerVersionOfTemplate(TemplateServerVersion(template))
            }
            return RoutineDetailsRouter(activityContext)
                .createRoutineDetailsIntent(
                    mode = RoutineDetailsMode.BRAND_ROUTINE_DETAILS,
                    bundle = Bundle().apply {
                        putParcelableArrayList("backward_navigation_path", BackwardNavigationHelper.buildBackwardNavigationPath(Screen.HOST_HOME, Screen.EXPLORE))
                    })
        }

        override fun generateTemplateNotFoundIntent(): Intent {
            val uiSdkInitInfo = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams
            return GymWorkoutsTabsActivity.createIntent(activityContext, Bundle().apply {
                putBoolean("extra_shared_content_not_found", true)
                // The rollout flag comes from the SDK init params here, not from the constructor's
                // rolloutManager.
                putBoolean("SHOW_RECOMMENDED_ROUTINES", uiSdkInitInfo.gymWorkoutsRolloutManager.shouldShowRecommendedRoutines())
                putInt("GYM_WORKOUTS_SELECTED_TAB", 0)
                putParcelableArrayList("backward_navigation_path", BackwardNavigationHelper.buildBackwardNavigationPath(Screen.HOST_HOME, Screen.EXPLORE))
            })
        }
    }

    fun newIntent(): Intent? {
        // runBlocking holds the calling thread until the fetch and intent building finish.
        return runBlocking {
            try {
                val template = withContext(Dispatchers.IO) { templateHolder.fetchTemplate() }
                if (template != null) {
                    // A null details intent falls through to the throw below, the same as a null
                    // template.
                    templateHolder.generateTemplateDetailsIntent(template)?.let { return@runBlocking it }
                }
                // The exception thrown here is caught by the handler just below, and its message
                // names the resolved id.
                throw UacfApiException("\"Can't find routine (id:${templateHolder.resolveTemplateId(templateId)})")
            } catch (apiException: UacfApiException) {
                Log.e("${ShowTemplateFromDeeplinkHelper::class.java.name}", "Error: ${apiException.message}", apiException)
                // A signed-in user gets the not-found screen. Otherwise the host shows sign-up and
                // null is returned, so the caller has nothing to start.
                if (isUserAuthed) {
                    return@runBlocking templateHolder.generateTemplateNotFoundIntent()
                } else {
                    uiSdkCallback.showSignUpScreen(true)
                    return@runBlocking null
                }
            } catch (ex: Exception) {
                // Any other exception leads to the not-found screen, whether or not the user is
                // signed in.
                Log.e("${ShowTemplateFromDeeplinkHelper::class.java.name}", "Failed fetching routine", ex)
                return@runBlocking templateHolder.generateTemplateNotFoundIntent()
            }
        }
    }
}
