/*
 * Relays posted objects to current subscribers filtered by class; subscribers miss events posted
 * before subscribing.
 */
package app.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object RxBus {
    private val bus: Subject<Any> = PublishSubject.create()

    fun post(o: Any) {
        bus.onNext(o)
    }

    fun <T> observe(eventType: Class<T>): Observable<T> {
        return bus.ofType(eventType)
    }
}
