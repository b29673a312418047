package com.velvadex.android.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvadex.android.record.finish.ChallengeInterstitialManager

/**
 * The challenge interstitial debug controls: whether the interstitial is offered after every
 * workout (the manager's setting), a preview of one (by challenge id, or any when the id is left
 * blank) and clearing the view counts.
 */
@Composable
fun ChallengeInterstitialDebugScreen(
    manager: ChallengeInterstitialManager,
    onPreview: (String?) -> Unit,
    onClearViewCounts: () -> Unit,
) {
    var alwaysPresent by remember { mutableStateOf(manager.challengeInterstitialForceAlwaysPresent) }
    var challengeId by remember { mutableStateOf("") }
    Column(modifier = Modifier.padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Show after every workout", modifier = Modifier.weight(1f))
            Switch(checked = alwaysPresent, onCheckedChange = {
                manager.challengeInterstitialForceAlwaysPresent = it
                alwaysPresent = it
            })
        }
        OutlinedTextField(
            value = challengeId,
            onValueChange = { challengeId = it },
            label = { Text("Challenge ID") },
            modifier = Modifier.fillMaxWidth()
        )
        Button(onClick = { onPreview(challengeId.ifBlank { null }) }) {
            Text("Preview interstitial")
        }
        Button(onClick = onClearViewCounts) {
            Text("Clear view counts")
        }
    }
}
