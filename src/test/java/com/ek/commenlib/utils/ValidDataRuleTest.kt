package com.ek.commenlib.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * ValidData stops a form submit on a missing value: null, the "not chosen" id -1, an empty
 * string or an empty list show the field's description as a toast and throw.
 */
@RunWith(RobolectricTestRunner::class)
class ValidDataRuleTest {

    @Test
    fun missingValuesShowTheDescriptionAndStop() {
        listOf<Any?>(null, -1, "", emptyList<String>()).forEachIndexed { i, value ->
            ShadowToast.reset()
            try {
                ValidData.validData(value, "请选择科室$i")
                fail("value $value passed")
            } catch (e: IllegalArgumentException) {
                assertEquals("请选择科室$i", latestToastText())
            }
        }
    }

    @Test
    fun filledValuesPassSilently() {
        ShadowToast.reset()
        listOf<Any?>("内科", 0, 12, listOf("a.jpg"), 2.5, -1L).forEach {
            ValidData.validData(it, "不应提示")
        }
        assertNull(ShadowToast.getLatestToast())
    }
}
