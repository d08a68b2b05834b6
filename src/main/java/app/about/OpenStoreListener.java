/*
 * Click handler that opens a store page by firing a VIEW intent with a fixed https URL, started
 * from the about fragment's context.
 */
package app.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garrerex.visuallearners.shared.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OpenStoreListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public OpenStoreListener(AboutFragment aboutFragment) {
        fragment = aboutFragment;
    }

    @Override
    public final void onClick(View view) {
        AboutFragment aboutFragment;
        aboutFragment = this.fragment;
        Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
        // A VIEW action with a web URI lets the system choose which installed app handles the
        // link.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.idioms"));
        // The fragment only has a context while it is attached to its host.
        Context context = aboutFragment.getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + aboutFragment + " not attached to Activity");
        }
        // No options bundle is passed. If no activity can handle the intent, starting it throws
        // ActivityNotFoundException.
        ContextCompat.startActivity(context, intent, null);
    }
}
