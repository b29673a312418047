/*
 * Reads a float resource inside a Compose composition, taking the Resources from the Context
 * supplied by the LocalContext composition local rather than from a parameter.
 */
package zendesk.ui.android.compose.utils;

import android.content.res.Resources;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.res.ResourcesCompat;

public final class ResourceUtilsKt {
@Composable
public static final float floatResources(int resourceId, Composer $composer, int $changed) {
        // Trace start and end run only while tracing is active, so each start is paired with the
        // end before returning.
        if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(544402819, $changed, -1, "zendesk.ui.android.compose.utils.floatResources (ResourceUtils.kt:17)");
        }
        Composer composer = $composer;
        Resources resources = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
        // The value comes from a float resource, such as a dimen-style float, not from an integer
        // or dimension conversion.
        float resourceFloatValue = ResourcesCompat.getFloat(resources, resourceId);
        if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
        }
        return resourceFloatValue;
        }
}
