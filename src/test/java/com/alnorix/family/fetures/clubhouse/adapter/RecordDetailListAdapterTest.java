/*
 * Robolectric test that RecordDetailListAdapter keeps each row's own input and option choice while
 * its views are recycled during scrolling. The test builds 16 items whose type codes cycle through
 * four values and gives choice options only to every fourth row. It fills in the first four rows
 * and scrolls a list 150 px tall in steps of 60 px. After every step it compares each visible
 * row's flattened inputs with the expected text, and at the end it checks the options the adapter
 * saves. The row, layOut and shown helpers lay the list out at a fixed size and read rows back as
 * strings.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.RecordDetailBean.DataBean.MstNcareItemBeanListBean;
import com.alnorix.family.common.CommonBean.RecordDetailBean.DataBean.MstNcareItemOptionBeanListBean;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecordDetailListAdapterTest {

    /**
     * Rows 0-15 repeat text, number, range, single choice; a single-choice row offers four options
     * (default a) or, every other time, two.
     */
    @Test
    public void aScrolledListShowsAndSavesEachRowsOwnInputAndOptions() {
        // row % 4 picks the type code, so rows 0, 4, 8 and 12 take the first code, rows 1, 5, 9
        // and 13 the second, and so on.
        String[] types = {"00170001", "00170002", "00170003", "00170004"};
        List<MstNcareItemBeanListBean> items = new ArrayList<>();
        List<MstNcareItemOptionBeanListBean> options = new ArrayList<>();
        for (int row = 0; row < 16; row++) {
            MstNcareItemBeanListBean item = new MstNcareItemBeanListBean();
            item.setNcareItemCode("I" + row);
            item.setRangeNcareItemCode("R" + row);
            item.setNcareItemName("项目" + row);
            item.setNcareItemTypeCode(types[row % 4]);
            items.add(item);
            // Runs only for rows where row % 4 is 3. Rows 3 and 11 (row % 8 is 3) get four
            // options, and rows 7 and 15 get two; for row 3 the codes are "I3-a".."I3-d", the
            // names "3a".."3d", and only the first option is the default.
            for (int o = 0; row % 4 == 3 && o < (row % 8 == 3 ? 4 : 2); o++) {
                MstNcareItemOptionBeanListBean option = new MstNcareItemOptionBeanListBean();
                option.setNcareItemCode("I" + row);
                option.setNcareItemOptionCode("I" + row + "-" + "abcd".charAt(o));
                option.setNcareItemOptionName(row + "abcd".substring(o, o + 1));
                option.setDfltOptionFlg(o == 0);
                options.add(option);
            }
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        RecordDetailListAdapter adapter = new RecordDetailListAdapter(host);
        list.setAdapter(adapter);
        adapter.setSrc(null, items, new ArrayList<>(), options);
        // The first layout creates the rows, so row() can then find their views.
        layOut(list);

        // the nurse fills in the first four rows, then scrolls the list (about one row high) to its end
        String[] filled = {"睡眠良好|", "36.5|", "60|90|", "3a|3b|3c|[3d]|"};
        ((EditText) row(list, 0).findViewById(R.id.et_detail_text_input)).setText("睡眠良好");
        ((EditText) row(list, 1).findViewById(R.id.et_number_detail_input)).setText("36.5");
        ((EditText) row(list, 2).findViewById(R.id.et_range_detail_low_input)).setText("60");
        ((EditText) row(list, 2).findViewById(R.id.et_range_detail_high_input)).setText("90");
        ((DyncRadioGroup) row(list, 3).findViewById(R.id.radio_group)).getChildAt(3).performClick();
        // The scrolling stops at the list's end, or after at most 40 steps of 60 px (2400 px).
        for (int step = 0; step < 40 && list.canScrollVertically(1); step++) {
            list.scrollBy(0, 60);
            layOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                int row = list.getChildAdapterPosition(list.getChildAt(i));
                // The expected text of an untouched row is "|" for a text or number row and "||"
                // for a range row (two empty fields). A choice row shows its options with the
                // default a checked, e.g. "[7a]|7b|" for row 7 and "[11a]|11b|11c|11d|" for row
                // 11.
                String untouched = row % 4 == 2 ? "||" : row % 4 < 2 ? "|" : "[" + row + "a]|" + row + "b|" + (row % 8 == 3 ? row + "c|" + row + "d|" : "");
                // Rows 0 to 3 must still show what was typed or chosen; row 3 has its fourth
                // option, 3d, checked.
                assertEquals("row " + row, row < 4 ? filled[row] : untouched, shown(list.getChildAt(i)));
            }
        }
        // The last visible row being 15 shows that the scroll reached the end of the list.
        assertEquals(15, list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)));
        // the rows below are saved with nothing typed and their own default option
        for (NcareDataDtlBeanListBean saved : adapter.getRecordDetailItemListData()) {
            // The number after the leading "I" is the row, e.g. "I11" gives 11. Each saved entry
            // from row 4 on must carry its own code plus "-a", e.g. I7 gives I7-a.
            if (Integer.parseInt(saved.getNcareItemCode().substring(1)) >= 4) {
                assertEquals(saved.getNcareItemCode() + "-a", saved.getNcareItemOptionCode());
            }
        }
    }

    /**
     * Scrolls to the row and lays the list out so its holder exists; without the layout the holder
     * lookup returns null and itemView throws.
     */
    private static View row(RecyclerView list, int row) {
        list.scrollToPosition(row);
        layOut(list);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    private static void layOut(RecyclerView list) {
        // Both sizes are exact at 1080 by 150 px, so only a few rows fit and scrolling must reuse
        // row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 150);
    }

    /** What a row shows in its inputs and options, the checked option in brackets. */
    private static String shown(View row) {
        // The walk is depth first; a CheckBox is bracketed when checked, and plain TextViews such
        // as the item names add nothing, so only inputs and options show.
        StringBuilder shown = new StringBuilder();
        if (row instanceof EditText) {
            shown.append(((EditText) row).getText()).append('|');
        } else if (row instanceof CheckBox) {
            CheckBox option = (CheckBox) row;
            shown.append(option.isChecked() ? "[" + option.getText() + "]" : option.getText()).append('|');
        } else if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                shown.append(shown(((ViewGroup) row).getChildAt(i)));
            }
        }
        return shown.toString();
    }
}
