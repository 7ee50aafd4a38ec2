/*
 * A singleton SubmitResultState case, usable as BaseResponse's resultState.
 */
package com.ek.commenlib.viewmodel

data object DeleteState : SubmitResultState()
