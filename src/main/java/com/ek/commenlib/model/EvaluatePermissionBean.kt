/*
 * Immutable evaluation permission record whose type, evaluateType and isEvaluate values are also
 * exposed as plain JVM methods with explicit names.
 */
package com.ek.commenlib.model

data class EvaluatePermissionBean(
    val evaluateAttribute: String,
    val evaluateName: String,
    val evaluateType: Int,
    val isEvaluate: Int,
    val status: Int,
    val type: Int,
) {
    // Callers read these three in getter form.
    @JvmName("type") fun getType() = type
    @JvmName("evaluateType") fun getEvaluateType() = evaluateType
    @JvmName("isEvaluateOf") fun isEvaluate() = isEvaluate
}
