/*
 * Asks for the calendar write and read permissions through RxPermissions and tells the caller's
 * PermissionCall once both are granted. A plain denial shows a PermissionAskFragment whose retry
 * callback runs requestPermission again, while a never-ask-again denial shows a
 * PermissionNeverAskFragment that points to settings. Both fragments are built only when first
 * needed and kept in the constructor fields, so later requests reuse the same instances.
 */
package com.cl.babylearn.alarm

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.cl.babylearn.R
import com.cl.library.permission.PermissionNeverAskFragment
import com.cl.library.utils.LogUtil
import com.example.library.permission.PermissionAskFragment
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer

class PermissionUtils(val perCall: PermissionCall,
                      val rxPermission: RxPermissions?,
                      var permissionAskFragment: PermissionAskFragment? = null,
                      var permissionNeverAskFragment: PermissionNeverAskFragment? = null){

    /**
     * If rxPermission is null, nothing is requested and granted() is never called. perCount is
     * local, so each call, including a retry from the ask dialog, starts from zero and needs both
     * permissions granted in that same round.
     */
    fun requestPermission(mCon : FragmentActivity){
        //权限
        var observable  = rxPermission?.requestEach(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        // requestEach emits one Permission per requested permission, so this runs twice per
        // request; granted() fires once, when both come back granted.
        var perCount = 0
        observable?.subscribe(object : Consumer<Permission> {
            override fun accept(permission: Permission?) {
                if (permission!!.granted) {
                    LogUtil.i("fdsfsdfasdf 1111",permission.toString())
                    if (++perCount == 2) perCall.granted()
                } else if (permission.shouldShowRequestPermissionRationale) {
                    LogUtil.i("fdsfsdfasdf 2222",permission.toString())
                    // 用户拒绝了该权限，但没有选中『不再询问』（Never ask again）,可以再次调用权限
                    if(permissionAskFragment == null){
                        // The retry callback is set only when the fragment is first built, and it
                        // captures this call's mCon, so later retries keep using the first
                        // activity.
                        permissionAskFragment = PermissionAskFragment.getInstance(mCon.getString(R.string.ermission_phone_state_ask))
                        permissionAskFragment!!.setCallback(object: PermissionAskFragment.PermissionCallback{
                            override fun requestAgain() {
                                requestPermission(mCon = mCon)
                            }
                        })
                    }
                    // isAdded keeps the cached fragment from being shown twice, for example when
                    // both permissions come back denied with rationale in one request.
                    if (!permissionAskFragment!!.isAdded) permissionAskFragment!!.showNow(mCon.getSupportFragmentManager(), "permissionAskFragment")
                } else {
                    // 用户拒绝了该权限，并且选中『不再询问』
                    LogUtil.i("fdsfsdfasdf 3333",permission.toString())
                    if(permissionNeverAskFragment == null){
                        permissionNeverAskFragment = PermissionNeverAskFragment.getInstance(mCon.getString(R.string.permission_setting))
                    }
                    if (!permissionNeverAskFragment!!.isAdded) permissionNeverAskFragment!!.showNow(mCon.getSupportFragmentManager(), "permissionNeverAskFragment")
                }
            }
        })
    }

    interface  PermissionCall{
        fun granted()
    }
}
