/*
 * Holds the four composable lambdas of the remove-photo dialog that capture nothing: the confirm
 * and cancel button labels, the title and the message. Each body method is wrapped once, at class
 * load, by composableLambdaInstance into a static field. RemovePhotoDialog reads those fields
 * through the getters at the end, so every composition reuses the same lambda objects. Each body
 * either skips through skipToGroupEnd or reads a string resource and draws one Material3 Text.
 */
package com.pelritor.workout.photos.presentation.dialog;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.pelritor.workout.photos.presentation.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$RemovePhotoDialogKt {
    /**
     * The single shared instance through which RemovePhotoDialog reaches the getters.
     */
    public static final ComposableSingletons$RemovePhotoDialogKt INSTANCE = new ComposableSingletons$RemovePhotoDialogKt();
    /**
     * The key passed here matches the one its body passes to traceEventStart, so keep each pair in
     * step if either changes.
     */
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_329537574 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-329537574, false, (Function3<RowScope, Composer, Integer, Unit>) ComposableSingletons$RemovePhotoDialogKt::confirmLabel);
    private static Function3<RowScope, Composer, Integer, Unit> lambda$1829546520 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1829546520, false, (Function3<RowScope, Composer, Integer, Unit>) ComposableSingletons$RemovePhotoDialogKt::cancelLabel);
    private static Function2<Composer, Integer, Unit> lambda$101307187 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(101307187, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$RemovePhotoDialogKt::titleText);
    private static Function2<Composer, Integer, Unit> lambda$1180849234 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1180849234, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$RemovePhotoDialogKt::messageText);

    /** Uppercase bold label of the confirm button. */
    public static Unit confirmLabel(RowScope $this$TextButton, Composer $composer, int $changed) {
        // The skip test compares the masked flags with 16. A $changed of 16 gives 16 & 17 = 16, so
        // the first argument is false and the composer may jump to the group end. A $changed of 0
        // or 1 gives 0 or 1, and the body runs.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing calls run only while a trace is active, and each start is paired with
                // the traceEventEnd below.
                ComposerKt.traceEventStart(-329537574, $changed, -1, "com.pelritor.workout.photos.presentation.dialog.ComposableSingletons$RemovePhotoDialogKt.lambda$-329537574.<anonymous> (RemovePhotoDialog.kt:44)");
            }
            String upperCase = StringResources_androidKt.stringResource(R.string.workout_photos_remove_confirm, $composer, 0).toUpperCase(Locale.ROOT);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            // MaterialTheme.$stable is passed as the changed flags for both the typography lookup
            // and the color scheme lookup.
            int $dirty = MaterialTheme.$stable;
            TextStyle labelMedium = materialTheme.getTypography($composer, $dirty).getLabelMedium();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // Draws the text in the theme's primary color with bold weight over labelMedium.
            // cancelLabel below repeats exactly this styling.
            TextKt.Text_Nvy7gAk(upperCase, null, materialTheme.getColorScheme($composer, $dirty).getPrimary_0d7_KjU(), null, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, $composer, 1572864, 0, 131002);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when the composer can reuse the last output, so no resource lookup or Text
            // call happens.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Uppercase bold label of the cancel button. */
    public static Unit cancelLabel(RowScope $this$TextButton, Composer $composer, int $changed) {
        // Uses the same skip test as confirmLabel; only the string resource differs between the
        // two labels.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1829546520, $changed, -1, "com.pelritor.workout.photos.presentation.dialog.ComposableSingletons$RemovePhotoDialogKt.lambda$1829546520.<anonymous> (RemovePhotoDialog.kt:57)");
            }
            String upperCase = StringResources_androidKt.stringResource(R.string.workout_photos_remove_cancel, $composer, 0).toUpperCase(Locale.ROOT);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int $dirty = MaterialTheme.$stable;
            TextStyle labelMedium = materialTheme.getTypography($composer, $dirty).getLabelMedium();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            TextKt.Text_Nvy7gAk(upperCase, null, materialTheme.getColorScheme($composer, $dirty).getPrimary_0d7_KjU(), null, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, $composer, 1572864, 0, 131002);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Dialog title. */
    public static Unit titleText(Composer $composer, int $changed) {
        // The two-argument bodies mask with 3 instead of 17. A $changed of 2 gives 2 & 3 = 2 and
        // allows skipping, while 0, 1 or 3 run the body.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(101307187, $changed, -1, "com.pelritor.workout.photos.presentation.dialog.ComposableSingletons$RemovePhotoDialogKt.lambda$101307187.<anonymous> (RemovePhotoDialog.kt:28)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.workout_photos_remove_title, $composer, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int $dirty = MaterialTheme.$stable;
            // No color or weight is passed here, unlike the button labels; only the titleMedium
            // style is applied.
            TextKt.Text_Nvy7gAk(stringResource, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography($composer, $dirty).getTitleMedium(), $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Dialog message. */
    public static Unit messageText(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1180849234, $changed, -1, "com.pelritor.workout.photos.presentation.dialog.ComposableSingletons$RemovePhotoDialogKt.lambda$1180849234.<anonymous> (RemovePhotoDialog.kt:34)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.workout_photos_remove_message, $composer, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int $dirty = MaterialTheme.$stable;
            // Uses bodyMedium, which is the only difference from titleText apart from the string
            // resource.
            TextKt.Text_Nvy7gAk(stringResource, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography($composer, $dirty).getBodyMedium(), $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the same static lambda on every call. RemovePhotoDialog uses the first
     * two inside its buttons and the last two as the AlertDialog title and text.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_329537574$presentation() {
        return _lambda$_329537574;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1829546520$presentation() {
        return lambda$1829546520;
    }

    public final Function2<Composer, Integer, Unit> getLambda$101307187$presentation() {
        return lambda$101307187;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1180849234$presentation() {
        return lambda$1180849234;
    }
}
