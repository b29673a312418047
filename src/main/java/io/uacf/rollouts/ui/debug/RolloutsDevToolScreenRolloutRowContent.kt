/*
 * Renders one lazy-list row of the dev tool by showing the rollout at the given index as a card.
 * Each card callback changes that rollout's override in the manager and then reloads the shared
 * rollout list, so the screen shows the new state.
 */
package io.uacf.rollouts.ui.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.velvadex.android.rollout.RolloutDisplayState
import com.velvadex.android.rollout.RolloutManager

class RolloutsDevToolScreenRolloutRowContent(
    private val items: List<Any?>,
    private val rolloutManager: RolloutManager,
    private val rollouts: MutableState<List<RolloutDisplayState>>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An item that is not a RolloutDisplayState makes this cast throw.
        val rollout = items[index] as RolloutDisplayState
        // The callbacks are remembered with the manager and the rollout as keys, so a new lambda
        // is built only when one of them changes.
        RolloutCard(
            rollout = rollout,
            onToggleVariant = remember(rolloutManager, rollout) {
                { variant: String ->
                    rolloutManager.applyOverride(rollout.rolloutName, variant)
                    reload(rolloutManager, rollouts)
                }
            },
            onResetToNaturalDraw = remember(rolloutManager, rollout) {
                {
                    rolloutManager.clearOverride(rollout.rolloutName)
                    reload(rolloutManager, rollouts)
                }
            },
        )
    }
}
