/*
 * Pairs a nullable name with a nullable integer type, both defaulting to null.
 */
package com.ek.commenlib.model

data class PersonGroupType(var name:String?=null,
                           var type:Int?=null)
