// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): the legend; it is kept
// as settings (the stand-in chart draws no legend box).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
