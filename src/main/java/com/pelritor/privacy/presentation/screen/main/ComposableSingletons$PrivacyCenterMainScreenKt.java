/*
 * Holds the ready-made composable lambdas for the privacy center main screen: fixed text labels
 * for its top bar, country picker and confirmation dialog, a back-arrow icon, and preview
 * renderings of the success, empty-consent, sensitive-consent, error and dialog states built from
 * fixed sample data. Each lambda is wrapped once into a static field through
 * ComposableLambdaKt.composableLambdaInstance with a numeric key. The matching getter on INSTANCE
 * returns that same object on every call, so callers do not build a new lambda on each
 * recomposition. Every body follows one pattern: ask composer.shouldExecute whether to run or
 * skip, bracket the work with optional trace events under the lambda's own key, and, for previews,
 * cache no-op callbacks in the composition before calling into PrivacyCenterMainScreenKt.
 */
package com.pelritor.privacy.presentation.screen.main;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.pelritor.privacy.domain.model.ConsentStatus;
import com.pelritor.privacy.domain.model.CountryCode;
import com.pelritor.privacy.domain.model.CountryRegion;
import com.pelritor.privacy.domain.model.PrivacySettings;
import com.pelritor.privacy.presentation.R;
import com.pelritor.privacy.presentation.state.PrivacyCenterMainUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Has no per-instance state; all data lives in the static lambda fields, which are filled in
 * declaration order when the class is first loaded and never reassigned by the code shown.
 */
public final class ComposableSingletons$PrivacyCenterMainScreenKt {

    /**
     * The getters below are instance methods, so code elsewhere reaches the lambdas through this
     * single shared object rather than through static access.
     */
    public static final ComposableSingletons$PrivacyCenterMainScreenKt INSTANCE = new ComposableSingletons$PrivacyCenterMainScreenKt();
    /**
     * Each field pairs a key with a method reference; the same key is passed to traceEventStart
     * inside the referenced method (391374293 here and in privacyCenterTitle), so a change to one
     * number should be made to both to keep trace events tagged with their own lambda.
     */
    private static kotlin.jvm.functions.Function2<Composer, Integer, Unit> privacyCenterTitleLambda = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(391374293, false, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) ComposableSingletons$PrivacyCenterMainScreenKt::privacyCenterTitle);
    /**
     * Wraps backIcon; its key -1143056779 is reached through getLambda$_1143056779$presentation,
     * where the minus sign appears as an underscore in the getter name.
     */
    private static kotlin.jvm.functions.Function2<Composer, Integer, Unit> backIconLambda = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1143056779, false, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) ComposableSingletons$PrivacyCenterMainScreenKt::backIcon);
    /**
     * Typed as Function3 because cancelButtonLabel takes a RowScope first, which lets it fill
     * content slots that supply a row receiver; the body never reads that receiver.
     */
    private static kotlin.jvm.functions.Function3<RowScope, Composer, Integer, Unit> cancelButtonLabelLambda = (kotlin.jvm.functions.Function3<RowScope, Composer, Integer, Unit>) (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1626231552, false, (kotlin.jvm.functions.Function3<RowScope, Composer, Integer, Unit>) ComposableSingletons$PrivacyCenterMainScreenKt::cancelButtonLabel);
    /**
     * Wraps the picker's heading text; only the key and the referenced method distinguish it from
     * the other label fields.
     */
    private static kotlin.jvm.functions.Function2<Composer, Integer, Unit> selectCountryLabelLambda = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1252509639, false, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) ComposableSingletons$PrivacyCenterMainScreenKt::selectCountryLabel);
    private static kotlin.jvm.functions.Function2<Composer, Integer, Unit> confirmCountryChangeTitleLambda = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1305300891, false, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) ComposableSingletons$PrivacyCenterMainScreenKt::confirmCountryChangeTitle);
    /**
     * This field and the next wrap two methods whose bodies build the same sample state, so both
     * render identical success content under different keys.
     */
    private static kotlin.jvm.functions.Function2<Composer, Integer, Unit> successContentPreviewLambda = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-2119911615, false, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) ComposableSingletons$PrivacyCenterMainScreenKt::successContentPreview);
    private static kotlin.jvm.functions.Function2<Composer, Integer, Unit> successContentPreviewAltLambda = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1012588329, false, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) ComposableSingletons$PrivacyCenterMainScreenKt::successContentPreviewAlt);
    /**
     * Wraps the preview whose settings carry two named consents and a United Kingdom region,
     * unlike the default-built settings of the two previews above.
     */
    private static kotlin.jvm.functions.Function2<Composer, Integer, Unit> successContentWithSensitiveConsentsPreviewLambda = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(9033145, false, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) ComposableSingletons$PrivacyCenterMainScreenKt::successContentWithSensitiveConsentsPreview);
    /**
     * Wraps the preview whose settings carry an empty consent list.
     */
    private static kotlin.jvm.functions.Function2<Composer, Integer, Unit> successContentWithEmptyConsentsPreviewLambda = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1259974939, false, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) ComposableSingletons$PrivacyCenterMainScreenKt::successContentWithEmptyConsentsPreview);
    /**
     * Wraps the picker preview, the only entry here whose body uses a one-argument callback.
     */
    private static kotlin.jvm.functions.Function2<Composer, Integer, Unit> countryPickerDialogPreviewLambda = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1515576053, false, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) ComposableSingletons$PrivacyCenterMainScreenKt::countryPickerDialogPreview);
    /**
     * This field and the next wrap two methods that pass identical arguments to
     * CountryChangeConfirmationDialog and differ only in key.
     */
    private static kotlin.jvm.functions.Function2<Composer, Integer, Unit> ukCountryChangeDialogPreviewLambda = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1795016450, false, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) ComposableSingletons$PrivacyCenterMainScreenKt::ukCountryChangeDialogPreview);
    private static kotlin.jvm.functions.Function2<Composer, Integer, Unit> countryChangeDialogDefaultLambda = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-367054294, false, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) ComposableSingletons$PrivacyCenterMainScreenKt::countryChangeDialogDefault);
    /**
     * Wraps the error preview, which passes a literal message instead of a string resource.
     */
    private static kotlin.jvm.functions.Function2<Composer, Integer, Unit> errorContentPreviewLambda = (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1614168266, false, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) ComposableSingletons$PrivacyCenterMainScreenKt::errorContentPreview);

    /**
     * Renders SuccessContent for settings produced by PrivacySettings.createDefault for the United
     * States, with four selectable regions and no-op callbacks; the Composer and int come from the
     * lambda wrapper that invokes it.
     */
    public static Unit successContentPreview(Composer composer, int i) {
        // The body runs unless shouldExecute declines; its first argument is false only when the
        // low two bits of i equal 2, so i = 2 or i = 6 gives false, while i = 0 or i = 3 gives
        // true, and i & 1 is passed along as the second argument.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Trace events are emitted only while a trace is active, and the start and end calls
            // must stay paired inside the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2119911615, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$-2119911615.<anonymous> (PrivacyCenterMainScreen.kt:532)");
            }
            PrivacySettings.Companion companion = PrivacySettings.Companion;
            CountryCode countryCode = CountryCode.UNITED_STATES;
            // The same countryCode local is reused below as the first region, so the settings and
            // the list both start from the United States value.
            PrivacySettings privacySettingsCreateDefault = companion.createDefault(countryCode);
            // Four regions in a fixed order; only the United States entry is constructed with
            // true, the others with false.
            List listListOf = CollectionsKt.listOf((Object[]) new CountryRegion[]{new CountryRegion(countryCode, true), new CountryRegion(CountryCode.UNITED_KINGDOM, false), new CountryRegion(CountryCode.CANADA, false), new CountryRegion(CountryCode.AUSTRALIA, false)});
            // rememberedValue reads the composition's next cached slot; the empty sentinel means
            // nothing is stored yet, so the no-op lambda is created and stored once and reused on
            // later recompositions, keeping the callback instance stable.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            // Remembered slots are matched by call order, so these five blocks must run in the
            // same sequence on every pass; skipping or reordering one would hand a slot's value to
            // the wrong read.
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                objRememberedValue2 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function02 = (Function0) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == Composer.Companion_2.getEmpty()) {
                objRememberedValue3 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 function03 = (Function0) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == Composer.Companion_2.getEmpty()) {
                objRememberedValue4 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function0 function04 = (Function0) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == Composer.Companion_2.getEmpty()) {
                objRememberedValue5 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue5);
            }
            // The five cached callbacks go in the order they were remembered, followed by null for
            // the next parameter; the two trailing ints are passed unchanged to SuccessContent.
            PrivacyCenterMainScreenKt.SuccessContent(new PrivacyCenterMainUiState.Success(privacySettingsCreateDefault, false, false, null, listListOf, true, true), function0, function02, function03, function04, (Function0) objRememberedValue5, null, composer, 224688, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps the composer past this group so the output from the previous pass
            // stays in place and later slots stay aligned.
            composer.skipToGroupEnd();
        }
        // Returning Unit.INSTANCE lets the method reference satisfy the Function2 return type
        // expected by composableLambdaInstance.
        return Unit.INSTANCE;
    }

    /**
     * Renders SuccessContent for hand-built settings holding two consents, to show how the screen
     * lists them; callbacks are the same cached no-ops as the default preview.
     */
    public static Unit successContentWithSensitiveConsentsPreview(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(9033145, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$9033145.<anonymous> (PrivacyCenterMainScreen.kt:586)");
            }
            // The settings' own region is the United Kingdom with false, while the selectable list
            // below still marks the United States with true; the two values are built
            // independently.
            CountryRegion countryRegion = new CountryRegion(CountryCode.UNITED_KINGDOM, false);
            // Two consents with fixed ids and display titles, both given false as the third
            // argument and an empty string as the fifth; the remaining arguments are identical for
            // both entries.
            List listListOf = CollectionsKt.listOf(new ConsentStatus[]{new ConsentStatus("preview_sensitive_data", "Sensitive Data Processing", false, null, "", null, 40, null), new ConsentStatus("preview_transfer_outside", "Transfer Outside of Country/Region", false, null, "", null, 40, null)});
            List listListOf2 = CollectionsKt.listOf((Object[]) new CountryRegion[]{new CountryRegion(CountryCode.UNITED_STATES, true), new CountryRegion(CountryCode.UNITED_KINGDOM, false), new CountryRegion(CountryCode.CANADA, false), new CountryRegion(CountryCode.AUSTRALIA, false)});
            // Same five-slot remember sequence as the default preview; the order must stay fixed
            // for the cached values to line up.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                objRememberedValue2 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function02 = (Function0) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == Composer.Companion_2.getEmpty()) {
                objRememberedValue3 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 function03 = (Function0) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == Composer.Companion_2.getEmpty()) {
                objRememberedValue4 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function0 function04 = (Function0) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == Composer.Companion_2.getEmpty()) {
                objRememberedValue5 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue5);
            }
            // Settings are constructed directly here instead of through createDefault, so this
            // preview does not depend on what createDefault fills in.
            PrivacyCenterMainScreenKt.SuccessContent(new PrivacyCenterMainUiState.Success(new PrivacySettings(countryRegion, listListOf, false, null, 8, null), false, false, null, listListOf2, true, true), function0, function02, function03, function04, (Function0) objRememberedValue5, null, composer, 224688, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds exactly the same state and callbacks as successContentPreview; only the trace key and
     * the field that wraps it differ.
     */
    public static Unit successContentPreviewAlt(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1012588329, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$-1012588329.<anonymous> (PrivacyCenterMainScreen.kt:559)");
            }
            PrivacySettings.Companion companion = PrivacySettings.Companion;
            CountryCode countryCode = CountryCode.UNITED_STATES;
            PrivacySettings privacySettingsCreateDefault = companion.createDefault(countryCode);
            List listListOf = CollectionsKt.listOf((Object[]) new CountryRegion[]{new CountryRegion(countryCode, true), new CountryRegion(CountryCode.UNITED_KINGDOM, false), new CountryRegion(CountryCode.CANADA, false), new CountryRegion(CountryCode.AUSTRALIA, false)});
            // Caches the first no-op callback in the same slot order used by the other success
            // previews.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                objRememberedValue2 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function02 = (Function0) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == Composer.Companion_2.getEmpty()) {
                objRememberedValue3 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 function03 = (Function0) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == Composer.Companion_2.getEmpty()) {
                objRememberedValue4 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function0 function04 = (Function0) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == Composer.Companion_2.getEmpty()) {
                objRememberedValue5 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue5);
            }
            // Identical call to the one in successContentPreview, including the trailing ints.
            PrivacyCenterMainScreenKt.SuccessContent(new PrivacyCenterMainUiState.Success(privacySettingsCreateDefault, false, false, null, listListOf, true, true), function0, function02, function03, function04, (Function0) objRememberedValue5, null, composer, 224688, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders SuccessContent for United States settings whose consent list is empty, to show the
     * screen with nothing to list.
     */
    public static Unit successContentWithEmptyConsentsPreview(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1259974939, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$1259974939.<anonymous> (PrivacyCenterMainScreen.kt:630)");
            }
            // The empty list comes from CollectionsKt.emptyList, and the third argument is true
            // here, where the sensitive-consent preview passes false.
            PrivacySettings privacySettings = new PrivacySettings(new CountryRegion(CountryCode.UNITED_STATES, true), CollectionsKt.emptyList(), true, null, 8, null);
            // The selectable regions match those of the other success previews.
            List listListOf = CollectionsKt.listOf((Object[]) new CountryRegion[]{new CountryRegion(CountryCode.UNITED_STATES, true), new CountryRegion(CountryCode.UNITED_KINGDOM, false), new CountryRegion(CountryCode.CANADA, false), new CountryRegion(CountryCode.AUSTRALIA, false)});
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                objRememberedValue2 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function02 = (Function0) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == Composer.Companion_2.getEmpty()) {
                objRememberedValue3 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 function03 = (Function0) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == Composer.Companion_2.getEmpty()) {
                objRememberedValue4 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function0 function04 = (Function0) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == Composer.Companion_2.getEmpty()) {
                objRememberedValue5 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue5);
            }
            // Unlike the other success previews, the last two state flags are false, and this
            // Success constructor call takes two extra trailing arguments; the SuccessContent
            // arguments themselves are unchanged.
            PrivacyCenterMainScreenKt.SuccessContent(new PrivacyCenterMainUiState.Success(privacySettings, false, false, null, listListOf, false, false, 64, null), function0, function02, function03, function04, (Function0) objRememberedValue5, null, composer, 224688, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders CountryPickerDialog with six regions and the United States as the current choice,
     * using no-op callbacks.
     */
    public static Unit countryPickerDialogPreview(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1515576053, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$-1515576053.<anonymous> (PrivacyCenterMainScreen.kt:660)");
            }
            // Adds Germany and France to the four regions used elsewhere, giving six entries; only
            // the United States entry is built with true.
            List listListOf = CollectionsKt.listOf((Object[]) new CountryRegion[]{new CountryRegion(CountryCode.UNITED_STATES, true), new CountryRegion(CountryCode.UNITED_KINGDOM, false), new CountryRegion(CountryCode.CANADA, false), new CountryRegion(CountryCode.AUSTRALIA, false), new CountryRegion(CountryCode.GERMANY, false), new CountryRegion(CountryCode.FRANCE, false)});
            // A separate CountryRegion object with the same arguments as the first list entry is
            // passed as the current value.
            CountryRegion countryRegion = new CountryRegion(CountryCode.UNITED_STATES, true);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                // The cached selection callback takes a CountryRegion and ignores it, returning
                // Unit without effect.
                objRememberedValue = (Function1<CountryRegion, Unit>) region -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            // The second slot holds a no-argument callback; the order of these two remember blocks
            // must match on every pass.
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                objRememberedValue2 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            // Arguments are the list, the current region, the one-argument callback, then the
            // no-argument callback; the final int is passed unchanged.
            PrivacyCenterMainScreenKt.CountryPickerDialog(listListOf, countryRegion, function1, (Function0) objRememberedValue2, composer, 3456);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders CountryChangeConfirmationDialog for a United Kingdom region with false as the second
     * argument and two no-op callbacks.
     */
    public static Unit ukCountryChangeDialogPreview(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1795016450, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$1795016450.<anonymous> (PrivacyCenterMainScreen.kt:680)");
            }
            // The region is built with false, matching how the United Kingdom entry is built in
            // every list in this class.
            CountryRegion countryRegion = new CountryRegion(CountryCode.UNITED_KINGDOM, false);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                objRememberedValue2 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The two cached callbacks go in the order they were remembered.
            PrivacyCenterMainScreenKt.CountryChangeConfirmationDialog(countryRegion, false, function0, (Function0) objRememberedValue2, composer, 3504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the same region, flag and callbacks to CountryChangeConfirmationDialog as
     * ukCountryChangeDialogPreview, so both render the same dialog.
     */
    public static Unit countryChangeDialogDefault(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-367054294, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$-367054294.<anonymous> (PrivacyCenterMainScreen.kt:693)");
            }
            CountryRegion countryRegion = new CountryRegion(CountryCode.UNITED_KINGDOM, false);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                objRememberedValue2 = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            // Same call and trailing int as in ukCountryChangeDialogPreview.
            PrivacyCenterMainScreenKt.CountryChangeConfirmationDialog(countryRegion, false, function0, (Function0) objRememberedValue2, composer, 3504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders ErrorContent with a fixed English message and a cached no-op callback, leaving the
     * next parameter as null.
     */
    public static Unit errorContentPreview(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1614168266, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$1614168266.<anonymous> (PrivacyCenterMainScreen.kt:706)");
            }
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> {
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            // The message is a literal string rather than a resource, so it is not localized; the
            // two trailing ints are passed unchanged.
            PrivacyCenterMainScreenKt.ErrorContent("Failed to load privacy settings. Please check your connection.", (Function0) objRememberedValue, null, composer, 54, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the localized select_country string as material3 Text; all styling arguments are left
     * at their passed defaults.
     */
    public static Unit selectCountryLabel(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1252509639, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$1252509639.<anonymous> (PrivacyCenterMainScreen.kt:368)");
            }
            // stringResource resolves the text through the composer, so it follows the current
            // configuration's locale on each composition.
            androidx.compose.material3.TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.select_country, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the localized privacy_center_title string as material3 Text, for use as the screen's
     * title slot.
     */
    public static Unit privacyCenterTitle(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(391374293, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$391374293.<anonymous> (PrivacyCenterMainScreen.kt:123)");
            }
            androidx.compose.material3.TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.privacy_center_title, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the auto-mirrored ArrowBack icon, which flips for right-to-left layouts, with the
     * localized back string as its content description for accessibility services.
     */
    public static Unit backIcon(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1143056779, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$-1143056779.<anonymous> (PrivacyCenterMainScreen.kt:129)");
            }
            // Only the vector and description are set; the remaining Icon arguments are passed as
            // given, including null and 0L.
            IconKt.Icon_ww6aTOc_3(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the localized cancel string as material3 Text inside a row-scoped slot; the rowScope
     * parameter is accepted but never used.
     */
    public static Unit cancelButtonLabel(RowScope rowScope, Composer composer, int i) {
        // This body checks bits 0 and 4 instead of the low two bits: i = 16 gives 16 & 17 = 16, so
        // the first argument is false, while i = 17 gives 17, so it is true.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1626231552, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$-1626231552.<anonymous> (PrivacyCenterMainScreen.kt:408)");
            }
            androidx.compose.material3.TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.cancel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the localized confirm_country_change_title string as material3 Text, for the
     * confirmation dialog's title slot.
     */
    public static Unit confirmCountryChangeTitle(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1305300891, i, -1, "com.pelritor.privacy.presentation.screen.main.ComposableSingletons$PrivacyCenterMainScreenKt.lambda$1305300891.<anonymous> (PrivacyCenterMainScreen.kt:424)");
            }
            androidx.compose.material3.TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.confirm_country_change_title, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static field without copying or rebuilding it, so every caller
     * shares one lambda object; the number in the name matches the field's key, with an underscore
     * standing for a minus sign.
     */
    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda$_2119911615$presentation() {
        return successContentPreviewLambda;
    }

    /**
     * Returns the wrapper around successContentPreviewAlt, keyed -1012588329.
     */
    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda$_1012588329$presentation() {
        return successContentPreviewAltLambda;
    }

    /**
     * Returns the wrapper around the two-consent preview.
     */
    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda$9033145$presentation() {
        return successContentWithSensitiveConsentsPreviewLambda;
    }

    /**
     * Returns the wrapper around the empty-consent preview.
     */
    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda$1259974939$presentation() {
        return successContentWithEmptyConsentsPreviewLambda;
    }

    /**
     * Returns the country picker preview wrapper.
     */
    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda$_1515576053$presentation() {
        return countryPickerDialogPreviewLambda;
    }

    /**
     * This getter and the next return wrappers whose bodies produce the same confirmation dialog.
     */
    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda$1795016450$presentation() {
        return ukCountryChangeDialogPreviewLambda;
    }

    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda$_367054294$presentation() {
        return countryChangeDialogDefaultLambda;
    }

    /**
     * Returns the error preview wrapper.
     */
    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda$1614168266$presentation() {
        return errorContentPreviewLambda;
    }

    /**
     * Returns the select-country label used by the picker.
     */
    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda$1252509639$presentation() {
        return selectCountryLabelLambda;
    }

    /**
     * Returns the title label wrapper keyed 391374293.
     */
    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda$391374293$presentation() {
        return privacyCenterTitleLambda;
    }

    /**
     * Returns the back-icon wrapper.
     */
    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda$_1143056779$presentation() {
        return backIconLambda;
    }

    /**
     * The only getter typed as Function3, matching the RowScope-taking cancel label.
     */
    public final kotlin.jvm.functions.Function3<RowScope, Composer, Integer, Unit> getLambda$_1626231552$presentation() {
        return cancelButtonLabelLambda;
    }

    /**
     * Returns the confirmation-dialog title label wrapper.
     */
    public final kotlin.jvm.functions.Function2<Composer, Integer, Unit> getLambda$1305300891$presentation() {
        return confirmCountryChangeTitleLambda;
    }
}
