/*
 * Mirrors each emitted Boolean onto the fragment's auto-connect switch.
 */
package com.velvadex.android.activity.device.heartrate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Updates the auto-connect switch.
 */
internal class HrConnectFragmentAutoConnectStateCollector(
    private val fragment: HrConnectFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The switch is a view, so the write runs on the fragment's main dispatcher and emit
        // resumes only after it.
        withContext(fragment.dispatcherProvider.main()) {
            fragment.binding.hrConnectedLayout
                .autoConnectSwitch
                .isChecked = value
        }
    }
}
