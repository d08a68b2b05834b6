/*
 * Forwards a tap on an option button to the adapter's onOptionClick callback, with the option text
 * fixed when the row was bound.
 */
package app.question.fragment.options;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final OptionsAdapter adapter;
    public final String option;

    @Override
    public final void onClick(View view) {
        adapter.onOptionClick.invoke(option);
    }

    public OptionClickListener(OptionsAdapter adapter, String option) {
        this.adapter = adapter;
        this.option = option;
    }
}
