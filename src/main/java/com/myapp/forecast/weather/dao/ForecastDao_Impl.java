/*
 * Stores and reads the weather beans in CITY_T, LOCATION_T, CURRENT_T, HOURLY_T and DAILY_T. Each
 * replace or delete method runs one Room adapter inside its own transaction. Each query binds its
 * arguments to a pooled statement and returns a Flowable that reruns whenever its table changes,
 * turning every row into a bean through an entity converter. Writers and readers meet only in the
 * column names: each bind helper fills exactly its group's columns in INSERT-list order and
 * returns the next index. The matching read helper finds the same columns by joining prefixes to
 * suffixes.
 */
package com.myapp.forecast.weather.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.myapp.weather.api.base.DirectionBean;
import com.myapp.weather.api.base.MetricImperialBean;
import com.myapp.weather.api.base.MetricWindBean;
import com.myapp.weather.api.base.UnitValueBean;
import com.myapp.weather.api.base.WindBean;
import com.myapp.weather.api.current.CurrentConditionBean;
import com.myapp.weather.api.current.PrecipitationSummaryBean;
import com.myapp.weather.api.current.PressureTendencyBean;
import com.myapp.weather.api.current.TemperatureRangeBean;
import com.myapp.weather.api.current.TemperatureSummaryBean;
import com.myapp.weather.api.forecast.DailyForecastBean;
import com.myapp.weather.api.forecast.HeadlineBean;
import com.myapp.weather.api.forecast.HourlyForecastBean;
import com.myapp.weather.api.locations.AdministrativeArea;
import com.myapp.weather.api.locations.CityBean;
import com.myapp.weather.api.locations.CountryBean;
import com.myapp.weather.api.locations.GeoPositionBean;
import com.myapp.weather.api.locations.LocationBean;
import com.myapp.weather.api.locations.RegionBean;
import com.myapp.weather.api.locations.TimeZoneBean;
import io.reactivex.Flowable;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of {@link ForecastDao}, kept by hand in the form the annotation processor
 * writes, since no processor runs. Embedded groups are bound and read by one helper per bean type;
 * a nullable group whose columns are all NULL reads back as null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ForecastDao_Impl extends ForecastDao {
  // The one database that all adapters, statements and queries below are built on. Every
  // transaction here begins and ends on it.
  private final RoomDatabase __db;
  // One insertion adapter per entity, built once in the constructor. Each keeps its INSERT OR
  // REPLACE statement and binds every bean handed to it in turn.
  private final EntityInsertionAdapter<CityBean> __insertionAdapterOfCityBean;
  private final EntityInsertionAdapter<LocationBean> __insertionAdapterOfLocationBean;
  private final EntityInsertionAdapter<CurrentConditionBean> __insertionAdapterOfCurrentConditionBean;
  private final EntityInsertionAdapter<HourlyForecastBean> __insertionAdapterOfHourlyForecastBean;
  private final EntityInsertionAdapter<DailyForecastBean> __insertionAdapterOfDailyForecastBean;

  // A single converter instance serves both directions of DAILY_T.dailyForecasts: toJson in the
  // daily insert and fromJson in the daily entity converter.
  private final DailyForecastsConverter __dailyForecastsConverter = new DailyForecastsConverter();

  // Deletes CITY_T rows by locationKey alone; every other field of the beans given to it is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<CityBean> __deletionAdapterOfCityBean;

  // Argument-free statement that empties CITY_T. deleteCities acquires and releases it around each
  // use so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCities;

  public ForecastDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // CITY_T takes 22 columns: version, locationKey, type, rank and localizedName, then country_
    // (10) and admin_ (7), bound in exactly that order.
    this.__insertionAdapterOfCityBean = new EntityInsertionAdapter<CityBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that clashes on a key or unique constraint instead of
        // failing, so saving an already stored city updates it in place.
        return "INSERT OR REPLACE INTO `CITY_T` (`version`,`locationKey`,`type`,`rank`,`localizedName`,`country_id`,`country__localizedName`,`country_englishName`,`country_code`,`country_name`,`country_gmtOffset`,`country_isDaylightSaving`,`country_nextOffsetChange`,`country_latitude`,`country_longitude`,`admin_id`,`admin__localizedName`,`admin_englishName`,`admin_level`,`admin_localizedType`,`admin_englishType`,`admin_countryID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityBean value) {
        // SQLite parameters are one-based. Each group helper returns the index after its last
        // column, so the next call carries on from there. Here the own fields take 1 to 5, the
        // country 6 to 15 and the admin area 16 to 22.
        int _index = 1;
        stmt.bindLong(_index++, value.getVersion());
        __bindString(stmt, _index++, value.getKey());
        __bindString(stmt, _index++, value.getType());
        stmt.bindLong(_index++, value.getRank());
        __bindString(stmt, _index++, value.getLocalizedName());
        // A null country still advances _index by 10 with NULLs, which keeps the admin_ values in
        // their own columns.
        _index = __bindCountryBean(stmt, _index, value.getCountry());
        _index = __bindAdministrativeArea(stmt, _index, value.getAdministrativeArea());
      }
    };
    // LOCATION_T takes 35 columns: eight own fields, then region_ 3, country_ 10, adminis_ 7,
    // timezone_ 5 and geo_ 2.
    this.__insertionAdapterOfLocationBean = new EntityInsertionAdapter<LocationBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LOCATION_T` (`locationKey`,`language`,`type`,`rank`,`localizedName`,`englishName`,`primaryPostalCode`,`isAlias`,`region_id`,`region_localizedName`,`region_englishName`,`country_id`,`country__localizedName`,`country_englishName`,`country_code`,`country_name`,`country_gmtOffset`,`country_isDaylightSaving`,`country_nextOffsetChange`,`country_latitude`,`country_longitude`,`adminis_id`,`adminis__localizedName`,`adminis_englishName`,`adminis_level`,`adminis_localizedType`,`adminis_englishType`,`adminis_countryID`,`timezone_code`,`timezone_name`,`timezone_gmtOffset`,`timezone_isDaylightSaving`,`timezone_nextOffsetChange`,`geo_latitude`,`geo_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationBean value) {
        int _index = 1;
        __bindString(stmt, _index++, value.getKey());
        __bindString(stmt, _index++, value.getLanguage());
        __bindString(stmt, _index++, value.getType());
        stmt.bindLong(_index++, value.getRank());
        __bindString(stmt, _index++, value.getLocalizedName());
        __bindString(stmt, _index++, value.getEnglishName());
        __bindString(stmt, _index++, value.getPrimaryPostalCode());
        // Booleans are written as 1 or 0 and read back in the entity converters as != 0.
        stmt.bindLong(_index++, value.isAlias() ? 1 : 0);
        // The group calls follow the column list. Swapping two of them would put each group's
        // values into the other's columns, and if their widths differ every later column shifts as
        // well.
        _index = __bindRegionBean(stmt, _index, value.getRegion());
        _index = __bindCountryBean(stmt, _index, value.getCountry());
        _index = __bindAdministrativeArea(stmt, _index, value.getAdministrativeArea());
        _index = __bindTimeZoneBean(stmt, _index, value.getTimeZone());
        _index = __bindGeoPositionBean(stmt, _index, value.getGeoPosition());
      }
    };
    // CURRENT_T takes 182 columns. Twelve own fields come first, then fourteen measurement groups
    // of 6 columns (metric/imperial pair), 9 (wind) or 2 (pressure tendency). The list ends with
    // 48 columns for the precipitation summary and 36 for the temperature summary.
    this.__insertionAdapterOfCurrentConditionBean = new EntityInsertionAdapter<CurrentConditionBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CURRENT_T` (`locationKey`,`details`,`language`,`localObservationDataTime`,`epochTime`,`weatherDesc`,`iconId`,`isDayTime`,`relativeHumidity`,`uvIndex`,`uvIndexStr`,`cloudCover`,`tempmetricvalue`,`tempmetricunit`,`tempmetricunitType`,`tempimperialvalue`,`tempimperialunit`,`tempimperialunitType`,`real_tempmetricvalue`,`real_tempmetricunit`,`real_tempmetricunitType`,`real_tempimperialvalue`,`real_tempimperialunit`,`real_tempimperialunitType`,`rts_metricvalue`,`rts_metricunit`,`rts_metricunitType`,`rts_imperialvalue`,`rts_imperialunit`,`rts_imperialunitType`,`dewpoint_metricvalue`,`dewpoint_metricunit`,`dewpoint_metricunitType`,`dewpoint_imperialvalue`,`dewpoint_imperialunit`,`dewpoint_imperialunitType`,`winddirdegrees`,`winddirlocalized`,`winddirenglish`,`windspreedmetricvalue`,`windspreedmetricunit`,`windspreedmetricunitType`,`windspreedimperialvalue`,`windspreedimperialunit`,`windspreedimperialunitType`,`windgust_dirdegrees`,`windgust_dirlocalized`,`windgust_direnglish`,`windgust_spreedmetricvalue`,`windgust_spreedmetricunit`,`windgust_spreedmetricunitType`,`windgust_spreedimperialvalue`,`windgust_spreedimperialunit`,`windgust_spreedimperialunitType`,`visibility_metricvalue`,`visibility_metricunit`,`visibility_metricunitType`,`visibility_imperialvalue`,`visibility_imperialunit`,`visibility_imperialunitType`,`ceil_metricvalue`,`ceil_metricunit`,`ceil_metricunitType`,`ceil_imperialvalue`,`ceil_imperialunit`,`ceil_imperialunitType`,`pressure_metricvalue`,`pressure_metricunit`,`pressure_metricunitType`,`pressure_imperialvalue`,`pressure_imperialunit`,`pressure_imperialunitType`,`pt_localizedText`,`pt_code`,`p24htd_metricvalue`,`p24htd_metricunit`,`p24htd_metricunitType`,`p24htd_imperialvalue`,`p24htd_imperialunit`,`p24htd_imperialunitType`,`pct_metricvalue`,`pct_metricunit`,`pct_metricunitType`,`pct_imperialvalue`,`pct_imperialunit`,`pct_imperialunitType`,`wbt_metricvalue`,`wbt_metricunit`,`wbt_metricunitType`,`wbt_imperialvalue`,`wbt_imperialunit`,`wbt_imperialunitType`,`precip1hr_metricvalue`,`precip1hr_metricunit`,`precip1hr_metricunitType`,`precip1hr_imperialvalue`,`precip1hr_imperialunit`,`precip1hr_imperialunitType`,`ps_p_metricvalue`,`ps_p_metricunit`,`ps_p_metricunitType`,`ps_p_imperialvalue`,`ps_p_imperialunit`,`ps_p_imperialunitType`,`ps_1_metricvalue`,`ps_1_metricunit`,`ps_1_metricunitType`,`ps_1_imperialvalue`,`ps_1_imperialunit`,`ps_1_imperialunitType`,`ps_3_metricvalue`,`ps_3_metricunit`,`ps_3_metricunitType`,`ps_3_imperialvalue`,`ps_3_imperialunit`,`ps_3_imperialunitType`,`ps_6_metricvalue`,`ps_6_metricunit`,`ps_6_metricunitType`,`ps_6_imperialvalue`,`ps_6_imperialunit`,`ps_6_imperialunitType`,`ps_9_metricvalue`,`ps_9_metricunit`,`ps_9_metricunitType`,`ps_9_imperialvalue`,`ps_9_imperialunit`,`ps_9_imperialunitType`,`ps_12_metricvalue`,`ps_12_metricunit`,`ps_12_metricunitType`,`ps_12_imperialvalue`,`ps_12_imperialunit`,`ps_12_imperialunitType`,`ps_18_metricvalue`,`ps_18_metricunit`,`ps_18_metricunitType`,`ps_18_imperialvalue`,`ps_18_imperialunit`,`ps_18_imperialunitType`,`ps_24_metricvalue`,`ps_24_metricunit`,`ps_24_metricunitType`,`ps_24_imperialvalue`,`ps_24_imperialunit`,`ps_24_imperialunitType`,`ts_p6rminmetricvalue`,`ts_p6rminmetricunit`,`ts_p6rminmetricunitType`,`ts_p6rminimperialvalue`,`ts_p6rminimperialunit`,`ts_p6rminimperialunitType`,`ts_p6rmaxmetricvalue`,`ts_p6rmaxmetricunit`,`ts_p6rmaxmetricunitType`,`ts_p6rmaximperialvalue`,`ts_p6rmaximperialunit`,`ts_p6rmaximperialunitType`,`ts_p12rminmetricvalue`,`ts_p12rminmetricunit`,`ts_p12rminmetricunitType`,`ts_p12rminimperialvalue`,`ts_p12rminimperialunit`,`ts_p12rminimperialunitType`,`ts_p12rmaxmetricvalue`,`ts_p12rmaxmetricunit`,`ts_p12rmaxmetricunitType`,`ts_p12rmaximperialvalue`,`ts_p12rmaximperialunit`,`ts_p12rmaximperialunitType`,`ts_p24rminmetricvalue`,`ts_p24rminmetricunit`,`ts_p24rminmetricunitType`,`ts_p24rminimperialvalue`,`ts_p24rminimperialunit`,`ts_p24rminimperialunitType`,`ts_p24rmaxmetricvalue`,`ts_p24rmaxmetricunit`,`ts_p24rmaxmetricunitType`,`ts_p24rmaximperialvalue`,`ts_p24rmaximperialunit`,`ts_p24rmaximperialunitType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentConditionBean value) {
        int _index = 1;
        __bindString(stmt, _index++, value.getLocationKey());
        stmt.bindLong(_index++, value.isDetails() ? 1 : 0);
        __bindString(stmt, _index++, value.getLanguage());
        __bindString(stmt, _index++, value.getLocalObservationDataTime());
        stmt.bindLong(_index++, value.getEpochTime());
        __bindString(stmt, _index++, value.getWeatherDesc());
        __bindString(stmt, _index++, value.getIconId());
        stmt.bindLong(_index++, value.isDayTime() ? 1 : 0);
        stmt.bindLong(_index++, value.getRelativeHumidity());
        stmt.bindLong(_index++, value.getUvIndex());
        __bindString(stmt, _index++, value.getUvIndexStr());
        stmt.bindLong(_index++, value.getCloudCover());
        // Each metric/imperial pair uses six columns, so _index moves through 13, 19, 25 and 31
        // and reaches 37 after the dew point.
        _index = __bindMetricImperialBean(stmt, _index, value.getTemperature());
        _index = __bindMetricImperialBean(stmt, _index, value.getRealFeelTemperature());
        _index = __bindMetricImperialBean(stmt, _index, value.getRealFeelTemperatureShade());
        _index = __bindMetricImperialBean(stmt, _index, value.getDewPoint());
        // A wind takes nine columns, direction first, as in the winddir… then windspeed… columns.
        // The two winds fill 37 to 54.
        _index = __bindMetricWindBean(stmt, _index, value.getWind());
        _index = __bindMetricWindBean(stmt, _index, value.getWindGust());
        // Visibility, ceiling and pressure fill 55 to 72. The tendency's two text columns follow
        // at 73 and 74.
        _index = __bindMetricImperialBean(stmt, _index, value.getVisibility());
        _index = __bindMetricImperialBean(stmt, _index, value.getCeiling());
        _index = __bindMetricImperialBean(stmt, _index, value.getPressure());
        _index = __bindPressureTendencyBean(stmt, _index, value.getPressureTendency());
        // Four more pairs fill 75 to 98, so the precipitation summary starts at 99.
        _index = __bindMetricImperialBean(stmt, _index, value.getPast24HourTemperatureDeparture());
        _index = __bindMetricImperialBean(stmt, _index, value.getPct());
        _index = __bindMetricImperialBean(stmt, _index, value.getWetBulbTemperature());
        _index = __bindMetricImperialBean(stmt, _index, value.getPrecip1hr());
        // The precipitation summary fills 99 to 146, and the temperature summary fills 147 to 182,
        // the last placeholder of the statement.
        _index = __bindPrecipitationSummaryBean(stmt, _index, value.getPrecipitationSummary());
        _index = __bindTemperatureSummaryBean(stmt, _index, value.getTemperatureSummary());
      }
    };
    // HOURLY_T takes 61 columns: nineteen own fields, then ten 3-column unit values and two
    // 6-column winds in list order.
    this.__insertionAdapterOfHourlyForecastBean = new EntityInsertionAdapter<HourlyForecastBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HOURLY_T` (`locationKey`,`language`,`position`,`groupNum`,`details`,`metric`,`dateTime`,`epochDateTime`,`weatherIcon`,`iconPhrase`,`isDaylight`,`relativeHumidity`,`uvIndex`,`uvIndexText`,`precipitationProbability`,`rainProbability`,`snowProbability`,`iceProbability`,`cloudCover`,`temp_value`,`temp_unit`,`temp_unitType`,`rtemp_value`,`rtemp_unit`,`rtemp_unitType`,`wbt_value`,`wbt_unit`,`wbt_unitType`,`dp_value`,`dp_unit`,`dp_unitType`,`wind_spreedvalue`,`wind_spreedunit`,`wind_spreedunitType`,`wind_dirdegrees`,`wind_dirlocalized`,`wind_direnglish`,`wg_spreedvalue`,`wg_spreedunit`,`wg_spreedunitType`,`wg_dirdegrees`,`wg_dirlocalized`,`wg_direnglish`,`visibility_value`,`visibility_unit`,`visibility_unitType`,`ceiling_value`,`ceiling_unit`,`ceiling_unitType`,`rain_value`,`rain_unit`,`rain_unitType`,`snow_value`,`snow_unit`,`snow_unitType`,`ice_value`,`ice_unit`,`ice_unitType`,`liquid_value`,`liquid_unit`,`liquid_unitType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourlyForecastBean value) {
        int _index = 1;
        __bindString(stmt, _index++, value.getLocationKey());
        __bindString(stmt, _index++, value.getLanguage());
        // hourlyPosition is stored in the position column, which is what queryHourlyForecasts
        // sorts by.
        stmt.bindLong(_index++, value.getHourlyPosition());
        stmt.bindLong(_index++, value.getGroupNum());
        stmt.bindLong(_index++, value.isDetails() ? 1 : 0);
        stmt.bindLong(_index++, value.isMetric() ? 1 : 0);
        __bindString(stmt, _index++, value.getDateTime());
        stmt.bindLong(_index++, value.getEpochDateTime());
        __bindString(stmt, _index++, value.getWeatherIcon());
        __bindString(stmt, _index++, value.getIconPhrase());
        stmt.bindLong(_index++, value.isDaylight() ? 1 : 0);
        stmt.bindLong(_index++, value.getRelativeHumidity());
        stmt.bindLong(_index++, value.getUvIndex());
        __bindString(stmt, _index++, value.getUvIndexText());
        stmt.bindLong(_index++, value.getPrecipitationProbability());
        stmt.bindLong(_index++, value.getRainProbability());
        stmt.bindLong(_index++, value.getSnowProbability());
        stmt.bindLong(_index++, value.getIceProbability());
        stmt.bindLong(_index++, value.getCloudCover());
        // The own fields end at 19, so temp_ fills 20 to 22, rtemp_ 23 to 25, wbt_ 26 to 28 and
        // dp_ 29 to 31.
        _index = __bindUnitValueBean(stmt, _index, value.getTemperature());
        _index = __bindUnitValueBean(stmt, _index, value.getRealFeelTemperature());
        _index = __bindUnitValueBean(stmt, _index, value.getWetBulbTemperature());
        _index = __bindUnitValueBean(stmt, _index, value.getDewPoint());
        // The winds take 32 to 37 and 38 to 43. WindBean binds speed before direction, matching
        // wind_spreed… ahead of wind_dir… in this table, which is the reverse of the CURRENT_T
        // order.
        _index = __bindWindBean(stmt, _index, value.getWind());
        _index = __bindWindBean(stmt, _index, value.getWindGust());
        // The six remaining unit values fill 44 to 61.
        _index = __bindUnitValueBean(stmt, _index, value.getVisibility());
        _index = __bindUnitValueBean(stmt, _index, value.getCeiling());
        _index = __bindUnitValueBean(stmt, _index, value.getRain());
        _index = __bindUnitValueBean(stmt, _index, value.getSnow());
        _index = __bindUnitValueBean(stmt, _index, value.getIce());
        _index = __bindUnitValueBean(stmt, _index, value.getTotalLiquid());
      }
    };
    // DAILY_T takes 13 columns: the JSON day list, five own fields, then the 7 headline columns.
    this.__insertionAdapterOfDailyForecastBean = new EntityInsertionAdapter<DailyForecastBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DAILY_T` (`dailyForecasts`,`locationKey`,`details`,`metric`,`num`,`language`,`head_effectiveDate`,`head_effectiveEpochDate`,`head_severity`,`head_text`,`head_category`,`head_endDate`,`head_endEpochDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyForecastBean value) {
        int _index = 1;
        // The whole list of day items becomes one JSON text in the first column; the items are not
        // rows of any table.
        __bindString(stmt, _index++, __dailyForecastsConverter.toJson(value.getDailyForecasts()));
        __bindString(stmt, _index++, value.getLocationKey());
        stmt.bindLong(_index++, value.isDetails() ? 1 : 0);
        stmt.bindLong(_index++, value.isMetric() ? 1 : 0);
        stmt.bindLong(_index++, value.getNum());
        __bindString(stmt, _index++, value.getLanguage());
        _index = __bindHeadlineBean(stmt, _index, value.getHeadline());
      }
    };
    this.__deletionAdapterOfCityBean = new EntityDeletionOrUpdateAdapter<CityBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CITY_T` WHERE `locationKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityBean value) {
        // A bean with a null key binds NULL. Since locationKey = NULL is never true in SQL, it
        // deletes nothing.
        __bindString(stmt, 1, value.getKey());
      }
    };
    this.__preparedStmtOfDeleteCities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There are no arguments to bind, so one compiled statement can serve every deleteCities
        // call.
        final String _query = "DELETE FROM CITY_T";
        return _query;
      }
    };
  }

  @Override
  public void replaceCurrentConditions(final CurrentConditionBean... conditionModels) {
    // Checks that this blocking call isn't made inside a suspending Room transaction before a
    // plain transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean runs the same compiled INSERT OR REPLACE. If one throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back, so a call writes all
      // its beans or none.
      __insertionAdapterOfCurrentConditionBean.insert(conditionModels);
      __db.setTransactionSuccessful();
    } finally {
      // Observers of CURRENT_T are told of the change once, when the transaction ends, not once
      // per row.
      __db.endTransaction();
    }
  }

  // All hourly rows of one call go in a single transaction, so a Flowable on HOURLY_T sees the
  // whole list change at once.
  @Override
  public void replaceHourlyForecasts(final List<? extends HourlyForecastBean> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHourlyForecastBean.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each daily bean becomes one row with its whole day list as JSON. As above, either all beans
  // are written or none are.
  @Override
  public void replaceDailyForecasts(final DailyForecastBean... DailyForecastsBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyForecastBean.insert(DailyForecastsBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes location rows the same way; a row that collides on a key or unique constraint is
  // replaced.
  @Override
  public void replaceLocations(final LocationBean... locationModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationBean.insert(locationModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of replaceCityList; both go through the same adapter and statement.
  @Override
  public void replaceCities(final CityBean... cityModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCityBean.insert(cityModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of replaceCities, written in one transaction.
  @Override
  public void replaceCityList(final List<? extends CityBean> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCityBean.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each bean's locationKey feeds one DELETE. A key not in CITY_T removes nothing and raises no
  // error.
  @Override
  public void deleteCityList(final List<? extends CityBean> cityModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCityBean.handleMultiple(cityModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of deleteCityList, using the same deletion adapter.
  @Override
  public void deleteCityModels(final CityBean... cityModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCityBean.handleMultiple(cityModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCities() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCities.acquire();
    __db.beginTransaction();
    try {
      // Removes every city row at once, so subscribers of queryCities then get an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCities.release(_stmt);
    }
  }

  @Override
  protected Flowable<List<CurrentConditionBean>> queryCurrentConditions(final String key, final String lang, final boolean details) {
    // Only rows that match the key, the details flag and the language together are returned.
    final String _sql = "SELECT * FROM CURRENT_T WHERE locationKey = ? AND details = ? AND language = ?";
    // acquire takes a three-argument statement from Room's pool. The statement lives as long as
    // the Flowable's callable and is released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null key binds NULL, and locationKey = NULL is never true in SQL, so the query emits an
    // empty list rather than failing. The same holds for a null language.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    _statement.bindLong(2, details ? 1 : 0);
    if (lang == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, lang);
    }
    // createFlowable runs the callable on subscription and again each time a write invalidates
    // CURRENT_T. false selects Room's query executor rather than the transaction executor.
    return RxRoom.createFlowable(__db, false, new String[]{"CURRENT_T"}, new Callable<List<CurrentConditionBean>>() {
      @Override
      public List<CurrentConditionBean> call() throws Exception {
        // Each run opens a new cursor on the same bound statement and closes it in finally, even
        // if a converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount only sizes the list; an empty result is still returned as an empty list.
          final List<CurrentConditionBean> _result = new ArrayList<CurrentConditionBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CurrentConditionBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is reused on every rerun, so it goes back to the pool only when the
        // callable itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  protected Flowable<List<HourlyForecastBean>> queryHourlyForecasts(final String key, final int num, final String lang, final boolean isDetail, final boolean metric) {
    // Hours come back sorted by position. The other queries here have no ORDER BY, so their row
    // order is whatever SQLite yields.
    final String _sql = "SELECT * FROM HOURLY_T WHERE locationKey = ? AND groupNum = ? AND language = ? AND details = ? AND metric = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    // num is compared with the groupNum column, so each group's rows are read separately from the
    // others.
    _statement.bindLong(2, num);
    if (lang == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, lang);
    }
    // details and metric are matched as 1 or 0, the form the insert stores them in.
    _statement.bindLong(4, isDetail ? 1 : 0);
    _statement.bindLong(5, metric ? 1 : 0);
    return RxRoom.createFlowable(__db, false, new String[]{"HOURLY_T"}, new Callable<List<HourlyForecastBean>>() {
      @Override
      public List<HourlyForecastBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<HourlyForecastBean> _result = new ArrayList<HourlyForecastBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_HourlyForecastBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected Flowable<List<DailyForecastBean>> queryDailyForecasts(final String key, final boolean details, final int num, final String lang, final boolean metric) {
    // A row is returned only if key, details, num, language and metric all match. For a null key
    // or language, no row matches.
    final String _sql = "SELECT * FROM DAILY_T WHERE locationKey = ? AND details = ? AND num = ? AND language = ? AND metric= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    _statement.bindLong(2, details ? 1 : 0);
    _statement.bindLong(3, num);
    if (lang == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, lang);
    }
    _statement.bindLong(5, metric ? 1 : 0);
    // Re-emits after every replace on DAILY_T, whichever location the write touched.
    return RxRoom.createFlowable(__db, false, new String[]{"DAILY_T"}, new Callable<List<DailyForecastBean>>() {
      @Override
      public List<DailyForecastBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DailyForecastBean> _result = new ArrayList<DailyForecastBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_DailyForecastBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<LocationBean>> queryLocations() {
    // No filter: every stored location row, in every language.
    final String _sql = "SELECT * FROM LOCATION_T";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-emits the full list after any write to LOCATION_T.
    return RxRoom.createFlowable(__db, false, new String[]{"LOCATION_T"}, new Callable<List<LocationBean>>() {
      @Override
      public List<LocationBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LocationBean> _result = new ArrayList<LocationBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_LocationBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected Flowable<List<LocationBean>> queryLocationsByKey(final String key, final String lang) {
    // Returns rows for one key in one language; a null for either matches nothing.
    final String _sql = "SELECT * FROM LOCATION_T WHERE locationKey = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    if (lang == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, lang);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"LOCATION_T"}, new Callable<List<LocationBean>>() {
      @Override
      public List<LocationBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LocationBean> _result = new ArrayList<LocationBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_LocationBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CityBean>> queryCities() {
    // Returns every saved city. The Flowable re-emits after any replace or delete on CITY_T.
    final String _sql = "SELECT * FROM CITY_T";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"CITY_T"}, new Callable<List<CityBean>>() {
      @Override
      public List<CityBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CityBean> _result = new ArrayList<CityBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CityBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CityBean>> queryCitiesByLocationKey(final String key) {
    // Returns the cities saved under one key, or an empty list when there are none. It emits again
    // after any change to CITY_T, including changes to other keys.
    final String _sql = "SELECT * FROM CITY_T WHERE locationKey = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"CITY_T"}, new Callable<List<CityBean>>() {
      @Override
      public List<CityBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CityBean> _result = new ArrayList<CityBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CityBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converter has to be supplied from outside: the only one in use, DailyForecastsConverter, is
  // built as a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Reads columns by name, so the column order of SELECT * doesn't matter. Every name used must
  // exist in the result, or __index throws.
  private CityBean __entityCursorConverter_CityBean(Cursor cursor) {
    final CityBean _entity = new CityBean();
    _entity.setVersion(cursor.getInt(__index(cursor, "version")));
    // locationKey fills the bean's key, the same value the deletion adapter binds.
    _entity.setKey(__readString(cursor, "locationKey"));
    _entity.setType(__readString(cursor, "type"));
    _entity.setRank(cursor.getInt(__index(cursor, "rank")));
    _entity.setLocalizedName(__readString(cursor, "localizedName"));
    // The country helper is shared with LOCATION_T; the prefix passed in decides which columns it
    // reads, country_ in both tables.
    _entity.setCountry(__readCountryBean(cursor, "country_"));
    // CITY_T names its administrative columns admin_ and LOCATION_T names them adminis_; the same
    // helper reads both through the prefix.
    _entity.setAdministrativeArea(__readAdministrativeArea(cursor, "admin_"));
    return _entity;
  }

  private LocationBean __entityCursorConverter_LocationBean(Cursor cursor) {
    final LocationBean _entity = new LocationBean();
    _entity.setKey(__readString(cursor, "locationKey"));
    _entity.setLanguage(__readString(cursor, "language"));
    _entity.setType(__readString(cursor, "type"));
    _entity.setRank(cursor.getInt(__index(cursor, "rank")));
    _entity.setLocalizedName(__readString(cursor, "localizedName"));
    _entity.setEnglishName(__readString(cursor, "englishName"));
    _entity.setPrimaryPostalCode(__readString(cursor, "primaryPostalCode"));
    // isAlias holds 1 or 0, so any non-zero value reads as true.
    _entity.setAlias(cursor.getInt(__index(cursor, "isAlias")) != 0);
    _entity.setRegion(__readRegionBean(cursor, "region_"));
    _entity.setCountry(__readCountryBean(cursor, "country_"));
    _entity.setAdministrativeArea(__readAdministrativeArea(cursor, "adminis_"));
    _entity.setTimeZone(__readTimeZoneBean(cursor, "timezone_"));
    _entity.setGeoPosition(__readGeoPositionBean(cursor, "geo_"));
    return _entity;
  }

  // Column names are built by joining prefixes. "temp" + "metric" + "value" gives tempmetricvalue,
  // so each prefix here has an underscore exactly where the column list has one.
  private CurrentConditionBean __entityCursorConverter_CurrentConditionBean(Cursor cursor) {
    final CurrentConditionBean _entity = new CurrentConditionBean();
    _entity.setLocationKey(__readString(cursor, "locationKey"));
    _entity.setDetails(cursor.getInt(__index(cursor, "details")) != 0);
    _entity.setLanguage(__readString(cursor, "language"));
    _entity.setLocalObservationDataTime(__readString(cursor, "localObservationDataTime"));
    _entity.setEpochTime(cursor.getLong(__index(cursor, "epochTime")));
    _entity.setWeatherDesc(__readString(cursor, "weatherDesc"));
    _entity.setIconId(__readString(cursor, "iconId"));
    _entity.setDayTime(cursor.getInt(__index(cursor, "isDayTime")) != 0);
    _entity.setRelativeHumidity(cursor.getInt(__index(cursor, "relativeHumidity")));
    _entity.setUvIndex(cursor.getInt(__index(cursor, "uvIndex")));
    _entity.setUvIndexStr(__readString(cursor, "uvIndexStr"));
    _entity.setCloudCover(cursor.getInt(__index(cursor, "cloudCover")));
    _entity.setTemperature(__readMetricImperialBean(cursor, "temp"));
    _entity.setRealFeelTemperature(__readMetricImperialBean(cursor, "real_temp"));
    _entity.setRealFeelTemperatureShade(__readMetricImperialBean(cursor, "rts_"));
    _entity.setDewPoint(__readMetricImperialBean(cursor, "dewpoint_"));
    // wind + dir + degrees gives winddirdegrees, while windgust_ gives windgust_dirdegrees.
    _entity.setWind(__readMetricWindBean(cursor, "wind"));
    _entity.setWindGust(__readMetricWindBean(cursor, "windgust_"));
    _entity.setVisibility(__readMetricImperialBean(cursor, "visibility_"));
    _entity.setCeiling(__readMetricImperialBean(cursor, "ceil_"));
    _entity.setPressure(__readMetricImperialBean(cursor, "pressure_"));
    _entity.setPressureTendency(__readPressureTendencyBean(cursor, "pt_"));
    _entity.setPast24HourTemperatureDeparture(__readMetricImperialBean(cursor, "p24htd_"));
    _entity.setPct(__readMetricImperialBean(cursor, "pct_"));
    _entity.setWetBulbTemperature(__readMetricImperialBean(cursor, "wbt_"));
    _entity.setPrecip1hr(__readMetricImperialBean(cursor, "precip1hr_"));
    // ps_ + 1_ + metric + value gives ps_1_metricvalue, the past-hour amount.
    _entity.setPrecipitationSummary(__readPrecipitationSummaryBean(cursor, "ps_"));
    // ts_ + p6r + min + metric + value gives ts_p6rminmetricvalue.
    _entity.setTemperatureSummary(__readTemperatureSummaryBean(cursor, "ts_"));
    return _entity;
  }

  private HourlyForecastBean __entityCursorConverter_HourlyForecastBean(Cursor cursor) {
    final HourlyForecastBean _entity = new HourlyForecastBean();
    _entity.setLocationKey(__readString(cursor, "locationKey"));
    _entity.setLanguage(__readString(cursor, "language"));
    // The position column goes back into hourlyPosition, matching what the insert stored.
    _entity.setHourlyPosition(cursor.getInt(__index(cursor, "position")));
    _entity.setGroupNum(cursor.getInt(__index(cursor, "groupNum")));
    _entity.setDetails(cursor.getInt(__index(cursor, "details")) != 0);
    _entity.setMetric(cursor.getInt(__index(cursor, "metric")) != 0);
    _entity.setDateTime(__readString(cursor, "dateTime"));
    _entity.setEpochDateTime(cursor.getLong(__index(cursor, "epochDateTime")));
    _entity.setWeatherIcon(__readString(cursor, "weatherIcon"));
    _entity.setIconPhrase(__readString(cursor, "iconPhrase"));
    _entity.setDaylight(cursor.getInt(__index(cursor, "isDaylight")) != 0);
    _entity.setRelativeHumidity(cursor.getInt(__index(cursor, "relativeHumidity")));
    _entity.setUvIndex(cursor.getInt(__index(cursor, "uvIndex")));
    _entity.setUvIndexText(__readString(cursor, "uvIndexText"));
    _entity.setPrecipitationProbability(cursor.getInt(__index(cursor, "precipitationProbability")));
    _entity.setRainProbability(cursor.getInt(__index(cursor, "rainProbability")));
    _entity.setSnowProbability(cursor.getInt(__index(cursor, "snowProbability")));
    _entity.setIceProbability(cursor.getInt(__index(cursor, "iceProbability")));
    _entity.setCloudCover(cursor.getInt(__index(cursor, "cloudCover")));
    _entity.setTemperature(__readUnitValueBean(cursor, "temp_"));
    _entity.setRealFeelTemperature(__readUnitValueBean(cursor, "rtemp_"));
    _entity.setWetBulbTemperature(__readUnitValueBean(cursor, "wbt_"));
    _entity.setDewPoint(__readUnitValueBean(cursor, "dp_"));
    // wind_ + spreed + value gives wind_spreedvalue; wg_ names the gust columns the same way.
    _entity.setWind(__readWindBean(cursor, "wind_"));
    _entity.setWindGust(__readWindBean(cursor, "wg_"));
    _entity.setVisibility(__readUnitValueBean(cursor, "visibility_"));
    _entity.setCeiling(__readUnitValueBean(cursor, "ceiling_"));
    _entity.setRain(__readUnitValueBean(cursor, "rain_"));
    _entity.setSnow(__readUnitValueBean(cursor, "snow_"));
    _entity.setIce(__readUnitValueBean(cursor, "ice_"));
    _entity.setTotalLiquid(__readUnitValueBean(cursor, "liquid_"));
    return _entity;
  }

  private DailyForecastBean __entityCursorConverter_DailyForecastBean(Cursor cursor) {
    final DailyForecastBean _entity = new DailyForecastBean();
    // A NULL dailyForecasts column reaches fromJson as null. Gson returns null for null text, so
    // the bean gets a null list.
    _entity.setDailyForecasts(__dailyForecastsConverter.fromJson(__readString(cursor, "dailyForecasts")));
    _entity.setLocationKey(__readString(cursor, "locationKey"));
    _entity.setDetails(cursor.getInt(__index(cursor, "details")) != 0);
    _entity.setMetric(cursor.getInt(__index(cursor, "metric")) != 0);
    _entity.setNum(cursor.getInt(__index(cursor, "num")));
    _entity.setLanguage(__readString(cursor, "language"));
    // If all seven head_ columns are NULL, the headline is null.
    _entity.setHeadline(__readHeadlineBean(cursor, "head_"));
    return _entity;
  }

  // Three columns: value, unit and unitType. A null bean writes three NULLs, so the caller's
  // _index advances by 3 either way.
  private static int __bindUnitValueBean(SupportSQLiteStatement stmt, int _index, UnitValueBean value) {
    if (value == null) {
      for (int _i = 0; _i < 3; _i++) {
        stmt.bindNull(_index++);
      }
      return _index;
    }
    __bindString(stmt, _index++, value.getValue());
    __bindString(stmt, _index++, value.getUnit());
    // unitType is a primitive and is always written. A stored unit value therefore always has one
    // non-NULL column and never reads back as null.
    stmt.bindLong(_index++, value.getUnitType());
    return _index;
  }

  private static UnitValueBean __readUnitValueBean(Cursor cursor, String prefix) {
    // Example: prefix temp_ checks temp_value, temp_unit and temp_unitType. If any of them holds
    // data, all three are read into a new bean.
    if (__allNull(cursor, prefix, "value", "unit", "unitType")) {
      return null;
    }
    final UnitValueBean _value = new UnitValueBean();
    _value.setValue(__readString(cursor, prefix + "value"));
    _value.setUnit(__readString(cursor, prefix + "unit"));
    _value.setUnitType(cursor.getInt(__index(cursor, prefix + "unitType")));
    return _value;
  }

  private static int __bindMetricImperialBean(SupportSQLiteStatement stmt, int _index, MetricImperialBean value) {
    if (value == null) {
      // Six NULLs equal two null halves of 3 each. The count must match what the non-null branch
      // binds, or every later column shifts.
      for (int _i = 0; _i < 6; _i++) {
        stmt.bindNull(_index++);
      }
      return _index;
    }
    // Metric comes before imperial, matching …metricvalue… ahead of …imperialvalue… in every list.
    _index = __bindUnitValueBean(stmt, _index, value.getMetric());
    _index = __bindUnitValueBean(stmt, _index, value.getImperial());
    return _index;
  }

  private static MetricImperialBean __readMetricImperialBean(Cursor cursor, String prefix) {
    // Only all six columns being NULL gives a null pair. Otherwise each half is checked again on
    // its own, so metric data with empty imperial columns gives a pair whose imperial half is
    // null.
    if (__allNull(cursor, prefix, "metricvalue", "metricunit", "metricunitType", "imperialvalue", "imperialunit", "imperialunitType")) {
      return null;
    }
    final MetricImperialBean _value = new MetricImperialBean();
    _value.setMetric(__readUnitValueBean(cursor, prefix + "metric"));
    _value.setImperial(__readUnitValueBean(cursor, prefix + "imperial"));
    return _value;
  }

  private static int __bindDirectionBean(SupportSQLiteStatement stmt, int _index, DirectionBean value) {
    if (value == null) {
      // Three columns. degrees is a primitive written even when 0, so a stored direction never
      // reads back as null.
      for (int _i = 0; _i < 3; _i++) {
        stmt.bindNull(_index++);
      }
      return _index;
    }
    stmt.bindLong(_index++, value.getDegrees());
    __bindString(stmt, _index++, value.getLocalized());
    __bindString(stmt, _index++, value.getEnglish());
    return _index;
  }

  private static DirectionBean __readDirectionBean(Cursor cursor, String prefix) {
    if (__allNull(cursor, prefix, "degrees", "localized", "english")) {
      return null;
    }
    final DirectionBean _value = new DirectionBean();
    _value.setDegrees(cursor.getInt(__index(cursor, prefix + "degrees")));
    _value.setLocalized(__readString(cursor, prefix + "localized"));
    _value.setEnglish(__readString(cursor, prefix + "english"));
    return _value;
  }

  private static int __bindMetricWindBean(SupportSQLiteStatement stmt, int _index, MetricWindBean value) {
    if (value == null) {
      // Nine columns: 3 for direction plus 6 for speed.
      for (int _i = 0; _i < 9; _i++) {
        stmt.bindNull(_index++);
      }
      return _index;
    }
    // Direction comes first, matching the …dir… columns ahead of …spreed… in CURRENT_T.
    _index = __bindDirectionBean(stmt, _index, value.getDirection());
    _index = __bindMetricImperialBean(stmt, _index, value.getSpeed());
    return _index;
  }

  private static MetricWindBean __readMetricWindBean(Cursor cursor, String prefix) {
    // With prefix wind this checks winddirdegrees through windspreedimperialunitType. The nested
    // reads then use wind + dir and wind + spreed.
    if (__allNull(cursor, prefix, "dirdegrees", "dirlocalized", "direnglish", "spreedmetricvalue", "spreedmetricunit", "spreedmetricunitType", "spreedimperialvalue", "spreedimperialunit", "spreedimperialunitType")) {
      return null;
    }
    final MetricWindBean _value = new MetricWindBean();
    _value.setDirection(__readDirectionBean(cursor, prefix + "dir"));
    _value.setSpeed(__readMetricImperialBean(cursor, prefix + "spreed"));
    return _value;
  }

  private static int __bindWindBean(SupportSQLiteStatement stmt, int _index, WindBean value) {
    if (value == null) {
      // Six columns: 3 for speed plus 3 for direction.
      for (int _i = 0; _i < 6; _i++) {
        stmt.bindNull(_index++);
      }
      return _index;
    }
    // Speed comes first here, because HOURLY_T lists wind_spreed… before wind_dir….
    _index = __bindUnitValueBean(stmt, _index, value.getSpeed());
    _index = __bindDirectionBean(stmt, _index, value.getDirection());
    return _index;
  }

  private static WindBean __readWindBean(Cursor cursor, String prefix) {
    // With prefix wg_ the columns run from wg_spreedvalue through wg_direnglish.
    if (__allNull(cursor, prefix, "spreedvalue", "spreedunit", "spreedunitType", "dirdegrees", "dirlocalized", "direnglish")) {
      return null;
    }
    final WindBean _value = new WindBean();
    _value.setSpeed(__readUnitValueBean(cursor, prefix + "spreed"));
    _value.setDirection(__readDirectionBean(cursor, prefix + "dir"));
    return _value;
  }

  private static int __bindPressureTendencyBean(SupportSQLiteStatement stmt, int _index, PressureTendencyBean value) {
    if (value == null) {
      // Two text columns and no primitive. A tendency whose text and code are both null is stored
      // as two NULLs and reads back as null.
      for (int _i = 0; _i < 2; _i++) {
        stmt.bindNull(_index++);
      }
      return _index;
    }
    __bindString(stmt, _index++, value.getLocalizedText());
    __bindString(stmt, _index++, value.getCode());
    return _index;
  }

  private static PressureTendencyBean __readPressureTendencyBean(Cursor cursor, String prefix) {
    if (__allNull(cursor, prefix, "localizedText", "code")) {
      return null;
    }
    final PressureTendencyBean _value = new PressureTendencyBean();
    _value.setLocalizedText(__readString(cursor, prefix + "localizedText"));
    _value.setCode(__readString(cursor, prefix + "code"));
    return _value;
  }

  private static int __bindPrecipitationSummaryBean(SupportSQLiteStatement stmt, int _index, PrecipitationSummaryBean value) {
    if (value == null) {
      // 48 columns: eight periods of 6 columns each.
      for (int _i = 0; _i < 48; _i++) {
        stmt.bindNull(_index++);
      }
      return _index;
    }
    // Periods are bound in the order p_, 1_, 3_, 6_, 9_, 12_, 18_, 24_, which is what the reads
    // below expect.
    _index = __bindMetricImperialBean(stmt, _index, value.getPrecipitation());
    _index = __bindMetricImperialBean(stmt, _index, value.getPastHour());
    _index = __bindMetricImperialBean(stmt, _index, value.getPast3Hours());
    _index = __bindMetricImperialBean(stmt, _index, value.getPast6Hours());
    _index = __bindMetricImperialBean(stmt, _index, value.getPast9Hours());
    _index = __bindMetricImperialBean(stmt, _index, value.getPast12Hours());
    _index = __bindMetricImperialBean(stmt, _index, value.getPast18Hours());
    _index = __bindMetricImperialBean(stmt, _index, value.getPast24Hours());
    return _index;
  }

  private static PrecipitationSummaryBean __readPrecipitationSummaryBean(Cursor cursor, String prefix) {
    // All 48 columns must be NULL for a null summary. One filled period is enough to build it,
    // with the empty periods left null.
    if (__allNull(cursor, prefix, "p_metricvalue", "p_metricunit", "p_metricunitType", "p_imperialvalue", "p_imperialunit", "p_imperialunitType", "1_metricvalue", "1_metricunit", "1_metricunitType", "1_imperialvalue", "1_imperialunit", "1_imperialunitType", "3_metricvalue", "3_metricunit", "3_metricunitType", "3_imperialvalue", "3_imperialunit", "3_imperialunitType", "6_metricvalue", "6_metricunit", "6_metricunitType", "6_imperialvalue", "6_imperialunit", "6_imperialunitType", "9_metricvalue", "9_metricunit", "9_metricunitType", "9_imperialvalue", "9_imperialunit", "9_imperialunitType", "12_metricvalue", "12_metricunit", "12_metricunitType", "12_imperialvalue", "12_imperialunit", "12_imperialunitType", "18_metricvalue", "18_metricunit", "18_metricunitType", "18_imperialvalue", "18_imperialunit", "18_imperialunitType", "24_metricvalue", "24_metricunit", "24_metricunitType", "24_imperialvalue", "24_imperialunit", "24_imperialunitType")) {
      return null;
    }
    final PrecipitationSummaryBean _value = new PrecipitationSummaryBean();
    _value.setPrecipitation(__readMetricImperialBean(cursor, prefix + "p_"));
    _value.setPastHour(__readMetricImperialBean(cursor, prefix + "1_"));
    _value.setPast3Hours(__readMetricImperialBean(cursor, prefix + "3_"));
    _value.setPast6Hours(__readMetricImperialBean(cursor, prefix + "6_"));
    _value.setPast9Hours(__readMetricImperialBean(cursor, prefix + "9_"));
    _value.setPast12Hours(__readMetricImperialBean(cursor, prefix + "12_"));
    _value.setPast18Hours(__readMetricImperialBean(cursor, prefix + "18_"));
    _value.setPast24Hours(__readMetricImperialBean(cursor, prefix + "24_"));
    return _value;
  }

  private static int __bindTemperatureRangeBean(SupportSQLiteStatement stmt, int _index, TemperatureRangeBean value) {
    if (value == null) {
      // 12 columns: the minimum pair, then the maximum pair.
      for (int _i = 0; _i < 12; _i++) {
        stmt.bindNull(_index++);
      }
      return _index;
    }
    _index = __bindMetricImperialBean(stmt, _index, value.getMinimum());
    _index = __bindMetricImperialBean(stmt, _index, value.getMaximum());
    return _index;
  }

  private static TemperatureRangeBean __readTemperatureRangeBean(Cursor cursor, String prefix) {
    // With prefix ts_p6r, the first column checked is ts_p6rminmetricvalue.
    if (__allNull(cursor, prefix, "minmetricvalue", "minmetricunit", "minmetricunitType", "minimperialvalue", "minimperialunit", "minimperialunitType", "maxmetricvalue", "maxmetricunit", "maxmetricunitType", "maximperialvalue", "maximperialunit", "maximperialunitType")) {
      return null;
    }
    final TemperatureRangeBean _value = new TemperatureRangeBean();
    _value.setMinimum(__readMetricImperialBean(cursor, prefix + "min"));
    _value.setMaximum(__readMetricImperialBean(cursor, prefix + "max"));
    return _value;
  }

  private static int __bindTemperatureSummaryBean(SupportSQLiteStatement stmt, int _index, TemperatureSummaryBean value) {
    if (value == null) {
      // 36 columns: three ranges of 12, for the past 6, 12 and 24 hours.
      for (int _i = 0; _i < 36; _i++) {
        stmt.bindNull(_index++);
      }
      return _index;
    }
    _index = __bindTemperatureRangeBean(stmt, _index, value.getPast6HourRange());
    _index = __bindTemperatureRangeBean(stmt, _index, value.getPast12HourRange());
    _index = __bindTemperatureRangeBean(stmt, _index, value.getPast24HourRange());
    return _index;
  }

  private static TemperatureSummaryBean __readTemperatureSummaryBean(Cursor cursor, String prefix) {
    if (__allNull(cursor, prefix, "p6rminmetricvalue", "p6rminmetricunit", "p6rminmetricunitType", "p6rminimperialvalue", "p6rminimperialunit", "p6rminimperialunitType", "p6rmaxmetricvalue", "p6rmaxmetricunit", "p6rmaxmetricunitType", "p6rmaximperialvalue", "p6rmaximperialunit", "p6rmaximperialunitType", "p12rminmetricvalue", "p12rminmetricunit", "p12rminmetricunitType", "p12rminimperialvalue", "p12rminimperialunit", "p12rminimperialunitType", "p12rmaxmetricvalue", "p12rmaxmetricunit", "p12rmaxmetricunitType", "p12rmaximperialvalue", "p12rmaximperialunit", "p12rmaximperialunitType", "p24rminmetricvalue", "p24rminmetricunit", "p24rminmetricunitType", "p24rminimperialvalue", "p24rminimperialunit", "p24rminimperialunitType", "p24rmaxmetricvalue", "p24rmaxmetricunit", "p24rmaxmetricunitType", "p24rmaximperialvalue", "p24rmaximperialunit", "p24rmaximperialunitType")) {
      return null;
    }
    final TemperatureSummaryBean _value = new TemperatureSummaryBean();
    _value.setPast6HourRange(__readTemperatureRangeBean(cursor, prefix + "p6r"));
    _value.setPast12HourRange(__readTemperatureRangeBean(cursor, prefix + "p12r"));
    _value.setPast24HourRange(__readTemperatureRangeBean(cursor, prefix + "p24r"));
    return _value;
  }

  private static int __bindCountryBean(SupportSQLiteStatement stmt, int _index, CountryBean value) {
    if (value == null) {
      // Ten columns, matching the country_ block in both INSERT lists.
      for (int _i = 0; _i < 10; _i++) {
        stmt.bindNull(_index++);
      }
      return _index;
    }
    __bindString(stmt, _index++, value.getId());
    __bindString(stmt, _index++, value.getLocalizedName());
    __bindString(stmt, _index++, value.getEnglishName());
    __bindString(stmt, _index++, value.getCode());
    __bindString(stmt, _index++, value.getName());
    // gmtOffset, the daylight flag and both coordinates are primitives written every time, so a
    // stored country never reads back as null.
    stmt.bindDouble(_index++, value.getGmtOffset());
    stmt.bindLong(_index++, value.isDaylightSaving() ? 1 : 0);
    __bindString(stmt, _index++, value.getNextOffsetChange());
    stmt.bindDouble(_index++, value.getLatitude());
    stmt.bindDouble(_index++, value.getLongitude());
    return _index;
  }

  private static CountryBean __readCountryBean(Cursor cursor, String prefix) {
    // The localized name's suffix begins with an underscore, so under country_ the column is
    // country__localizedName, as in the INSERT lists.
    if (__allNull(cursor, prefix, "id", "_localizedName", "englishName", "code", "name", "gmtOffset", "isDaylightSaving", "nextOffsetChange", "latitude", "longitude")) {
      return null;
    }
    final CountryBean _value = new CountryBean();
    _value.setId(__readString(cursor, prefix + "id"));
    _value.setLocalizedName(__readString(cursor, prefix + "_localizedName"));
    _value.setEnglishName(__readString(cursor, prefix + "englishName"));
    _value.setCode(__readString(cursor, prefix + "code"));
    _value.setName(__readString(cursor, prefix + "name"));
    _value.setGmtOffset(cursor.getDouble(__index(cursor, prefix + "gmtOffset")));
    _value.setDaylightSaving(cursor.getInt(__index(cursor, prefix + "isDaylightSaving")) != 0);
    _value.setNextOffsetChange(__readString(cursor, prefix + "nextOffsetChange"));
    _value.setLatitude(cursor.getDouble(__index(cursor, prefix + "latitude")));
    _value.setLongitude(cursor.getDouble(__index(cursor, prefix + "longitude")));
    return _value;
  }

  private static int __bindAdministrativeArea(SupportSQLiteStatement stmt, int _index, AdministrativeArea value) {
    if (value == null) {
      // Seven columns. level is the only primitive, so a stored area always has a non-NULL column.
      for (int _i = 0; _i < 7; _i++) {
        stmt.bindNull(_index++);
      }
      return _index;
    }
    __bindString(stmt, _index++, value.getId());
    __bindString(stmt, _index++, value.getLocalizedName());
    __bindString(stmt, _index++, value.getEnglishName());
    stmt.bindLong(_index++, value.getLevel());
    __bindString(stmt, _index++, value.getLocalizedType());
    __bindString(stmt, _index++, value.getEnglishType());
    __bindString(stmt, _index++, value.getCountryID());
    return _index;
  }

  private static AdministrativeArea __readAdministrativeArea(Cursor cursor, String prefix) {
    // Same leading underscore as the country, giving admin__localizedName and
    // adminis__localizedName.
    if (__allNull(cursor, prefix, "id", "_localizedName", "englishName", "level", "localizedType", "englishType", "countryID")) {
      return null;
    }
    final AdministrativeArea _value = new AdministrativeArea();
    _value.setId(__readString(cursor, prefix + "id"));
    _value.setLocalizedName(__readString(cursor, prefix + "_localizedName"));
    _value.setEnglishName(__readString(cursor, prefix + "englishName"));
    _value.setLevel(cursor.getInt(__index(cursor, prefix + "level")));
    _value.setLocalizedType(__readString(cursor, prefix + "localizedType"));
    _value.setEnglishType(__readString(cursor, prefix + "englishType"));
    _value.setCountryID(__readString(cursor, prefix + "countryID"));
    return _value;
  }

  private static int __bindRegionBean(SupportSQLiteStatement stmt, int _index, RegionBean value) {
    if (value == null) {
      // Three text columns only, so a region whose three strings are all null reads back as null.
      for (int _i = 0; _i < 3; _i++) {
        stmt.bindNull(_index++);
      }
      return _index;
    }
    __bindString(stmt, _index++, value.getId());
    __bindString(stmt, _index++, value.getLocalizedName());
    __bindString(stmt, _index++, value.getEnglishName());
    return _index;
  }

  private static RegionBean __readRegionBean(Cursor cursor, String prefix) {
    // Unlike the country and the area, localizedName has no leading underscore here, matching
    // region_localizedName.
    if (__allNull(cursor, prefix, "id", "localizedName", "englishName")) {
      return null;
    }
    final RegionBean _value = new RegionBean();
    _value.setId(__readString(cursor, prefix + "id"));
    _value.setLocalizedName(__readString(cursor, prefix + "localizedName"));
    _value.setEnglishName(__readString(cursor, prefix + "englishName"));
    return _value;
  }

  private static int __bindTimeZoneBean(SupportSQLiteStatement stmt, int _index, TimeZoneBean value) {
    if (value == null) {
      // Five columns; gmtOffset and the daylight flag are always written.
      for (int _i = 0; _i < 5; _i++) {
        stmt.bindNull(_index++);
      }
      return _index;
    }
    __bindString(stmt, _index++, value.getCode());
    __bindString(stmt, _index++, value.getName());
    stmt.bindDouble(_index++, value.getGmtOffset());
    stmt.bindLong(_index++, value.isDaylightSaving() ? 1 : 0);
    __bindString(stmt, _index++, value.getNextOffsetChange());
    return _index;
  }

  private static TimeZoneBean __readTimeZoneBean(Cursor cursor, String prefix) {
    if (__allNull(cursor, prefix, "code", "name", "gmtOffset", "isDaylightSaving", "nextOffsetChange")) {
      return null;
    }
    final TimeZoneBean _value = new TimeZoneBean();
    _value.setCode(__readString(cursor, prefix + "code"));
    _value.setName(__readString(cursor, prefix + "name"));
    _value.setGmtOffset(cursor.getDouble(__index(cursor, prefix + "gmtOffset")));
    _value.setDaylightSaving(cursor.getInt(__index(cursor, prefix + "isDaylightSaving")) != 0);
    _value.setNextOffsetChange(__readString(cursor, prefix + "nextOffsetChange"));
    return _value;
  }

  private static int __bindGeoPositionBean(SupportSQLiteStatement stmt, int _index, GeoPositionBean value) {
    if (value == null) {
      // Both coordinates are doubles written even at 0.0, so a stored position never reads back as
      // null.
      for (int _i = 0; _i < 2; _i++) {
        stmt.bindNull(_index++);
      }
      return _index;
    }
    stmt.bindDouble(_index++, value.getLatitude());
    stmt.bindDouble(_index++, value.getLongitude());
    return _index;
  }

  private static GeoPositionBean __readGeoPositionBean(Cursor cursor, String prefix) {
    if (__allNull(cursor, prefix, "latitude", "longitude")) {
      return null;
    }
    final GeoPositionBean _value = new GeoPositionBean();
    _value.setLatitude(cursor.getDouble(__index(cursor, prefix + "latitude")));
    _value.setLongitude(cursor.getDouble(__index(cursor, prefix + "longitude")));
    return _value;
  }

  private static int __bindHeadlineBean(SupportSQLiteStatement stmt, int _index, HeadlineBean value) {
    if (value == null) {
      // Seven columns. severity and both epoch dates are primitives and are always written.
      for (int _i = 0; _i < 7; _i++) {
        stmt.bindNull(_index++);
      }
      return _index;
    }
    __bindString(stmt, _index++, value.getEffectiveDate());
    stmt.bindLong(_index++, value.getEffectiveEpochDate());
    stmt.bindLong(_index++, value.getSeverity());
    __bindString(stmt, _index++, value.getText());
    __bindString(stmt, _index++, value.getCategory());
    __bindString(stmt, _index++, value.getEndDate());
    stmt.bindLong(_index++, value.getEndEpochDate());
    return _index;
  }

  private static HeadlineBean __readHeadlineBean(Cursor cursor, String prefix) {
    if (__allNull(cursor, prefix, "effectiveDate", "effectiveEpochDate", "severity", "text", "category", "endDate", "endEpochDate")) {
      return null;
    }
    final HeadlineBean _value = new HeadlineBean();
    _value.setEffectiveDate(__readString(cursor, prefix + "effectiveDate"));
    // Epoch dates are read back as long and severity as int.
    _value.setEffectiveEpochDate(cursor.getLong(__index(cursor, prefix + "effectiveEpochDate")));
    _value.setSeverity(cursor.getInt(__index(cursor, prefix + "severity")));
    _value.setText(__readString(cursor, prefix + "text"));
    _value.setCategory(__readString(cursor, prefix + "category"));
    _value.setEndDate(__readString(cursor, prefix + "endDate"));
    _value.setEndEpochDate(cursor.getLong(__index(cursor, prefix + "endEpochDate")));
    return _value;
  }

  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    // bindString takes no null, so a null string is bound as NULL instead.
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static int __index(Cursor cursor, String column) {
    // Looks the column up by name and throws when it is absent, so a renamed column fails on read
    // rather than silently reading another.
    return CursorUtil.getColumnIndexOrThrow(cursor, column);
  }

  private static String __readString(Cursor cursor, String column) {
    final int _index = __index(cursor, column);
    // isNull is checked first so that a NULL column gives null.
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  private static boolean __allNull(Cursor cursor, String prefix, String... columns) {
    // Stops at the first non-NULL column. It returns true only when every prefix + column is NULL.
    for (String _column : columns) {
      if (!cursor.isNull(__index(cursor, prefix + _column))) {
        return false;
      }
    }
    return true;
  }
}
