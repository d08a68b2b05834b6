/*
 * Sets up the about screen. The layout is passed to the Fragment constructor, so onViewCreated
 * only binds three views and gives each a listener built with this fragment.
 */
package com.garrerex.visuallearners.shared;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.about.LongClickToastListener;
import app.about.NavigateUpListener;
import app.about.OpenStoreListener;
import app.ui.binding.ToolbarBinding;

import com.garrerex.verbs.R;

/**
 * The about screen: back goes up, the store button opens the store page, and a long click on the
 * logo shows a toast.
 */
public class AboutFragment extends Fragment {

    public AboutFragment() {
        // Passing the layout id lets Fragment's own onCreateView inflate it, which is why this
        // class overrides no onCreateView.
        super(R.layout.fragment_about);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ToolbarBinding binding = new ToolbarBinding((ConstraintLayout) view, view.findViewById(R.id.about_back_button),
                view.findViewById(R.id.about_logo), view.findViewById(R.id.about_store_button));
        binding.backButton.setOnClickListener(new NavigateUpListener(this));
        // The store button is placed in ToolbarBinding's menuButton slot, so the OpenStoreListener
        // is set through menuButton.
        binding.menuButton.setOnClickListener(new OpenStoreListener(this));
        binding.logoImage.setOnLongClickListener(new LongClickToastListener(this));
    }
}
