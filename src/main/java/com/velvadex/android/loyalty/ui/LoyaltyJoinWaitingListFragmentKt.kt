package com.velvadex.android.loyalty.ui
