/*
 * Billing task that BillingFlowCoroutine runs. invoke launches the purchase flow for params on the
 * given activity and returns straight away.
 */
package app.billing;

import androidx.fragment.app.FragmentActivity;

import f.a.a.a.c_2;
import f.a.a.a.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Billing task: starts the purchase flow for the params' products over the activity. The outcome
 * comes to BillingManager.onPurchasesUpdated.
 */
public final class LaunchPurchaseFlow implements Function1<c_2, Unit> {
    public final BillingManager billingManager;
    public final FragmentActivity activity;
    public final h_2 params;

    public LaunchPurchaseFlow(BillingManager billingManager, FragmentActivity activity, h_2 params) {
        this.billingManager = billingManager;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public Unit invoke(c_2 billingClient) {
        // The value launchBillingFlow returns is dropped, so invoke returns Unit whatever the
        // launch reports.
        billingClient.launchBillingFlow(activity, params);
        return Unit.INSTANCE;
    }
}
