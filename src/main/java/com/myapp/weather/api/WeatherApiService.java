package com.myapp.weather.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;


import androidx.annotation.NonNull;

@Metadata(bv = {}, d1 = "\0r\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\t\bf\u0018\0 72\u00020\u0001:\u0005879:;J\"\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u0005\u001a\u00020\u0004H'J,\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00062\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'J2\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\u000e0\u00062\b\b\u0001\u0010\r\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'J6\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00062\b\b\u0001\u0010\r\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u00042\b\b\u0001\u0010\u0010\u001a\u00020\u0004H'JP\u0010\u0016\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\u000e0\u00062\b\b\u0001\u0010\u0012\u001a\u00020\u00022\b\b\u0001\u0010\u0013\u001a\u00020\u00022\b\b\u0001\u0010\r\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u00042\b\b\u0001\u0010\u0015\u001a\u00020\u0014H'J2\u0010\u0018\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\u000e0\u00062\b\b\u0001\u0010\u0017\u001a\u00020\u00142\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'J2\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\u000e0\u00062\b\b\u0001\u0010\u0019\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'J,\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00062\b\b\u0001\u0010\r\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'J(\u0010\u001d\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001c0\u000e0\u00062\b\b\u0001\u0010\r\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u0002H'J2\u0010\u001f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001e0\u000e0\u00062\b\b\u0001\u0010\u0012\u001a\u00020\u00022\b\b\u0001\u0010\u0015\u001a\u00020\u00142\b\b\u0001\u0010\t\u001a\u00020\u0002H'J2\u0010 \u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001e0\u000e0\u00062\b\b\u0001\u0010\u0012\u001a\u00020\u00022\b\b\u0001\u0010\r\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u0002H'J(\u0010\"\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020!0\u000e0\u00062\b\b\u0001\u0010\r\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u0002H'J(\u0010%\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0\u000e0\u00062\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010#\u001a\u00020\u0004H'J2\u0010&\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0\u000e0\u00062\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'J2\u0010'\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0\u000e0\u00062\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'J2\u0010(\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0\u000e0\u00062\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'JF\u0010,\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020+0\u000e0\u00062\b\b\u0001\u0010)\u001a\u00020\u00142\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u00042\b\b\u0001\u0010*\u001a\u00020\u0004H'J@\u0010.\u001a\b\u0012\u0004\u0012\u00020-0\u00062\b\b\u0001\u0010)\u001a\u00020\u00142\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u00042\b\b\u0001\u0010*\u001a\u00020\u0004H'J2\u00100\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020/0\u000e0\u00062\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'JF\u00104\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002030\u000e0\u00062\b\b\u0001\u00101\u001a\u00020\u00022\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u00102\u001a\u00020\u00142\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'JF\u00106\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002030\u000e0\u00062\b\b\u0001\u00101\u001a\u00020\u00022\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u00105\u001a\u00020\u00142\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\u0004H'\u00a8\u0006<", d2 = {"Lcom/myapp/weather/api/WeatherApiService;", "", "", "locationKey", "", "isDetail", "Lio/reactivex/Observable;", "Lcom/myapp/weather/api/aqi/AqiBean;", "requestAqi", "language", "details", "Lcom/myapp/weather/api/locations/LocationBean;", "requestLocationByLocationKey", "q", "", "requestSearchByKey", "toplevel", "requestGeoPositionSearch", "countryCode", "adminCode", "", "offset", "requestCitySearch", "group", "requestTopCityList", "cityID", "requestNeighbors", "requestIpAddress", "Lcom/myapp/weather/api/locations/CountryBean;", "requestCounrtySearch", "Lcom/myapp/weather/api/locations/AdministrativeArea;", "requestAdministrativeAreasList", "requestAdministrativeAreasSearch", "Lcom/myapp/weather/api/locations/CityBean;", "requestAutocompleteCitys", "getPhotos", "Lcom/myapp/weather/api/current/CurrentConditionBean;", "requestCurrentConditionWithPhoto", "requestCurrentCondition", "requestHistoricalCurrentCondition", "requestHistoricalCurrentConditionBy24", "num", "metric", "Lcom/myapp/weather/api/forecast/HourlyForecastBean;", "requestHourlyForecast", "Lcom/myapp/weather/api/forecast/DailyForecastBean;", "requestDailyForecast", "Lcom/myapp/weather/api/alerts/AlertBean;", "requestAlert", "days", "groupID", "Lcom/myapp/weather/api/indices/IndicesBean;", "requestIndicesByGroup", "indexID", "requestIndicesByID", "Companion", "CityGroupNum", "DailyCastNum", "HourlyCastNum", "IndicesDay", "acweather-api_release"}, k = 1, mv = {1, 5, 1})
public abstract interface WeatherApiService {
    @NonNull
    public static final com.myapp.weather.api.WeatherApiService.Companion Companion = new com.myapp.weather.api.WeatherApiService.Companion();
    @NonNull
    public static final java.lang.String BASE_API_URL = "https://api.accuweather.com/";
    public static final int CITY_GROUP_50 = 50;
    public static final int CITY_GROUP_100 = 100;
    public static final int CITY_GROUP_150 = 150;
    public static final int HOURLY_CAST_NUM_1 = 1;
    public static final int HOURLY_CAST_NUM_12 = 12;
    public static final int HOURLY_CAST_NUM_24 = 24;
    public static final int HOURLY_CAST_NUM_72 = 72;
    public static final int DAILY_DAYS_NUM_1 = 1;
    public static final int DAILY_DAYS_NUM_5 = 5;
    public static final int DAILY_DAYS_NUM_10 = 10;
    public static final int DAILY_DAYS_NUM_15 = 15;
    public static final int DAILY_DAYS_NUM_25 = 25;
    public static final int DAILY_DAYS_NUM_45 = 45;
    @NonNull
    public static final java.lang.String INDICES_1DAY = "1day";
    @NonNull
    public static final java.lang.String INDICES_5DAY = "5day";
    @NonNull
    public static final java.lang.String INDICES_10DAY = "10day";
    @NonNull
    public static final java.lang.String INDICES_15DAY = "15day";
    
    @retrofit2.http.GET(value = "locations/v1/cities/{countryCode}/{adminCode}/search.json")
    @NonNull
    public abstract io.reactivex.Observable<java.util.List<com.myapp.weather.api.locations.LocationBean>> requestCitySearch(@retrofit2.http.Path(value = "countryCode")
    @NonNull
    java.lang.String countryCode, @retrofit2.http.Path(value = "adminCode")
    @NonNull
    java.lang.String adminCode, @retrofit2.http.Query(value = "q")
    @NonNull
    java.lang.String q, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language, @retrofit2.http.Query(value = "details")
    boolean details, @retrofit2.http.Query(value = "offset")
    int offset);
    
    @retrofit2.http.GET(value = "locations/v1/cities/neighbors/{cityID}.json")
    @NonNull
    public abstract io.reactivex.Observable<java.util.List<com.myapp.weather.api.locations.LocationBean>> requestNeighbors(@retrofit2.http.Path(value = "cityID")
    @NonNull
    java.lang.String cityID, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language, @retrofit2.http.Query(value = "details")
    boolean details);
    
    @retrofit2.http.GET(value = "locations/v1/search")
    @NonNull
    public abstract io.reactivex.Observable<java.util.List<com.myapp.weather.api.locations.LocationBean>> requestSearchByKey(@retrofit2.http.Query(value = "q")
    @NonNull
    java.lang.String q, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language, @retrofit2.http.Query(value = "details")
    boolean details);
    
    @retrofit2.http.GET(value = "locations/v1/cities/geoposition/search.json")
    @NonNull
    public abstract io.reactivex.Observable<com.myapp.weather.api.locations.LocationBean> requestGeoPositionSearch(@retrofit2.http.Query(value = "q")
    @NonNull
    java.lang.String q, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language, @retrofit2.http.Query(value = "details")
    boolean details, @retrofit2.http.Query(value = "toplevel")
    boolean toplevel);
    
    @retrofit2.http.GET(value = "/locations/v1/topcities/{group}.json")
    @NonNull
    public abstract io.reactivex.Observable<java.util.List<com.myapp.weather.api.locations.LocationBean>> requestTopCityList(@retrofit2.http.Path(value = "group")
    int group, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language, @retrofit2.http.Query(value = "details")
    boolean details);
    
    @retrofit2.http.GET(value = "locations/v1/cities/ipaddress")
    @NonNull
    public abstract io.reactivex.Observable<com.myapp.weather.api.locations.LocationBean> requestIpAddress(@retrofit2.http.Query(value = "q")
    @NonNull
    java.lang.String q, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language, @retrofit2.http.Query(value = "details")
    boolean details);
    
    @retrofit2.http.GET(value = "locations/v1/countries/search")
    @NonNull
    public abstract io.reactivex.Observable<java.util.List<com.myapp.weather.api.locations.CountryBean>> requestCounrtySearch(@retrofit2.http.Query(value = "q")
    @NonNull
    java.lang.String q, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language);
    
    @retrofit2.http.GET(value = "locations/v1/adminareas/{countryCode}")
    @NonNull
    public abstract io.reactivex.Observable<java.util.List<com.myapp.weather.api.locations.AdministrativeArea>> requestAdministrativeAreasList(@retrofit2.http.Path(value = "countryCode")
    @NonNull
    java.lang.String countryCode, @retrofit2.http.Query(value = "offset")
    int offset, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language);
    
    @retrofit2.http.GET(value = "locations/v1/adminareas/{countryCode}/search")
    @NonNull
    public abstract io.reactivex.Observable<java.util.List<com.myapp.weather.api.locations.AdministrativeArea>> requestAdministrativeAreasSearch(@retrofit2.http.Path(value = "countryCode")
    @NonNull
    java.lang.String countryCode, @retrofit2.http.Query(value = "q")
    @NonNull
    java.lang.String q, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language);
    
    @retrofit2.http.GET(value = "locations/v1/cities/autocomplete")
    @NonNull
    public abstract io.reactivex.Observable<java.util.List<com.myapp.weather.api.locations.CityBean>> requestAutocompleteCitys(@retrofit2.http.Query(value = "q")
    @NonNull
    java.lang.String q, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language);
    
    @retrofit2.http.GET(value = "currentconditions/v1/{locationKey}.json")
    @NonNull
    public abstract io.reactivex.Observable<java.util.List<com.myapp.weather.api.current.CurrentConditionBean>> requestCurrentConditionWithPhoto(@retrofit2.http.Path(value = "locationKey")
    @NonNull
    java.lang.String locationKey, @retrofit2.http.Query(value = "getPhotos")
    boolean getPhotos);
    
    @retrofit2.http.GET(value = "currentconditions/v1/{locationKey}.json")
    @NonNull
    public abstract io.reactivex.Observable<java.util.List<com.myapp.weather.api.current.CurrentConditionBean>> requestCurrentCondition(@retrofit2.http.Path(value = "locationKey")
    @NonNull
    java.lang.String locationKey, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language, @retrofit2.http.Query(value = "details")
    boolean details);
    
    @retrofit2.http.GET(value = "currentconditions/v1/{locationKey}/historical.json")
    @NonNull
    public abstract io.reactivex.Observable<java.util.List<com.myapp.weather.api.current.CurrentConditionBean>> requestHistoricalCurrentCondition(@retrofit2.http.Path(value = "locationKey")
    @NonNull
    java.lang.String locationKey, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language, @retrofit2.http.Query(value = "details")
    boolean details);
    
    @retrofit2.http.GET(value = "currentconditions/v1/{locationKey}/historical/24.json")
    @NonNull
    public abstract io.reactivex.Observable<java.util.List<com.myapp.weather.api.current.CurrentConditionBean>> requestHistoricalCurrentConditionBy24(@retrofit2.http.Path(value = "locationKey")
    @NonNull
    java.lang.String locationKey, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language, @retrofit2.http.Query(value = "details")
    boolean details);
    
    @retrofit2.http.GET(value = "forecasts/v1/hourly/{num}hour/{locationKey}.json")
    @NonNull
    public abstract io.reactivex.Observable<java.util.List<com.myapp.weather.api.forecast.HourlyForecastBean>> requestHourlyForecast(@retrofit2.http.Path(value = "num")
    int num, @retrofit2.http.Path(value = "locationKey")
    @NonNull
    java.lang.String locationKey, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language, @retrofit2.http.Query(value = "details")
    boolean details, @retrofit2.http.Query(value = "metric")
    boolean metric);
    
    @retrofit2.http.GET(value = "forecasts/v1/daily/{num}day/{locationKey}.json")
    @NonNull
    public abstract io.reactivex.Observable<com.myapp.weather.api.forecast.DailyForecastBean> requestDailyForecast(@retrofit2.http.Path(value = "num")
    int num, @retrofit2.http.Path(value = "locationKey")
    @NonNull
    java.lang.String locationKey, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language, @retrofit2.http.Query(value = "details")
    boolean details, @retrofit2.http.Query(value = "metric")
    boolean metric);
    
    @retrofit2.http.GET(value = "alerts/v1/{locationKey}.json")
    @NonNull
    public abstract io.reactivex.Observable<java.util.List<com.myapp.weather.api.alerts.AlertBean>> requestAlert(@retrofit2.http.Path(value = "locationKey")
    @NonNull
    java.lang.String locationKey, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language, @retrofit2.http.Query(value = "details")
    boolean details);
    
    @retrofit2.http.GET(value = "indices/v1/daily/{days}/{locationKey}/groups/{groupID}")
    @NonNull
    public abstract io.reactivex.Observable<java.util.List<com.myapp.weather.api.indices.IndicesBean>> requestIndicesByGroup(@retrofit2.http.Path(value = "days")
    @NonNull
    java.lang.String days, @retrofit2.http.Path(value = "locationKey")
    @NonNull
    java.lang.String locationKey, @com.myapp.weather.api.indices.IndeiceGroupID()
    @retrofit2.http.Path(value = "groupID")
    int groupID, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language, @retrofit2.http.Query(value = "details")
    boolean details);
    
    @retrofit2.http.GET(value = "indices/v1/daily/{days}/{locationKey}/{indexID}")
    @NonNull
    public abstract io.reactivex.Observable<java.util.List<com.myapp.weather.api.indices.IndicesBean>> requestIndicesByID(@retrofit2.http.Path(value = "days")
    @NonNull
    java.lang.String days, @retrofit2.http.Path(value = "locationKey")
    @NonNull
    java.lang.String locationKey, @retrofit2.http.Path(value = "indexID")
    int indexID, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language, @retrofit2.http.Query(value = "details")
    boolean details);
    
    @retrofit2.http.GET(value = "locations/v1/{locationKey}.json")
    @NonNull
    public abstract io.reactivex.Observable<com.myapp.weather.api.locations.LocationBean> requestLocationByLocationKey(@retrofit2.http.Path(value = "locationKey")
    @NonNull
    java.lang.String locationKey, @retrofit2.http.Query(value = "language")
    @NonNull
    java.lang.String language, @retrofit2.http.Query(value = "details")
    boolean details);
    
    @retrofit2.http.GET(value = "airquality/v1/observations/{locationKey}")
    @NonNull
    public abstract io.reactivex.Observable<com.myapp.weather.api.aqi.AqiBean> requestAqi(@retrofit2.http.Path(value = "locationKey")
    @NonNull
    java.lang.String locationKey, @retrofit2.http.Query(value = "details")
    boolean isDetail);
    
    @kotlin.Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0011\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lcom/myapp/weather/api/WeatherApiService$Companion;", "", "()V", "BASE_API_URL", "", "CITY_GROUP_100", "", "CITY_GROUP_150", "CITY_GROUP_50", "DAILY_DAYS_NUM_1", "DAILY_DAYS_NUM_10", "DAILY_DAYS_NUM_15", "DAILY_DAYS_NUM_25", "DAILY_DAYS_NUM_45", "DAILY_DAYS_NUM_5", "HOURLY_CAST_NUM_1", "HOURLY_CAST_NUM_12", "HOURLY_CAST_NUM_24", "HOURLY_CAST_NUM_72", "INDICES_10DAY", "INDICES_15DAY", "INDICES_1DAY", "INDICES_5DAY", "acweather-api_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class Companion {
        @NonNull
        public static final java.lang.String BASE_API_URL = "https://api.accuweather.com/";
        public static final int CITY_GROUP_50 = 50;
        public static final int CITY_GROUP_100 = 100;
        public static final int CITY_GROUP_150 = 150;
        public static final int HOURLY_CAST_NUM_1 = 1;
        public static final int HOURLY_CAST_NUM_12 = 12;
        public static final int HOURLY_CAST_NUM_24 = 24;
        public static final int HOURLY_CAST_NUM_72 = 72;
        public static final int DAILY_DAYS_NUM_1 = 1;
        public static final int DAILY_DAYS_NUM_5 = 5;
        public static final int DAILY_DAYS_NUM_10 = 10;
        public static final int DAILY_DAYS_NUM_15 = 15;
        public static final int DAILY_DAYS_NUM_25 = 25;
        public static final int DAILY_DAYS_NUM_45 = 45;
        @NonNull
        public static final java.lang.String INDICES_1DAY = "1day";
        @NonNull
        public static final java.lang.String INDICES_5DAY = "5day";
        @NonNull
        public static final java.lang.String INDICES_10DAY = "10day";
        @NonNull
        public static final java.lang.String INDICES_15DAY = "15day";
        
        private Companion() {
            super();
        }
    }
    
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    @kotlin.Metadata(d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002", d2 = {"Lcom/myapp/weather/api/WeatherApiService$HourlyCastNum;", "", "acweather-api_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static abstract @interface HourlyCastNum {
    }
    
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    @kotlin.Metadata(d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002", d2 = {"Lcom/myapp/weather/api/WeatherApiService$DailyCastNum;", "", "acweather-api_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static abstract @interface DailyCastNum {
    }
    
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    @kotlin.Metadata(d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002", d2 = {"Lcom/myapp/weather/api/WeatherApiService$CityGroupNum;", "", "acweather-api_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static abstract @interface CityGroupNum {
    }
    
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    @kotlin.Metadata(d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002", d2 = {"Lcom/myapp/weather/api/WeatherApiService$IndicesDay;", "", "acweather-api_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static abstract @interface IndicesDay {
    }
}
