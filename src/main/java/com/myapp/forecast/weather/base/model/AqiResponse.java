/*
 * isSuccess compares case-sensitively, so a null status or one in any other case counts as
 * failure.
 */
package com.myapp.forecast.weather.base.model;

/**
 * Body of the air-quality feed: a status word ("ok" on success) and the data.
 */
public class AqiResponse {
    private String status;
    private AqiModel data;

    public boolean isSuccess() {
        return "ok".equals(status);
    }

    public AqiModel getData() {
        return data;
    }
}
