/*
 * Forwards ambient light readings to MLCommonController as "light" detections, but only while
 * PlanoService has a child profile. Each light event passes its first value on once the session
 * started more than ten seconds ago; events from other sensor types are only logged.
 */
package co.welvanix.services.mlkitcontrol

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import co.welvanix.services.PlanoService
import timber.log.Timber
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.koin.core.KoinComponent

class LightSensorListener(private val mlCommonController: MLCommonController) : KoinComponent,
    SensorEventListener {

    override fun onSensorChanged(event: SensorEvent) {

        if (PlanoService.childProfile == null)
        return

        val type = event.sensor.type
        when (type) {
            Sensor.TYPE_LIGHT -> {
                // For TYPE_LIGHT sensors Android reports the illuminance in lux in values[0].
                reportLightLevel(event.values[0])
            }
            else -> {
                Timber.i("Unable sensor type: %d", type)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    private fun reportLightLevel(lightLevel: Float) {
        // report the light level at most once the session is older than ten seconds
        if (DateTime.now(DateTimeZone.UTC).minus(10000L).isAfter(PlanoService.sessionStartTime))
            mlCommonController.handleDetection(null, null, null, lightLevel, "light")
    }
}
