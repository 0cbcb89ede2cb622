package com.ixrenix.checker.data

import org.robolectric.RuntimeEnvironment
import com.ixrenix.checker.coin
import com.ixrenix.checker.data.local.datastore.PreferencesManager
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.remote.ApiHelperImpl
import com.ixrenix.checker.di.ApplicationModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    // Joined as ApplicationModule joins them.
    private val dataManager: DataManager = ApplicationModule().let { m ->
        AppDataManager(
            PreferencesManager(RuntimeEnvironment.getApplication()),
            ApiHelperImpl(m.provideApiService(m.provideRetrofit(m.provideOkHttpClient(), m.provideBaseUrl())))
        )
    }

    @Test
    fun defaultsBeforeAnyWrite() = runBlocking {
        assertEquals(true, dataManager.isFirstTimeInstall().first())
        assertEquals(true, dataManager.isFreemium().first())
        assertEquals(true, dataManager.isEnableAds().first())
        assertEquals(0, dataManager.getCountOpenApp().first())
        assertEquals(0, dataManager.getCountDetectCoin().first())
        assertEquals(0, dataManager.getCountOpenCoinDetail().first())
        assertEquals(2, dataManager.getRatePoint().first())
        assertEquals(3, dataManager.getFreeCount().first())
        assertEquals(3, dataManager.getFullLoopStart().first())
        assertEquals(6, dataManager.getFullLoopFrequency().first())
        assertEquals(emptyList<Coin>(), dataManager.getListRecentCoin().first())
    }

    @Test
    fun writesAreReadBackUnderTheirOwnKeys() = runBlocking {
        dataManager.setFreemium(false)
        dataManager.setCountDetectCoin(4)
        dataManager.setCountOpenApp(2)
        assertEquals(false, dataManager.isFreemium().first())
        // Freemium and the ads flag are separate keys.
        assertEquals(true, dataManager.isEnableAds().first())
        assertEquals(4, dataManager.getCountDetectCoin().first())
        assertEquals(2, dataManager.getCountOpenApp().first())
    }

    @Test
    fun coinListsAreStoredAndReadBack() = runBlocking {
        val coins = listOf(Coin(id = 1, name = "Cent", attributes = "{}"), Coin(id = 2, name = "Dime"))
        dataManager.setListRecentCoin(coins)
        dataManager.setListOfFavorite(coins.take(1))
        assertEquals(coins.toSet(), dataManager.getListRecentCoin().first()!!.toSet())
        // Coins viewed in sequence come back in that order.
        val viewed = (1..8).map { coin(it, "Coin $it") }
        dataManager.setListRecentCoin(viewed)
        assertEquals(viewed, dataManager.getListRecentCoin().first())
        assertEquals(coins.take(1), dataManager.getListOfFavorite().first())
        dataManager.clearLisRecentCoin()
        assertEquals(emptyList<Coin>(), dataManager.getListRecentCoin().first())
    }
}
