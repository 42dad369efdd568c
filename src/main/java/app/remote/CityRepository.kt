/*
 * Wraps the weather API's city lookups, device or IP location, and the saved-city table behind
 * RxJava streams. Writes (add, remove, replace) are sent to the io scheduler and return at once,
 * so callers see neither completion nor errors. Reads return Observables from the DAO or the API.
 * searchCities tries autocomplete first and falls through to searchCitiesByKey when nothing comes
 * back. Both searches pick the request language from the default locale and, for other locales,
 * add an English request.
 */
package app.remote

import android.content.Context
import android.location.Location
import com.myapp.forecast.weather.base.util.rx.RxFilters
import com.myapp.forecast.weather.dao.ForecastDao
import com.myapp.forecast.weather.dao.MTWeatherDb
import com.myapp.forecast.weather.location.IpLocationObservable
import com.myapp.forecast.weather.location.LocationFetcher
import com.myapp.weather.api.WeatherApiService
import com.myapp.weather.api.locations.CityBean
import com.myapp.weather.api.locations.LocationBean
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CityRepository @Inject constructor(
    private val apiService: WeatherApiService,
    private val dao: ForecastDao,
    private val db: MTWeatherDb
) {

    /**
     * Returns before the write runs, so a read right after may not see the new city.
     */
    fun addCity(cityModel: CityBean) {
        Schedulers.io().scheduleDirect {
            dao.replaceCities(cityModel)
        }
    }

    fun removeCity(cityModel: CityBean) {
        Schedulers.io().scheduleDirect {
            dao.deleteCityModels(cityModel)
        }
    }

    /**
     * A null key, or one made only of characters at or below space, gives an empty Observable and
     * sends no request.
     */
    fun searchCities(key: String?): Observable<List<CityBean>> {
        if (key == null || key.trim { it <= ' ' }.isEmpty()) return Observable.empty()


        val systemLanguage = Locale.getDefault().language
        // With default locale "fr", the French request is retried once and then any error becomes
        // empty. The English result is not filtered, so an empty English list is emitted as is,
        // and the key search runs only if the English request emits nothing.
        val result =
            if (Locale.ENGLISH.language == systemLanguage) {
                // An empty list is filtered out so switchIfEmpty starts the key search; an error
                // from either request is not caught and ends the stream.
                apiService.requestAutocompleteCitys(key, systemLanguage)
                    .filter(RxFilters.collectionNonEmplyPredicate)
                    .switchIfEmpty(searchCitiesByKey(key))
            } else {
                // Retry once in the device language, then fall back to English, then to a key search
                apiService.requestAutocompleteCitys(key, systemLanguage)
                    .retry(1)
                    .onErrorResumeNext(Observable.empty())
                    .filter(RxFilters.collectionNonEmplyPredicate)
                    .switchIfEmpty(
                        apiService.requestAutocompleteCitys(
                            key,
                            Locale.ENGLISH.language
                        )
                    )
                    .switchIfEmpty(searchCitiesByKey(key))
            }

        return result
    }


    fun locateDevice(context: Context?, isAppIn: Boolean = false): Observable<Location> {
        // A null context ends at once without locating.
        if (context == null) return Observable.empty()
        // Without a device fix, the place of the public IP address is used.
        return LocationFetcher
            .locate(context.applicationContext, isAppIn)
            .switchIfEmpty(IpLocationObservable(apiService))
    }

    fun searchCitiesByKey(key: String?): Observable<List<CityBean>> {
        if (key == null || key.trim { it <= ' ' }.isEmpty()) return Observable.empty()

        val systemLanguage = Locale.getDefault().language
        val result = if (Locale.ENGLISH.language == systemLanguage) {
            // The English branch has no error handling or filtering, so an empty response is
            // mapped to an empty list.
            apiService.requestSearchByKey(key, systemLanguage, false)
                .map { toCityBeansFromLocations(it) }
        } else {
            // An error or empty list in the device language moves on to the English request, whose
            // list is mapped even when empty.
            apiService.requestSearchByKey(key, systemLanguage, false)
                .onErrorResumeNext(Observable.empty())
                .filter(RxFilters.collectionNonEmplyPredicate)
                .switchIfEmpty(
                    apiService.requestSearchByKey(
                        key,
                        Locale.ENGLISH.language, false
                    )
                )
                .map { toCityBeans(it) }
        }

        return result
    }

    /**
     * Gives the same list as toCityBeans, one CityBean per LocationBean in order.
     */
    private fun toCityBeansFromLocations(locationModels: List<LocationBean>): List<CityBean> {
        val size = locationModels.size
        val cityBeans = ArrayList<CityBean>(size)
        for (i in 0 until size) {
            cityBeans.add(CityBean(locationModels[i]))
        }
        return cityBeans
    }

    private fun toCityBeans(beans: List<LocationBean>): List<CityBean> {
        return beans.mapTo(ArrayList(beans.size)) { CityBean(it) }
    }

    fun getSavedCities(): Observable<List<CityBean>> = dao.getCitiesReversed()

    /**
     * A null list clears every saved city and inserts nothing.
     */
    fun replaceCities(cityes: List<CityBean>?) {
        Schedulers.io().scheduleDirect { replaceCitiesInDatabase(cityes) }
    }

    private fun replaceCitiesInDatabase(cities: List<CityBean>?) {
        db.runInTransaction(Runnable { replaceCitiesInDao(cities) })
    }

    private fun replaceCitiesInDao(cities: List<CityBean>?) {
        // Both steps run inside runInTransaction, so if the insert throws, the delete is rolled
        // back too.
        dao.deleteCities()
        cities?.let { dao.replaceCityList(it) }
    }
}
