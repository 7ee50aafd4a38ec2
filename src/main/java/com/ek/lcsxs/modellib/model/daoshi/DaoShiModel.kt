/*
 * Holds a tutor's profile: affiliation, location codes, posts, contact details, and lists of
 * teaching types and experiences. Scalar fields stay null until set. The two lists start empty and
 * are val, so callers add to them rather than replace them.
 */
package com.ek.lcsxs.modellib.model.daoshi

import java.util.ArrayList

class DaoShiModel {
    var id:Int? =null
    var address: String?=null
    var administrativePostId:Int? =null
    var administrativePostName:String? =null
    var cityCode:Int? =null
    var clinicalCollegeId:Int? =null
    var clinicalCollegeName:String? =null
    var collegeCode:Int? =null
    var collegeName:String? =null
    var completeAddress:String? =null
    var experience: String? = null
    var graduateTime:String? = null
    @JvmField
    var isTutor:Int? = null
    fun isTutor(): Int? = isTutor
    fun setTutor(value: Int?) {
        isTutor = value
    }
    var learnedTime:String? = null
    var provinceCode:Int? =null
    var relationsUnitId:Int? =null
    var relationsUnitName:String? =null
    var telephone:String? =null
    var title:String? =null
    var tutorType:String? = null
    var tutorTypeName:String? = null
    val teachingList:ArrayList<DaoShiTypeModel> = arrayListOf()
    val experienceList:ArrayList<ExperienceModel> = arrayListOf()

    /**
     * Prints only the tutor type fields and the teaching list, whose entries use
     * DaoShiTypeModel.toString.
     */
    override fun toString(): String {
        return "DaoShiModel(tutorType=$tutorType, tutorTypeName=$tutorTypeName, teachingList=$teachingList)"
    }
}
