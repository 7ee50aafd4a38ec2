/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and forwards each onChanged value to
 * it. By implementing FunctionAdapter, its equality and hash code follow the wrapped function, so
 * two wrappers of one lambda match, for example when an observer is looked up to be removed.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
