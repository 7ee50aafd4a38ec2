/*
 * Singleton case of the sealed DaoShiType; its toString prints its name.
 */
package com.ek.personmanager.model

data object DegreeType : DaoShiType
