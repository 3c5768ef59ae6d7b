/*
 * Holds an icon resource id, a title and a description for one permission.
 */
package cn.zenrinia.app.data

data class PermissionDescBean(
    val icon: Int,
    val title: String,
    val desc: String
)
