package com.ek.commenlib.viewmodel

/**
 * Posted by BaseResponse when the server answers with an error or the request fails.
 */
data object ErrorState : SubmitResultState()
