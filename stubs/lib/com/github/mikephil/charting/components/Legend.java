// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend. The app turns the legend off, so
// this stand-in keeps only the on/off switch and draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
