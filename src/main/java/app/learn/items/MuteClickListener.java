/*
 * Toggles the learn screen's mute flag on each click. The fragment's flag flips between 0 and 1,
 * the new value is saved under MUTED in the activity's private preferences, and the button icon
 * changes to match.
 */
package app.learn.items;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.learn.LearnFragment;

import app.ui.binding.LearnBinding;

public final  class MuteClickListener implements View.OnClickListener {
    public final  LearnFragment fragment;

    @Override
    public final  void onClick(final View it) {
        final LearnFragment fragment = this.fragment;
        int value = 0;
        Activity activity = fragment.getActivity();
        SharedPreferences preferences;
        // Without an activity there are no preferences, so the click does nothing.
        if (activity == null) {
            preferences = null;
        } else {
            // value is still 0 here, so the preferences open in private mode.
            preferences = activity.getPreferences(value);
        }

        SharedPreferences pref = preferences;
        if (pref != null) {
            value = fragment.muted;
            SharedPreferences.Editor editor = pref.edit();
            // Example: muted 0 becomes 1 and shows ic_no_sound; any other value, such as 1,
            // becomes 0 and shows ic_volume.
            if (value == 0) {
                editor.putInt("MUTED", 1);
                // apply writes in the background, so the field and icon update without waiting for
                // storage.
                editor.apply();
                fragment.muted = 1;
                value = R.drawable.ic_no_sound;
                LearnBinding binding = fragment.binding;
                binding.muteButton.setImageResource(value);
            } else {
                editor.putInt("MUTED", 0);
                editor.apply();
                fragment.muted = 0;
                value = R.drawable.ic_volume;
                LearnBinding binding = fragment.binding;
                binding.muteButton.setImageResource(value);
            }
        }
    }

    public MuteClickListener(final LearnFragment fragment) {
        this.fragment = fragment;
    }
}
