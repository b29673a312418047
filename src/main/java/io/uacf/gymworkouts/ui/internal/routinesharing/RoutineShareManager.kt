/*
 * Builds and sends a routine share link. getShareConfig trims the template id and asks the host
 * callback, on the IO dispatcher, for the share config. The caller then passes that config to
 * shareRoutine, which sends its copy and url as plain text through ACTION_SEND.
 */
package io.uacf.gymworkouts.ui.internal.routinesharing

import android.content.Context
import android.content.Intent

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RoutineShareManager {

    companion object {

        @JvmStatic
        internal suspend fun getShareConfig(
            template: UacfFitnessSessionTemplate,
            callback: UacfGymWorkoutsUiSdkCallback
        ): UacfRoutineShareConfig = withContext(Dispatchers.IO) {
                // Keep only the part of the id that follows the entity id and its separator
                val id = template.id.substring(
                    template.id.indexOf(UacfFitnessSessionTemplate.entityId) + UacfFitnessSessionTemplate.entityId.length + 1)
                return@withContext callback.getRoutineShareUrl(id, template.name ?: "")
        }

        @JvmStatic
        internal fun shareRoutine(
            context: Context,
            uacfRoutineShareConfig: UacfRoutineShareConfig

        ) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            // Copy and url go into one text extra, split by a newline.
            intent.putExtra(Intent.EXTRA_TEXT, uacfRoutineShareConfig.copy + '\n' + uacfRoutineShareConfig.url)
            intent.type = "text/plain"
            context.startActivity(intent)
        }
    }
}
