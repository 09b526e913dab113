/*
 * Checks that textComplexFormat, given an entry with the dip flag set, draws that entry at its
 * dimension's pixel size on an xxhdpi screen.
 */
package com.alnorix.utils;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.alnorix.family.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")   // a 1080x1920 phone: 3 pixels to a dip
public class TextViewFormatUtilTest {

    @Test
    public void anEntryMarkedDipIsDrawnAtItsDimensionsSize() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // "共%s件" with "12" gives 共12件, where "12" runs from index 1 to 3; the true argument is the
        // flag that the test name calls dip.
        TextViewFormatUtil.textComplexFormat(view, "共%s件", Collections.singletonList(
                new TextViewFormatUtil.ComplexFormat(R.color.derama_red_1, R.dimen.x_15dp, Typeface.NORMAL, true, "12")));

        AbsoluteSizeSpan[] size = ((Spanned) view.getText()).getSpans(1, 3, AbsoluteSizeSpan.class);   // "12"
        assertEquals(1, size.length);
        TextPaint drawn = new TextPaint();
        drawn.set(view.getPaint());   // the view's paint, with its screen's density
        // A span marked dip multiplies its size by the paint's density, so the result equals the
        // dimension's pixel size only if the span holds the size in dips.
        size[0].updateDrawState(drawn);
        assertEquals(view.getResources().getDimensionPixelSize(R.dimen.x_15dp), drawn.getTextSize(), 0);
    }
}
