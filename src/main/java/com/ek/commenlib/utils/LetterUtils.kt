/*
 * Merges contacts' first letters into the caller's group header list and keeps it sorted.
 */
package com.ek.commenlib.utils

import com.ek.databaselib.model.Person

/**
 * 首字母
 */
class LetterUtils {

    /**
     * 添加联系人首字母分组
     */
    fun formatLetterList(
        userList: List<Person>, letterList: ArrayList<String>
    ): ArrayList<String> {
        // letterList is changed in place and also returned, and duplicates are skipped. For
        // example, abbreviations B, A, B added to ["C"] give ["A", "B", "C"]. Each Person needs a
        // non-null abbreviation, or the !! throws.
        for (user in userList) {
            if (!letterList.contains(user.abbreviation)) {
                letterList.add(user.abbreviation!!)
            }
        }
        //首字母排序
        letterList.sort()

        return letterList
    }
}
