/*
 * Supplies the concrete Room database: its open helper, invalidation tracking, migrations and
 * DAOs. Opening builds a RoomOpenHelper around CoinDatabaseOpenDelegate and hands it to the
 * configured SQLite helper factory. Each of the three DAOs is created lazily on first request and
 * then reused, so every caller shares one instance per database. The invalidation tracker watches
 * three tables, and one auto-migration is always registered.
 */
package com.bf.coinchecker.data.room_platform

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper

import database.CoinDatabaseAutoMigration
import database.CoinDatabaseOpenDelegate

import dao.CoinDao
import dao.CollectionDao
import dao.PriceDao

@Suppress("RemoveRedundantQualifierName")
class CoinDatabase_Impl : CoinDatabase() {
  /**
   * Built on first coinDao() call with this database; Kotlin's default lazy is synchronized, so
   * concurrent first calls still get one instance.
   */
  private val _coinDao: Lazy<CoinDao> = lazy {
    CoinDao(this)
  }


  /**
   * Same lazy, single-instance rule as _coinDao, reached through priceDao().
   */
  private val _priceDao: Lazy<PriceDao> = lazy {
    PriceDao(this)
  }


  /**
   * Same lazy, single-instance rule, reached through collectionDao().
   */
  private val _collectionDao: Lazy<CollectionDao> = lazy {
    CollectionDao(this)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap()
    val _viewTables: HashMap<String, Set<String>> = HashMap()
    // Only these three tables are tracked, with no shadow or view tables, so writes to any other
    // table raise no invalidation.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Coin", "Collection", "CollectionCoinCrossRef")
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The two strings fill RoomOpenHelper's identity-hash and legacy-hash parameters.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, CoinDatabaseOpenDelegate(this),
        "dc94beee45e57d5449add3e140cc5617", "7631aa4553d0bd062c9cb3894761f247")
    // The database name comes from config; a null name gives SupportSQLite an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).apply {
  name(config.name)
  callback(_openCallback)
}.build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * The supplied autoMigrationSpecs map is not read; the same single migration is returned every
   * time.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    _autoMigrations.add(CoinDatabaseAutoMigration())
    return _autoMigrations
  }


  /**
   * No auto-migration specs are required, matching the ignored map above.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return HashSet<Class<out AutoMigrationSpec>>()
  }

  /**
   * Each DAO is listed with an empty list, so none requires a type converter.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(CoinDao::class.java, emptyList())
    _typeConvertersMap.put(CollectionDao::class.java, emptyList())
    _typeConvertersMap.put(PriceDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun coinDao(): CoinDao = _coinDao.value

  public override fun priceDao(): PriceDao = _priceDao.value

  public override fun collectionDao(): CollectionDao = _collectionDao.value
}
