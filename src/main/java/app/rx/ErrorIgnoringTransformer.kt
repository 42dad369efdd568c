/*
 * Turns any upstream error into a quiet completion, dropping the error entirely.
 */
package app.rx

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ErrorIgnoringTransformer {
    fun <T> ignoreErrors(): ObservableTransformer<T, T> {
        return ObservableTransformer { it.onErrorResumeNext(Observable.empty()) }
    }
}
