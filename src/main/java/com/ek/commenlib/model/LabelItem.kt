/*
 * Mutable row model: a label, a value of any type, image files and a colour.
 */
package com.ek.commenlib.model

import com.ek.lcsxs.modellib.model.ImageBean

class LabelItem {

    var type:Int? = null
    var left:String?= null
    var right:Any? = null

    var rightFIle :ArrayList<ImageBean> = arrayListOf()
    var color:Int? = null

}
