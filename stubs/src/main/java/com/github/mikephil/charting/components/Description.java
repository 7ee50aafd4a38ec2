// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: the chart description; the app only switches it off and no text is ever set.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
