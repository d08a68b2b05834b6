/*
 * Checks the units screen that MainActivity opens on: the texts shown in order, one list item per
 * unit plus a heading, and each category cell's name, background colour and icon. A second test
 * swaps in a two-unit UnitsAdapter and looks for both names.
 */
package com.garrerex.visuallearners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.units.UnitsAdapter;

import com.garrerex.data.models.UnitModel;
import com.garrerex.verbs.R;
import com.garrerex.visuallearners.units.UnitsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;

import java.util.Arrays;

/** Job 1: the app opens on the units screen with the shipped units and their categories. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp") // tall enough to show every unit
public class UnitsScreenTest {

    @Test
    public void startShowsUnitsWithTheirCategories() {
        MainActivity activity = AppHost.start();
        UnitsFragment units = (UnitsFragment) AppHost.currentScreen(activity);

        // The heading row (the empty unit in front), then each unit's name and its categories, in order.
        assertEquals(Arrays.asList("Pick a category to learn its words", "Animals", "Pets", "Farm", "Food", "Fruit",
                "Home", "Furniture"), AppHost.shownTexts(units.requireView()));
        // A worked count: the heading item plus Animals, Food and Home gives 4.
        assertEquals(4, units.binding.itemList.getAdapter().getItemCount());

        // Each category cell takes the category's colour and its icon picture from the assets.
        RecyclerView animals = units.binding.itemList.getChildAt(1).findViewById(R.id.categoriesRecycler);
        assertCell(animals.getChildAt(0), "Pets", "#E57373");
        assertCell(animals.getChildAt(1), "Farm", "#66BB6A");
        RecyclerView food = units.binding.itemList.getChildAt(2).findViewById(R.id.categoriesRecycler);
        assertCell(food.getChildAt(0), "Fruit", "#FFA726");
    }

    @Test
    public void twoUnitsShowTheirNames() {
        MainActivity activity = AppHost.start();
        RecyclerView list = ((UnitsFragment) AppHost.currentScreen(activity)).binding.itemList;
        list.setAdapter(new UnitsAdapter(Arrays.asList(new UnitModel("a", "Animals", 1, null, null),
                new UnitModel("f", "Food", 2, null, null)), category -> Unit.INSTANCE));
        // settle lets the new adapter lay out its rows before the texts are read.
        AppHost.settle();
        assertTrue(AppHost.shownTexts(list).containsAll(Arrays.asList("Animals", "Food")));
    }

    private static void assertCell(View cell, String name, String color) {
        assertEquals(name, ((TextView) cell.findViewById(R.id.categoryName)).getText().toString());
        // parseColor turns "#E57373" into an ARGB int with full alpha; a background that is not a
        // ColorDrawable fails the cast.
        assertEquals(Color.parseColor(color),
                ((ColorDrawable) cell.findViewById(R.id.categoryContainer).getBackground()).getColor());
        // A vector or other non-bitmap drawable fails this check.
        assertTrue(((ImageView) cell.findViewById(R.id.categoryIcon)).getDrawable() instanceof BitmapDrawable);
    }
}
