/*
 * Lets the Parcelable beans put themselves in a Parcel as one JSON string and rebuild from it with
 * the one shared Gson instance; write and the creator's createFromParcel must pair, since each
 * handles exactly one string.
 */
package com.myapp.weather.api.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/**
 * Parcels the API beans as their JSON: every bean is already a Gson target, so writing it as JSON
 * and reading it back keeps all its fields.
 */
public final class GsonParcels {
    private static final Gson GSON = new Gson();

    private GsonParcels() {
    }

    public static void write(Parcel dest, Object bean) {
        dest.writeString(GSON.toJson(bean));
    }

    public static <T> Parcelable.Creator<T> creator(final Class<T> type) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                return GSON.fromJson(source.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // Generic arrays cannot be created directly, so the element class is used through
                // reflection.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
