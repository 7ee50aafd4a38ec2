/*
 * Joins Int or String lists into a delimited string, and splits a comma-separated string back into
 * a list.
 */
package com.ek.commenlib.utils

object DataFormatUtils {
    /**
     * intArray: [2,2,2]
     * to Str: "2,2,2"
     *
     */
    fun intListToString(list : ArrayList<Int>) : String {
        val builder = StringBuilder()

        if (list.isEmpty()) {
            return ""
        }
        for (i in list) {
            builder.append(i).append(",")
        }

        if (builder.isNotEmpty()) {
            // The loop leaves a trailing comma that is removed here, so [2,2,2] becomes "2,2,2,"
            // and then "2,2,2".
            builder.deleteCharAt(builder.lastIndexOf(","))
        }

        return builder.toString()
    }

    /**
     * stringList ["11111","22222","333"]
     * to Str: "11111,22222,333"
     */
    fun stringListToString(
        list : List<String>?
    ) : String {
        return stringListToString(list, ",")
    }

    /**
     * separation : ";" or [(1),(2)]
     */
    fun stringListToString(
        list : List<String>?,
        separation: String
    ) : String {
        if(list.isNullOrEmpty()) return ""
        val builder = StringBuilder()

        if (list.isEmpty()) {
            return ""
        }

        for (i in list) {
            builder.append(i).append(separation)
        }

        if (builder.isNotEmpty()) {
            // Only the last separator is cut, by its length, so separators of several chars work:
            // ["a","b"] with "; " becomes "a; b; " and then "a; b".
            builder.setLength(builder.length - separation.length)
        }

        return builder.toString()
    }

    /**
     * to: List ["1","2","3"]
     */
    fun stringToList(str: String): ArrayList<String> {
        // Splitting "" gives a list with one empty string, not an empty list.
        val strings = str.split(",")
        return ArrayList(strings)
    }

}
