/*
 * Builds a BoringLayout by handing eleven arguments straight to its constructor in the declared
 * order.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class CreateBoringLayout {

    public static BoringLayout create(
            java.lang.CharSequence source,
            TextPaint paint,
            int outerWidth,
            Layout.Alignment align,
            float spacingMult,
            float spacingAdd,
            BoringLayout.Metrics metrics,
            boolean includePad,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth,
            boolean useFallbackLineSpacing) {
        // The order matters here. Swapping same-typed neighbours, such as spacingMult and
        // spacingAdd or outerWidth and ellipsizedWidth, still compiles but changes the resulting
        // layout.
        BoringLayout result =  new BoringLayout(source, paint, outerWidth, align, spacingMult, spacingAdd, metrics,
                includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
        return result;
    }
}
