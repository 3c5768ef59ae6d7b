/*
 * Holds the green-energy detail response: an authorization status string and an optional list of
 * projects, each with a picture, id, optional link, title and subject.
 */
package cn.zenrinia.app.module.recycle.bean

data class GreenEnergyDetailBean(
    val authStatus: String,
    val projectList: List<Project>? = null,
) {
    data class Project(
        val picBig: String,
        val projectId: String,
        val projectLink: String?=null,
        val projectTitle: String,
        val subject: String
    )
}
