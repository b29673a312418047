package com.velvadex.android.activity.login.view
