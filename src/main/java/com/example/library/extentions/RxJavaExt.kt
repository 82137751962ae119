/*
 * Extension functions attach one fixed scheduler pair to Observable, Single, Flowable and
 * Completable chains. subscribeOn chooses where upstream work starts, and observeOn hands every
 * event to the Android main thread.
 */
package com.example.library.extentions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 默认线程调度,在io线程订阅事件，在主线程观察事件
 * */
fun <T : Any> Observable<T>.dispatchDefault() : Observable<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Subscribes on the io scheduler, giving the same scheduler pair as dispatchDefault.
 */
fun <T : Any> Observable<T>.dispatcherNewThread() : Observable<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Upstream work starts on the main thread, so it must not block. observeOn still queues each event
 * through the main-thread scheduler.
 */
fun <T : Any> Observable<T>.dispatcherMainToMain() : Observable<T> {
    return subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.dispatchDefault():Single<T>{
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> Flowable<T>.dispatchDefault():Flowable<T>{
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun Completable.dispatchDefault() : Completable {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
