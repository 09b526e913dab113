package com.alnorix.family.common.widget;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FileLayoutTest {

    /** A file grid built in code lays out its add button in a cell of three columns, as one from a layout does. */
    @Test
    public void aGridBuiltInCodeMeasuresInThreeColumns() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FileLayout files = new FileLayout(activity);
        files.setMaxLength(9);
        files.setInsertable(true);

        files.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(360, files.getMeasuredHeight());
        assertEquals(360, files.getChildAt(0).getMeasuredWidth());
    }
}
