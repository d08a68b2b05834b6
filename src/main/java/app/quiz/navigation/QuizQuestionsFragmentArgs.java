/*
 * Holds the typeOfQuestions string array passed to the quiz questions screen as navigation
 * arguments. fromBundle reads the array from a Bundle and refuses a missing key or a null value
 * with IllegalArgumentException. hashCode and toString are built from the array's elements.
 */
package app.quiz.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class QuizQuestionsFragmentArgs implements NavArgs {
    public final String[] typeOfQuestions;

    public QuizQuestionsFragmentArgs(String[] typeOfQuestions) {
        this.typeOfQuestions = typeOfQuestions;
    }

    public static final QuizQuestionsFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(QuizQuestionsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("typeOfQuestions")) {
            // An array stored under the key as null comes back as null here, which is told apart
            // from an absent key.
            String[] stringArray = bundle.getStringArray("typeOfQuestions");
            if (stringArray != null) {
                return new QuizQuestionsFragmentArgs(stringArray);
            }
            // Reached when the key exists but maps to null.
            throw new IllegalArgumentException("Argument \"typeOfQuestions\" is marked as non-null but was passed a null value.");
        }
        // Reached when the key is absent; no default value is supplied.
        throw new IllegalArgumentException("Required argument \"typeOfQuestions\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizQuestionsFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeOfQuestions, ((QuizQuestionsFragmentArgs) other).typeOfQuestions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from the elements, so two arrays with the same strings in the same order
        // hash alike.
        return Arrays.hashCode(this.typeOfQuestions);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("QuizQuestionsFragmentArgs(typeOfQuestions=");
        // For example, an array holding "Image" and "Text" prints as
        // QuizQuestionsFragmentArgs(typeOfQuestions=[Image, Text]).
        builder.append(Arrays.toString(this.typeOfQuestions));
        builder.append(')');
        return builder.toString();
    }
}
