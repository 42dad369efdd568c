package com.myapp.forecast.weather.base.util.rx

import io.reactivex.functions.Predicate

/**
 * Stream filters shared by the repositories and the DAO.
 */
object RxFilters {

    /**
     * Passes only collections that hold at least one element.
     */
    @JvmField
    val collectionNonEmplyPredicate: Predicate<Collection<*>> = Predicate { !it.isEmpty() }
}
