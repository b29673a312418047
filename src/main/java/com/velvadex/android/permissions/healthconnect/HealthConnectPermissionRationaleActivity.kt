package com.velvadex.android.permissions.healthconnect

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HealthConnectPermissionRationaleActivity : Hilt_HealthConnectPermissionRationaleActivity() {
    private val viewModel: HealthConnectPermissionRationaleViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so a recreated activity such as after rotation tracks the screen
        // view again.
        viewModel.trackScreenView()
        setContent { renderContent() }
    }

    @Composable
    private fun renderContent() {
        MMFTheme {
            // Collected inside the theme so each new view state recomposes the rationale screen.
            val state by viewModel.viewState.collectAsState()
            HealthConnectRationaleScreen(
                state = state,
                onClose = {
                    viewModel.trackCloseClick()
                    finish()
                },
            )
        }
    }
}
