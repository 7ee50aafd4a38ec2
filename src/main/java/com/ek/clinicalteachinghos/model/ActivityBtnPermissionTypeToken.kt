/*
 * Captures the generic type ArrayList<String> so Gson can deserialize a list of strings.
 */
package com.ek.clinicalteachinghos.model

import com.google.gson.reflect.TypeToken

internal class ActivityBtnPermissionTypeToken:TypeToken<ArrayList<String>>()
