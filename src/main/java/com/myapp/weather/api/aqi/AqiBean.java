package com.myapp.weather.api.aqi;

/**
 * Result type of WeatherApiService.requestAqi (airquality/v1/observations). Nothing reads its fields.
 */
public class AqiBean {
}
