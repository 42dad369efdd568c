/*
 * Gives hourly forecast list items an id-based identity and a mutable title. equals and hashCode
 * use only the id, so the flexible adapter treats two items with the same id as the same item,
 * whatever their title or class.
 */
package com.myapp.forecast.weather.ui.hourlyforecast;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

/**
 * A flexible-adapter item of the hourly forecast list, identified by its id and carrying a title
 * (the section name for a header). Two items are equal when their ids are equal.
 */
public abstract class BaseForecastItem<VH extends RecyclerView.ViewHolder> extends AbstractFlexibleItem<VH> {

    private String id;

    private String title;

    public BaseForecastItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any subclass passes, so a header and a row with the same id are equal;
        // HourlyForecastFragment prefixes header ids with H and row ids with I.
        if (!(o instanceof BaseForecastItem)) return false;
        String otherId = ((BaseForecastItem<?>) o).id;
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return "id=" + id + ", title=" + title;
    }
}
