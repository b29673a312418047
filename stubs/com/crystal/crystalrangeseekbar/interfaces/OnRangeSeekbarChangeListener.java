// Stands in for crystalrangeseekbar (com.crystal.crystalrangeseekbar, not served): told the selected range
// whenever a thumb moves.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
