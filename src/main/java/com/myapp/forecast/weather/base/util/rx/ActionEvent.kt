package com.myapp.forecast.weather.base.util.rx

/** An event posted on RxBus; `action` tells what happened. */
class ActionEvent(val action: Int)
