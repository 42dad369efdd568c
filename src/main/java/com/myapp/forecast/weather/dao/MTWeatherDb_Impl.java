/*
 * Defines the SQLite schema behind MTWeatherDb and the Room hooks that create, drop, check, clear
 * and observe it. createOpenHelper wraps a delegate in RoomOpenHelper. On a fresh file the
 * delegate creates five tables plus room_master_table; on each open it records the database and
 * starts the invalidation tracker; when the schema has to be checked it rebuilds the expected
 * layout of each table and compares it with what SQLite reports. The same five table names appear
 * in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, and these lists have to stay in step. weatherDao lazily builds a single shared
 * ForecastDao_Impl bound to this database.
 */
package com.myapp.forecast.weather.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database type that fills in the hooks the MTWeatherDb base type asks for: the open
 * helper, the invalidation tracker, table clearing, type-converter and auto-migration metadata,
 * and the DAO accessor. Apart from the cached DAO it keeps no state of its own; mDatabase and
 * mCallbacks, used in the delegate below, are inherited.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MTWeatherDb_Impl extends MTWeatherDb {
  // Cached DAO, null until weatherDao is first called and never reset afterwards. It is volatile
  // so a thread reading it without the lock sees either null or a fully built ForecastDao_Impl,
  // which the double-checked locking in weatherDao depends on.
  private volatile ForecastDao _weatherDao;

  // Builds the helper the base type uses for every read and write. The configuration supplies the
  // context, the file name and the helper factory. The delegate passed to RoomOpenHelper holds
  // every schema-specific step, and RoomOpenHelper decides which of them run when the file is
  // actually opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to Delegate is the schema version: a file with a lower stored version goes
    // through the migration path (onPreMigrate, migrations, onPostMigrate, then validation), while
    // a brand new file goes through createAllTables. The two strings after the delegate are the
    // identity hash, which createAllTables also stores, and a legacy hash; RoomOpenHelper compares
    // the stored value against them when the file opens and fails the open on a mismatch rather
    // than use a schema it does not recognise.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs for a file with no schema yet, and again after dropAllTables during a destructive
      // rebuild. IF NOT EXISTS keeps a rerun over existing tables from failing. Each statement's
      // columns, type names, NOT NULL flags and PRIMARY KEY order must agree with what
      // onValidateSchema expects, or validation would reject the very tables created here.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per locationKey, the sole primary key column. Only version, locationKey, rank
        // and localizedName are NOT NULL; every column with the country_ or admin_ prefix is
        // nullable, so a row with none of those values stored can still be written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CITY_T` (`version` INTEGER NOT NULL, `locationKey` TEXT NOT NULL, `type` TEXT, `rank` INTEGER NOT NULL, `localizedName` TEXT NOT NULL, `country_id` TEXT, `country__localizedName` TEXT, `country_englishName` TEXT, `country_code` TEXT, `country_name` TEXT, `country_gmtOffset` REAL, `country_isDaylightSaving` INTEGER, `country_nextOffsetChange` TEXT, `country_latitude` REAL, `country_longitude` REAL, `admin_id` TEXT, `admin__localizedName` TEXT, `admin_englishName` TEXT, `admin_level` INTEGER, `admin_localizedType` TEXT, `admin_englishType` TEXT, `admin_countryID` TEXT, PRIMARY KEY(`locationKey`))");
        // The key is the pair (locationKey, language), so the same locationKey can be stored once
        // per language. For example, one key saved in two languages gives two rows, while saving
        // the same pair twice breaks the key; how that clash is handled depends on the insert
        // statement that writes it. Apart from the key columns, only rank and isAlias are NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LOCATION_T` (`locationKey` TEXT NOT NULL, `language` TEXT NOT NULL, `type` TEXT, `rank` INTEGER NOT NULL, `localizedName` TEXT, `englishName` TEXT, `primaryPostalCode` TEXT, `isAlias` INTEGER NOT NULL, `region_id` TEXT, `region_localizedName` TEXT, `region_englishName` TEXT, `country_id` TEXT, `country__localizedName` TEXT, `country_englishName` TEXT, `country_code` TEXT, `country_name` TEXT, `country_gmtOffset` REAL, `country_isDaylightSaving` INTEGER, `country_nextOffsetChange` TEXT, `country_latitude` REAL, `country_longitude` REAL, `adminis_id` TEXT, `adminis__localizedName` TEXT, `adminis_englishName` TEXT, `adminis_level` INTEGER, `adminis_localizedType` TEXT, `adminis_englishType` TEXT, `adminis_countryID` TEXT, `timezone_code` TEXT, `timezone_name` TEXT, `timezone_gmtOffset` REAL, `timezone_isDaylightSaving` INTEGER, `timezone_nextOffsetChange` TEXT, `geo_latitude` REAL, `geo_longitude` REAL, PRIMARY KEY(`locationKey`, `language`))");
        // Keyed by (locationKey, details, language), so the details value splits otherwise
        // identical rows. Besides the key, epochTime, weatherDesc, iconId, isDayTime,
        // relativeHumidity, uvIndex and cloudCover are NOT NULL. Most measurement columns come in
        // metric and imperial triples of a TEXT value, a TEXT unit and an INTEGER unitType, all
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CURRENT_T` (`locationKey` TEXT NOT NULL, `details` INTEGER NOT NULL, `language` TEXT NOT NULL, `localObservationDataTime` TEXT, `epochTime` INTEGER NOT NULL, `weatherDesc` TEXT NOT NULL, `iconId` TEXT NOT NULL, `isDayTime` INTEGER NOT NULL, `relativeHumidity` INTEGER NOT NULL, `uvIndex` INTEGER NOT NULL, `uvIndexStr` TEXT, `cloudCover` INTEGER NOT NULL, `tempmetricvalue` TEXT, `tempmetricunit` TEXT, `tempmetricunitType` INTEGER, `tempimperialvalue` TEXT, `tempimperialunit` TEXT, `tempimperialunitType` INTEGER, `real_tempmetricvalue` TEXT, `real_tempmetricunit` TEXT, `real_tempmetricunitType` INTEGER, `real_tempimperialvalue` TEXT, `real_tempimperialunit` TEXT, `real_tempimperialunitType` INTEGER, `rts_metricvalue` TEXT, `rts_metricunit` TEXT, `rts_metricunitType` INTEGER, `rts_imperialvalue` TEXT, `rts_imperialunit` TEXT, `rts_imperialunitType` INTEGER, `dewpoint_metricvalue` TEXT, `dewpoint_metricunit` TEXT, `dewpoint_metricunitType` INTEGER, `dewpoint_imperialvalue` TEXT, `dewpoint_imperialunit` TEXT, `dewpoint_imperialunitType` INTEGER, `winddirdegrees` INTEGER, `winddirlocalized` TEXT, `winddirenglish` TEXT, `windspreedmetricvalue` TEXT, `windspreedmetricunit` TEXT, `windspreedmetricunitType` INTEGER, `windspreedimperialvalue` TEXT, `windspreedimperialunit` TEXT, `windspreedimperialunitType` INTEGER, `windgust_dirdegrees` INTEGER, `windgust_dirlocalized` TEXT, `windgust_direnglish` TEXT, `windgust_spreedmetricvalue` TEXT, `windgust_spreedmetricunit` TEXT, `windgust_spreedmetricunitType` INTEGER, `windgust_spreedimperialvalue` TEXT, `windgust_spreedimperialunit` TEXT, `windgust_spreedimperialunitType` INTEGER, `visibility_metricvalue` TEXT, `visibility_metricunit` TEXT, `visibility_metricunitType` INTEGER, `visibility_imperialvalue` TEXT, `visibility_imperialunit` TEXT, `visibility_imperialunitType` INTEGER, `ceil_metricvalue` TEXT, `ceil_metricunit` TEXT, `ceil_metricunitType` INTEGER, `ceil_imperialvalue` TEXT, `ceil_imperialunit` TEXT, `ceil_imperialunitType` INTEGER, `pressure_metricvalue` TEXT, `pressure_metricunit` TEXT, `pressure_metricunitType` INTEGER, `pressure_imperialvalue` TEXT, `pressure_imperialunit` TEXT, `pressure_imperialunitType` INTEGER, `pt_localizedText` TEXT, `pt_code` TEXT, `p24htd_metricvalue` TEXT, `p24htd_metricunit` TEXT, `p24htd_metricunitType` INTEGER, `p24htd_imperialvalue` TEXT, `p24htd_imperialunit` TEXT, `p24htd_imperialunitType` INTEGER, `pct_metricvalue` TEXT, `pct_metricunit` TEXT, `pct_metricunitType` INTEGER, `pct_imperialvalue` TEXT, `pct_imperialunit` TEXT, `pct_imperialunitType` INTEGER, `wbt_metricvalue` TEXT, `wbt_metricunit` TEXT, `wbt_metricunitType` INTEGER, `wbt_imperialvalue` TEXT, `wbt_imperialunit` TEXT, `wbt_imperialunitType` INTEGER, `precip1hr_metricvalue` TEXT, `precip1hr_metricunit` TEXT, `precip1hr_metricunitType` INTEGER, `precip1hr_imperialvalue` TEXT, `precip1hr_imperialunit` TEXT, `precip1hr_imperialunitType` INTEGER, `ps_p_metricvalue` TEXT, `ps_p_metricunit` TEXT, `ps_p_metricunitType` INTEGER, `ps_p_imperialvalue` TEXT, `ps_p_imperialunit` TEXT, `ps_p_imperialunitType` INTEGER, `ps_1_metricvalue` TEXT, `ps_1_metricunit` TEXT, `ps_1_metricunitType` INTEGER, `ps_1_imperialvalue` TEXT, `ps_1_imperialunit` TEXT, `ps_1_imperialunitType` INTEGER, `ps_3_metricvalue` TEXT, `ps_3_metricunit` TEXT, `ps_3_metricunitType` INTEGER, `ps_3_imperialvalue` TEXT, `ps_3_imperialunit` TEXT, `ps_3_imperialunitType` INTEGER, `ps_6_metricvalue` TEXT, `ps_6_metricunit` TEXT, `ps_6_metricunitType` INTEGER, `ps_6_imperialvalue` TEXT, `ps_6_imperialunit` TEXT, `ps_6_imperialunitType` INTEGER, `ps_9_metricvalue` TEXT, `ps_9_metricunit` TEXT, `ps_9_metricunitType` INTEGER, `ps_9_imperialvalue` TEXT, `ps_9_imperialunit` TEXT, `ps_9_imperialunitType` INTEGER, `ps_12_metricvalue` TEXT, `ps_12_metricunit` TEXT, `ps_12_metricunitType` INTEGER, `ps_12_imperialvalue` TEXT, `ps_12_imperialunit` TEXT, `ps_12_imperialunitType` INTEGER, `ps_18_metricvalue` TEXT, `ps_18_metricunit` TEXT, `ps_18_metricunitType` INTEGER, `ps_18_imperialvalue` TEXT, `ps_18_imperialunit` TEXT, `ps_18_imperialunitType` INTEGER, `ps_24_metricvalue` TEXT, `ps_24_metricunit` TEXT, `ps_24_metricunitType` INTEGER, `ps_24_imperialvalue` TEXT, `ps_24_imperialunit` TEXT, `ps_24_imperialunitType` INTEGER, `ts_p6rminmetricvalue` TEXT, `ts_p6rminmetricunit` TEXT, `ts_p6rminmetricunitType` INTEGER, `ts_p6rminimperialvalue` TEXT, `ts_p6rminimperialunit` TEXT, `ts_p6rminimperialunitType` INTEGER, `ts_p6rmaxmetricvalue` TEXT, `ts_p6rmaxmetricunit` TEXT, `ts_p6rmaxmetricunitType` INTEGER, `ts_p6rmaximperialvalue` TEXT, `ts_p6rmaximperialunit` TEXT, `ts_p6rmaximperialunitType` INTEGER, `ts_p12rminmetricvalue` TEXT, `ts_p12rminmetricunit` TEXT, `ts_p12rminmetricunitType` INTEGER, `ts_p12rminimperialvalue` TEXT, `ts_p12rminimperialunit` TEXT, `ts_p12rminimperialunitType` INTEGER, `ts_p12rmaxmetricvalue` TEXT, `ts_p12rmaxmetricunit` TEXT, `ts_p12rmaxmetricunitType` INTEGER, `ts_p12rmaximperialvalue` TEXT, `ts_p12rmaximperialunit` TEXT, `ts_p12rmaximperialunitType` INTEGER, `ts_p24rminmetricvalue` TEXT, `ts_p24rminmetricunit` TEXT, `ts_p24rminmetricunitType` INTEGER, `ts_p24rminimperialvalue` TEXT, `ts_p24rminimperialunit` TEXT, `ts_p24rminimperialunitType` INTEGER, `ts_p24rmaxmetricvalue` TEXT, `ts_p24rmaxmetricunit` TEXT, `ts_p24rmaxmetricunitType` INTEGER, `ts_p24rmaximperialvalue` TEXT, `ts_p24rmaximperialunit` TEXT, `ts_p24rmaximperialunitType` INTEGER, PRIMARY KEY(`locationKey`, `details`, `language`))");
        // Six columns form the key: locationKey, language, position, groupNum, details and metric.
        // Among the value/unit/unitType triples, only the dp_ and visibility_ groups are NOT NULL,
        // so an insert that leaves either of them null fails, while the temp_, wind_, wg_,
        // ceiling_, rain_, snow_, ice_ and liquid_ groups may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HOURLY_T` (`locationKey` TEXT NOT NULL, `language` TEXT NOT NULL, `position` INTEGER NOT NULL, `groupNum` INTEGER NOT NULL, `details` INTEGER NOT NULL, `metric` INTEGER NOT NULL, `dateTime` TEXT NOT NULL, `epochDateTime` INTEGER NOT NULL, `weatherIcon` TEXT NOT NULL, `iconPhrase` TEXT NOT NULL, `isDaylight` INTEGER NOT NULL, `relativeHumidity` INTEGER NOT NULL, `uvIndex` INTEGER NOT NULL, `uvIndexText` TEXT, `precipitationProbability` INTEGER NOT NULL, `rainProbability` INTEGER NOT NULL, `snowProbability` INTEGER NOT NULL, `iceProbability` INTEGER NOT NULL, `cloudCover` INTEGER NOT NULL, `temp_value` TEXT, `temp_unit` TEXT, `temp_unitType` INTEGER, `rtemp_value` TEXT, `rtemp_unit` TEXT, `rtemp_unitType` INTEGER, `wbt_value` TEXT, `wbt_unit` TEXT, `wbt_unitType` INTEGER, `dp_value` TEXT NOT NULL, `dp_unit` TEXT NOT NULL, `dp_unitType` INTEGER NOT NULL, `wind_spreedvalue` TEXT, `wind_spreedunit` TEXT, `wind_spreedunitType` INTEGER, `wind_dirdegrees` INTEGER, `wind_dirlocalized` TEXT, `wind_direnglish` TEXT, `wg_spreedvalue` TEXT, `wg_spreedunit` TEXT, `wg_spreedunitType` INTEGER, `wg_dirdegrees` INTEGER, `wg_dirlocalized` TEXT, `wg_direnglish` TEXT, `visibility_value` TEXT NOT NULL, `visibility_unit` TEXT NOT NULL, `visibility_unitType` INTEGER NOT NULL, `ceiling_value` TEXT, `ceiling_unit` TEXT, `ceiling_unitType` INTEGER, `rain_value` TEXT, `rain_unit` TEXT, `rain_unitType` INTEGER, `snow_value` TEXT, `snow_unit` TEXT, `snow_unitType` INTEGER, `ice_value` TEXT, `ice_unit` TEXT, `ice_unitType` INTEGER, `liquid_value` TEXT, `liquid_unit` TEXT, `liquid_unitType` INTEGER, PRIMARY KEY(`locationKey`, `language`, `position`, `groupNum`, `details`, `metric`))");
        // The key order (locationKey, details, num, language, metric) differs from the column
        // order, where metric comes before num and language; onValidateSchema numbers key
        // positions by this PRIMARY KEY clause. dailyForecasts is a single NOT NULL TEXT column,
        // and the head_ group mixes nullable TEXT dates with NOT NULL INTEGER epoch values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DAILY_T` (`dailyForecasts` TEXT NOT NULL, `locationKey` TEXT NOT NULL, `details` INTEGER NOT NULL, `metric` INTEGER NOT NULL, `num` INTEGER NOT NULL, `language` TEXT NOT NULL, `head_effectiveDate` TEXT, `head_effectiveEpochDate` INTEGER NOT NULL, `head_severity` INTEGER NOT NULL, `head_text` TEXT, `head_category` TEXT, `head_endDate` TEXT, `head_endEpochDate` INTEGER NOT NULL, PRIMARY KEY(`locationKey`, `details`, `num`, `language`, `metric`))");
        // Bookkeeping table RoomOpenHelper reads on later opens to find the stored identity hash;
        // it is not listed in dropAllTables, the invalidation tracker or clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running createAllTables again
        // after a destructive rebuild overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fac29e2ba7f278e277789f8c4d36db7a')");
      }

      // Used when the schema is rebuilt from scratch: drops the five data tables, then notifies
      // callbacks. room_master_table is left in place because createAllTables overwrites its only
      // row anyway.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CITY_T`");
        _db.execSQL("DROP TABLE IF EXISTS `LOCATION_T`");
        _db.execSQL("DROP TABLE IF EXISTS `CURRENT_T`");
        _db.execSQL("DROP TABLE IF EXISTS `HOURLY_T`");
        _db.execSQL("DROP TABLE IF EXISTS `DAILY_T`");
        if (mCallbacks != null) {
          // The list size is read once before the loop, and each callback's onDestructiveMigration
          // runs only after every table is gone. A null mCallbacks, meaning none were registered,
          // skips notification entirely.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so each registered callback's onCreate already
      // sees the empty tables and can write to them. Callbacks are called in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open once creation or migration has finished. mDatabase is assigned first
      // because the base type's later calls, including the invalidation tracker setup on the next
      // line, work through it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Prepares the invalidation tracker's change-tracking state on this connection; it must
        // come after mDatabase is set and before callbacks, so a callback that queries on open
        // already has observers working.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes any full-text-search sync triggers so migration statements
      // act on tables without them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is rebuilt after a migration here; RoomOpenHelper still validates the schema after
      // this returns.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the five tables in a fixed order: for each it lists the expected columns, with no
      // foreign keys and no indices, reads the actual layout with TableInfo.read, and compares the
      // two. The first mismatch returns a failing result naming that table, and later tables are
      // not examined; only when all five match is a passing result returned.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity, 22, is the number of columns put below for CITY_T. Each Column
        // takes the name, the type name, the not-null flag, the position in the primary key (0 for
        // a column outside the key), the default value (none here) and where the definition came
        // from.
        final HashMap<String, TableInfo.Column> _columnsCityT = new HashMap<String, TableInfo.Column>(22);
        // version is NOT NULL but outside the key, hence true with position 0.
        _columnsCityT.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 makes locationKey the first and only key column, matching PRIMARY
        // KEY(`locationKey`) in the DDL.
        _columnsCityT.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // false marks a nullable column; it must agree with the DDL, where type has no NOT NULL.
        _columnsCityT.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // localizedName is required in CITY_T, whereas the same name is nullable in LOCATION_T;
        // each table is compared on its own, so the flags must match per table.
        _columnsCityT.put("localizedName", new TableInfo.Column("localizedName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("country__localizedName", new TableInfo.Column("country__localizedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("country_englishName", new TableInfo.Column("country_englishName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("country_gmtOffset", new TableInfo.Column("country_gmtOffset", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("country_isDaylightSaving", new TableInfo.Column("country_isDaylightSaving", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("country_nextOffsetChange", new TableInfo.Column("country_nextOffsetChange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("country_latitude", new TableInfo.Column("country_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("country_longitude", new TableInfo.Column("country_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("admin_id", new TableInfo.Column("admin_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("admin__localizedName", new TableInfo.Column("admin__localizedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("admin_englishName", new TableInfo.Column("admin_englishName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("admin_level", new TableInfo.Column("admin_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("admin_localizedType", new TableInfo.Column("admin_localizedType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("admin_englishType", new TableInfo.Column("admin_englishType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityT.put("admin_countryID", new TableInfo.Column("admin_countryID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets stay empty because the DDL declares neither foreign keys nor indices for
        // CITY_T.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityT = new HashSet<TableInfo.Index>(0);
        // Expected layout assembled from the column map and the two empty sets.
        final TableInfo _infoCityT = new TableInfo("CITY_T", _columnsCityT, _foreignKeysCityT, _indicesCityT);
        // Reads the layout SQLite reports for CITY_T on this connection, which is what the
        // expected layout is compared against.
        final TableInfo _existingCityT = TableInfo.read(_db, "CITY_T");
        // equals compares names, type affinity, not-null flags and key positions of the columns,
        // plus foreign keys and indices; any difference fails validation.
        if (!_infoCityT.equals(_existingCityT)) {
          // The message names the table and the class in the string, then prints the expected
          // layout followed by the one found, so the differing column shows up side by side.
          return new RoomOpenHelper.ValidationResult(false, "CITY_T(com.myapp.weather.api.locations.CityBean).\n"
                  + " Expected:\n" + _infoCityT + "\n"
                  + " Found:\n" + _existingCityT);
        }
        // 35 is the count of LOCATION_T columns put below.
        final HashMap<String, TableInfo.Column> _columnsLocationT = new HashMap<String, TableInfo.Column>(35);
        // Positions 1 and 2 on locationKey and language reproduce the key order (locationKey,
        // language); swapping them would no longer match the DDL.
        _columnsLocationT.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // rank and isAlias are the only NOT NULL columns outside the key in this table.
        _columnsLocationT.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("localizedName", new TableInfo.Column("localizedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("englishName", new TableInfo.Column("englishName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("primaryPostalCode", new TableInfo.Column("primaryPostalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("isAlias", new TableInfo.Column("isAlias", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("region_id", new TableInfo.Column("region_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("region_localizedName", new TableInfo.Column("region_localizedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("region_englishName", new TableInfo.Column("region_englishName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("country__localizedName", new TableInfo.Column("country__localizedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("country_englishName", new TableInfo.Column("country_englishName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("country_gmtOffset", new TableInfo.Column("country_gmtOffset", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("country_isDaylightSaving", new TableInfo.Column("country_isDaylightSaving", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("country_nextOffsetChange", new TableInfo.Column("country_nextOffsetChange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("country_latitude", new TableInfo.Column("country_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("country_longitude", new TableInfo.Column("country_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The adminis_ group uses a prefix different from admin_ in CITY_T; names are compared
        // exactly, so the prefix must stay as the DDL spells it.
        _columnsLocationT.put("adminis_id", new TableInfo.Column("adminis_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("adminis__localizedName", new TableInfo.Column("adminis__localizedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("adminis_englishName", new TableInfo.Column("adminis_englishName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("adminis_level", new TableInfo.Column("adminis_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("adminis_localizedType", new TableInfo.Column("adminis_localizedType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("adminis_englishType", new TableInfo.Column("adminis_englishType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("adminis_countryID", new TableInfo.Column("adminis_countryID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The timezone_ and geo_ groups exist only in LOCATION_T, not in CITY_T.
        _columnsLocationT.put("timezone_code", new TableInfo.Column("timezone_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("timezone_name", new TableInfo.Column("timezone_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("timezone_gmtOffset", new TableInfo.Column("timezone_gmtOffset", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("timezone_isDaylightSaving", new TableInfo.Column("timezone_isDaylightSaving", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("timezone_nextOffsetChange", new TableInfo.Column("timezone_nextOffsetChange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("geo_latitude", new TableInfo.Column("geo_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationT.put("geo_longitude", new TableInfo.Column("geo_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected for LOCATION_T either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationT = new TableInfo("LOCATION_T", _columnsLocationT, _foreignKeysLocationT, _indicesLocationT);
        final TableInfo _existingLocationT = TableInfo.read(_db, "LOCATION_T");
        // Reached only if CITY_T already matched; a failure here reports LOCATION_T alone.
        if (!_infoLocationT.equals(_existingLocationT)) {
          return new RoomOpenHelper.ValidationResult(false, "LOCATION_T(com.myapp.weather.api.locations.LocationBean).\n"
                  + " Expected:\n" + _infoLocationT + "\n"
                  + " Found:\n" + _existingLocationT);
        }
        // 182 is the count of CURRENT_T columns put below, the widest of the five tables.
        final HashMap<String, TableInfo.Column> _columnsCurrentT = new HashMap<String, TableInfo.Column>(182);
        // Key positions 1, 2 and 3 on locationKey, details and language follow the DDL key order.
        _columnsCurrentT.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("details", new TableInfo.Column("details", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("language", new TableInfo.Column("language", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("localObservationDataTime", new TableInfo.Column("localObservationDataTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // epochTime through cloudCover below are NOT NULL apart from localObservationDataTime and
        // uvIndexStr, which stay nullable.
        _columnsCurrentT.put("epochTime", new TableInfo.Column("epochTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("weatherDesc", new TableInfo.Column("weatherDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("iconId", new TableInfo.Column("iconId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("isDayTime", new TableInfo.Column("isDayTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("relativeHumidity", new TableInfo.Column("relativeHumidity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("uvIndex", new TableInfo.Column("uvIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("uvIndexStr", new TableInfo.Column("uvIndexStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("cloudCover", new TableInfo.Column("cloudCover", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Start of the repeating pattern: each measurement has a metric and an imperial triple of
        // value (TEXT), unit (TEXT) and unitType (INTEGER), all nullable, so a reading stored in
        // one system only still fits.
        _columnsCurrentT.put("tempmetricvalue", new TableInfo.Column("tempmetricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("tempmetricunit", new TableInfo.Column("tempmetricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("tempmetricunitType", new TableInfo.Column("tempmetricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("tempimperialvalue", new TableInfo.Column("tempimperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("tempimperialunit", new TableInfo.Column("tempimperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("tempimperialunitType", new TableInfo.Column("tempimperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("real_tempmetricvalue", new TableInfo.Column("real_tempmetricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("real_tempmetricunit", new TableInfo.Column("real_tempmetricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("real_tempmetricunitType", new TableInfo.Column("real_tempmetricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("real_tempimperialvalue", new TableInfo.Column("real_tempimperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("real_tempimperialunit", new TableInfo.Column("real_tempimperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("real_tempimperialunitType", new TableInfo.Column("real_tempimperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("rts_metricvalue", new TableInfo.Column("rts_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("rts_metricunit", new TableInfo.Column("rts_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("rts_metricunitType", new TableInfo.Column("rts_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("rts_imperialvalue", new TableInfo.Column("rts_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("rts_imperialunit", new TableInfo.Column("rts_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("rts_imperialunitType", new TableInfo.Column("rts_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("dewpoint_metricvalue", new TableInfo.Column("dewpoint_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("dewpoint_metricunit", new TableInfo.Column("dewpoint_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("dewpoint_metricunitType", new TableInfo.Column("dewpoint_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("dewpoint_imperialvalue", new TableInfo.Column("dewpoint_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("dewpoint_imperialunit", new TableInfo.Column("dewpoint_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("dewpoint_imperialunitType", new TableInfo.Column("dewpoint_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The wind direction columns hold degrees as INTEGER and the two direction names as TEXT,
        // outside the value/unit/unitType pattern.
        _columnsCurrentT.put("winddirdegrees", new TableInfo.Column("winddirdegrees", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("winddirlocalized", new TableInfo.Column("winddirlocalized", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("winddirenglish", new TableInfo.Column("winddirenglish", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("windspreedmetricvalue", new TableInfo.Column("windspreedmetricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("windspreedmetricunit", new TableInfo.Column("windspreedmetricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("windspreedmetricunitType", new TableInfo.Column("windspreedmetricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("windspreedimperialvalue", new TableInfo.Column("windspreedimperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("windspreedimperialunit", new TableInfo.Column("windspreedimperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("windspreedimperialunitType", new TableInfo.Column("windspreedimperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("windgust_dirdegrees", new TableInfo.Column("windgust_dirdegrees", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("windgust_dirlocalized", new TableInfo.Column("windgust_dirlocalized", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("windgust_direnglish", new TableInfo.Column("windgust_direnglish", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("windgust_spreedmetricvalue", new TableInfo.Column("windgust_spreedmetricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("windgust_spreedmetricunit", new TableInfo.Column("windgust_spreedmetricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("windgust_spreedmetricunitType", new TableInfo.Column("windgust_spreedmetricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("windgust_spreedimperialvalue", new TableInfo.Column("windgust_spreedimperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("windgust_spreedimperialunit", new TableInfo.Column("windgust_spreedimperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("windgust_spreedimperialunitType", new TableInfo.Column("windgust_spreedimperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("visibility_metricvalue", new TableInfo.Column("visibility_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("visibility_metricunit", new TableInfo.Column("visibility_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("visibility_metricunitType", new TableInfo.Column("visibility_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("visibility_imperialvalue", new TableInfo.Column("visibility_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("visibility_imperialunit", new TableInfo.Column("visibility_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("visibility_imperialunitType", new TableInfo.Column("visibility_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ceil_metricvalue", new TableInfo.Column("ceil_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ceil_metricunit", new TableInfo.Column("ceil_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ceil_metricunitType", new TableInfo.Column("ceil_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ceil_imperialvalue", new TableInfo.Column("ceil_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ceil_imperialunit", new TableInfo.Column("ceil_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ceil_imperialunitType", new TableInfo.Column("ceil_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("pressure_metricvalue", new TableInfo.Column("pressure_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("pressure_metricunit", new TableInfo.Column("pressure_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("pressure_metricunitType", new TableInfo.Column("pressure_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("pressure_imperialvalue", new TableInfo.Column("pressure_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("pressure_imperialunit", new TableInfo.Column("pressure_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("pressure_imperialunitType", new TableInfo.Column("pressure_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // pt_localizedText and pt_code are a plain pair of nullable TEXT columns, not a metric and
        // imperial triple.
        _columnsCurrentT.put("pt_localizedText", new TableInfo.Column("pt_localizedText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("pt_code", new TableInfo.Column("pt_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("p24htd_metricvalue", new TableInfo.Column("p24htd_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("p24htd_metricunit", new TableInfo.Column("p24htd_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("p24htd_metricunitType", new TableInfo.Column("p24htd_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("p24htd_imperialvalue", new TableInfo.Column("p24htd_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("p24htd_imperialunit", new TableInfo.Column("p24htd_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("p24htd_imperialunitType", new TableInfo.Column("p24htd_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("pct_metricvalue", new TableInfo.Column("pct_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("pct_metricunit", new TableInfo.Column("pct_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("pct_metricunitType", new TableInfo.Column("pct_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("pct_imperialvalue", new TableInfo.Column("pct_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("pct_imperialunit", new TableInfo.Column("pct_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("pct_imperialunitType", new TableInfo.Column("pct_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("wbt_metricvalue", new TableInfo.Column("wbt_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("wbt_metricunit", new TableInfo.Column("wbt_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("wbt_metricunitType", new TableInfo.Column("wbt_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("wbt_imperialvalue", new TableInfo.Column("wbt_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("wbt_imperialunit", new TableInfo.Column("wbt_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("wbt_imperialunitType", new TableInfo.Column("wbt_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("precip1hr_metricvalue", new TableInfo.Column("precip1hr_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("precip1hr_metricunit", new TableInfo.Column("precip1hr_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("precip1hr_metricunitType", new TableInfo.Column("precip1hr_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("precip1hr_imperialvalue", new TableInfo.Column("precip1hr_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("precip1hr_imperialunit", new TableInfo.Column("precip1hr_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("precip1hr_imperialunitType", new TableInfo.Column("precip1hr_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The ps_ groups repeat the triple pattern once for each suffix p, 1, 3, 6, 9, 12, 18 and
        // 24; each suffix adds six columns, for 48 in all.
        _columnsCurrentT.put("ps_p_metricvalue", new TableInfo.Column("ps_p_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_p_metricunit", new TableInfo.Column("ps_p_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_p_metricunitType", new TableInfo.Column("ps_p_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_p_imperialvalue", new TableInfo.Column("ps_p_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_p_imperialunit", new TableInfo.Column("ps_p_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_p_imperialunitType", new TableInfo.Column("ps_p_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_1_metricvalue", new TableInfo.Column("ps_1_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_1_metricunit", new TableInfo.Column("ps_1_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_1_metricunitType", new TableInfo.Column("ps_1_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_1_imperialvalue", new TableInfo.Column("ps_1_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_1_imperialunit", new TableInfo.Column("ps_1_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_1_imperialunitType", new TableInfo.Column("ps_1_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_3_metricvalue", new TableInfo.Column("ps_3_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_3_metricunit", new TableInfo.Column("ps_3_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_3_metricunitType", new TableInfo.Column("ps_3_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_3_imperialvalue", new TableInfo.Column("ps_3_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_3_imperialunit", new TableInfo.Column("ps_3_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_3_imperialunitType", new TableInfo.Column("ps_3_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_6_metricvalue", new TableInfo.Column("ps_6_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_6_metricunit", new TableInfo.Column("ps_6_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_6_metricunitType", new TableInfo.Column("ps_6_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_6_imperialvalue", new TableInfo.Column("ps_6_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_6_imperialunit", new TableInfo.Column("ps_6_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_6_imperialunitType", new TableInfo.Column("ps_6_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_9_metricvalue", new TableInfo.Column("ps_9_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_9_metricunit", new TableInfo.Column("ps_9_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_9_metricunitType", new TableInfo.Column("ps_9_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_9_imperialvalue", new TableInfo.Column("ps_9_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_9_imperialunit", new TableInfo.Column("ps_9_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_9_imperialunitType", new TableInfo.Column("ps_9_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_12_metricvalue", new TableInfo.Column("ps_12_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_12_metricunit", new TableInfo.Column("ps_12_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_12_metricunitType", new TableInfo.Column("ps_12_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_12_imperialvalue", new TableInfo.Column("ps_12_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_12_imperialunit", new TableInfo.Column("ps_12_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_12_imperialunitType", new TableInfo.Column("ps_12_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_18_metricvalue", new TableInfo.Column("ps_18_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_18_metricunit", new TableInfo.Column("ps_18_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_18_metricunitType", new TableInfo.Column("ps_18_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_18_imperialvalue", new TableInfo.Column("ps_18_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_18_imperialunit", new TableInfo.Column("ps_18_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_18_imperialunitType", new TableInfo.Column("ps_18_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_24_metricvalue", new TableInfo.Column("ps_24_metricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_24_metricunit", new TableInfo.Column("ps_24_metricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_24_metricunitType", new TableInfo.Column("ps_24_metricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_24_imperialvalue", new TableInfo.Column("ps_24_imperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_24_imperialunit", new TableInfo.Column("ps_24_imperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ps_24_imperialunitType", new TableInfo.Column("ps_24_imperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The ts_ groups cover the p6r, p12r and p24r suffixes, each with a min and a max, and
        // each of those with metric and imperial triples: 3 × 2 × 6 = 36 columns.
        _columnsCurrentT.put("ts_p6rminmetricvalue", new TableInfo.Column("ts_p6rminmetricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p6rminmetricunit", new TableInfo.Column("ts_p6rminmetricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p6rminmetricunitType", new TableInfo.Column("ts_p6rminmetricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p6rminimperialvalue", new TableInfo.Column("ts_p6rminimperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p6rminimperialunit", new TableInfo.Column("ts_p6rminimperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p6rminimperialunitType", new TableInfo.Column("ts_p6rminimperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p6rmaxmetricvalue", new TableInfo.Column("ts_p6rmaxmetricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p6rmaxmetricunit", new TableInfo.Column("ts_p6rmaxmetricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p6rmaxmetricunitType", new TableInfo.Column("ts_p6rmaxmetricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p6rmaximperialvalue", new TableInfo.Column("ts_p6rmaximperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p6rmaximperialunit", new TableInfo.Column("ts_p6rmaximperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p6rmaximperialunitType", new TableInfo.Column("ts_p6rmaximperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p12rminmetricvalue", new TableInfo.Column("ts_p12rminmetricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p12rminmetricunit", new TableInfo.Column("ts_p12rminmetricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p12rminmetricunitType", new TableInfo.Column("ts_p12rminmetricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p12rminimperialvalue", new TableInfo.Column("ts_p12rminimperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p12rminimperialunit", new TableInfo.Column("ts_p12rminimperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p12rminimperialunitType", new TableInfo.Column("ts_p12rminimperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p12rmaxmetricvalue", new TableInfo.Column("ts_p12rmaxmetricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p12rmaxmetricunit", new TableInfo.Column("ts_p12rmaxmetricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p12rmaxmetricunitType", new TableInfo.Column("ts_p12rmaxmetricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p12rmaximperialvalue", new TableInfo.Column("ts_p12rmaximperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p12rmaximperialunit", new TableInfo.Column("ts_p12rmaximperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p12rmaximperialunitType", new TableInfo.Column("ts_p12rmaximperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p24rminmetricvalue", new TableInfo.Column("ts_p24rminmetricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p24rminmetricunit", new TableInfo.Column("ts_p24rminmetricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p24rminmetricunitType", new TableInfo.Column("ts_p24rminmetricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p24rminimperialvalue", new TableInfo.Column("ts_p24rminimperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p24rminimperialunit", new TableInfo.Column("ts_p24rminimperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p24rminimperialunitType", new TableInfo.Column("ts_p24rminimperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p24rmaxmetricvalue", new TableInfo.Column("ts_p24rmaxmetricvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p24rmaxmetricunit", new TableInfo.Column("ts_p24rmaxmetricunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p24rmaxmetricunitType", new TableInfo.Column("ts_p24rmaxmetricunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p24rmaximperialvalue", new TableInfo.Column("ts_p24rmaximperialvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentT.put("ts_p24rmaximperialunit", new TableInfo.Column("ts_p24rmaximperialunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Last CURRENT_T column; its name and flags must match the final column before the PRIMARY
        // KEY clause in the DDL.
        _columnsCurrentT.put("ts_p24rmaximperialunitType", new TableInfo.Column("ts_p24rmaximperialunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As for the other tables, CURRENT_T is expected to carry no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentT = new TableInfo("CURRENT_T", _columnsCurrentT, _foreignKeysCurrentT, _indicesCurrentT);
        final TableInfo _existingCurrentT = TableInfo.read(_db, "CURRENT_T");
        // A column added to the entity without being added both here and to the CREATE TABLE
        // statement makes this comparison fail on open.
        if (!_infoCurrentT.equals(_existingCurrentT)) {
          return new RoomOpenHelper.ValidationResult(false, "CURRENT_T(com.myapp.weather.api.current.CurrentConditionBean).\n"
                  + " Expected:\n" + _infoCurrentT + "\n"
                  + " Found:\n" + _existingCurrentT);
        }
        // 61 is the count of HOURLY_T columns put below.
        final HashMap<String, TableInfo.Column> _columnsHourlyT = new HashMap<String, TableInfo.Column>(61);
        // Positions 1 through 6 on these six columns give the key order locationKey, language,
        // position, groupNum, details, metric, the same as in the DDL.
        _columnsHourlyT.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("position", new TableInfo.Column("position", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("groupNum", new TableInfo.Column("groupNum", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("details", new TableInfo.Column("details", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("metric", new TableInfo.Column("metric", "INTEGER", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        // dateTime, epochDateTime, weatherIcon and iconPhrase are all required, unlike most
        // measurement columns further down.
        _columnsHourlyT.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("epochDateTime", new TableInfo.Column("epochDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("weatherIcon", new TableInfo.Column("weatherIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("iconPhrase", new TableInfo.Column("iconPhrase", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("isDaylight", new TableInfo.Column("isDaylight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("relativeHumidity", new TableInfo.Column("relativeHumidity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("uvIndex", new TableInfo.Column("uvIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uvIndexText is the only nullable column among the plain fields of HOURLY_T.
        _columnsHourlyT.put("uvIndexText", new TableInfo.Column("uvIndexText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four probability columns are NOT NULL INTEGER values.
        _columnsHourlyT.put("precipitationProbability", new TableInfo.Column("precipitationProbability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("rainProbability", new TableInfo.Column("rainProbability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("snowProbability", new TableInfo.Column("snowProbability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("iceProbability", new TableInfo.Column("iceProbability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("cloudCover", new TableInfo.Column("cloudCover", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Hourly triples hold a single value/unit/unitType set each, with no separate metric and
        // imperial copies; the metric key column tells rows apart instead.
        _columnsHourlyT.put("temp_value", new TableInfo.Column("temp_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("temp_unit", new TableInfo.Column("temp_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("temp_unitType", new TableInfo.Column("temp_unitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("rtemp_value", new TableInfo.Column("rtemp_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("rtemp_unit", new TableInfo.Column("rtemp_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("rtemp_unitType", new TableInfo.Column("rtemp_unitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("wbt_value", new TableInfo.Column("wbt_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("wbt_unit", new TableInfo.Column("wbt_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("wbt_unitType", new TableInfo.Column("wbt_unitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Together with visibility_ below, this is the only triple declared NOT NULL, so all three
        // flags are true.
        _columnsHourlyT.put("dp_value", new TableInfo.Column("dp_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("dp_unit", new TableInfo.Column("dp_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("dp_unitType", new TableInfo.Column("dp_unitType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Wind and gust groups combine a speed triple with degrees and two direction names, all
        // nullable.
        _columnsHourlyT.put("wind_spreedvalue", new TableInfo.Column("wind_spreedvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("wind_spreedunit", new TableInfo.Column("wind_spreedunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("wind_spreedunitType", new TableInfo.Column("wind_spreedunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("wind_dirdegrees", new TableInfo.Column("wind_dirdegrees", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("wind_dirlocalized", new TableInfo.Column("wind_dirlocalized", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("wind_direnglish", new TableInfo.Column("wind_direnglish", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("wg_spreedvalue", new TableInfo.Column("wg_spreedvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("wg_spreedunit", new TableInfo.Column("wg_spreedunit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("wg_spreedunitType", new TableInfo.Column("wg_spreedunitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("wg_dirdegrees", new TableInfo.Column("wg_dirdegrees", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("wg_dirlocalized", new TableInfo.Column("wg_dirlocalized", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("wg_direnglish", new TableInfo.Column("wg_direnglish", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // visibility_ is required in HOURLY_T, while its CURRENT_T counterparts are nullable.
        _columnsHourlyT.put("visibility_value", new TableInfo.Column("visibility_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("visibility_unit", new TableInfo.Column("visibility_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("visibility_unitType", new TableInfo.Column("visibility_unitType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The remaining triples, ceiling_ through liquid_, are all nullable.
        _columnsHourlyT.put("ceiling_value", new TableInfo.Column("ceiling_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("ceiling_unit", new TableInfo.Column("ceiling_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("ceiling_unitType", new TableInfo.Column("ceiling_unitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("rain_value", new TableInfo.Column("rain_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("rain_unit", new TableInfo.Column("rain_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("rain_unitType", new TableInfo.Column("rain_unitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("snow_value", new TableInfo.Column("snow_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("snow_unit", new TableInfo.Column("snow_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("snow_unitType", new TableInfo.Column("snow_unitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("ice_value", new TableInfo.Column("ice_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("ice_unit", new TableInfo.Column("ice_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("ice_unitType", new TableInfo.Column("ice_unitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("liquid_value", new TableInfo.Column("liquid_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("liquid_unit", new TableInfo.Column("liquid_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHourlyT.put("liquid_unitType", new TableInfo.Column("liquid_unitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // HOURLY_T is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHourlyT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHourlyT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHourlyT = new TableInfo("HOURLY_T", _columnsHourlyT, _foreignKeysHourlyT, _indicesHourlyT);
        final TableInfo _existingHourlyT = TableInfo.read(_db, "HOURLY_T");
        // Checked only after CITY_T, LOCATION_T and CURRENT_T passed.
        if (!_infoHourlyT.equals(_existingHourlyT)) {
          return new RoomOpenHelper.ValidationResult(false, "HOURLY_T(com.myapp.weather.api.forecast.HourlyForecastBean).\n"
                  + " Expected:\n" + _infoHourlyT + "\n"
                  + " Found:\n" + _existingHourlyT);
        }
        // 13 is the count of DAILY_T columns put below.
        final HashMap<String, TableInfo.Column> _columnsDailyT = new HashMap<String, TableInfo.Column>(13);
        // dailyForecasts is required but not part of the key, hence position 0.
        _columnsDailyT.put("dailyForecasts", new TableInfo.Column("dailyForecasts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions follow the PRIMARY KEY clause, not column order: locationKey 1, details 2,
        // num 3, language 4, metric 5, even though metric is put before num and language here.
        _columnsDailyT.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyT.put("details", new TableInfo.Column("details", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 5 matches metric being last in PRIMARY KEY(`locationKey`, `details`, `num`,
        // `language`, `metric`); giving it 3 by column order would make validation fail.
        _columnsDailyT.put("metric", new TableInfo.Column("metric", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyT.put("num", new TableInfo.Column("num", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyT.put("language", new TableInfo.Column("language", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyT.put("head_effectiveDate", new TableInfo.Column("head_effectiveDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The epoch values are NOT NULL INTEGER, while the matching date strings
        // head_effectiveDate and head_endDate may be null.
        _columnsDailyT.put("head_effectiveEpochDate", new TableInfo.Column("head_effectiveEpochDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // head_severity is required; head_text and head_category may be null.
        _columnsDailyT.put("head_severity", new TableInfo.Column("head_severity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyT.put("head_text", new TableInfo.Column("head_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyT.put("head_category", new TableInfo.Column("head_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyT.put("head_endDate", new TableInfo.Column("head_endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyT.put("head_endEpochDate", new TableInfo.Column("head_endEpochDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for DAILY_T.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyT = new TableInfo("DAILY_T", _columnsDailyT, _foreignKeysDailyT, _indicesDailyT);
        final TableInfo _existingDailyT = TableInfo.read(_db, "DAILY_T");
        // The last table checked; a failure here means the other four already matched.
        if (!_infoDailyT.equals(_existingDailyT)) {
          return new RoomOpenHelper.ValidationResult(false, "DAILY_T(com.myapp.weather.api.forecast.DailyForecastBean).\n"
                  + " Expected:\n" + _infoDailyT + "\n"
                  + " Found:\n" + _existingDailyT);
        }
        // All five tables matched, so RoomOpenHelper may proceed with the open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fac29e2ba7f278e277789f8c4d36db7a", "7597548fe0a6f91ca4bb43919f1526eb");
    // The helper configuration pairs the context and file name from the builder with the callback
    // above; per SupportSQLiteOpenHelper, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the builder creates the concrete helper; no file is opened yet, and
    // the callback's steps run on first access to a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observes exactly the five data tables, so change notifications for observable queries can only
  // be raised for these names. Both maps are empty: no full-text-search tables need shadow-table
  // mapping, and no views need their underlying tables listed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CITY_T","LOCATION_T","CURRENT_T","HOURLY_T","DAILY_T");
  }

  // Deletes every row from the five data tables in one transaction, then compacts the file. Rows
  // in room_master_table survive, so the stored schema hash stays valid.
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the builder allowed main-thread queries, since
    // deleting and vacuuming can block for a long time.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which runs creation, migration and
    // validation first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base type's transaction wraps all five DELETE statements, so they commit together or,
      // if one throws, are rolled back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CITY_T`");
      _db.execSQL("DELETE FROM `LOCATION_T`");
      _db.execSQL("DELETE FROM `CURRENT_T`");
      _db.execSQL("DELETE FROM `HOURLY_T`");
      _db.execSQL("DELETE FROM `DAILY_T`");
      // Marks the transaction for commit; without this, endTransaction rolls the deletions back.
      super.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is ended even when a DELETE throws; the checkpoint and
      // vacuum below then still run before the exception propagates.
      super.endTransaction();
      // A full WAL checkpoint copies logged changes into the main file so VACUUM works on current
      // data; the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite does not allow VACUUM inside a transaction, so if an outer transaction is still
      // open the file is not compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file so pages freed by the deletions are released.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps ForecastDao to the converter classes ForecastDao_Impl reports, so the base type can check
  // that each of those converters was supplied when the database was built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ForecastDao.class, ForecastDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list: no automatic migrations exist, and any version upgrade relies on
  // migrations supplied to the builder or on a destructive rebuild.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList returns a fixed-size list, so callers cannot add to it.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Returns the single DAO instance for this database, creating it on first use. Every caller
  // shares the same object.
  @Override
  public ForecastDao weatherDao() {
    // Fast path without locking once the volatile field is set.
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      // Locks on this database object so two threads arriving together cannot both construct a
      // DAO.
      synchronized(this) {
        // Second check inside the lock: a thread that waited while another created the DAO reuses
        // that instance instead of replacing it.
        if(_weatherDao == null) {
          // The DAO is bound to this database instance.
          _weatherDao = new ForecastDao_Impl(this);
        }
        // Returns the field read under the lock, so the caller gets the instance stored there,
        // whether this thread or an earlier one created it.
        return _weatherDao;
      }
    }
  }
}
