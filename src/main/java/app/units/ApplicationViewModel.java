/*
 * Application-scoped view model that fetches the shared DatabaseHolder instance for the given
 * application when built and exposes it as repository.
 */
package app.units;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.DatabaseHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationViewModel extends AndroidViewModel {
    public DatabaseHolder repository;

    public ApplicationViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = DatabaseHolder.Companion.getInstance(application);
    }
}
