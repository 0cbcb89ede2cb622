/*
 * Declares the contract for locally stored settings: several counters and flags, one string value
 * and four coin lists. Each value has a getter that returns a Flow to be collected and a suspend
 * setter that must be called from a coroutine. The four lists also have their own clear methods.
 */
package com.ixrenix.checker.data.local.datastore

import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import kotlinx.coroutines.flow.Flow

interface PreferencesHelper {

    fun isFirstTimeInstall(): Flow<Boolean>
    suspend fun setFirstTimeInstall(isInstall: Boolean)

    fun isFreemium(): Flow<Boolean>
    suspend fun setFreemium(isFreemium: Boolean)

    fun getCountOpenApp(): Flow<Int>
    suspend fun setCountOpenApp(count: Int)

    fun getCountDetectCoin(): Flow<Int>
    suspend fun setCountDetectCoin(count: Int)

    fun getCountOpenCoinDetail(): Flow<Int>
    suspend fun setCountOpenCoinDetail(count: Int)

    fun isEnableTutorial(): Flow<Boolean>
    suspend fun setEnableTutorial(enableTutorial: Boolean)

    fun isEnableAds(): Flow<Boolean>
    suspend fun setEnableAds(enableAds: Boolean)

    fun getIronAppKey(): Flow<String>
    suspend fun setIronAppKey(ironAppKey: String)

    fun getRatePoint(): Flow<Int>
    suspend fun setRatePoint(ratePoint: Int)

    fun getFreeCount(): Flow<Int>
    suspend fun setFreeCount(freeCount: Int)

    fun getFullLoopStart(): Flow<Int>
    suspend fun setFullLoopStart(start: Int)

    fun getFullLoopFrequency(): Flow<Int>
    suspend fun setFullLoopFrequency(loop: Int)

    /**
     * The favorite, collection and library setters accept null while the recent-coin setter does
     * not, yet every list getter promises a non-null list, so implementations must turn a missing
     * or null list into some list.
     */
    suspend fun setListOfFavorite(list: List<Coin>?)
    fun getListOfFavorite(): Flow<List<Coin>>

    suspend fun setListOfCollection(list: List<CoinCollection>?)
    fun getListOfCollection(): Flow<List<CoinCollection>>

    suspend fun setListOfCoinInLibrary(list: List<Coin>?)
    fun getListOfCoinInLibrary(): Flow<List<Coin>>

    suspend fun setListRecentCoin(list: List<Coin>)
    fun getListRecentCoin(): Flow<List<Coin>>

    /**
     * Clearing is a separate call from the setters, so emptying a list does not depend on how a
     * setter treats null.
     */
    suspend fun clearLisOfFavorite()
    suspend fun clearLisOfCollection()
    suspend fun clearLisOfCoinInLibrary()
    suspend fun clearLisRecentCoin()
}
