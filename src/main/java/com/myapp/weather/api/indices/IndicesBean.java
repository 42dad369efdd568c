package com.myapp.weather.api.indices;

/**
 * Result type of WeatherApiService.requestIndicesByGroup / requestIndicesByID. Nothing reads its fields.
 */
public class IndicesBean {
}
