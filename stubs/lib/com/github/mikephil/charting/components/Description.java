// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description. The app only turns it off and
// sets no text, so nothing is drawn for it.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
