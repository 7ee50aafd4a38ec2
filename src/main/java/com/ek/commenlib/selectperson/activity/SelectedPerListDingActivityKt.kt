/*
 * Declares only a file-private TAG constant, visible within this file.
 */
package com.ek.commenlib.selectperson.activity

private const val TAG = "SelectedPerListDingActi"
