/*
 * Shows the products screen and reacts to the activity's BillingViewModel. onCreateView binds the
 * views, gives the list its layout manager, wires the banner tap and observes purchased with
 * BillingStateObserver. numberClicks is the banner tap count kept on the fragment for
 * BuyAgainClickListener.
 */
package com.garrerex.visuallearners.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.billing.BillingViewModel;
import app.products.BillingStateObserver;
import app.products.BuyAgainClickListener;
import app.ui.binding.ProductsBinding;

import com.garrerex.verbs.R;

import androidx.fragment.app.Fragment;

/**
 * The products screen: the remove_ads product to buy or, once bought, the bought group, whose
 * banner makes it purchasable again after enough taps.
 */
public final class ProductsFragment extends Fragment {
    public ProductsBinding binding;
    /**
     * Starts at 0 with each fragment instance and is not saved, so a new fragment counts banner
     * taps from zero.
     */
    public int numberClicks;

    /** The activity's billing view model, the one MainActivity observes too. */
    public BillingViewModel getViewModel() {
        // Looking the model up in the activity's store returns the same instance for as long as
        // the activity lives, so no field is needed to keep it.
        return new ViewModelProvider(requireActivity()).get(BillingViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_products, container, false);
        binding = new ProductsBinding((ConstraintLayout) view, view.findViewById(R.id.boughtGroup),
                view.findViewById(R.id.bannerImage), view.findViewById(R.id.productList),
                view.findViewById(R.id.boughtText));
        binding.productList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.bannerImage.setOnClickListener(new BuyAgainClickListener(this));
        getViewModel().purchased.observe(getViewLifecycleOwner(), new BillingStateObserver(this));
        return view;
    }
}
