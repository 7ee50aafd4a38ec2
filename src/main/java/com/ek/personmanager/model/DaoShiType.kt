/*
 * Sealed root that lets a when over the DaoShiType cases be exhaustive.
 */
package com.ek.personmanager.model

sealed interface DaoShiType
