/*
 * Singleton case of the sealed DaoShiType; as a data object it gets a readable toString.
 */
package com.ek.personmanager.model

data object AddStudyDirection : DaoShiType
