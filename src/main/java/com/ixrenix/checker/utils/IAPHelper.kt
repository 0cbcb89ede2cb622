/*
 * Wraps a BillingClient for subscription products and reports results to one listener.
 * Construction builds the client from the activity and starts connecting. A successful setup sends
 * two async queries: product details for the given ids, and the user's current subscriptions.
 * launchBillingFLow starts a purchase, and Play returns its outcome to onPurchasesUpdated, which
 * acknowledges the purchase where needed before reporting completion. Each listener call is posted
 * through runOnUi, and endConnection closes the client.
 */
package com.ixrenix.checker.utils

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Subscriptions through Play Billing. The connection starts at once; when it is up, the product
 * details and the current subscriptions are reported. Without the Play Store it never comes up,
 * nothing is reported and the app stays unpaid.
 */
class IAPHelper(
    private val activity: Activity?,
    private val listener: IAPHelperListener,
    private val productIds: List<String>,
) : PurchasesUpdatedListener {

    interface IAPHelperListener {
        fun onPurchaseHistoryResponse(purchasedItem: List<Purchase>?)
        fun onPurchaseCompleted(purchase: Purchase)
        fun onProductListResponse(productDetailsHashMap: HashMap<String, ProductDetails>?)
    }

    /**
     * Null when no activity is given; every later use goes through ?., so a helper built without
     * an activity makes no billing calls and reports nothing.
     */
    private val billingClient: BillingClient? = activity?.let {
        BillingClient.newBuilder(it)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    /**
     * Runs after billingClient is assigned, because Kotlin runs property initializers and init
     * blocks in declaration order; placed above the property, it would see null.
     */
    init {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any other setup result, such as BILLING_UNAVAILABLE, leaves both queries unsent
                // and the listener silent.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProductDetails()
                    queryPurchases()
                }
            }

            // No reconnect: the screens make a new helper each time they start.
            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun queryProductDetails() {
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Keyed by productId, so ids the store does not return are absent: ids [a, b] with
                // only a known give {a}. If one id appeared twice, the last entry would win.
                val map = HashMap<String, ProductDetails>(productDetailsList.associateBy { it.productId })
                runOnUi { listener.onProductListResponse(map) }
            }
        }
    }

    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient?.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // The list holds the subscriptions currently owned and may be empty when there are
                // none.
                runOnUi { listener.onPurchaseHistoryResponse(purchases) }
            }
        }
    }

    /**
     * Buys the product's first offer, the one whose price the member screen shows.
     */
    fun launchBillingFLow(productDetails: ProductDetails?) {
        if (productDetails == null || activity == null) return
        // A product with no offer has nothing to buy, so the call returns without starting a flow.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offerToken)
            .build()
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
        // The outcome does not come back from this call; it arrives later in onPurchasesUpdated.
        billingClient?.launchBillingFlow(activity, params)
    }

    /**
     * Only purchased (not pending) items complete; an unacknowledged one is acknowledged first,
     * since Play refunds purchases left unacknowledged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A cancelled or failed purchase, for example USER_CANCELED, reports nothing to the
        // listener.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        // PENDING purchases are filtered out and are not reported from here.
        purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.forEach { purchase ->
            if (purchase.isAcknowledged) {
                runOnUi { listener.onPurchaseCompleted(purchase) }
            } else {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                // Completion is reported only after Play confirms the acknowledgement; a failed
                // acknowledgement reports nothing.
                billingClient?.acknowledgePurchase(params) { result ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        runOnUi { listener.onPurchaseCompleted(purchase) }
                    }
                }
            }
        }
    }

    fun endConnection() {
        billingClient?.endConnection()
    }

    // Billing may answer on its own threads; the listeners touch views and LiveData.
    private fun runOnUi(action: () -> Unit) {
        // With a null activity the action is dropped rather than run on the calling thread.
        activity?.runOnUiThread { action() }
    }
}
