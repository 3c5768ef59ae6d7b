/*
 * Turns Android permission strings into short Chinese display names for permission prompts. The
 * single lookup function reads a fixed map held by the object. Any string the map lacks gets the
 * generic unknown-permission label instead of an error.
 */
package cn.zenrinia.app.permission

import android.Manifest

object PermissionUtils {
    /**
     * A miss returns the same label the map stores under "default". For example,
     * "android.permission.CAMERA" gives "相机", while an unlisted permission string gives "未知权限".
     */
    fun getPermissionName(permission: String): String {
        return permissionMap.getOrElse(permission) { "未知权限" }
    }

    /**
     * Keys are the platform's Manifest.permission string constants, which the compiler inlines, so
     * entries for permissions added in newer API levels still load on older devices. The literal
     * "default" key is just another entry, and looking it up gives the same text as a miss.
     */
    private val permissionMap = mapOf(
        // 相机、存储
        Manifest.permission.CAMERA to "相机",
        Manifest.permission.READ_EXTERNAL_STORAGE to "读取存储",
        Manifest.permission.WRITE_EXTERNAL_STORAGE to "写入存储",
        Manifest.permission.ACCESS_MEDIA_LOCATION to "媒体位置",

        // 定位权限
        Manifest.permission.ACCESS_FINE_LOCATION to "精确位置",
        Manifest.permission.ACCESS_COARSE_LOCATION to "粗略位置",
        Manifest.permission.ACCESS_BACKGROUND_LOCATION to "后台定位",

        // 麦克风
        Manifest.permission.RECORD_AUDIO to "麦克风",

        // 通讯
        Manifest.permission.READ_CONTACTS to "读取联系人",
        Manifest.permission.WRITE_CONTACTS to "写入联系人",
        Manifest.permission.GET_ACCOUNTS to "获取账户",
        Manifest.permission.READ_PHONE_STATE to "读取手机状态",
        Manifest.permission.CALL_PHONE to "拨打电话",
        Manifest.permission.SEND_SMS to "发送短信",
        Manifest.permission.RECEIVE_SMS to "接收短信",
        Manifest.permission.RECEIVE_MMS to "接收彩信",

        // 日历
        Manifest.permission.READ_CALENDAR to "读取日历",
        Manifest.permission.WRITE_CALENDAR to "写入日历",

        // 健康与运动
        Manifest.permission.ACTIVITY_RECOGNITION to "身体活动",
        Manifest.permission.BODY_SENSORS to "传感器",

        // 媒体访问
        Manifest.permission.READ_MEDIA_IMAGES to "读取图片",
        Manifest.permission.READ_MEDIA_VIDEO to "读取视频",
        Manifest.permission.READ_MEDIA_AUDIO to "读取音频",

        // 应用交互
        Manifest.permission.SCHEDULE_EXACT_ALARM to "精确闹钟",
        Manifest.permission.POST_NOTIFICATIONS to "通知权限",
        Manifest.permission.USE_FULL_SCREEN_INTENT to "全屏意图",
        Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE to "绑定通知监听",

        // 蓝牙
        Manifest.permission.BLUETOOTH_SCAN to "蓝牙扫描",
        Manifest.permission.BLUETOOTH_ADVERTISE to "蓝牙广播",
        Manifest.permission.BLUETOOTH_CONNECT to "蓝牙连接",

        // 网络
        Manifest.permission.ACCESS_WIFI_STATE to "获取 Wi-Fi 状态",
        Manifest.permission.CHANGE_WIFI_STATE to "修改 Wi-Fi 状态",
        Manifest.permission.INTERNET to "网络访问",
        Manifest.permission.ACCESS_NETWORK_STATE to "网络状态访问",

        // 存储管理
        Manifest.permission.MANAGE_EXTERNAL_STORAGE to "管理所有文件",

        // 通话记录
        Manifest.permission.READ_CALL_LOG to "读取通话记录",
        Manifest.permission.WRITE_CALL_LOG to "写入通话记录",

        // 系统设置相关
        Manifest.permission.SYSTEM_ALERT_WINDOW to "悬浮窗权限",
        Manifest.permission.WRITE_SETTINGS to "修改系统设置",
        Manifest.permission.REQUEST_INSTALL_PACKAGES to "安装应用",
        Manifest.permission.RECEIVE_BOOT_COMPLETED to "开机启动",
        Manifest.permission.FOREGROUND_SERVICE to "前台服务",

        // 使用统计
        Manifest.permission.PACKAGE_USAGE_STATS to "使用统计",

        "default" to "未知权限",
    )
}
