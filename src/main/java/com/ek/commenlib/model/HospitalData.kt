/*
 * Immutable hospital record whose text fields may all be null.
 */
package com.ek.commenlib.model

data class HospitalData(
    val id: Int,
    val address: String?,
    val abbreviation: String?,
    val name: String?,
    val province: String?,
    val region: String?
)
