/*
 * Turns accelerometer readings into an upright flag and reports it to MLCommonController as a
 * "posture" detection while a child profile exists. Before that, each event checks
 * PlanoService.lastSessionTime. With the controller's dialog showing, once 30 seconds have passed
 * it shows the far and posture warnings. Without a dialog, after 5 seconds it closes the dialog
 * and shows the posture warning. Both paths clear lastSessionTime, so each timestamp triggers them
 * once.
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
import kotlin.math.atan
import kotlin.math.sqrt

class PostureSensorListener(private val mlCommonController: MLCommonController) : KoinComponent,
    SensorEventListener {
    private var isUpright: Boolean = false

    private var gravityValues: FloatArray? = null
    private var gravityX = 0f
    private var gravityY = 0f
    private var gravityZ = 0f

    private var tiltAngle: Int = 0
    /**
     * Roughly 180/π, which converts the arctangent from radians to degrees.
     */
    private var radiansToDegrees = 57.2

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (PlanoService.childProfile == null)
            return

        if (mlCommonController.isDialogShowing) {
           if (PlanoService.lastSessionTime != null && DateTime.now(DateTimeZone.UTC)
                   .minus(30000L).isAfter(PlanoService.lastSessionTime)) {
                    mlCommonController.showFarWarning()
                    mlCommonController.showPostureWarning()
                    PlanoService.lastSessionTime = null
            }
        } else if (PlanoService.lastSessionTime != null && DateTime.now(DateTimeZone.UTC)
                .minus(5000L).isAfter(PlanoService.lastSessionTime)) {
                    mlCommonController.closeDialog()
                    mlCommonController.showPostureWarning()
                    PlanoService.lastSessionTime = null
        }
        val type = event.sensor.type
        when (type) {

            Sensor.TYPE_ACCELEROMETER -> {


                gravityValues = event.values

                if (gravityValues == null) {
                    Timber.d("Gravity is null")
                    return
                }

                when (event.sensor.type) {
                    Sensor.TYPE_ACCELEROMETER -> {
                        gravityX = event.values[0]
                        gravityY = event.values[1]
                        gravityZ = event.values[2]

                        // norm is the part of gravity within the screen plane, so atan(z / norm)
                        // is the angle between gravity and that plane. Example: x=0, y=9.8, z=0
                        // gives 0 degrees, which is upright; y=3, z=9.3 gives atan(3.1)≈1.26 rad,
                        // and 1.26*57.2≈72, which is not upright. Lying flat makes norm 0, so z/0
                        // is infinite and the angle truncates to ±89.
                        val norm = sqrt(gravityY * gravityY + gravityX * gravityX)
                        tiltAngle = (radiansToDegrees * atan(gravityZ / norm)).toInt()
                        isUpright = tiltAngle <= 70  && tiltAngle >= -70 // user is upright
                    }
                }

                mlCommonController.handleDetection(isUpright, null, null, null, "posture")
            }
            else -> {
                Timber.i("Unable sensor type: %d", type)
            }
        }

    }
    fun onPostureChanged(isUpright: Boolean) {
    }
}
