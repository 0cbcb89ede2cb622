/*
 * Gives the rest of the app one object for both stored settings and remote calls. It implements
 * DataManager by handing every preference read or write to the injected PreferencesHelper and both
 * network calls to the injected ApiHelper. It keeps no state of its own and changes no value on
 * the way through, so any default, persistence rule or error comes from those two helpers. Reads
 * return their Flow untouched, while writes and network calls are suspend functions that must run
 * in a coroutine.
 */
package com.ixrenix.checker.data

import com.ixrenix.checker.data.local.datastore.PreferencesHelper
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.data.remote.ApiHelper
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * The injector builds this class through its constructor, so both helpers must be bound before
 * anything that asks for a DataManager can be created.
 */
class AppDataManager @Inject constructor(
    private val preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper
) : DataManager {

    /**
     * Each getter hands back the helper's Flow as is, with no caching here, so what collectors see
     * and when they see it is decided entirely by the helper.
     */
    override fun isFirstTimeInstall(): Flow<Boolean> = preferencesHelper.isFirstTimeInstall()
    override suspend fun setFirstTimeInstall(isInstall: Boolean) {
        preferencesHelper.setFirstTimeInstall(isInstall)
    }

    override fun isFreemium(): Flow<Boolean> = preferencesHelper.isFreemium()
    override suspend fun setFreemium(isFreemium: Boolean) {
        preferencesHelper.setFreemium(isFreemium)
    }

    override fun getCountOpenApp(): Flow<Int> = preferencesHelper.getCountOpenApp()
    override suspend fun setCountOpenApp(count: Int) {
        preferencesHelper.setCountOpenApp(count)
    }

    override fun getCountDetectCoin(): Flow<Int> = preferencesHelper.getCountDetectCoin()
    override suspend fun setCountDetectCoin(count: Int) {
        preferencesHelper.setCountDetectCoin(count)
    }

    override fun getCountOpenCoinDetail(): Flow<Int> = preferencesHelper.getCountOpenCoinDetail()
    override suspend fun setCountOpenCoinDetail(count: Int) {
        preferencesHelper.setCountOpenCoinDetail(count)
    }

    override fun isEnableTutorial(): Flow<Boolean> = preferencesHelper.isEnableTutorial()
    override suspend fun setEnableTutorial(enableTutorial: Boolean) {
        preferencesHelper.setEnableTutorial(enableTutorial)
    }

    override fun isEnableAds(): Flow<Boolean> = preferencesHelper.isEnableAds()
    override suspend fun setEnableAds(enableAds: Boolean) {
        preferencesHelper.setEnableAds(enableAds)
    }

    override fun getIronAppKey(): Flow<String> = preferencesHelper.getIronAppKey()
    override suspend fun setIronAppKey(ironAppKey: String) {
        preferencesHelper.setIronAppKey(ironAppKey)
    }

    override fun getRatePoint(): Flow<Int> = preferencesHelper.getRatePoint()
    override suspend fun setRatePoint(ratePoint: Int) {
        preferencesHelper.setRatePoint(ratePoint)
    }

    override fun getFreeCount(): Flow<Int> = preferencesHelper.getFreeCount()
    override suspend fun setFreeCount(freeCount: Int) {
        preferencesHelper.setFreeCount(freeCount)
    }

    override fun getFullLoopStart(): Flow<Int> = preferencesHelper.getFullLoopStart()
    override suspend fun setFullLoopStart(start: Int) {
        preferencesHelper.setFullLoopStart(start)
    }

    override fun getFullLoopFrequency(): Flow<Int> = preferencesHelper.getFullLoopFrequency()
    override suspend fun setFullLoopFrequency(loop: Int) {
        preferencesHelper.setFullLoopFrequency(loop)
    }

    /**
     * A null list is forwarded unchanged; what null does to the stored favorites depends on the
     * helper, and the same holds for the collection and library setters below.
     */
    override suspend fun setListOfFavorite(list: List<Coin>?) {
        preferencesHelper.setListOfFavorite(list)
    }

    override fun getListOfFavorite(): Flow<List<Coin>> = preferencesHelper.getListOfFavorite()

    override suspend fun setListOfCollection(list: List<CoinCollection>?) {
        preferencesHelper.setListOfCollection(list)
    }

    override fun getListOfCollection(): Flow<List<CoinCollection>> =
        preferencesHelper.getListOfCollection()

    override suspend fun setListOfCoinInLibrary(list: List<Coin>?) {
        preferencesHelper.setListOfCoinInLibrary(list)
    }

    override fun getListOfCoinInLibrary(): Flow<List<Coin>> =
        preferencesHelper.getListOfCoinInLibrary()

    override suspend fun clearLisOfFavorite() {
        preferencesHelper.clearLisOfFavorite()
    }

    override suspend fun clearLisOfCollection() {
        preferencesHelper.clearLisOfCollection()
    }

    override suspend fun clearLisOfCoinInLibrary() {
        preferencesHelper.clearLisOfCoinInLibrary()
    }

    /**
     * Unlike the other list setters, this one takes no null, so the way to empty recent coins is
     * clearLisRecentCoin.
     */
    override suspend fun setListRecentCoin(list: List<Coin>) {
        preferencesHelper.setListRecentCoin(list)
    }

    override fun getListRecentCoin(): Flow<List<Coin>> = preferencesHelper.getListRecentCoin()

    override suspend fun clearLisRecentCoin() {
        preferencesHelper.clearLisRecentCoin()
    }

    /**
     * Returns the helper's raw String result; parsing is left to the caller, and any exception
     * thrown by the helper passes straight through to whoever awaits this call.
     */
    override suspend fun apiDetectCoin(body: RequestBody?): String {
        return apiHelper.apiDetectCoin(body)
    }

    /**
     * The paging values travel as nullable Strings and are neither checked nor converted here.
     */
    override suspend fun apiListCoin(limit: String?, offset: String?): String {
        return apiHelper.apiListCoin(limit, offset)
    }

}
