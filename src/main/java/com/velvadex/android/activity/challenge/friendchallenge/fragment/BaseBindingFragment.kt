package com.velvadex.android.activity.challenge.friendchallenge.fragment

import com.velvadex.android.config.BaseFragment

/**
 * The base of the friend challenge screens that inflate a view binding in onCreateViewSafe and
 * drop it in onDestroyView; the host's hooks are BaseFragment's.
 */
abstract class BaseBindingFragment : BaseFragment()
