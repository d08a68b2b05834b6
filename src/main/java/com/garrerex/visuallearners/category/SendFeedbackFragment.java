/*
 * Dialog fragment that inflates the feedback layout into a LoginBinding and hands the button
 * clicks to two listeners. FeedbackSendClickListener gets the input text, this fragment and the
 * binding; FeedbackCloseClickListener gets the fragment. Its navigation arguments load lazily.
 */
package com.garrerex.visuallearners.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavArgsLazy;

import app.ui.binding.LoginBinding;
import app.ui.category.FeedbackCloseClickListener;
import app.ui.category.FeedbackSendClickListener;
import app.ui.category.SendFeedbackFragmentArgs;

import com.garrerex.verbs.R;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;

/**
 * The feedback dialog about the current practice question: send posts the typed message, close
 * closes.
 */
public final class SendFeedbackFragment extends DialogFragment {
    /**
     * NavArgsLazy calls requireArguments only on first access, which throws if the fragment has no
     * arguments.
     */
    public final Lazy<SendFeedbackFragmentArgs> args = new NavArgsLazy<>(JvmClassMappingKt.getKotlinClass(SendFeedbackFragmentArgs.class), this::requireArguments);
    /**
     * Set in onCreateView and null before it.
     */
    public ProgressBar loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_send_feedback, container, false);
        // The root is cast, so the layout's root must be a ConstraintLayout; the other views go in
        // by position.
        LoginBinding binding = new LoginBinding((ConstraintLayout) view,
                view.findViewById(R.id.loadingIndicator), view.findViewById(R.id.submitButton),
                view.findViewById(R.id.cancelButton), view.findViewById(R.id.inputField),
                view.findViewById(R.id.titleText), view.findViewById(R.id.statusText));
        loading = binding.loadingIndicator;
        // getText is read once, when the view is created.
        binding.submitButton.setOnClickListener(new FeedbackSendClickListener(binding.inputField.getText(), this, binding));
        binding.cancelButton.setOnClickListener(new FeedbackCloseClickListener(this));
        return view;
    }
}
