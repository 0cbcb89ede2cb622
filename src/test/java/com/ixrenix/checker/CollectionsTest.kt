/*
 * Walks the collection screens of a launched MainActivity: creating a collection and editing its
 * name and description, removing a coin, opening another, deleting the collection, and opening a
 * stored favorite. Each test seeds storage through launchAppWith, then checks both the views and
 * the lists read back through data. row waits until the RecyclerView has bound the item at a
 * position. edit goes through the edit screen and waits to land back on the collection's detail.
 * Ad requests are detected through the AdHelper log tag. ShadowLog is cleared just before the tap,
 * so only that open's logs count.
 */
package com.ixrenix.checker

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrenix.checker.data.model.db.Coin
import com.ixrenix.checker.data.model.others.CoinCollection
import com.ixrenix.checker.ui.screen.main.MainActivity
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CollectionsTest {
    private fun MainActivity.openCollections() {
        waitFor(R.id.homeFragment)
        click(R.id.collections_tab)
        waitFor(R.id.collectionFragment)
    }

    private fun MainActivity.row(list: Int, position: Int): View {
        val rv = findViewById<RecyclerView>(list)
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.tap() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.edit(button: Int, field: Int, text: String) {
        click(button)
        waitFor(R.id.collectionEditFragment)
        findViewById<EditText>(field).setText(text)
        click(R.id.ibSave)
        waitFor(R.id.collectionDetailFragment)
    }

    private fun MainActivity.openedCoin() = nav.currentBackStackEntry!!.arguments!!.getParcelable<Coin>("coin")!!.name

    /** AdHelper.showReward logs this when, as always here, no ad is ready (and completes at once). */
    private fun adAsked() = ShadowLog.getLogsForTag("AdHelper").any { it.msg == "Quang cao chua san sang" }

    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).tap()

    @Test
    fun createACollectionThenRenameAndDescribeItOnItsDetail() {
        val app = launchAppWith { }
        app.openCollections()
        app.row(R.id.rv_collection, 0).tap() // the add tile
        // Position 1 is the new collection, after the add tile at 0.
        app.row(R.id.rv_collection, 1).tap()
        app.waitFor(R.id.collectionDetailFragment)
        app.edit(R.id.ibEdit, R.id.edt_name, "Old coins")
        app.edit(R.id.ib_edit_general, R.id.edt_general, "Silver from the attic")
        // The header and general value refresh after the save returns to the detail, hence the
        // wait.
        waitUntil {
            app.findViewById<TextView>(R.id.tvHeaderTitle).text.toString() == "Old coins" &&
                app.findViewById<TextView>(R.id.tv_general_val).text.toString() == "Silver from the attic"
        }
        // single() also fails if the create step stored more than one collection.
        waitUntil {
            app.data { getListOfCollection().first() }.single().let { it.name == "Old coins" && it.general == "Silver from the attic" }
        }
    }

    @Test
    fun removeACoinOpenAnotherAfterTheDueAdThenDeleteTheCollection() {
        val app = launchAppWith {
            // Two coins, so that after the first is removed the second, Dime, moves up to row 0.
            setListOfCollection(listOf(CoinCollection(7, "Euros", "Pocket change", mutableListOf(coin(1, "Cent"), coin(2, "Dime")))))
            // Two earlier detail opens make the next open the third, which the test expects to ask
            // for an ad.
            setCountOpenCoinDetail(2)
        }
        app.openCollections()
        app.row(R.id.rv_collection, 1).tap()
        app.waitFor(R.id.collectionDetailFragment)
        // The clear icon asks first; confirmDialog taps tvConfirm on the latest dialog.
        app.row(R.id.rv_coins, 0).findViewById<View>(R.id.iv_item_clear).tap()
        confirmDialog()
        waitUntil { app.data { getListOfCollection().first() }.single().listOfCoins?.map { it.name } == listOf("Dime") }
        // Cleared so adAsked sees only logs from the open that follows.
        ShadowLog.clear()
        app.row(R.id.rv_coins, 0).tap()
        app.waitFor(R.id.coinDetailFragment)
        assertEquals("Dime", app.openedCoin())
        // This third open reaches the loop start (3): an ad is due, so AdHelper was asked.
        assertTrue(adAsked())
        app.onBackPressed()
        app.waitFor(R.id.collectionDetailFragment)
        // Deleting the whole collection also asks first, then returns to the collections list.
        app.click(R.id.ibDelete)
        confirmDialog()
        app.waitFor(R.id.collectionFragment)
        assertTrue(app.data { getListOfCollection().first() }.isEmpty())
    }

    @Test
    fun aStoredFavoriteShowsOnTheFavoritePageAndOpensItsDetail() {
        val app = launchAppWith { setListOfFavorite(listOf(coin(1, "Cent"))) }
        app.openCollections()
        app.click(R.id.tvFavorite)
        val row = app.row(R.id.rv_coin_favorite, 0)
        // The empty layout is hidden once a favorite row is bound.
        assertEquals(View.GONE, app.findViewById<View>(R.id.ll_empty_layout).visibility)
        ShadowLog.clear()
        row.tap()
        app.waitFor(R.id.coinDetailFragment)
        assertEquals("Cent", app.openedCoin())
        // The first open is before the loop start: no ad is due.
        assertFalse(adAsked())
    }
}
