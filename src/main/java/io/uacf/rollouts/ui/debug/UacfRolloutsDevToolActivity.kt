/*
 * Hosts the rollouts dev tool as a Hilt-injected activity. The injected rollout manager and
 * variant SDK are passed to the Compose screen, which is wrapped in the app theme. The screen's
 * back action finishes the activity. The companion show function starts the activity from a given
 * context.
 */
package io.uacf.rollouts.ui.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.velvadex.android.rollout.RolloutManager
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint
import io.uacf.rollouts.sdk.UacfVariantSdk
import javax.inject.Inject

/**
 * Activity that hosts the rollouts dev tool screen.
 */
@AndroidEntryPoint(ComponentActivity::class)
public class UacfRolloutsDevToolActivity : Hilt_UacfRolloutsDevToolActivity() {

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var uacfVariantSdk: UacfVariantSdk

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Enable edge-to-edge before onCreate
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // setContent runs after super.onCreate, where Hilt injects the lateinit fields, so both
        // fields are set when the screen reads them.
        setContent {
            MMFTheme {
                RolloutsDevToolScreen(
                    manager = rolloutManager,
                    sdk = uacfVariantSdk,
                    onBack = { finish() },
                )
            }
        }
    }

    public companion object {
        /**
         * Launches the rollouts dev tool.
         */
        @JvmStatic
        public fun show(context: Context) {
            context.startActivity(Intent(context, UacfRolloutsDevToolActivity::class.java))
        }
    }
}
