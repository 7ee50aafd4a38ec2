/*
 * Holds one item decoded by Gson. Each key is mapped by @SerializedName to a nullable property of
 * the same name, so a missing key leaves that property null.
 */
package com.ek.commenlib.model

import com.google.gson.annotations.SerializedName

data class RecommendBean(
    @SerializedName("activityType")
    val activityType: Int?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isCompleted")
    val isCompleted: Int?,
    @SerializedName("isQrCode")
    val isQrCode: Int?,
    @SerializedName("isReport")
    val isReport: Int?,
    @SerializedName("isTeacher")
    val isTeacher: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("parentId")
    val parentId: Int?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("userType")
    val userType: Int?
) {
    // Callers read these three as functions.
    @JvmName("completed") fun isCompleted() = isCompleted
    /**
     * Each function returns its property unchanged, null included. The JvmName keeps it apart from
     * the property getter, which already compiles to isQrCode() on the JVM.
     */
    @JvmName("qrCode") fun isQrCode() = isQrCode
    @JvmName("report") fun isReport() = isReport
}
