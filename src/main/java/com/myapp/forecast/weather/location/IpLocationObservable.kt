/*
 * Resolves a location from the device's public IP address. An IP lookup service is fetched over
 * HTTP, the address is cut out of its response text, and the weather API is asked for the place
 * matching that address. The chain runs on the io scheduler and passes each Location, error or
 * completion straight to the subscriber. Disposal sets a flag and disposes the running chain, and
 * the flag is checked both before scheduling and again when the scheduled work starts.
 */
package com.myapp.forecast.weather.location

import android.location.Location
import com.myapp.forecast.weather.api.ApiClients
import com.myapp.forecast.weather.api.GetIpServcie
import com.myapp.forecast.weather.base.util.LocationValidator
import com.myapp.forecast.weather.base.util.retrofit.rxadapter.RxCallAdapters
import com.myapp.weather.api.WeatherApiService
import com.myapp.weather.api.locations.LocationBean
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit

/**
 * Looks up the device's public IP address and emits the location the weather API returns for it.
 */
class IpLocationObservable(private var accWeatherService: WeatherApiService) : Observable<Location>() {
    /**
     * Set by disposal and never cleared, so any later subscription to this same instance returns
     * without emitting.
     */
    private var isDisposabled = false
    /**
     * Kept so that disposal can stop a network request that is already in flight.
     */
    private var ipDisposable: Disposable? = null

    override fun subscribeActual(observer: Observer<in Location>) {
        observer.onSubscribe(object : MainThreadDisposable() {
            override fun onDispose() {
                isDisposabled = true
                ipDisposable?.dispose()
            }
        })

        if (isDisposabled) return

        // The work is deferred, so a disposal that happens in the meantime makes fetchIpLocation
        // return early.
        AndroidSchedulers.mainThread().scheduleDirect {
            fetchIpLocation(observer)
        }
    }

    private fun fetchIpLocation(observer: Observer<in Location>) {
        if (isDisposabled) return
        // No observeOn follows, so the subscriber is called on an io thread. An empty parsed
        // address is filtered out, which ends the chain with onComplete and no location.
        ipDisposable = IpServiceHolder.SERVCIE.getIp()
            .map(::parseIpAddress)
            .filter(::isNonEmpty)
            .flatMap(::requestLocationByIp)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { location -> emitLocation(observer, location) },
                { throwable -> emitError(observer, throwable) },
                { emitComplete(observer) }
            )
    }

    private fun parseIpAddress(responseBody: ResponseBody): String {
        val result = responseBody.string()
        val start = result.indexOf("{ip:'")
        val end = result.indexOf("',")
        return if (start >= 0 && end > 0) result.substring(start + 5, end) else ""
    }

    private fun requestLocationByIp(ip: String): ObservableSource<Location> {
        val language = Locale.getDefault().language
        return accWeatherService.requestIpAddress(ip, language, false)
            .filter(::hasValidCoordinates)
            .map(::toLocation)
    }

    private fun hasValidCoordinates(bean: LocationBean): Boolean {
        // A missing geoPosition or invalid coordinates drop the bean, so the !! in toLocation only
        // sees beans that passed here.
        val geoPosition = bean.geoPosition ?: return false
        return LocationValidator.isValidCoordinate(geoPosition.latitude, geoPosition.longitude)
    }

    private fun toLocation(bean: LocationBean): Location {
        val geoPosition = bean.geoPosition!!
        return Location(LOCATION_PROVIDER_IP).apply {
            latitude = geoPosition.latitude
            longitude = geoPosition.longitude
        }
    }

    private fun emitLocation(observer: Observer<in Location>, location: Location) {
        observer.onNext(location)
    }

    private fun emitError(observer: Observer<in Location>, throwable: Throwable) {
        observer.onError(throwable)
    }

    private fun emitComplete(observer: Observer<in Location>) {
        observer.onComplete()
    }

    private fun isNonEmpty(value: String): Boolean = value.isNotEmpty()

    companion object {
        private const val LOCATION_PROVIDER_IP = "IP_LOCATION"
    }

    /**
     * Holder for the IP lookup service, created on first use.
     */
    private object IpServiceHolder {
        val SERVCIE: GetIpServcie = Retrofit.Builder()
            .addCallAdapterFactory(RxCallAdapters.create())
            .client(OkHttpClient())
            .baseUrl(ApiClients.baseUrl(IP_LOOKUP_BASE_URL))
            .build()
            .create(GetIpServcie::class.java)

        private const val IP_LOOKUP_BASE_URL = "http://ip.chinaz.com/"
    }
}
