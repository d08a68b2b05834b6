/*
 * Image question screen: it shows a picture loaded from the app's assets, using the question
 * description as the asset path, above a list of shuffled text options. onCreate reads the
 * question and quiz flag from the arguments. onCreateView builds a RecyclerBinding, loads the
 * image, and hands the options to an OptionsAdapter with a callback that judges the chosen option.
 * That callback reports through resultListener or shows the question's wrong-answer message, so
 * question and binding must be set before the list is used.
 */
package app.question.fragment;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerBinding;
import app.question.fragment.options.OptionsAdapter;

import com.garrerex.data.models.QuestionModel;
import com.garrerex.visuallearners.category.questions.QuestionResult;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ImageQuestionFragment extends QuestionFragment {
    /**
     * Assigned in onCreateView; wraps the root layout, the option list and the image view.
     */
    public RecyclerBinding binding;
    public QuestionModel question;
    /**
     * When true, every chosen option is reported, not just a correct one.
     */
    public boolean quizMode;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            QuestionModel questionModel = (QuestionModel) arguments
                    .getParcelable("QUESTION");
            // A missing "QUESTION" parcelable falls back to an empty QuestionModel.
            if (questionModel == null) {
                questionModel = new QuestionModel();
            }
            this.question = questionModel;
            this.quizMode = arguments.getBoolean("QUIZ_MODE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(com.garrerex.verbs.R.layout.fragment_image, viewGroup, false);
        // Each lookup stores its id in i first, so the exception at the end names the view that
        // was missing.
        int i = com.garrerex.verbs.R.id.questionOptions;
        RecyclerView recyclerView = (RecyclerView) inflate
                .findViewById(com.garrerex.verbs.R.id.questionOptions);
        if (recyclerView != null) {
            i = com.garrerex.verbs.R.id.questionQuestion;

            ImageView imageView = (ImageView) inflate.findViewById(com.garrerex.verbs.R.id.questionQuestion);
            if (imageView != null) {
                // The root is cast to LinearLayout, so the root of fragment_image must be one.
                RecyclerBinding newBinding = new RecyclerBinding((LinearLayout) inflate, recyclerView, imageView);
                Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(layoutInflater, container, false)");
                this.binding = newBinding;
                // Drawable.createFromStream returns null for a null stream, so with no context or
                // no asset manager the image is cleared instead of failing.
                Drawable drawable = null;
                try {
                    InputStream stream;
                    Context context = getContext();
                    if (context == null) {
                        stream = null;
                    } else {
                        AssetManager assets = context.getAssets();
                        if (assets != null) {
                            QuestionModel questionModel = this.question;
                            if (questionModel != null) {
                                // The description is treated as a path relative to the assets
                                // folder, not as display text.
                                stream = assets.open(questionModel.getDescription());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("question");
                                throw null;
                            }
                        } else {
                            stream = null;
                        }
                    }
                    drawable = Drawable.createFromStream(stream, (String) null);
                    if (stream != null) {
                        // The stream is closed once decoding is done, because the drawable no
                        // longer needs it.
                        stream.close();
                    }
                    RecyclerBinding recyclerBinding = this.binding;
                    if (recyclerBinding != null) {
                        recyclerBinding.emptyImage.setImageDrawable(drawable);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (FileNotFoundException e) {
                    Log.e("IMAGE_FRAGMENT", Intrinsics.stringPlus("File not found ", e.getMessage()));
                } catch (IOException e2) {
                    // Other I/O errors are rethrown unchecked through sneakyThrow, so they escape
                    // onCreateView even though it declares no checked exceptions.
                    throw sneakyThrow(e2);
                }

                RecyclerBinding recyclerBinding2 = this.binding;
                if (recyclerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = recyclerBinding2.itemList;
                QuestionModel questionModel2 = this.question;
                if (questionModel2 != null) {
                    // The order is shuffled each time the view is built, so it changes whenever
                    // the view is recreated.
                    List<String> options = CollectionsKt.shuffled(questionModel2.getOptions());

                    // Callback that OptionsAdapter calls with the chosen option string; it returns
                    // Unit because it implements a Kotlin one-argument function.
                    final class OptionSelectedCallback extends Lambda implements Function1 {
                        public OptionSelectedCallback() {
                            // The 1 passed to super is the function's arity, matching its single
                            // option argument.
                            super(1);
                        }

                        @Override
                        public Object invoke(Object obj) {
                            String option = (String) obj;
                            Intrinsics.checkNotNullParameter(option, "it");

                            QuestionModel questionModel = ImageQuestionFragment.this.question;
                            if (questionModel != null) {
                                boolean correct = questionModel.isCorrect(option);
                                // In quiz mode every choice is reported; outside it only a correct
                                // choice is.
                                if (ImageQuestionFragment.this.quizMode || correct) {
                                    QuestionAnswerListener questionAnswerListener = ImageQuestionFragment.this.resultListener;
                                    // With no result listener attached, a counted answer is
                                    // dropped silently.
                                    if (questionAnswerListener != null) {
                                        QuestionModel questionModel2 = ImageQuestionFragment.this.question;
                                        if (questionModel2 != null) {
                                            questionAnswerListener.onResult(new QuestionResult(questionModel2, option));
                                            return Unit.INSTANCE;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("question");
                                        throw null;
                                    }
                                    return Unit.INSTANCE;
                                } else {
                                    Context context = ImageQuestionFragment.this.getContext();
                                    QuestionModel questionModel3 = ImageQuestionFragment.this.question;
                                    if (questionModel3 != null) {
                                        // Outside quiz mode a wrong answer shows the question's
                                        // own message and reports nothing, so the user can try
                                        // again.
                                        Toast.makeText(context, questionModel3.onAnswerWrongMessage(), Toast.LENGTH_LONG).show();
                                        return Unit.INSTANCE;
                                    }

                                }
                                Intrinsics.throwUninitializedPropertyAccessException("question");
                                throw null;

                            }
                            Intrinsics.throwUninitializedPropertyAccessException("question");
                            throw null;

                        }
                    }
                    recyclerView2.setAdapter(new OptionsAdapter(options, new OptionSelectedCallback()));

                    RecyclerBinding recyclerBinding3 = this.binding;
                    if (recyclerBinding3 != null) {
                        LinearLayout linearLayout = recyclerBinding3.rootLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                        return linearLayout;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;

                }
                Intrinsics.throwUninitializedPropertyAccessException("question");
                throw null;
            }
        }
        // Reached only when the layout lacks a required view; i holds the id of the failed lookup.
        String s = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(s);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
