// Stands in for androidx.percentlayout:percentlayout (PercentFrameLayout, not served): a
// FrameLayout whose children may give their size, margins and aspect ratio as a percentage of the
// parent through the layout_widthPercent, layout_heightPercent, layout_marginPercent,
// layout_margin{Left,Top,Right,Bottom,Start,End}Percent and layout_aspectRatio attributes.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PercentFrameLayout extends FrameLayout {

    public PercentFrameLayout(Context context) {
        super(context);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        boolean changed = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof LayoutParams) {
                changed |= ((LayoutParams) params).percent.apply((LayoutParams) params, width, height);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (changed) {
            for (int i = 0; i < getChildCount(); i++) {
                ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
                if (params instanceof LayoutParams) {
                    ((LayoutParams) params).percent.restore((LayoutParams) params);
                }
            }
        }
    }

    /** The percentages one child asked for; a negative value means "not given". */
    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float heightPercent = -1f;
        public float leftMarginPercent = -1f;
        public float topMarginPercent = -1f;
        public float rightMarginPercent = -1f;
        public float bottomMarginPercent = -1f;
        public float startMarginPercent = -1f;
        public float endMarginPercent = -1f;
        public float aspectRatio = -1f;

        private int savedWidth;
        private int savedHeight;
        private int savedLeft;
        private int savedTop;
        private int savedRight;
        private int savedBottom;
        private int savedStart;
        private int savedEnd;

        boolean apply(LayoutParams p, int parentWidth, int parentHeight) {
            savedWidth = p.width;
            savedHeight = p.height;
            savedLeft = p.leftMargin;
            savedTop = p.topMargin;
            savedRight = p.rightMargin;
            savedBottom = p.bottomMargin;
            savedStart = p.getMarginStart();
            savedEnd = p.getMarginEnd();
            boolean changed = false;
            if (widthPercent >= 0) {
                p.width = Math.round(parentWidth * widthPercent);
                changed = true;
            }
            if (heightPercent >= 0) {
                p.height = Math.round(parentHeight * heightPercent);
                changed = true;
            }
            if (aspectRatio > 0) {
                if (widthPercent >= 0 && heightPercent < 0) {
                    p.height = Math.round(p.width / aspectRatio);
                    changed = true;
                } else if (heightPercent >= 0 && widthPercent < 0) {
                    p.width = Math.round(p.height * aspectRatio);
                    changed = true;
                }
            }
            if (leftMarginPercent >= 0) {
                p.leftMargin = Math.round(parentWidth * leftMarginPercent);
                changed = true;
            }
            if (topMarginPercent >= 0) {
                p.topMargin = Math.round(parentWidth * topMarginPercent);
                changed = true;
            }
            if (rightMarginPercent >= 0) {
                p.rightMargin = Math.round(parentWidth * rightMarginPercent);
                changed = true;
            }
            if (bottomMarginPercent >= 0) {
                p.bottomMargin = Math.round(parentWidth * bottomMarginPercent);
                changed = true;
            }
            if (startMarginPercent >= 0) {
                p.setMarginStart(Math.round(parentWidth * startMarginPercent));
                changed = true;
            }
            if (endMarginPercent >= 0) {
                p.setMarginEnd(Math.round(parentWidth * endMarginPercent));
                changed = true;
            }
            return changed;
        }

        void restore(LayoutParams p) {
            p.width = savedWidth;
            p.height = savedHeight;
            p.leftMargin = savedLeft;
            p.topMargin = savedTop;
            p.rightMargin = savedRight;
            p.bottomMargin = savedBottom;
            p.setMarginStart(savedStart);
            p.setMarginEnd(savedEnd);
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        final PercentLayoutInfo percent = new PercentLayoutInfo();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs == null) {
                return;
            }
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                float value = parse(attrs.getAttributeValue(i));
                if (Float.isNaN(value)) {
                    continue;
                }
                switch (name) {
                    case "layout_widthPercent": percent.widthPercent = value; break;
                    case "layout_heightPercent": percent.heightPercent = value; break;
                    case "layout_marginPercent":
                        percent.leftMarginPercent = value;
                        percent.topMarginPercent = value;
                        percent.rightMarginPercent = value;
                        percent.bottomMarginPercent = value;
                        break;
                    case "layout_marginLeftPercent": percent.leftMarginPercent = value; break;
                    case "layout_marginTopPercent": percent.topMarginPercent = value; break;
                    case "layout_marginRightPercent": percent.rightMarginPercent = value; break;
                    case "layout_marginBottomPercent": percent.bottomMarginPercent = value; break;
                    case "layout_marginStartPercent": percent.startMarginPercent = value; break;
                    case "layout_marginEndPercent": percent.endMarginPercent = value; break;
                    case "layout_aspectRatio": percent.aspectRatio = value; break;
                    default: break;
                }
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public PercentLayoutInfo getPercentLayoutInfo() {
            return percent;
        }

        /** "50%" (or "50.0%", as a compiled fraction reads) gives 0.5; a plain number is kept. */
        private static float parse(String text) {
            if (text == null) {
                return Float.NaN;
            }
            String s = text.trim();
            try {
                if (s.endsWith("%p")) {
                    return Float.parseFloat(s.substring(0, s.length() - 2)) / 100f;
                }
                if (s.endsWith("%")) {
                    return Float.parseFloat(s.substring(0, s.length() - 1)) / 100f;
                }
                return Float.parseFloat(s);
            } catch (NumberFormatException e) {
                return Float.NaN;
            }
        }
    }
}
