/*
 * Sealed base for submit outcomes; SubmitStatus is one subtype.
 */
package com.ek.commenlib.viewmodel

sealed class SubmitResultState
