/*
 * Supplies reusable transformers that move upstream subscription work onto an RxJava scheduler and
 * deliver results on the Android main thread. The Observable variants share one factory,
 * subscribeOnScheduler, while each Flowable variant wraps its own private helper.
 * observeOnMainTransformer only switches delivery and leaves the subscribing thread to the caller.
 */
package app.rx

import io.reactivex.Flowable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

object SchedulerTransformers {

    private fun <T> applyIo(upstream: Flowable<T>): Publisher<T> {
        return upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun <T> applyNewThread(upstream: Flowable<T>): Publisher<T> {
        return upstream
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * subscribeOn sets where the source starts; observeOn then hands every emission, error and
     * completion to the main thread, so downstream callbacks may touch views.
     */
    private fun <T> subscribeOnScheduler(scheduler: Scheduler) =
        ObservableTransformer<T, T> { it.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()) }

    private fun <T> applyComputation(upstream: Flowable<T>): Publisher<T> {
        return upstream
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Applies no subscribeOn, so upstream work stays on the subscribing thread or on any
     * subscribeOn already in the chain.
     */
    private fun <T> observeOnMain(upstream: Observable<T>): ObservableSource<T> {
        return upstream.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Trampoline runs the subscription on the calling thread, so only delivery changes thread
     * here.
     */
    private fun <T> applyTrampoline(upstream: Flowable<T>): Publisher<T> {
        return upstream
            .subscribeOn(Schedulers.trampoline())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun <T> computation2(): ObservableTransformer<T, T> {
        return subscribeOnScheduler(Schedulers.computation())
    }

    fun <T> io2(): ObservableTransformer<T, T> {
        return subscribeOnScheduler(Schedulers.io())
    }

    fun <T> newThread2(): ObservableTransformer<T, T> {
        // Each subscription gets a fresh thread from newThread rather than a pooled one.
        return subscribeOnScheduler(Schedulers.newThread())
    }

    fun <T> trampoline2(): ObservableTransformer<T, T> {
        return subscribeOnScheduler(Schedulers.trampoline())
    }

    fun <T> flowableComputation(): FlowableTransformer<T, T> {
        return FlowableTransformer { applyComputation(it) }
    }

    fun <T> flowableIo(): FlowableTransformer<T, T> {
        return FlowableTransformer { applyIo(it) }
    }

    fun <T> flowableNewThread(): FlowableTransformer<T, T> {
        return FlowableTransformer { applyNewThread(it) }
    }

    fun <T> observeOnMainTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { observeOnMain(it) }
    }

    fun <T> flowableTrampoline(): FlowableTransformer<T, T> {
        return FlowableTransformer { applyTrampoline(it) }
    }
}
