package com.myapp.forecast.weather.base.model

/**
 * A widget shown on the style screen: [preview] is the URI of its preview image and [widget] the
 * provider class of that widget.
 */
class MTWidgetItem(val id: Int, val preview: String, val widget: Class<*>)
