/*
 * Exercises StatusEditActivity's editor under Robolectric. Each test builds a fresh activity, taps
 * an editor button and drives the dialog it opens, then checks the result on statusText. The tap
 * and back helpers flush the main looper before reading ShadowDialog.getLatestDialog, so dialogs
 * are shown first. The last tests cover the back-key exit dialog and how onActionTaken counts
 * actions and gates the ad on its ready state.
 */
package com.technoview.lovenamedpmaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ads.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class StatusEditActivityTest {
    private StatusEditActivity a;

    @Before
    public void open() {
        // Runs before every test, so no view or dialog state carries from one test to the next.
        a = Robolectric.buildActivity(StatusEditActivity.class).setup().get();
    }

    /** Taps an editor button and returns the dialog it opened. */
    private Dialog tap(int button) {
        a.findViewById(button).performClick();
        // Runs any work the click posted to the main looper before the latest dialog is read.
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Asserts which of font_layout's three rows the sheet shows. */
    private static void rows(Dialog d, int fonts, int style, int align) {
        // Each argument is a View visibility constant: View.VISIBLE for the one row the sheet
        // should show and View.GONE for the others.
        assertEquals(fonts, d.findViewById(R.id.fonts).getVisibility());
        assertEquals(style, d.findViewById(R.id.fontStyle).getVisibility());
        assertEquals(align, d.findViewById(R.id.textAlign).getVisibility());
    }

    @Test
    public void applyPutsTypedNameOnPicture() {
        ((EditText) a.findViewById(R.id.nameField)).setText("Asha");
        // The looper is not idled here, so the click must copy nameField's text onto statusText
        // synchronously.
        a.findViewById(R.id.applyButton).performClick();
        assertEquals("Asha", a.statusText.getText().toString());
    }

    @Test
    public void fontCardsOfEachListenerClassSetTheirFont() {
        Dialog d = tap(R.id.fontButton);
        assertTrue(d.isShowing());
        assertEquals("Choose Font", ((TextView) d.findViewById(R.id.titleText)).getText().toString());
        rows(d, View.VISIBLE, View.GONE, View.GONE);
        // Each pair is a font card id and the font resource that tapping that card should apply.
        int[][] cards = {
                {R.id.font_1, R.font.tillana}, // StatusEditOptionListener
                {R.id.font_6, R.font.modak}, // StatusEditOptionClickListener, default case
                {R.id.font_3, R.font.halant}, // StatusEditToolListener
                {R.id.font_4, R.font.amita}, // StatusActionListener
                {R.id.font_8, R.font.rozhaone}, // TextStyleListener
                {R.id.font_14, R.font.font3}, // ToggleClickListener 3..6
                {R.id.font_20, R.font.font8},
                {R.id.font_25, R.font.font12},
                {R.id.font_5, R.font.font13},
        };
        for (int[] c : cards) {
            d.findViewById(c[0]).performClick();
            // assertSame expects statusText to hold the exact Typeface instance that
            // ResourcesCompat.getFont returns for that resource.
            assertSame(ResourcesCompat.getFont(a, c[1]), a.statusText.getTypeface());
        }
    }

    @Test
    public void styleSheetSetsItalicBoldItalicAndNormal() {
        Dialog d = tap(R.id.styleButton);
        assertEquals("Font Style", ((TextView) d.findViewById(R.id.titleText)).getText().toString());
        rows(d, View.GONE, View.VISIBLE, View.GONE);
        d.findViewById(R.id.italicStyle).performClick();
        assertEquals(Typeface.ITALIC, a.statusText.getTypeface().getStyle());
        d.findViewById(R.id.boldItalicStyle).performClick();
        assertEquals(Typeface.BOLD_ITALIC, a.statusText.getTypeface().getStyle());
        d.findViewById(R.id.normalStyle).performClick();
        assertEquals(Typeface.NORMAL, a.statusText.getTypeface().getStyle());
    }

    @Test
    public void alignSheetSetsRightLeftAndCenter() {
        Dialog d = tap(R.id.alignButton);
        rows(d, View.GONE, View.GONE, View.VISIBLE);
        d.findViewById(R.id.rightAlign).performClick();
        assertEquals(0x800005 | 0x10, a.statusText.getGravity()); // END | CENTER_VERTICAL
        d.findViewById(R.id.leftAlign).performClick();
        assertEquals(0x800003 | 0x10, a.statusText.getGravity()); // START | CENTER_VERTICAL
        d.findViewById(R.id.centerAlign).performClick();
        assertEquals(0x11, a.statusText.getGravity()); // CENTER
    }

    @Test
    public void sizeSheetSets24spAndKeepsItWhenTheFieldIsEmptied() {
        Dialog d = tap(R.id.sizeButton);
        ((EditText) d.findViewById(R.id.editTextSize)).setText("24");
        d.findViewById(R.id.saveTextSize).performClick();
        // getTextSize reports pixels, so 24sp is converted with the test display's metrics, and
        // 0.01 absorbs float rounding.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, a.getResources().getDisplayMetrics());
        assertEquals(px, a.statusText.getTextSize(), 0.01f);
        ((EditText) d.findViewById(R.id.editTextSize)).setText("");
        d.findViewById(R.id.saveTextSize).performClick();
        assertEquals(px, a.statusText.getTextSize(), 0.01f);
    }

    private Dialog back() {
        // A full back press needs both ACTION_DOWN and ACTION_UP, and the activity must answer it
        // by showing exitDialog.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertSame(a.exitDialog, d);
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void exitDialogYesGoesToMainAndNoStays() {
        Dialog d = back();
        d.findViewById(R.id.noButton).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());

        // A second back press reopens the same exitDialog, and Yes must start MainActivity and
        // finish this activity.
        back().findViewById(R.id.yesButton).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void onActionTakenCountsAndShowsAdOnlyWhenReady() {
        // selectionCount is static and can carry over between tests, so the baseline is read first
        // and only the increments are checked.
        int count = StatusEditActivity.selectionCount;
        InterstitialAd first = a.ad;
        // The ad has not loaded yet, so this call only counts and leaves the same ad object in
        // place.
        a.onActionTaken();
        assertEquals(count + 1, StatusEditActivity.selectionCount);
        assertSame(first, a.ad);

        // Advancing the looper by LOAD_MILLIS runs the ad's delayed load, which sets it ready.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(InterstitialAd.LOAD_MILLIS));
        assertTrue(first.isReady());
        // With the ad ready, showAd clears its ready flag and runs the close callback, after which
        // the activity must hold a new ad.
        a.onActionTaken();
        assertEquals(count + 2, StatusEditActivity.selectionCount);
        assertFalse(first.isReady());
        assertNotSame(first, a.ad);
    }
}
