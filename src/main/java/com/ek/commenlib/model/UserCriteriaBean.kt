/*
 * Holds two lists of filter criteria that start empty and are never null.
 */
package com.ek.commenlib.model

class UserCriteriaBean{
    var stuMajorList:ArrayList<String> = arrayListOf()
    var userTypeResultList:ArrayList<StuTypeDormBean> = arrayListOf()
}
