/*
 * Shared RxJava scheduler setup.
 */
package com.cl.library.helper

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxHelper {
    /** io 线程订阅，主线程观察 */
    fun <T> rxSchedulerHelper(): ObservableTransformer<T, T> = ObservableTransformer {
        // The upstream work runs on the io pool, and results are delivered on the Android main
        // thread.
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
