package app.ui.category;

import android.app.Application;

import app.repository.DatabaseHolder;

public final class RepositoryInitializer extends h.o.b.h_2 implements h.o.a.a {
    public final Application application;

    public RepositoryInitializer(Application application) {
        super(0);
        this.application = application;
    }

    /**
     * Supplies the value of QuestionViewModel.repository from
     * DatabaseHolder.Companion.getInstance.
     */
    @Override
    public Object a() {
        return DatabaseHolder.Companion.getInstance(this.application);
    }
}
