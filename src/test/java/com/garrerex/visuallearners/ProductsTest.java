/*
 * Opens the products screen from the toolbar menu and checks the remove-ads product against the
 * billing client on the test classpath. It covers the listing, a purchase flow that ends without
 * buying, and the bought state, which hides the menu item and drops the interstitial. It also
 * covers the ten-tap path on the banner that lets the product be bought again.
 * BillingClient.markBought makes the product owned. consumeOwned consumes anything owned after
 * each test through BillingManager.INSTANCE, so the next test starts unbought.
 */
package com.garrerex.visuallearners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.billing.BillingManager;
import app.billing.PurchaseConsumedListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.garrerex.verbs.R;
import com.garrerex.visuallearners.products.ProductsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 10: the remove-ads product, its purchase flow, the bought state and buying again. */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {
    private MainActivity activity;
    private ProductsFragment products;

    @Before
    public void openProducts() {
        activity = AppHost.start();
        activity.binding.toolbar.getMenu().performIdentifierAction(R.id.productsFragment, 0);
        AppHost.settle();
        assertEquals(R.id.productsFragment, AppHost.currentDestination(activity));
        // The cast fails the setup if the products menu item led anywhere else.
        products = (ProductsFragment) AppHost.currentScreen(activity);
    }

    /** The stand-in's store outlives a test: whatever a test left owned is consumed, as the app does. */
    @After
    public void consumeOwned() {
        BillingManager manager = BillingManager.INSTANCE;
        for (Purchase purchase : manager.playStoreBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList()) {
            // Each owned purchase is consumed with the app's own PurchaseConsumedListener, so the
            // result goes through the same handling as in the app.
            manager.playStoreBillingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new PurchaseConsumedListener(manager));
        }
        // Runs the consume callbacks before the next test starts.
        AppHost.settle();
    }

    @Test
    public void listsRemoveAdsAndItsPurchaseFlowEndsUnbought() {
        View screen = products.requireView();
        List<String> texts = AppHost.shownTexts(screen);
        assertTrue(texts.contains("Remove ads"));
        assertTrue(texts.contains("No more ads between practice and quiz rounds."));
        assertTrue(texts.contains("$1.99"));
        // An interstitial is loaded while nothing is bought.
        assertNotNull(activity.interstitialAd);

        screen.findViewById(R.id.btnProductPrice).performClick();
        AppHost.settle();
        // The purchase flow leaves exactly one log entry under this tag and buys nothing, so the
        // screen's texts are the same as before the click.
        assertEquals(1, ShadowLog.getLogsForTag("BillingClient").size());
        assertEquals(texts, AppHost.shownTexts(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.bannerImage).getVisibility());
        // The products menu item stays visible because nothing was bought.
        assertTrue(activity.binding.toolbar.getMenu().findItem(R.id.productsFragment).isVisible());
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void boughtShowsTheBoughtGroupRemovesAdsAndBuyingAgainNeedsTenTaps() {
        assertNotNull(activity.interstitialAd);
        BillingClient.markBought("remove_ads");
        // settle delivers the purchase update, and the screen and the activity react to it.
        AppHost.settle();
        View screen = products.requireView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bannerImage).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.productList).getVisibility());
        // Owning the product removes the interstitial and hides the products menu item.
        assertNull(activity.interstitialAd);
        assertFalse(activity.binding.toolbar.getMenu().findItem(R.id.productsFragment).isVisible());

        View banner = screen.findViewById(R.id.bannerImage);
        // Taps one to seven show no toast.
        for (int tap = 1; tap <= 7; tap++) {
            banner.performClick();
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        banner.performClick();
        // Tap eight warns that one more tap is needed.
        assertEquals("One more to buy again!", ShadowToast.getTextOfLatestToast());
        banner.performClick();
        AppHost.settle();
        // Tap nine shows no new toast, the count stays at the single warning, and the banner stays
        // visible.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        AppHost.settle();
        // Tap ten makes the product buyable again: the banner hides and the price is shown once
        // more.
        assertEquals("Now you can purchase again!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(AppHost.shownTexts(screen).contains("$1.99"));
    }
}
