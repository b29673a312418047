/*
 * Adds a notification bell item to a fragment's menu, drawn by Compose inside a
 * BellActionViewContainer. The host activity provides the InboxBellViewModel, so the bell's state
 * is shared per activity. The activity is also tagged as the container's lifecycle,
 * view-model-store and saved-state owner. Tapping the bell shows NotificationInboxFragment. If the
 * fragment has no host activity, nothing is added.
 */
package com.velvadex.android.activity.notifications.bridge

import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider

import com.velvadex.android.R
import com.velvadex.android.activity.notifications.NotificationInboxFragment
import com.velvadex.android.config.BaseFragment
import com.velvadex.android2.R as R2
import com.pelritor.notificationinbox.presentation.bell.InboxBellViewModel

import javax.inject.Inject

import unnamed.AppTheme
import unnamed.CompositionStrategies
import unnamed.InboxBell

class InboxBellMenu @Inject constructor() {
    fun addToMenu(menu: Menu, fragment: BaseFragment) {
        val activity = fragment.hostActivity ?: return
        val viewModel: InboxBellViewModel = ViewModelProvider(activity)[InboxBellViewModel::class.java]
        val bellActionContainer = BellActionViewContainer(activity).apply {
            // These owners are set on the container so the ComposeView inside it can find them by
            // walking up the view tree.
            setTag(R2.id.view_tree_lifecycle_owner, activity)
            setTag(R2.id.view_tree_view_model_store_owner, activity)
            setTag(R2.id.view_tree_saved_state_registry_owner, activity)
        }
        val composeView = ComposeView(ContextThemeWrapper(activity, R.style.Ua)).apply {
            setViewCompositionStrategy(CompositionStrategies.BELL)
            setContent {
                AppTheme {
                    InboxBell(viewModel, { activity.show(NotificationInboxFragment::class.java, null) }, null)
                }
            }
        }
        bellActionContainer.addView(composeView)

        menu.add(Menu.NONE, MENU_ID, 1, R.string.notifications).apply {
            setIcon(R.drawable.bell_vector)
            actionView = bellActionContainer
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    private companion object {
        /**
         * The id is generated once per process, so every call to addToMenu uses the same item id.
         */
        private val MENU_ID = View.generateViewId()
    }
}
