package com.pelritor.notificationinbox.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.InboxSettings

/**
 * Thread-safe in-memory store for inbox settings, exposed through [settings].
 */
@Singleton
internal class InboxSettingsStore @Inject constructor() {

  private val settingsStateFlow = MutableStateFlow(InboxSettings())

  /**
   * Exposes the mutable flow itself, so holders can write settings as well as observe them.
   */
  val settings = settingsStateFlow
}
