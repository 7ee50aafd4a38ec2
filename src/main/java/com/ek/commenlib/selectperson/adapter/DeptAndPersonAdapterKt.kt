/*
 * Holds a private log tag string visible only within this file.
 */
package com.ek.commenlib.selectperson.adapter

private const val TAG = "DeptAndPersonAdapter"
