/*
 * Shows a single item on one pager page and plays its sound. onCreate reads the item from the
 * arguments into ItemViewModel. onCreateView inflates and checks the layout, creates the
 * MediaPlayer and subscribes ItemBindObserver, which fills the views and sets audioDescriptor.
 * onResume plays that descriptor when the check on the activity returns 0, onPause pauses
 * playback, and onDestroyView releases the player and closes the descriptor. The view model lives
 * in this fragment's own store, reached through ViewModelStoreProvider and FragmentProvider.
 */
package app.learn.items;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.garrerex.data.models.ItemModel;
import com.garrerex.verbs.R;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.ui.binding.ItemBinding;

public final  class ItemFragment extends Fragment {
    public static final int initialIndex = 0;
    /**
     * Built in the constructor; the ItemViewModel is created on the first getValue and then kept
     * in this fragment's ViewModelStore.
     */
    public final Lazy viewModel$delegate;
    public MediaPlayer player;
    /**
     * Set by ItemBindObserver, played in onResume and closed in onDestroyView; it stays null until
     * an audio asset is opened.
     */
    public AssetFileDescriptor audioDescriptor;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        ItemModel it = null;
        super.onCreate(savedInstanceState);
        ItemViewModel viewModel = (ItemViewModel) viewModel$delegate.getValue();
        Bundle arguments = getArguments();
        if (arguments != null) {
            it = (ItemModel) arguments.getParcelable("section_number");
        }

        // A missing argument falls back to an empty ItemModel, so _item never receives null from
        // here.
        if (it == null) {
            it = new ItemModel();
        }

        // setValue must run on the main thread, which holds because onCreate is a lifecycle
        // callback.
        viewModel._item.setValue(it);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_items, container, false);
        TextView textDefinition = null;
        ConstraintLayout constraintLayout;
        ImageView itemImageView = null;
        ListView itemList = null;
        TextView sectionLabel = null;
        String resourceName;
        // The required views are looked up in turn, and the first one missing throws with its
        // resource name; for example, a layout without itemSentences fails naming that id.
        if ((constraintLayout = view.findViewById(R.id.constraintLayout)) == null) {
            resourceName = view.getResources().getResourceName(R.id.constraintLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            if ((itemImageView = view.findViewById(R.id.itemImageView)) == null) {
                resourceName = view.getResources().getResourceName(R.id.itemImageView);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                if ((itemList = view.findViewById(R.id.itemSentences)) == null) {
                    resourceName = view.getResources().getResourceName(R.id.itemSentences);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    if ((sectionLabel = view.findViewById(R.id.section_label)) == null) {
                        resourceName = view.getResources().getResourceName(R.id.section_label);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    } else {
                        if ((textDefinition = view.findViewById(R.id.textViewDefinition)) == null) {
                            resourceName = view.getResources().getResourceName(R.id.textViewDefinition);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        } else {
                            // The inflated root must be a LinearLayout, or this cast fails.
                            LinearLayout root = (LinearLayout) view;
                            ItemBinding binding = new ItemBinding(root, constraintLayout, itemImageView, itemList, sectionLabel, textDefinition);
                            // The player is created before the observer is registered. It is later
                            // paused in onPause and released in onDestroyView, and both assume it is
                            // non-null.
                            this.player = new MediaPlayer();
                            ((ItemViewModel) viewModel$delegate.getValue()).item.observe(this.getViewLifecycleOwner(), new ItemBindObserver(binding, root, this));
                            return root;
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MediaPlayer player = this.player;
        // After release this player cannot be reused; a new one comes only from the next
        // onCreateView call.
        player.release();
        // The item's sound is opened again by the observer of the next view.
        AssetFileDescriptor descriptor = this.audioDescriptor;
        // The field is cleared before closing so that no later step uses a closed descriptor.
        this.audioDescriptor = null;
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (Throwable thrown) {
                // An error from close is rethrown unchecked rather than declared.
                throw sneakyThrow(thrown);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaPlayer player = this.player;
        // Audio stops whenever the page leaves the resumed state, as when ViewPager2 moves to
        // another page.
        player.pause();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Any result other than 0 skips playback and leaves the player untouched.
            if (e.s.y.c_2.muted(this.getActivity()) == 0) {
                AssetFileDescriptor descriptor = this.audioDescriptor;
                if (descriptor != null) {
                    MediaPlayer player = this.player;
                    // reset returns the player to idle so that setDataSource can be called again
                    // on every resume. The offset and declared length select just this asset's
                    // bytes within the package file.
                    player.reset();
                    player = this.player;
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getDeclaredLength());
                    player = this.player;
                    // prepare blocks until the data is ready; an IOException or state error here
                    // is rethrown unchecked by the catch below.
                    player.prepare();
                    player = this.player;
                    player.start();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ItemFragment() {
        // The null factory argument leaves the default ViewModel factory in use, with this
        // fragment's own store as the owner.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ItemViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
