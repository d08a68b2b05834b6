package e.m.b;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the R8-shortened name of androidx.fragment.app.Fragment: a Fragment whose members
 * the app's code calls by their short names, each handed on to the real member.
 */
public class m extends Fragment {
    /** The fragment's arguments. */
    public Bundle s_2;

    public void v0(Bundle arguments) {
        setArguments(arguments);
        s_2 = arguments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        s_2 = getArguments();
        O(savedInstanceState);
    }

    public void O(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R(inflater, container, savedInstanceState);
    }

    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        S();
    }

    public void S() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        a0();
    }

    public void a0() {
        super.onPause();
    }

    @Override
    public void onResume() {
        e0();
    }

    public void e0() {
        super.onResume();
    }

    public LifecycleOwner D() {
        return getViewLifecycleOwner();
    }

    public FragmentActivity f() {
        return getActivity();
    }

    public Context j() {
        return getContext();
    }

    public FragmentActivity p0() {
        return requireActivity();
    }

    public Context q0() {
        return requireContext();
    }
}
