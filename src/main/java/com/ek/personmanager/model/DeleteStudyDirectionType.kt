/*
 * Singleton case of the sealed DaoShiType, matched by identity in a when.
 */
package com.ek.personmanager.model

data object DeleteStudyDirectionType : DaoShiType
