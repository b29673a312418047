// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): easing curves for the
// chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad, EaseInCubic, EaseOutCubic, EaseInOutCubic,
        EaseInQuart, EaseOutQuart, EaseInOutQuart
    }

    public static TimeInterpolator getEasingFunctionFromOption(EasingOption option) {
        switch (option) {
            case EaseInQuad: return t -> t * t;
            case EaseOutQuad: return t -> -t * (t - 2f);
            case EaseInOutQuad: return t -> t < 0.5f ? 2f * t * t : -2f * t * t + 4f * t - 1f;
            case EaseInCubic: return t -> t * t * t;
            case EaseOutCubic: return t -> { float u = t - 1f; return u * u * u + 1f; };
            case EaseInOutCubic: return t -> t < 0.5f ? 4f * t * t * t
                    : (float) (1 - Math.pow(-2f * t + 2f, 3) / 2);
            case EaseInQuart: return t -> t * t * t * t;
            case EaseOutQuart: return t -> { float u = t - 1f; return 1f - u * u * u * u; };
            case EaseInOutQuart: return t -> t < 0.5f ? 8f * t * t * t * t
                    : (float) (1 - Math.pow(-2f * t + 2f, 4) / 2);
            case Linear:
            default: return t -> t;
        }
    }
}
