/*
 * Helpers that prepare exam data for display. They group questions by style, map an option index
 * to a letter, and parse JSON strings with Gson into an Int list or an Int-to-String map. Both
 * parsers return null for empty input or malformed JSON instead of throwing.
 */
package com.ek.examination.utils

import android.text.TextUtils
import com.ek.examination.model.ExamBean
import com.ek.examination.model.TopicNumBean
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object DataExam {

    /**
     * 按题型分组，并给每道题设置是否为公共试题
     */
    fun getTopicNumIndex2(topicList: ArrayList<ExamBean>?, isPublic: Int = 0): ArrayList<TopicNumBean> {
        // Groups keep the order in which each examStyleId first appears, so styles [1,2,1] give
        // two beans and the first holds items 0 and 2. A null list returns an empty one.
        val list = ArrayList<TopicNumBean>()
        if (null != topicList) {
            topicList.groupBy {//设置是否是公共试题
                it.examStyleId
            }.forEach { (_, value) ->
                val bean = TopicNumBean()
                value.forEach {
                    // This changes the caller's beans in place.
                    it.public = isPublic
                }
                // Each group has at least one element, so index 0 exists.
                bean.typeStr = value[0].examTypeName
                bean.examList = value
                list.add(bean)
            }
        }
        return list
    }

    fun getOptionLetter(index: Int): String {
        val arrLetter = arrayListOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
        // The index must be from 0 to 25, so 0 gives "A" and 25 gives "Z". Any other index throws.
        return arrLetter[index]
    }

    fun strToIntList(result: String?): ArrayList<Int>? {
        try {
            if (TextUtils.isEmpty(result)) {
                return null
            }
            val type: Type = object : TypeToken<ArrayList<Int>>() {}.type
            return Gson().fromJson(result, type)
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
        return null
    }

    fun strToMap(result: String?): HashMap<Int, String>? {
        try {
            if (TextUtils.isEmpty(result)) {
                return null
            }
            val type: Type = object : TypeToken<HashMap<Int, String>>() {}.type
            return Gson().fromJson(result, type)
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
        return null
    }
}
