/*
 * Wraps a lambda as a lifecycle Observer that passes each changed value straight to it, with
 * equality and hashing based on that lambda.
 */
package com.ek.clinicalteachinghos.skillExam.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SkillTableScoreObserver(function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        private val function = function

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Equal to any Observer that is also a FunctionAdapter holding the same function, so
         * hashCode must hash that same delegate.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter &&
                    functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }

        override fun onChanged(response: Any?) {
            function(response)
        }
    }
