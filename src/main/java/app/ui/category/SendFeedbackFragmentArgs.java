/*
 * Carries the question description handed to the feedback screen as a navigation argument.
 * fromBundle reads it from a Bundle, while equals, hashCode and toString all depend on that single
 * field.
 */
package app.ui.category;

import android.os.Bundle;

public final class SendFeedbackFragmentArgs implements androidx.navigation.NavArgs {
    public final String currentQuestionDescription;

    public static final SendFeedbackFragmentArgs fromBundle(Bundle bundle) {
        h.o.b.g_2.e(bundle, "bundle");
        // Sets the class loader on the bundle before any value is read from it.
        bundle.setClassLoader(SendFeedbackFragmentArgs.class.getClassLoader());
        // Only the key's presence is required, so a key stored with a null value passes and yields
        // a null description.
        if (!bundle.containsKey("currentQuestionDescription")) {
            throw new IllegalArgumentException("Required argument \"currentQuestionDescription\" is missing and does not have an android:defaultValue");
        }
        String str = bundle.getString("currentQuestionDescription");
        return new SendFeedbackFragmentArgs(str);
    }

    public SendFeedbackFragmentArgs(String str) {
        this.currentQuestionDescription = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendFeedbackFragmentArgs)) {
            return false;
        }
        SendFeedbackFragmentArgs sendFeedbackFragmentArgs = (SendFeedbackFragmentArgs) obj;
        // Two args are equal when their descriptions match, and two null descriptions count as
        // equal.
        if (!h.o.b.g_2.a(this.currentQuestionDescription, sendFeedbackFragmentArgs.currentQuestionDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.currentQuestionDescription;
        // A null description hashes to 0, which keeps hashCode consistent with equals for null
        // values.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        // For example, a description of "Pick a verb" prints as
        // SendFeedbackFragmentArgs(currentQuestionDescription=Pick a verb).
        StringBuilder sb = new StringBuilder("SendFeedbackFragmentArgs(currentQuestionDescription=");
        sb.append((Object) this.currentQuestionDescription);
        sb.append(')');
        return sb.toString();
    }
}
