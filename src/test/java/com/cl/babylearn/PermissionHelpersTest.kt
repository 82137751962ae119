/*
 * Drives PermissionUtils (calendar read and write) and SDcardPermissionUtils (phone state and
 * storage) through Robolectric's runtime-permission flow. Each helper requests through
 * RxPermissions, answer replies as the system dialog would, and the helper then calls granted,
 * shows the dialog tagged permissionAskFragment, or shows permissionNeverAskFragment. Setting
 * shouldShowRequestPermissionRationale before the request decides which of the two dialogs follows
 * a denial. The ask dialog's confirm button re-requests, cancel finishes the activity, and the
 * never-ask confirm opens the app's settings page.
 */
package com.cl.babylearn

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_CALENDAR
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.cl.babylearn.alarm.PermissionUtils
import com.cl.babylearn.alarm.SDcardPermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.tbruyelle.rxpermissions2.RxPermissions

class PermissionHelpersTest : AppTest() {
    /**
     * setup() brings the activity to resumed, so RxPermissions can attach its fragment and start
     * requests.
     */
    private fun newActivity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Answers the pending permission request as the system dialog would. */
    private fun answer(activity: Activity, vararg results: Pair<String, Boolean>) {
        // Idling first lets RxPermissions post its request. Robolectric records that request as an
        // activity started for result, and replying with the request's own intent routes the
        // result back to it.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        val names = results.map { it.first }.toTypedArray()
        // Names and codes keep the same order, so result i belongs to permission i.
        val codes = results.map { if (it.second) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, codes.toIntArray()))
    }

    /**
     * The nullable cast keeps the lambda null until a fragment with the tag has been added.
     */
    private fun dialog(activity: AppCompatActivity, tag: String) =
        idleUntil { activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment? }

    private fun DialogFragment.tap(id: Int) = requireView().findViewById<TextView>(id).performClick()

    @Test
    fun calendarAskedAgainAfterRationaleThenGranted() {
        val activity = newActivity()
        var granted = 0
        val call = object : PermissionUtils.PermissionCall { override fun granted() { granted++ } }
        // With a rationale set, a denial counts as "ask again" rather than "never ask".
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(WRITE_CALENDAR, true)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(READ_CALENDAR, true)
        PermissionUtils(call, RxPermissions(activity)).requestPermission(activity)
        answer(activity, WRITE_CALENDAR to false, READ_CALENDAR to false)
        val ask = dialog(activity, "permissionAskFragment")
        assertEquals(activity.getString(R.string.ermission_phone_state_ask),
            ask.requireView().findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(0, granted)

        // Confirming re-requests both permissions; granting both calls granted once and leaves the
        // activity running.
        ask.tap(R.id.tv_sure)
        answer(activity, WRITE_CALENDAR to true, READ_CALENDAR to true)
        assertEquals(1, granted)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun calendarDeniedForGoodOpensAppSettingsAndCancelFinishes() {
        val activity = newActivity()
        var granted = 0
        val call = object : PermissionUtils.PermissionCall { override fun granted() { granted++ } }
        // No rationale is set here, and Robolectric's default is false, so the denial below is
        // treated as permanent.
        PermissionUtils(call, RxPermissions(activity)).requestPermission(activity)
        answer(activity, WRITE_CALENDAR to false, READ_CALENDAR to false)
        assertEquals(0, granted)
        val never = dialog(activity, "permissionNeverAskFragment")
        assertEquals(activity.getString(R.string.permission_setting),
            never.requireView().findViewById<TextView>(R.id.tv_content).text.toString())
        // Confirming opens the app-details settings page for this package and finishes the
        // activity.
        never.tap(R.id.tv_sure)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", activity.packageName, null), settings.data)
        assertTrue(activity.isFinishing)

        val other = newActivity()
        // Only one permission has a rationale. A mixed answer (write denied, read granted) still
        // leads to the ask dialog.
        shadowOf(other.packageManager).setShouldShowRequestPermissionRationale(WRITE_CALENDAR, true)
        PermissionUtils(call, RxPermissions(other)).requestPermission(other)
        answer(other, WRITE_CALENDAR to false, READ_CALENDAR to true)
        dialog(other, "permissionAskFragment").tap(R.id.tv_cancel)
        assertTrue(other.isFinishing)
        // The same call object served both activities, so zero means neither path granted.
        assertEquals(0, granted)
    }

    @Test
    fun sdcardGrantedOnlyWhenPhoneStateAndStorageBothGranted() {
        var granted = 0
        val call = object : SDcardPermissionUtils.PermissionCall { override fun granted() { granted++ } }
        val activity = newActivity()
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(READ_PHONE_STATE, true)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true)
        SDcardPermissionUtils(call, RxPermissions(activity)).requestPermission(activity)
        answer(activity, READ_PHONE_STATE to false, WRITE_EXTERNAL_STORAGE to false)
        dialog(activity, "permissionAskFragment").tap(R.id.tv_sure)
        // Phone state alone is not enough; storage is still denied, so granted stays zero.
        answer(activity, READ_PHONE_STATE to true, WRITE_EXTERNAL_STORAGE to false)
        assertEquals(0, granted)
        // Granting at the application level lets the next request, answered below, name only
        // storage.
        shadowOf(activity.application).grantPermissions(READ_PHONE_STATE)
        dialog(activity, "permissionAskFragment").tap(R.id.tv_sure)
        answer(activity, WRITE_EXTERNAL_STORAGE to true)
        assertEquals(1, granted)
        // After success, no further permission request was started.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
