package com.velvadex.android.config

/**
 * The app's own activities outside the host (the shoe home and shoe upsell screens, the camera's
 * callers): a RootActivity, so they lay themselves out under the system bars the same way.
 */
open class BaseActivity : RootActivity()
