/*
 * Holds one process-wide mutable Int counter, starting at 1, with Java-named accessors.
 */
package com.ek.commenlib.jpush

object JPushUtil {

    var sequence = 1

    @JvmName("sequence") fun getSequence() = sequence
    @JvmName("sequence") fun setSequence(value: Int) { sequence = value }

}
