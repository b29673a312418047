package com.velvadex.android.record.prefs
