/*
 * Holds the one required navigation argument, categoryId, which must be non-null. fromBundle reads
 * it from a Bundle, rejecting both a missing key and a null value, and equality and hashing depend
 * on categoryId alone.
 */
package practice.nav;

import android.os.Bundle;

public final class SelectTypeOfQuestionsFragmentArgs implements androidx.navigation.NavArgs {
    public final String categoryId;

    public SelectTypeOfQuestionsFragmentArgs(String str) {
        h.o.b.g_2.e(str, "categoryId");
        this.categoryId = str;
    }

    public static final SelectTypeOfQuestionsFragmentArgs fromBundle(Bundle bundle) {
        h.o.b.g_2.e(bundle, "bundle");
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(SelectTypeOfQuestionsFragmentArgs.class.getClassLoader());
        // A key present with a null value reaches the first exception, and an absent key reaches
        // the second.
        if (bundle.containsKey("categoryId")) {
            String string = bundle.getString("categoryId");
            if (string != null) {
                return new SelectTypeOfQuestionsFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectTypeOfQuestionsFragmentArgs)) {
            return false;
        }
        return h.o.b.g_2.a(this.categoryId, ((SelectTypeOfQuestionsFragmentArgs) obj).categoryId);
    }

    public int hashCode() {
        // hashCode cannot fail on null, because both construction paths reject a null id.
        return this.categoryId.hashCode();
    }

    public String toString() {
        return new StringBuilder("SelectTypeOfQuestionsFragmentArgs(categoryId=").append(this.categoryId).append(')').toString();
    }
}
