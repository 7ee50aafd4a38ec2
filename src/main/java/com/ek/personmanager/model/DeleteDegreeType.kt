/*
 * Singleton DaoShiType case with a name-based toString from data object.
 */
package com.ek.personmanager.model

data object DeleteDegreeType : DaoShiType
