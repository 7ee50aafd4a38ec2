/*
 * Declares no members, so any class can implement it without adding code.
 */
package com.ek.commenlib.interfaces

interface TeachActivityModel {

}
