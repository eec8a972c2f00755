package co.welvanix.ui.eyeCheckSummary

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

/**
 * Shows degrees as whole numbers and other values as negative numbers with two decimals.
 */
class DegreeValueFormatter(private val type: String) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // "degree" is matched ignoring case.
        return if (type.equals("degree", ignoreCase = true)) {
            value.toInt().toString()
        } else {
            // Zero shows with no sign; any other value gets a leading minus, e.g. 1.5 shows as
            // -1.50.
            if (value == 0f) {
                "0"
            } else {
                "-" + DecimalFormat("0.00").format(value)
            }
        }
    }
}
