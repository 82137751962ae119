/*
 * Gives RxJava subscribers an Action that ignores completion.
 */
package com.cl.babylearn

import io.reactivex.functions.Action

object NoOpAction : Action {
    override fun run() {
        // do nothing
    }
}
