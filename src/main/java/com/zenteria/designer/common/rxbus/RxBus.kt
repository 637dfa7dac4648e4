/*
 * Process-wide event bus: post pushes any object into one shared subject, and toObservable gives
 * each subscriber only the events of the requested class, optionally disposed along with a
 * LifecycleOwner. Because the subject is a PublishSubject, a subscriber sees only events posted
 * after it subscribes.
 */
package com.zenteria.designer.common.rxbus

import androidx.lifecycle.LifecycleOwner

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * @description rx bus
 */
class RxBus private constructor() {
    private val mBus: Subject<Any>

    companion object {
        @get:JvmName("instance")
        val instance: RxBus
            get() = Instance.INSTANCE

        fun getInstance(): RxBus = instance
    }

    /**
     * Holder class: INSTANCE is created on first access to instance, and JVM class initialization
     * makes that creation happen once.
     */
    private class Instance {
        companion object {
            val INSTANCE = RxBus()
        }
    }

    fun post(event: Any) {
        mBus.onNext(event)
    }

    fun post(vararg events: Any) {
        for (obj in events) {
            mBus.onNext(obj)
        }
    }

    /**
     * 提供了一个新的事件,根据类型进行分发，随owner的生命周期解除订阅
     * @param owner 绑定生命周期的owner
     * @param eventType Event的class类型
     * @param <T>       泛型，等同于Event
     * @return          返回类型为EventType
     */
    fun <T> toObservable(
        owner: LifecycleOwner,
        eventType: Class<T>
    ): Observable<T> {
        val provider = AndroidLifecycle.createLifecycleProvider(owner)
        return mBus.ofType(eventType).compose(
            provider.bindToLifecycle<T>()
        )
    }

    /**
     * 提供一个新的事件
     * @param eventType Event的class类型
     * @param <T>       泛型，等同于Event
     * @return            返回类型为EventType
     */
    fun <T> toObservable(eventType: Class<T>): Observable<T> {
        return mBus.ofType(eventType)
    }

    init {
        // toSerialized lets post be called from several threads without overlapping onNext calls.
        mBus = PublishSubject.create<Any>().toSerialized()
    }
}
