/*
 * Tests of the text-entry screen reached through home's start button, each beginning with a fresh
 * home and the name field. They cover the length counter and its colour, the input filters and
 * their toasts, and what create and next put into Globals and show.
 */
package com.velleren.livewallgif;

import static com.velleren.livewallgif.HomeTest.*;
import static org.junit.Assert.*;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.velleren.livewallgif.Karfzen.*;
import com.velleren.livewallgif.Rolagfdnd.Globals;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextScreenTest {

    MainActivity home;
    EditText field;

    @Before
    public void openTheTextScreen() throws Exception {
        home = start();
        tap(home, R.id.start);
        field = home.findViewById(R.id.name_et);
    }

    @Test
    public void theCounterShowsTheLengthAndTurnsRedAt28() {
        TextView counter = home.findViewById(R.id.redText);
        // At 27 characters the counter stays white; the 28th character, a space, turns it red.
        field.setText("a".repeat(27));
        assertEquals("27", counter.getText().toString());
        assertEquals(Color.WHITE, counter.getCurrentTextColor());
        field.append(" ");
        assertEquals(Color.RED, counter.getCurrentTextColor());
    }

    @Test
    public void aBadCharacterIsCutWithAToast() {
        field.setText("Ab1");
        // The digit is dropped and the letters come back upper-cased.
        assertEquals("AB", field.getText().toString());
        assertEquals("Only a to z || A to Z are allows", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFourthWordIsCutWithAToast() {
        field.setText("a b c d");
        // Only three words are kept; the fourth is cut along with the space before it.
        assertEquals("A B C", field.getText().toString());
        assertEquals("you entered maximum words", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createWithAnEmptyFieldOnlyToasts() {
        tap(home, R.id.create_btn);
        assertEquals("Please enter Your Text", ShadowToast.getTextOfLatestToast());
        assertTrue(screen(home) instanceof TextCreatorFragment);
    }

    @Test
    public void createSplitsTheWordsAndShowsThemAndCancelGoesHome() throws Exception {
        field.setText("ab cd");
        tap(home, R.id.create_btn);
        // Two words split on the space, and each gets half the display width, for example 540
        // pixels on a 1080-pixel screen.
        assertArrayEquals(new String[] {"AB", "CD"}, Globals.names);
        assertEquals(Globals.displayWidth / 2, Globals.wordWidth);
        home = rotate();
        assertTrue(screen(home) instanceof WordsFragment);
        // Back from the recreated words screen returns to the text screen, whose cancel button
        // then goes home.
        home.onBackPressed();
        idle(0);
        tap(home, R.id.cancel_btn);
        assertTrue(screen(home) instanceof HomeFragment);
    }

    @Test
    public void nextShowsTheWordsSideBySide() {
        field.setText("ab cd ef");
        tap(home, R.id.next);
        ViewGroup words = (ViewGroup) screen(home).getView();
        assertEquals(3, words.getChildCount());
        assertEquals("CD", ((TextView) words.getChildAt(1)).getText().toString());
        // Three words each get a third of the width; integer division drops the remainder, so a
        // 1000-pixel screen gives 333 pixels per word.
        assertEquals(Globals.displayWidth / 3, words.getChildAt(1).getLayoutParams().width);
    }
}
