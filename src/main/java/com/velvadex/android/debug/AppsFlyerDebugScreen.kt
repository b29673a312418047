package com.velvadex.android.debug

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvadex.android.analytics.appsflyer.AppsFlyerDebugRow

/**
 * The AppsFlyer debug snapshot as a list of labelled values, read once when the screen is first
 * composed; tapping a row hands it to [onCopy].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppsFlyerDebugScreen(
    getSnapshot: () -> List<AppsFlyerDebugRow>,
    onCopy: (AppsFlyerDebugRow) -> Unit,
) {
    val rows = remember { getSnapshot() }
    Scaffold(topBar = { TopAppBar(title = ComposableSingletons.appsFlyerDebugTitle) }) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            items(rows) { row ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onCopy(row) }
                        .padding(16.dp)
                ) {
                    Text(row.label)
                    Text(row.value)
                }
            }
        }
    }
}

/** Sample rows for the previews. */
internal fun previewRows(): List<AppsFlyerDebugRow> = listOf(
    AppsFlyerDebugRow("SDK Version", "6.0.0"),
    AppsFlyerDebugRow("Start Status", "started"),
    AppsFlyerDebugRow("AppsFlyer UID", "0000000000000-0000000"),
)

@Preview
@Composable
private fun AppsFlyerDebugScreenPreview() {
    ComposableSingletons.appsFlyerDebugScreenPreview()
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun AppsFlyerDebugScreenSecondPreview() {
    ComposableSingletons.appsFlyerDebugScreenSecondPreview()
}
