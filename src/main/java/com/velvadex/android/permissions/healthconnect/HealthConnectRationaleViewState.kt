package com.velvadex.android.permissions.healthconnect

/** UI state for the Health Connect rationale screen; implicitly stable for Compose recomposition. */
data class HealthConnectRationaleViewState(
  val isLoading: Boolean = true,
  val privacyPolicyUrl: String? = null,
  val error: Boolean = false,
)
