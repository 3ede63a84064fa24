/*
 * Shows the 26 capital letters A to Z in a six-column grid built in code, each letter a plain list
 * item through an ArrayAdapter.
 */
package com.velleren.livewallgif.UnterGault;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * Shows the letters A to Z.
 */
public class ItaxxMo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> letters = new ArrayList<>();
        // Stepping the char from 'A' through 'Z' gives 26 entries at positions 0 to 25, so 'Z'
        // sits at position 25.
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            letters.add(String.valueOf(letter));
        }
        GridView lettersGrid = new GridView(this);
        lettersGrid.setNumColumns(6);
        lettersGrid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, letters));
        setContentView(lettersGrid);
    }
}
