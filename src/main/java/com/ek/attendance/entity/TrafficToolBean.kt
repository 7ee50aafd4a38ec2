/*
 * Holds three nullable string fields describing a transport choice.
 */
package com.ek.attendance.entity

class TrafficToolBean {

    var value: String? = null
    var transportation: String? = null
    var trainNumber: String? = null
}
