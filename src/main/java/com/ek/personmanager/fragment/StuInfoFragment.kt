package com.ek.personmanager.fragment

/**
 * These request codes must stay distinct so their results can be told apart.
 */
const val request_signatrue_code = 101
const val request_profile_code = 102
