/*
 * Decides which runtime permissions a Unicorn permission event needs from its scene type, then
 * reports success back through the event callback. onEvent routes types in reqImagesPermissionArr
 * to the media read request, types in reqCameraPermissionArr to camera plus microphone, type 8 to
 * microphone only, and anything else straight to success. Each request helper first checks with
 * XXPermissions.isGranted and completes at once if everything is already held. Otherwise it asks
 * through XXPermissions with a PermissionInterceptor and completes from onGranted.
 */
package cn.zenrinia.app.impl

import android.content.Context

import cn.zenrinia.app.permission.OnPermissionCallbackImpl
import cn.zenrinia.app.permission.PermissionInterceptor
import cn.zenrinia.app.util.LogUtil

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry

class YSFRequestPermissionEvent : UnicornEventBase<RequestPermissionEventEntry> {
    // Scene types that need image/video read permission
    private val reqImagesPermissionArr: Array<Int> = arrayOf(0, 2, 3, 4, 5, 6)
    // Scene types that need camera and microphone permission
    private val reqCameraPermissionArr: Array<Int> = arrayOf(1, 7)

    override fun onEvent(
        requestPermissionEventEntry: RequestPermissionEventEntry,
        context: Context,
        callback: EventCallback<RequestPermissionEventEntry>
    ) {
        val scenesType = requestPermissionEventEntry.getScenesType()
        // The two arrays share no value, so at most one branch matches. For example, type 3 asks
        // for media, 7 for camera and microphone, and 9 completes immediately.
        if (reqImagesPermissionArr.contains(scenesType)) {
            reqImagesPermission(requestPermissionEventEntry, context, callback)
        } else if (reqCameraPermissionArr.contains(scenesType)) {
            LogUtil.i(requestPermissionEventEntry.getPermissionList())
            reqCameraPermission(requestPermissionEventEntry, context, callback)
        } else if (scenesType == 8) {
            //录音
            reqAvdioPermission(requestPermissionEventEntry, context, callback)
        } else {
            // Scene types not listed need no permission here and finish without any check.
            callback.onProcessEventSuccess(requestPermissionEventEntry)
        }
    }

    private fun reqAvdioPermission(
        requestPermissionEventEntry: RequestPermissionEventEntry,
        context: Context,
        callback: EventCallback<RequestPermissionEventEntry>
    ) {
        // The event is only passed on once the permission is confirmed, so the SDK action never
        // starts without microphone access.
        if (XXPermissions.isGranted(context, Permission.RECORD_AUDIO)) {
            callback.onProcessEventSuccess(requestPermissionEventEntry)
        } else {
            XXPermissions.with(context)
                .permission(Permission.RECORD_AUDIO)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallbackImpl {
                    override fun onGranted(permissions: MutableList<String?>, allGranted: Boolean) {
                        // Success is reported whenever onGranted fires, whatever the value of
                        // allGranted.
                        callback.onProcessEventSuccess(requestPermissionEventEntry)
                    }
                })
        }
    }

    private fun reqCameraPermission(
        requestPermissionEventEntry: RequestPermissionEventEntry,
        context: Context,
        callback: EventCallback<RequestPermissionEventEntry>
    ) {
        // Both permissions are checked together. If only one is held, both are still passed to the
        // request below.
        if (XXPermissions.isGranted(context, Permission.CAMERA, Permission.RECORD_AUDIO)) {
            callback.onProcessEventSuccess(requestPermissionEventEntry)
        } else {
            XXPermissions.with(context)
                .permission(Permission.CAMERA, Permission.RECORD_AUDIO)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallbackImpl {
                    override fun onGranted(permissions: MutableList<String?>, allGranted: Boolean) {
                        callback.onProcessEventSuccess(requestPermissionEventEntry)
                    }
                })
        }
    }

    private fun reqImagesPermission(
        requestPermissionEventEntry: RequestPermissionEventEntry,
        context: Context,
        callback: EventCallback<RequestPermissionEventEntry>
    ) {
        // One list serves both the check and the request, so the set asked for always matches the
        // set tested.
        val permissionList: MutableList<String> =
            mutableListOf(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO)
        if (XXPermissions.isGranted(context, permissionList)) {
            callback.onProcessEventSuccess(requestPermissionEventEntry)
        } else {
            XXPermissions.with(context)
                .permission(permissionList)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallbackImpl {
                    override fun onGranted(permissions: MutableList<String?>, allGranted: Boolean) {
                        callback.onProcessEventSuccess(requestPermissionEventEntry)
                    }
                })
        }
    }
}
