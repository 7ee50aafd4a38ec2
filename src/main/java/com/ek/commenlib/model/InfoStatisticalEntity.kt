/*
 * Mutable holder of four nullable counters, all unset until assigned.
 */
package com.ek.commenlib.model

class InfoStatisticalEntity {
    var numMessage: Int? = null
    var notificatioNum: Int? = null
    var taskNum: Int? = null
    var numNotificatioA: Int? = null
}
