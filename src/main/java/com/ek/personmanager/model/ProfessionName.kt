/*
 * Singleton DaoShiType whose toString yields its own name, ProfessionName.
 */
package com.ek.personmanager.model

data object ProfessionName : DaoShiType {
    override fun toString(): String {
        return "ProfessionName"
    }
}
