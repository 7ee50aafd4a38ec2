/*
 * Joins the dictation words from one result JSON into plain text.
 */
package com.ek.commenlib.speech

import org.json.JSONException
import org.json.JSONObject

object JsonParser {
    /**
     * 听写结果：ws 为词列表，每个词取 cw 中第一个候选词 w
     */
    fun parseIatResult(json: String): String {
        val ret = StringBuffer()
        try {
            val words = JSONObject(json).getJSONArray("ws")
            for (i in 0 until words.length()) {
                val items = words.getJSONObject(i).getJSONArray("cw")
                // Takes only the first candidate for each word. A missing key or an empty cw
                // throws, and the text appended so far is returned.
                ret.append(items.getJSONObject(0).getString("w"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ret.toString()
    }
}
