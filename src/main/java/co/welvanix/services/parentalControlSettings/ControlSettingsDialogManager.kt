/*
 * Owns three overlay dialogs (device locked, app blocked and schedule block) and decides from the
 * child profile's schedules whether the current time is restricted. init and recreateDialogs build
 * the dialogs and give each an overlay window type. updateSchedule scans the schedules, records
 * restrictionEnd and localTimeTo, stores the result in isScheduleActive and posts
 * ToggleOptions(true) once when a restriction ends. showAppCannotBeUsed, showDeviceCannotBeUsed
 * and updateDeviceLock first dismiss the ML controller's dialog and show nothing while the child
 * tutorial preference is on.
 */
package co.welvanix.services.parentalControlSettings

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.WindowManager
import co.welvanix.base.AppPreferences
import co.welvanix.dialogs.DialogAppCannotBeUsed
import co.welvanix.dialogs.DialogDeviceLocked
import co.welvanix.dialogs.ScheduleBlockDialog
import co.welvanix.events.EndTimeHolder
import co.welvanix.events.ToggleOptions
import co.welvanix.services.PlanoService
import co.welvanix.services.mlkitcontrol.MLCommonController
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.koin.core.KoinComponent
import org.koin.core.inject

class ControlSettingsDialogManager(private val context: Context, private val mlCommonController:MLCommonController) : KoinComponent {

    private var deviceLockedDialog: Dialog? = null
    private var appBlockedDialog: DialogAppCannotBeUsed? = null
    private var deviceCannotBeUsedDialog: Dialog? = null
    /**
     * Written only when updateSchedule finds a matching window, so after a window ends it still
     * holds that window's end time.
     */
    var restrictionEnd: String = ""
        private set

    fun dismissAll(){
        deviceLockedDialog?.dismiss()
        appBlockedDialog?.dismiss()
        deviceCannotBeUsedDialog?.dismiss()
    }

    fun dismissAppBlocked(){
        appBlockedDialog?.dismiss()
    }

    fun dismissDeviceLocked(){
        deviceLockedDialog?.dismiss()
    }

    fun dismissDeviceCannotBeUsed(){
        deviceCannotBeUsedDialog?.dismiss()
    }
    fun isAppBlockedShowing() = appBlockedDialog?.isShowing

    /**
     * The dialog fields are assigned only in init and recreateDialogs, so they are non-null after
     * construction.
     */
    fun isDeviceLockedShowing() = deviceLockedDialog!!.isShowing

    fun isDeviceCannotBeUsedShowing() = deviceCannotBeUsedDialog!!.isShowing

    /**
     * An overlay window type lets these dialogs appear over other apps: TYPE_APPLICATION_OVERLAY
     * from Android O on and TYPE_SYSTEM_ALERT before it. Errors while setting the type are
     * ignored.
     */
    init {
        deviceLockedDialog = DialogDeviceLocked(context)
        appBlockedDialog = DialogAppCannotBeUsed(context)
        deviceCannotBeUsedDialog = ScheduleBlockDialog(context)

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                deviceCannotBeUsedDialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                appBlockedDialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                deviceLockedDialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            } else {
                deviceCannotBeUsedDialog?.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
                appBlockedDialog?.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
                deviceLockedDialog?.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
            }
        } catch (_: Exception) {
        }

    }

    private var isScheduleActive = false


    fun updateSchedule(): Boolean {
        var returnVal = false
        val currentLocalTime = LocalTime.now(DateTimeZone.getDefault())
        val fmt = DateTimeFormat.forPattern("HH:mm").withZoneUTC()
        // Requires a non-null childProfile, and non-null active, from and to on each active
        // schedule.
        for (schedule in PlanoService.childProfile!!.schedules) {
            var everyday: String = ""
            if (schedule.active!!) {
                // Day flags become a comma list: 0 for every day, and 1 to 7 for Monday to Sunday,
                // matching Joda's dayOfWeek. Example: everyday and monday set gives "0,1,", which
                // the split below turns into 0 and 1 after dropping the trailing empty item.
                if (schedule.everyday.equals("1"))
                    everyday = "$everyday" + "0,"

                if (schedule.sunday.equals("1"))
                    everyday = "$everyday" + "7,"

                if (schedule.monday.equals("1"))
                    everyday = "$everyday" + "1,"

                if (schedule.tuesday.equals("1"))
                    everyday = "$everyday" + "2,"

                if (schedule.wednesday.equals("1"))
                    everyday = "$everyday" + "3,"

                if (schedule.thursday.equals("1"))
                    everyday = "$everyday" + "4,"

                if (schedule.friday.equals("1"))
                    everyday = "$everyday" + "5,"

                if (schedule.saturday.equals("1"))
                    everyday = "$everyday" + "6,"


                // from and to are read as HH:mm in UTC on today's date, then shifted to the
                // default zone below, so schedule times are treated as UTC clock times.
                val from = fmt.parseDateTime(schedule.from!!).withDate(LocalDate());
                val to = fmt.parseDateTime(schedule.to!!).withDate(LocalDate());


                val daysArray = everyday.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (day in daysArray) {
                    if (day.equals("0", true)) {
                        // Both ends of the window are exclusive, and a window whose end falls
                        // before its start in local time runs through midnight. localTimeTo is set for
                        // every schedule that applies today, even outside its window, so it holds
                        // the last one checked; restrictionEnd only changes on a match.
                        val fromLT = DateTime(from, DateTimeZone.getDefault()).toLocalTime()
                        localTimeTo = DateTime(to, DateTimeZone.getDefault()).toLocalTime()

                        //   validate if current time is in between the times
                        if (isInWindow(currentLocalTime, fromLT, localTimeTo!!)) {
                            restrictionEnd = localTimeTo!!.toString("HH:mm")
                            returnVal = true
                        }
                    } else if (DateTime.now().dayOfWeek == Integer.parseInt(day)) {
                        val fromLT = DateTime(from, DateTimeZone.getDefault()).toLocalTime()
                        localTimeTo = DateTime(to, DateTimeZone.getDefault()).toLocalTime()

                        //   validate if current time is in between the times
                        if (isInWindow(currentLocalTime, fromLT, localTimeTo!!)) {
                            restrictionEnd = localTimeTo!!.toString("HH:mm")
                            returnVal = true
                        }
                    }

                }
            }
        }

        // An active result re-arms notifiedUnlocked, and the first inactive result after it posts
        // ToggleOptions(true), so the event goes out once per change from restricted to
        // unrestricted.
        isScheduleActive = returnVal
        if (isScheduleActive){
            notifiedUnlocked = false
        }else{
            if (!notifiedUnlocked){

                EventBus.getDefault().post(ToggleOptions(true))
                notifiedUnlocked = true
            }
        }


        return isScheduleActive
    }


    /**
     * Example: 22:00 to 06:00 runs overnight, so 23:00 and 05:00 are inside and 12:00 is not.
     * 09:00 to 17:00 includes 12:00 but neither 09:00 nor 17:00.
     */
    private fun isInWindow(now: LocalTime, from: LocalTime, to: LocalTime): Boolean =
        if (from.isAfter(to)) now.isAfter(from) || now.isBefore(to)
        else now.isAfter(from) && now.isBefore(to)

    fun getScheduleActive() = isScheduleActive

    var localTimeTo: LocalTime? = null
        private set

    /**
     * Replaces the three instances with new ones, typed as in init; the previous instances are not
     * dismissed here.
     */
    fun recreateDialogs(){
        deviceLockedDialog = DialogDeviceLocked(context)
        appBlockedDialog = DialogAppCannotBeUsed(context)
        deviceCannotBeUsedDialog = ScheduleBlockDialog(context)

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                deviceCannotBeUsedDialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                appBlockedDialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                deviceLockedDialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            } else {
                deviceCannotBeUsedDialog?.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
                appBlockedDialog?.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
                deviceLockedDialog?.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
            }
        } catch (_: Exception) {
        }
    }
    /**
     * Starts true, so an inactive first updateSchedule posts nothing; setNotifiedUnlocked lets
     * callers re-arm or suppress the next post.
     */
    private var notifiedUnlocked = true
    fun setNotifiedUnlocked(value: Boolean){
        notifiedUnlocked = value
    }

    fun setScheduleActive(scheduleActive: Boolean) {
        isScheduleActive = scheduleActive
    }

    fun setBaseAppActive(value:Boolean){
        baseApp.setSessionUnlockScheduleNew(value)
    }


    fun showAppBlocked(packageName:String){
        appBlockedDialog?.selectPackage(packageName)
    }

    fun showAppCannotBeUsed(){
        if (!baseApp.isChildTutorialOn) {
            mlCommonController.dismissDialog()
            appBlockedDialog?.show()
        }
    }

    fun refreshDeviceLock(){

        updateDeviceLock()
    }

    /**
     * Shows the lock dialog only when there is a child profile whose child lock is on and the
     * tutorial preference is off; otherwise it dismisses the dialog. A failing show is ignored.
     */
    fun updateDeviceLock(){
        mlCommonController.dismissDialog()
        if (PlanoService.childProfile != null){
            if (PlanoService.childProfile!!.isChildLockActive && !baseApp.isChildTutorialOn) {
                try {
                    deviceLockedDialog?.show()
                }catch (_:Exception){
                }
                return
            }
        }
        deviceLockedDialog?.dismiss()
    }

    /**
     * The cast holds because this field is always created as a ScheduleBlockDialog. EndTimeHolder
     * goes out only when endTime is non-null and show did not throw.
     */
    fun showDeviceCannotBeUsed(time: String, endTime: LocalTime?){
        if (!baseApp.isChildTutorialOn) {
            mlCommonController.dismissDialog()
            (deviceCannotBeUsedDialog as ScheduleBlockDialog).setUnlockType(time)
            try {
                deviceCannotBeUsedDialog?.show()

                if (endTime!=null)
                    EventBus.getDefault().post(EndTimeHolder(endTime))
            }catch (_:Exception){

            }
        }
    }

    var notified = true

    /**
     * Resolved lazily through Koin on first use of baseApp.
     */
    private val baseApp: AppPreferences by inject()
}
