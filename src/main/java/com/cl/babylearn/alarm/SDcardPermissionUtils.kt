/*
 * Asks for the phone-state and external-storage write permissions through RxPermissions and calls
 * PermissionCall.granted() once both results in one request are granted. Each denial leads to a
 * dialog: a PermissionAskFragment with a retry callback when the system can still prompt, or a
 * PermissionNeverAskFragment with a settings hint after never-ask-again. Both fragments are built
 * on first need and cached in the constructor fields.
 */
package com.cl.babylearn.alarm

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.cl.library.permission.PermissionNeverAskFragment
import com.example.library.permission.PermissionAskFragment
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer

class SDcardPermissionUtils(val perCall: PermissionCall,val rxPermission: RxPermissions?,
                            var permissionAskFragment: PermissionAskFragment? = null,
                            var permissionNeverAskFragment: PermissionNeverAskFragment? = null){

    fun requestPermission(mCon : FragmentActivity){
        // Counts grants for this call only, and requestEach emits one result per permission, so
        // the second grant fires granted(). A retry is a new call, so its count starts again at
        // zero.
        var perCount = 0
        //权限
        rxPermission?.requestEach(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ?.subscribe(object : Consumer<Permission> {
                override fun accept(permission: Permission?) {
                    if (permission!!.granted) {
                        perCount++
                        if(perCount == 2) {
                            perCall.granted()
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {

                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        if(permissionAskFragment == null){
                            permissionAskFragment = PermissionAskFragment.getInstance("请同意获取手机sd卡权限")
                            // This is set only once, when the fragment is first built, so every
                            // retry reuses the callback bound to the first call's activity.
                            permissionAskFragment!!.setCallback(object: PermissionAskFragment.PermissionCallback{
                                override fun requestAgain() {
                                    requestPermission(mCon = mCon)
                                }
                            })
                        }
                        if (!permissionAskFragment!!.isAdded) permissionAskFragment!!.showNow(mCon.getSupportFragmentManager(), "permissionAskFragment")
                    } else {

                        // 用户拒绝了该权限，并且选中『不再询问』
                        if(permissionNeverAskFragment == null){
                            permissionNeverAskFragment = PermissionNeverAskFragment.getInstance("当前应用缺少手机相关权限,请去设置界面打开,之后按两次返回键即可回到该应用哦!")
                        }
                        // The isAdded check stops the cached fragment from being shown again while
                        // it is already attached.
                        if (!permissionNeverAskFragment!!.isAdded) permissionNeverAskFragment!!.showNow(mCon.getSupportFragmentManager(), "permissionNeverAskFragment")
                    }
                }
            })
    }

    interface  PermissionCall{
        fun granted()
    }
}
