package com.velvadex.android.permissions.healthconnect

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvadex.android.R

/** The rationale screen's title: the name of Health Connect. */
@Composable
internal fun HealthConnectTitle() {
    Text(
        text = stringResource(R.string.health_connect),
        style = MaterialTheme.typography.titleLarge,
    )
}

/** The rationale screen's back arrow; the top bar's colours tint it. */
@Composable
internal fun BackIcon() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.health_connect_back),
    )
}
