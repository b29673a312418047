/*
 * Shows a Material3 AlertDialog that asks whether to remove a photo, with Yes and No text buttons.
 * RemovePhotoDialog builds the button lambdas, which capture onConfirm and onDismiss. It takes the
 * title, message and label lambdas from ComposableSingletons$RemovePhotoDialogKt. confirmButton
 * and dismissButton wrap those labels in TextButtons, and RemovePhotoDialog$lambda$4 lets the
 * composer rerun the dialog during recomposition.
 */
package com.pelritor.workout.photos.presentation.dialog;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Confirm-to-remove dialog for a single photo, built on Material3's AlertDialog.
 *
 * <p>Test tags: `photos_dialog_remove_yes` and `photos_dialog_remove_no` on the two
 * text buttons.
 */
public final class RemovePhotoDialogKt {
    /**
     * onDismiss is both the dialog's dismiss request and the No button action. Tapping outside,
     * pressing back or tapping No all call it, and only Yes calls onConfirm.
     */
    @Composable
    public static final void RemovePhotoDialog(Function0<Unit> onConfirm, Function0<Unit> onDismiss, Composer composer, int i) {
        int $dirty;
        Composer startRestartGroup = composer.startRestartGroup(-1073943553);
        // Each callback adds its own bits to $dirty. With i = 0, a changed onConfirm adds 4 and an
        // unchanged one adds 2, while onDismiss adds 32 or 16.
        if ((i & 6) == 0) {
            $dirty = i | (startRestartGroup.changedInstance(onConfirm) ? 4 : 2);
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= startRestartGroup.changedInstance(onDismiss) ? 32 : 16;
        }
        // For example, when both callbacks are unchanged, $dirty = 2 | 16 = 18 and 18 & 19 = 18,
        // so the body may be skipped. If either callback changed, the masked value differs from 18
        // (20 & 19 = 16, 34 & 19 = 2), and the dialog is rebuilt.
        if (startRestartGroup.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1073943553, $dirty, -1, "com.pelritor.workout.photos.presentation.dialog.RemovePhotoDialog (RemovePhotoDialog.kt:24)");
            }
            // rememberComposableLambda keeps the button lambdas across recompositions because they
            // capture onConfirm and onDismiss. The dialog's modifier and icon slots receive null.
            AndroidAlertDialog_androidKt.AlertDialog_Oix01E0(onDismiss,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(78106295, true,
                            (Function2<Composer, Integer, Unit>) (buttonComposer, changed) -> confirmButton(onConfirm, buttonComposer, changed),
                            startRestartGroup, 54),
                    null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-2057776907, true,
                            (Function2<Composer, Integer, Unit>) (buttonComposer, changed) -> dismissButton(onDismiss, buttonComposer, changed),
                            startRestartGroup, 54),
                    null, ComposableSingletons$RemovePhotoDialogKt.INSTANCE.getLambda$101307187$presentation(), ComposableSingletons$RemovePhotoDialogKt.INSTANCE.getLambda$1180849234$presentation(), null, 0L, 0L, 0L, 0L, 0.0f, null, startRestartGroup, (($dirty >> 3) & 14) | 1772592, 0, 16276);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // If a restart scope is returned, it gets a lambda that calls RemovePhotoDialog again with
        // the same two callbacks and flags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> RemovePhotoDialog$lambda$4(onConfirm, onDismiss, i, scopeComposer, force));
        }
    }

    /** "No" button that dismisses the dialog. */
    public static Unit dismissButton(Function0 onDismiss, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2057776907, $changed, -1, "com.pelritor.workout.photos.presentation.dialog.RemovePhotoDialog.<anonymous> (RemovePhotoDialog.kt:53)");
            }
            // Wraps the shared cancel label in a TextButton whose click calls onDismiss directly.
            ButtonKt.TextButton(onDismiss, TestTagKt.testTag(Modifier.Companion, "photos_dialog_remove_no"), false,
                    null, null, null, null, null, null,
                    ComposableSingletons$RemovePhotoDialogKt.INSTANCE.getLambda$1829546520$presentation(), $composer,
                    805306416, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit RemovePhotoDialog$lambda$4(Function0 $onConfirm, Function0 $onDismiss, int $changed, Composer $composer, int $force) {
        // Sets bit 1 on the caller's flags before updateChangedFlags. For example, an i of 0 is
        // passed on as updateChangedFlags(1), which then feeds the $dirty & 1 argument of
        // shouldExecute.
        RemovePhotoDialog($onConfirm, $onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /** "Yes" button that confirms the removal. */
    public static Unit confirmButton(Function0 onConfirm, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(78106295, $changed, -1, "com.pelritor.workout.photos.presentation.dialog.RemovePhotoDialog.<anonymous> (RemovePhotoDialog.kt:40)");
            }
            // Has the same shape as dismissButton, but a click calls onConfirm and the label is
            // the uppercase confirm text.
            ButtonKt.TextButton(onConfirm, TestTagKt.testTag(Modifier.Companion, "photos_dialog_remove_yes"), false,
                    null, null, null, null, null, null,
                    ComposableSingletons$RemovePhotoDialogKt.INSTANCE.getLambda$_329537574$presentation(), $composer,
                    805306416, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
