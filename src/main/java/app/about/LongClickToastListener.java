/*
 * Long-press handler for a view on the about screen that shows a short toast with a fixed text and
 * consumes the event.
 */
package app.about;

import android.view.View;
import android.widget.Toast;

import com.garrerex.visuallearners.shared.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LongClickToastListener implements View.OnLongClickListener {
    public final AboutFragment fragment;

    public LongClickToastListener(AboutFragment aboutFragment) {
        fragment = aboutFragment;
    }

    @Override
    public final boolean onLongClick(View it) {
        AboutFragment aboutFragment;
        aboutFragment = this.fragment;
        Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
        // requireContext throws if the fragment is no longer attached.
        Toast.makeText(aboutFragment.requireContext(), "12 - 9", Toast.LENGTH_SHORT).show();
        // Returning true marks the long press as handled.
        return true;
    }
}
