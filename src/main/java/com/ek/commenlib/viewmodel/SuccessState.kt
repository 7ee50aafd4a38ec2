package com.ek.commenlib.viewmodel

/**
 * BaseResponse's default resultState: the request succeeded.
 */
data object SuccessState : SubmitResultState()
