/*
 * Read-only item id and name paired with a project id, project name and type code, all null by
 * default.
 */
package com.ek.commenlib.model.course

class ScientificItem {
    val itemId: Int? = null
    val itemName: String? = null
    val projectId: Int? = null
    val projectName: String? = null
    val type: Int? = null
}
