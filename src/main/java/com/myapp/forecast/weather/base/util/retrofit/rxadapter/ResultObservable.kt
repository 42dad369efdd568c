/*
 * Adapts an Observable of Retrofit responses into one of Result values: each response becomes a
 * success result, and an upstream error becomes an error result followed by completion, so
 * subscribers see failures through onNext.
 */
package com.myapp.forecast.weather.base.util.retrofit.rxadapter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import retrofit2.Response

internal class ResultObservable<T>(private val upstream: Observable<Response<T>>) : Observable<Result<T>>() {

    override fun subscribeActual(observer: Observer<in Result<T>>) {
        upstream.subscribe(ResultObserver(observer))
    }

    private class ResultObserver<R>(private val downstream: Observer<in Result<R>>) : Observer<Response<R>> {

        override fun onSubscribe(disposable: Disposable) {
            downstream.onSubscribe(disposable)
        }

        override fun onNext(response: Response<R>) {
            downstream.onNext(Result.success(response))
        }

        // Upstream errors are delivered as an error result followed by completion.
        override fun onError(throwable: Throwable) {
            try {
                downstream.onNext(Result.error(throwable))
            } catch (inner: Throwable) {
                // If the downstream throws while taking the error result, that throw goes to its
                // onError and onComplete is skipped.
                try {
                    downstream.onError(inner)
                } catch (inner2: Throwable) {
                    Exceptions.throwIfFatal(inner2)
                    // Both failures are reported together to the global RxJavaPlugins handler,
                    // because the downstream could not take either.
                    RxJavaPlugins.onError(CompositeException(inner, inner2))
                }

                return
            }

            downstream.onComplete()
        }

        override fun onComplete() {
            downstream.onComplete()
        }

    }
}
