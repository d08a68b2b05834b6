/*
 * Binds one item to its page. The name, definition and sentence list go straight into the views.
 * The image comes from Picasso for web URLs and from the app's assets otherwise. The item's audio
 * asset is opened and handed to the fragment as audioDescriptor, which ItemFragment.onResume
 * plays. Image and audio errors are caught separately, so a missing image file does not stop the
 * audio lookup.
 */
package app.learn.items;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.garrerex.data.models.ItemModel;
import com.garrerex.verbs.R;

import androidx.lifecycle.Observer;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

import app.ui.binding.ItemBinding;

public final  class ItemBindObserver implements Observer {
    public final  ItemBinding binding;
    public final  LinearLayout root;
    public final  ItemFragment fragment;

    @Override
    public final  void onChanged(final Object value) {
        AssetFileDescriptor audioFileFd = null;
        AssetManager assetManager;
        final ItemBinding binding = this.binding;
        final LinearLayout root = this.root;
        final ItemFragment fragment = this.fragment;
        ItemModel it = (ItemModel) value;
        binding.name.setText(it.getName());
        binding.definition.setText(it.getDefinition());
        ListView sentences = binding.sentences;
        Context rootContext = root.getContext();
        int layout = R.layout.simple_list_white;
        List sentenceList = it.getSentences();
        // Each sentence becomes one row, drawn with the simple_list_white layout.
        sentences.setAdapter(new ArrayAdapter(rootContext, layout, sentenceList));
        try {
            String imageUrl = it.getImageUrl();
            boolean isEmpty = imageUrl == null || imageUrl.length() == 0;

            // Only a non-empty URL starting with "http" goes to Picasso; a value such as a.png is
            // opened as an asset instead.
            if (!isEmpty && it.getImageUrl().startsWith("http")) {
                Picasso.get().load(it.getImageUrl()).into(binding.image, null);
            } else {
                // Otherwise the image is read from the app's assets.
                Context context = fragment.getContext();
                InputStream image;
                if (context != null && (assetManager = context.getAssets()) != null) {
                    String url = it.getImageUrl();
                    // A null or empty imageUrl falls back to getImage() as the asset name.
                    image = assetManager.open(isEmpty ? it.getImage() : url);
                } else {
                    image = null;
                }

                // With no context or asset manager, this return leaves onChanged entirely, so the
                // audio lookup below is skipped too.
                if (image == null) {
                    return;
                }
                // The stream is closed right after decoding, since the drawable is already built
                // from it.
                Drawable drawable = Drawable.createFromStream(image, null);
                image.close();
                binding.image.setImageDrawable(drawable);
            }
        } catch (IOException e) {
            // A missing image asset leaves the image view unchanged.
        }

        try {
            Context context = fragment.getContext();
            if (context != null) {
                assetManager = context.getAssets();
                if (assetManager != null) {
                    // A null audio name throws here and is caught below, leaving audioDescriptor
                    // unchanged.
                    String audio = Objects.requireNonNull(it.getAudio());
                    audioFileFd = assetManager.openFd(audio);
                }
            }
            // Stores null when there is no context or asset manager, replacing any descriptor set
            // by an earlier emission.
            fragment.audioDescriptor = audioFileFd;
        } catch (Exception e) {
            Log.d("AUDIO", "Audio Not Found");
        }

    }

    public ItemBindObserver(final ItemBinding binding, final LinearLayout root, final ItemFragment fragment) {
        this.binding = binding;
        this.root = root;
        this.fragment = fragment;
    }
}
