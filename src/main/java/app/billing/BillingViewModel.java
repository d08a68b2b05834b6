package app.billing;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class BillingViewModel extends AndroidViewModel {

    public final LiveData<List<SkuDetails>> skuDetails;

    public final LiveData<Boolean> purchased;

    public final BillingManager billingManager;

    public BillingViewModel(Application application) {
        super(application);

        // Double-checked locking on the companion: only the first construction creates the
        // manager, and the application passed by later view models is ignored.
        BillingManager.Companion companion = BillingManager.Companion;
        BillingManager instance = BillingManager.INSTANCE;
        if (instance == null) {
            synchronized (companion) {
                instance = BillingManager.INSTANCE;
                if (instance == null) {
                    instance = new BillingManager(application);
                    BillingManager.INSTANCE = instance;
                }
            }
        }
        billingManager = instance;
        Log.d("BillingViewModel", "Init ...");

        // Create the Play Store billing client and connect it if it is not ready yet
        Context applicationContext = billingManager.application.getApplicationContext();
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Each view model construction builds a new client and replaces the manager's one. The
        // manager receives both purchase updates and connection callbacks.
        BillingClient billingClient = BillingClient.newBuilder(applicationContext)
                .setListener(billingManager)
                .enablePendingPurchases()
                .build();
        billingManager.playStoreBillingClient = billingClient;
        if (!billingClient.isReady()) {
            billingManager.playStoreBillingClient.startConnection(billingManager);
        }

        // Both streams belong to the shared manager, so every view model sees the same data.
        skuDetails = billingManager.skuDetailsData;
        purchased = billingManager.purchasedData;
    }
}
