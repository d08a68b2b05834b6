/*
 * Backs a RecyclerView of option buttons. Each row inflates select_option_row and shows one option
 * string. A tap on a row passes that string, through an OptionClickListener, to the callback given
 * to the constructor. The list reference is kept as passed, so its order is the display order.
 */
package app.question.fragment.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.garrerex.verbs.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import h.o.b.g_2;

import java.util.List;

public final class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {
    public final List<String> options;
    public final Function1<String, Unit> onOptionClick;

    public OptionsAdapter(@NonNull List<String> dataSet, @NonNull Function1<? super String, Unit> onClick) {
        super();
        g_2.e(dataSet, "dataSet");
        g_2.e(onClick, "onClick");
        this.options = dataSet;
        // A callback that accepts any supertype of String also accepts String, so it can be stored
        // as Function1<String, Unit>.
        this.onOptionClick = (Function1<String, Unit>) onClick;
    }

    @Override
    @NonNull public OptionsAdapter.OptionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        g_2.e(viewGroup, "viewGroup");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.select_option_row, viewGroup, false);
        g_2.d(view, "view");
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionsAdapter.OptionViewHolder viewHolder, int position) {
        g_2.e(viewHolder, "viewHolder");
        OptionsAdapter it = this;
        // For example, position 2 in ["a", "b", "c"] binds "c".
        String value = this.options.get(position);
        viewHolder.button.setText(value);
        // Binding replaces the previous click listener, so a recycled button reports its new
        // option, not the one it showed before.
        viewHolder.button.setOnClickListener(new OptionClickListener(it, value));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty list shows no buttons.
        return this.options.size();
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        @NonNull public final AppCompatButton button;

        public OptionViewHolder(@NonNull View view) {
            super(view);
            g_2.e(view, "view");
            View findViewById = view.findViewById(R.id.btnSelectOption);
            g_2.d(findViewById, "view.findViewById(R.id.btnSelectOption)");
            // The cast requires btnSelectOption to be an AppCompatButton. The background is set
            // once per holder, not on each bind.
            this.button = (AppCompatButton)findViewById;
            this.button.setBackgroundResource(R.drawable.question_button);
        }
    }
}
