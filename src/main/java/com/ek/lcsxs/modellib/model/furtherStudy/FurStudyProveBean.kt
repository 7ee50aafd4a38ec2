/*
 * Groups taskId, tenantId and userId with a non-null list of FurStudyProfileBean entries.
 */
package com.ek.lcsxs.modellib.model.furtherStudy

class FurStudyProveBean{

    var taskId:Int? = null
    var tenantId:Int? = null
    var userId:Int? = null
    var fileList:ArrayList<FurStudyProfileBean> = ArrayList()
}
