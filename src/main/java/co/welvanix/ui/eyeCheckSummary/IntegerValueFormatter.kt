/*
 * Formats chart values as integers by truncating toward zero, so 2.9 shows as 2 and -2.9 as -2.
 */
package co.welvanix.ui.eyeCheckSummary

import com.github.mikephil.charting.formatter.ValueFormatter

class IntegerValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
