/*
 * Coroutine block that gives billingClient to one billing task, such as LaunchPurchaseFlow or
 * QueryInAppDetails. When isReady is false, it first calls startConnection with the BillingManager
 * as listener.
 */
package app.billing;

import f.a.a.a.c_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that runs a billing task: it connects the client first when it is not
 * ready, then hands the client to the task.
 */
public final class BillingFlowCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final c_2 billingClient;
    public final BillingManager listener;
    public final Function1<c_2, Unit> task;

    public BillingFlowCoroutine(c_2 billingClient, BillingManager listener, Function1<c_2, Unit> task, Continuation<? super Unit> continuation) {
        this.billingClient = billingClient;
        this.listener = listener;
        this.task = task;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (!billingClient.isReady()) {
            billingClient.startConnection(listener);
        }
        // Reached on both paths within the same invoke call, and the task's Unit is returned as
        // the coroutine's result.
        return task.invoke(billingClient);
    }
}
