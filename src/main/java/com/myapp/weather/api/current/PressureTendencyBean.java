/*
 * Holds the pressure tendency as Gson reads it: a localized description and a code, both kept as
 * text; CurrentConditionBean embeds it under the pt_ prefix.
 */
package com.myapp.weather.api.current;

import com.google.gson.annotations.SerializedName;

/**
 * Pressure tendency of current conditions: {LocalizedText, Code}.
 */
public class PressureTendencyBean {
    @SerializedName("LocalizedText")
    private String localizedText;
    @SerializedName("Code")
    private String code;

    public String getLocalizedText() {
        return localizedText;
    }

    public void setLocalizedText(String localizedText) {
        this.localizedText = localizedText;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
