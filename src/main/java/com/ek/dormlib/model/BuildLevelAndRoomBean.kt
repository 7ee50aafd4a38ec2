/*
 * Holds one level's name, nullable occupancy and room counts, its DormBean children and a boolean
 * flag that starts false.
 */
package com.ek.dormlib.model

import java.util.ArrayList

class BuildLevelAndRoomBean {
    var levelName: String? = null
    var liveNumber: Int? = null//"入住人数",
    var nullBedNumber: Int? = null//"空床位数",
    var waitNumbers: Int? = null //"待入住"
    var roomNumbers: Int? = null//"房间数量"
    var children:ArrayList<DormBean>? = null
    var isCheck = false
}
