/*
 * Shows the Health Connect permission rationale screen. The activity gets its view model, tracks a
 * screen view on first creation and sets Compose content that collects viewState. That content
 * draws a scaffold whose back button tracks the close and finishes the activity. The body shows a
 * spinner, the privacy policy in a WebView, or an error text, depending on the state.
 */
package com.velvadex.android.permissions.healthconnect

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.fennora.baselayer.compose.theme.MMFTheme
import com.velvadex.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class HealthConnectPermissionRationaleActivity : Hilt_HealthConnectPermissionRationaleActivity() {
    /**
     * viewModels() scopes the model to this activity, so it and its state outlive configuration
     * changes.
     */
    private val viewModel: HealthConnectPermissionRationaleViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked only on first creation, so a recreated activity such as after rotation does
        // not track the screen view again.
        if (savedInstanceState == null) {
            viewModel.trackScreenView()
        }
        setContent { renderContent() }
    }

    @Composable
    private fun renderContent() {
        MMFTheme {
            // collectAsState recomposes the screen on every new view state.
            val state by viewModel.viewState.collectAsState()
            HealthConnectRationaleScreen(
                state = state,
                onBackClick = {
                    viewModel.trackCloseClick()
                    finish()
                },
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HealthConnectRationaleScreen(
    state: HealthConnectRationaleViewState,
    onBackClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { HealthConnectTitle() },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        BackIcon()
                    }
                },
                colors =
                    TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                        navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                        titleContentColor = MaterialTheme.colorScheme.onSurface,
                    ),
            )
        },
        content = { paddingValues ->
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                // Branches are tried in order: isLoading true with a URL set still shows the
                // spinner. The error text shows only when not loading and no URL is present; if no
                // branch matches, the box stays empty.
                when {
                    state.isLoading -> {
                        CircularProgressIndicator(
                            color = MaterialTheme.colorScheme.primary,
                        )
                    }
                    state.privacyPolicyUrl != null -> {
                        PrivacyPolicyWebView(url = state.privacyPolicyUrl)
                    }
                    state.error -> {
                        Text(
                            text = stringResource(R.string.error),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
        },
    )
}

@Composable
private fun PrivacyPolicyWebView(url: String) {
    // The factory builds the WebView once; with no update block, loadUrl runs only at creation, so
    // a later URL change in the state does not reload the page.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // A WebViewClient keeps link navigation inside this WebView instead of handing it
                // to another app.
                webViewClient = WebViewClient()
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    // With useWideViewPort, overview mode zooms the page out to fit the screen
                    // width.
                    loadWithOverviewMode = true
                    useWideViewPort = true
                }
                loadUrl(url)
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}
