package com.myapp.ads.model

/** The remote ad config: the native ad slots by id. */
class AdConfig(val adSlots: List<AdSlotInfo>? = null)
