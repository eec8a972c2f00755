// Stand-in for MPAndroidChart's legend: a colour box and label per data set (off when disabled).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
