package com.velvadex.android.activity.login

import com.velvadex.android.config.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The location permission step that the onboarding upsell opens when location is not granted. The
 * first commit names it (its Hilt injector in BaseApplication_HiltComponents, the upsell's
 * show(LocationPermissionFragment::class.java, ...)) but holds no file of it, and its callers use
 * none of its members: it is the screen class alone.
 */
@AndroidEntryPoint(BaseFragment::class)
class LocationPermissionFragment : Hilt_LocationPermissionFragment()
