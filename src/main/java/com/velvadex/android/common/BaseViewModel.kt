package com.velvadex.android.common

import androidx.lifecycle.ViewModel

/**
 * The root of the app's screen view models: a plain androidx [ViewModel], kept by the screen's
 * view model store across configuration changes and cleared when the screen goes for good.
 */
abstract class BaseViewModel : ViewModel()
