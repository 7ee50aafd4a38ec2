package com.ek.stu.furtherstudy

import org.greenrobot.eventbus.EventBus

/**
 * Starts the test on a new default EventBus: screens of earlier tests in this JVM are never destroyed and stay
 * subscribed to the old one (their page events would otherwise reach this test's server).
 */
fun freshEventBus() {
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
}
