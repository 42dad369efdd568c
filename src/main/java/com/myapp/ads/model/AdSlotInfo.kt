/*
 * Plain holder of one slot's id and an optional ClickViews; every ClickViews flag defaults to
 * false.
 */
package com.myapp.ads.model

/**
 * One native ad slot of the remote ad config. clickViews names the parts of the ad that take
 * clicks; with none given, every part does.
 */
class AdSlotInfo(
    val id: String,
    val clickViews: ClickViews? = null
) {
    class ClickViews(
        val icon: Boolean = false,
        val cta: Boolean = false,
        val title: Boolean = false,
        val media: Boolean = false
    )
}
