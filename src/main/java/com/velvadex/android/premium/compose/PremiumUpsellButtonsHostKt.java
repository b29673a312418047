/*
 * Hosts a view-based row of premium upsell buttons inside Compose through AndroidView. The factory
 * inflates the button layout and hands the binding, with isRoot, entry point, analytics key and
 * upgrade type, to the shared PremiumProductButtonsController. The reset and release callbacks
 * clear that binding from the controller again. All three callbacks are cached in the composer,
 * and changed-state bitmasks decide whether the body runs or is skipped.
 */
package com.velvadex.android.premium.compose;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.velvadex.android.databinding.RedesignedUpsellButtonLayoutBinding;
import com.velvadex.android.premium.PremiumProductButtonsController;
import com.velvadex.android.premium.PremiumProductHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PremiumUpsellButtonsHostKt {

@Composable
public static final void PremiumUpsellButtonsHost(
    PremiumProductButtonsController controller,
    boolean isRoot,
    String entryPoint,
    String analyticsKey,
    PremiumProductHelper.UpgradeTypes initiateUpgradeType,
    Modifier modifier,
    Composer composer,
    int changed,
    int defaultMask
) {
    Composer restartComposer = composer.startRestartGroup(-187754388);
    // Collect which parameters changed since the last composition
    int dirty = changed;
    // Each parameter has a three-bit slot in dirty. When the caller left a slot at zero, the
    // composer compares the value and sets the slot's upper bit for changed or its lower bit for
    // same, e.g. 4 or 2 for controller and 32 or 16 for isRoot.
    if ((changed & 6) == 0) {
        dirty |= restartComposer.changedInstance(controller) ? 4 : 2;
    }
    if ((changed & 48) == 0) {
        dirty |= restartComposer.changed(isRoot) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
        dirty |= restartComposer.changed(entryPoint) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
        dirty |= restartComposer.changed(analyticsKey) ? 2048 : 1024;
    }
    if ((changed & 24576) == 0) {
        // The enum is compared by ordinal with null as -1, so null and the ordinal-0 constant
        // count as different values.
        dirty |= restartComposer.changed(initiateUpgradeType == null ? -1 : initiateUpgradeType.ordinal()) ? 16384 : 8192;
    }
    // Bit 5 of defaultMask means modifier was omitted; its slot is then marked 196608 and
    // Modifier.Companion replaces it below.
    int modifierDefault = defaultMask & 32;
    if (modifierDefault != 0) {
        dirty |= 196608;
    } else if ((changed & 196608) == 0) {
        dirty |= restartComposer.changed(modifier) ? 131072 : 65536;
    }
    Modifier modifier2 = modifier;
    // 74899 keeps the lower "same" bit of all six slots plus bit 0. Only the value 74898 allows
    // skipping, meaning every input is unchanged and bit 0 is clear. A changed isRoot (32 instead
    // of 16) already makes the test true.
    if (restartComposer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
        if (modifierDefault != 0) {
            modifier2 = Modifier.Companion;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-187754388, dirty, -1, "com.velvadex.android.premium.compose.PremiumUpsellButtonsHost (PremiumUpsellButtonsHost.kt:18)");
        }
        // The factory captures five inputs, so it is rebuilt when the controller instance differs
        // or when isRoot, entryPoint, analyticsKey or the upgrade type carries its changed bit
        // (32, 256, 2048, 16384); modifier is not checked.
        boolean factoryInvalid = restartComposer.changedInstance(controller) | ((dirty & 112) == 32) | ((dirty & 896) == 256) | ((dirty & 7168) == 2048) | ((dirty & 57344) == 16384);
        Object currentFactory = restartComposer.rememberedValue();
        Object rememberedFactory = currentFactory;
        if (factoryInvalid || rememberedFactory == Composer.Companion.getEmpty()) {
            Object newFactory = (Function1) new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return PremiumUpsellButtonsHostKt.createButtonsView(controller, isRoot, entryPoint, analyticsKey, initiateUpgradeType, (Context) obj);
                }
            };
            restartComposer.updateRememberedValue(newFactory);
            rememberedFactory = newFactory;
        }
        Function1 factory = (Function1) rememberedFactory;
        // Reset and release capture only the controller, so they are rebuilt only for a new
        // controller instance.
        boolean resetInvalid = restartComposer.changedInstance(controller);
        Object currentReset = restartComposer.rememberedValue();
        Object rememberedReset = currentReset;
        if (resetInvalid || rememberedReset == Composer.Companion.getEmpty()) {
            Object newReset = (Function1) new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return PremiumUpsellButtonsHostKt.resetButtonsView(controller, (LinearLayout) obj);
                }
            };
            restartComposer.updateRememberedValue(newReset);
            rememberedReset = newReset;
        }
        boolean releaseInvalid = restartComposer.changedInstance(controller);
        Object currentRelease = restartComposer.rememberedValue();
        Object rememberedRelease = currentRelease;
        if (releaseInvalid || rememberedRelease == Composer.Companion.getEmpty()) {
            Object newRelease = (Function1) new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return PremiumUpsellButtonsHostKt.releaseButtonsView(controller, (LinearLayout) obj);
                }
            };
            restartComposer.updateRememberedValue(newRelease);
            rememberedRelease = newRelease;
        }
        // (dirty >> 12) & 112 moves modifier's slot into AndroidView's second-argument slot, e.g.
        // 131072 >> 12 = 32. Default mask 16 marks the fifth argument, the null update callback,
        // as omitted.
        AndroidView_androidKt.AndroidView(factory, modifier2, (Function1) rememberedReset, (Function1) rememberedRelease, null, restartComposer, (dirty >> 12) & 112, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    } else {
        restartComposer.skipToGroupEnd();
    }
    final Modifier finalModifier = modifier2;
    // A non-null scope means this group can restart on its own; the lambda re-enters with the same
    // arguments and the resolved modifier.
    Object scope = restartComposer.endRestartGroup();
    if (scope != null) {
        ((ScopeUpdateScope) scope).updateScope(new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return PremiumUpsellButtonsHostKt.recomposePremiumUpsellButtonsHost(controller, isRoot, entryPoint, analyticsKey, initiateUpgradeType, finalModifier, changed, defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            }
        });
    }
}

/**
 * Serves as the AndroidView factory. It inflates the layout, configures the controller through
 * chained setters, hands it the binding and returns the root LinearLayout. The getClass() calls
 * throw NullPointerException on a null context or binding.
 */
private static final LinearLayout createButtonsView(PremiumProductButtonsController controller, boolean isRoot, String entryPoint, String analyticsKey, PremiumProductHelper.UpgradeTypes initiateUpgradeType, Context it) {
    it.getClass();
    RedesignedUpsellButtonLayoutBinding binding = RedesignedUpsellButtonLayoutBinding.inflate(android.view.LayoutInflater.from(it));
    binding.getClass();
    controller.setIsRoot(isRoot).setEntryPoint(entryPoint).setAnalyticsKey(analyticsKey).setInitiateUpgradeType(initiateUpgradeType).setRedesignedProductButtonsView(binding);
    return binding.getRoot();
}

/**
 * Runs when AndroidView resets the view for reuse; only the controller's binding is cleared, and
 * the layout is just null-checked.
 */
private static final Unit resetButtonsView(PremiumProductButtonsController controller, LinearLayout it) {
    it.getClass();
    controller.clearRedesignedProductButtonsView();
    return Unit.INSTANCE;
}

/**
 * Runs when the view is released; it clears the controller's binding exactly as reset does.
 */
private static final Unit releaseButtonsView(PremiumProductButtonsController controller, LinearLayout it) {
    it.getClass();
    controller.clearRedesignedProductButtonsView();
    return Unit.INSTANCE;
}

/**
 * changed | 1 sets bit 0, the force flag that the dirty test checks, before updateChangedFlags
 * adjusts the caller's flags for the restart.
 */
public static final Unit recomposePremiumUpsellButtonsHost(PremiumProductButtonsController controller, boolean isRoot, String entryPoint, String analyticsKey, PremiumProductHelper.UpgradeTypes initiateUpgradeType, Modifier modifier, int changed, int defaultMask, Composer composer, int force) {
    PremiumUpsellButtonsHost(controller, isRoot, entryPoint, analyticsKey, initiateUpgradeType, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
    return Unit.INSTANCE;
}
}
