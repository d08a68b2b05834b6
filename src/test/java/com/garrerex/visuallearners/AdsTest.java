/*
 * Checks the interstitial ad through the whole app under Robolectric: loaded after start, shown at
 * the end of practice and of the quiz, and dropped once remove_ads is bought, whether before the
 * start or while running. Showing is observed through the thanks toast. Every test begins unbought
 * because unbuyRemoveAds runs before and after each one. PracticeTest and AppHost drive the
 * screens, and AppHost.settle follows each tap so navigation and database work land before the
 * asserts.
 */
package com.garrerex.visuallearners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import app.billing.BillingManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.garrerex.verbs.R;

import f.c.b.c.a.l;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The interstitial ad from the app's start: loaded, shown at the end of practice and quiz, and removed. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** The billing stand-in's owned products and the billing manager outlive a test: start unbought. */
    @Before
    @After
    public void unbuyRemoveAds() {
        // Consumes the remove_ads purchase by its token so the next test sees it unbought; the
        // empty callback means the outcome is not checked.
        BillingClient.newBuilder(RuntimeEnvironment.getApplication()).build().consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken("token:remove_ads").build(), (result, token) -> { });
        // Clears the static instance so no manager from an earlier test carries into the next
        // start.
        BillingManager.INSTANCE = null;
    }

    @Test
    public void interstitialLoadsAtStartShowsAtPracticeEndAndClosingThanksAndLoadsTheNext() {
        MainActivity activity = PracticeTest.openPractice();
        l ad = activity.interstitialAd;
        assertTrue(ad.a());
        // Reset after start so only toasts raised by the end of practice are counted below.
        ShadowToast.reset();

        PracticeTest.finishPractice(activity);
        assertEquals(R.id.practiceLastFragment, AppHost.currentDestination(activity));
        // Exactly one toast, so ending practice once shows the thanks only once.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Thank You For Your Support", ShadowToast.getTextOfLatestToast());
        assertTrue(ad.a());
    }

    @Test
    public void quizEndShowsTheInterstitial() {
        MainActivity activity = PracticeTest.openPractice();
        activity.findViewById(R.id.quizFragment).performClick();
        AppHost.settle();
        ViewGroup boxes = activity.findViewById(R.id.linearLayoutQuiz);
        // Leaves only the "write" kind checked. One typed answer then reaches the results screen,
        // so the test data gives a single write question here.
        for (int i = 0; i < boxes.getChildCount(); i++) {
            View box = boxes.getChildAt(i);
            if (box instanceof CheckBox) {
                ((CheckBox) box).setChecked(((CheckBox) box).getText().toString().equals("write"));
            }
        }
        activity.findViewById(R.id.quizStartButton).performClick();
        AppHost.settle();
        // Reset just before the last answer so the latest toast checked below comes from the quiz
        // end.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.questionWriteAnswer)).setText("cat");
        activity.findViewById(R.id.questionOk).performClick();
        AppHost.settle();
        assertEquals(R.id.quizLastFragment, AppHost.currentDestination(activity));
        assertEquals("Thank You For Your Support", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boughtBeforeStartNoAdLoadsNorShowsAtPracticeEnd() {
        // Marked bought before openPractice, so the activity sees the purchase from its start and
        // creates no ad.
        BillingClient.markBought("remove_ads");
        MainActivity activity = PracticeTest.openPractice();
        assertNull(activity.interstitialAd);
        // Once bought, the products menu item is hidden as well.
        assertFalse(activity.binding.toolbar.getMenu().findItem(R.id.productsFragment).isVisible());
        ShadowToast.reset();
        PracticeTest.finishPractice(activity);
        assertEquals(R.id.practiceLastFragment, AppHost.currentDestination(activity));
        // With no ad there is no toast at all at the end of practice.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void buyingWhileRunningDropsTheAdAndTheStoredFlagKeepsAdsOffOnTheNextStart() {
        MainActivity activity = AppHost.start();
        assertTrue(activity.interstitialAd.a());
        // Bought while the activity runs; the settle lets the purchase reach the activity before
        // the ad is checked.
        BillingClient.markBought("remove_ads");
        AppHost.settle();
        assertNull(activity.interstitialAd);

        // Unbought again, the next start still loads no ad: the flag removeAds() stored does it.
        unbuyRemoveAds();
        assertNull(AppHost.start().interstitialAd);
    }
}
