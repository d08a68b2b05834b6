/*
 * Supplies the lazy initializer that QuestionViewModel passes to kotlin.LazyKt.lazy. invoke
 * returns the DatabaseHolder instance obtained for the stored application.
 */
package app.ui.category;

import android.app.Application;

import app.repository.DatabaseHolder;

public final class RepositoryInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Application application;

    public RepositoryInitializer(Application application) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.application = application;
    }

    @Override
    public Object invoke() {
        return DatabaseHolder.Companion.getInstance(this.application);
    }
}
