package com.ek.clinicalteachinghos.teachActivity.frament

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as an Observer; equality and hash follow the wrapped function, so two wrappers
 * of one function compare equal.
 */
private class ObserverFunctionAdapter<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*> get() = function
    override fun onChanged(value: T) {
        function.invoke(value)
    }
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
}
