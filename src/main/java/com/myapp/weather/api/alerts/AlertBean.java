/*
 * Gson maps the alert's id, description, colour and areas from their JSON keys. The convenience
 * getters unwrap the nested beans and return null instead of throwing when a part is missing. Both
 * writing to a parcel and the CREATOR go through GsonParcels, so the two must stay paired.
 */
package com.myapp.weather.api.alerts;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.myapp.weather.api.base.GsonParcels;
import java.util.List;

/**
 * A weather alert of alerts/v1/{locationKey}.
 */
public class AlertBean implements Parcelable {
    @SerializedName("AlertID")
    private int alertID;
    @SerializedName("Description")
    private AlertDescriptionBean description;
    @SerializedName("Color")
    private AlertColorBean colorBean;
    @SerializedName("Area")
    private List<AlertAreaBean> area;

    public int getAlertID() {
        return alertID;
    }

    public void setAlertID(int alertID) {
        this.alertID = alertID;
    }

    public AlertDescriptionBean getDescription() {
        return description;
    }

    public void setDescription(AlertDescriptionBean description) {
        this.description = description;
    }

    public AlertColorBean getColorBean() {
        return colorBean;
    }

    public void setColorBean(AlertColorBean colorBean) {
        this.colorBean = colorBean;
    }

    public List<AlertAreaBean> getArea() {
        return area;
    }

    public void setArea(List<AlertAreaBean> area) {
        this.area = area;
    }

    public String getDescriptionString() {
        // Null when the alert has no description; otherwise the description's localized text.
        return description == null ? null : description.getLocalized();
    }

    public String getColor() {
        return colorBean == null ? null : colorBean.getHex();
    }

    /** The first area of the alert, or null. */
    public AlertAreaBean getAeraBean() {
        // Areas after the first are not reached here, and an empty list gives null just as a
        // missing one does.
        return area == null || area.isEmpty() ? null : area.get(0);
    }

    public static final Parcelable.Creator<AlertBean> CREATOR = GsonParcels.creator(AlertBean.class);

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GsonParcels.write(dest, this);
    }
}
