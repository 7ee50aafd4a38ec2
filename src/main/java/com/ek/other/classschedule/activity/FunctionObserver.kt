/*
 * Wraps a lambda as a LiveData Observer. Equality follows the wrapped function, so separate
 * wrappers around one lambda compare equal.
 */
package com.ek.other.classschedule.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 以函数实现的 Observer，相等性由所包装的函数决定
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter{
    override fun onChanged(t: T) = function.invoke(t)

    override fun equals(other: Any?): Boolean {
        // Uses the delegate for equality, in step with hashCode below.
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

}
