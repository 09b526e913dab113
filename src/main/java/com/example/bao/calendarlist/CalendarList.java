/*
 * Hosts the calendar in a FrameLayout: it inflates a layout holding a RecyclerView, lays rows out
 * in a seven-column grid and adds MyItemD as item decoration. setAdapter hands the CalendarAdapter
 * to the RecyclerView, and the span lookup reads that adapter's rows, so month headers fill a
 * whole row and each day takes one column.
 */
package com.example.bao.calendarlist;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.alnorix.family.R;

public class CalendarList extends FrameLayout {
    RecyclerView recyclerView;
    CalendarAdapter adapter;

    public CalendarList(Context context) {
        super(context);
        init(context);
    }

    public CalendarList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching, then added explicitly, so the RecyclerView can be found from
        // this view.
        View rootView = inflater.inflate(R.layout.item_calendar, this, false);
        addView(rootView);
        recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(context, 7);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Reads adapter.getData() by position, so setAdapter must run before the grid lays out
            // any items.
            @Override
            public int getSpanSize(int i) {
                // month headers span the whole row
                if (2 == (adapter.getData().get(i)).getItemType()) {
                    return 7;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(manager);
        MyItemD decoration = new MyItemD();
        recyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(CalendarAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    /**
     * The position is an index into the adapter's full row list, month headers included.
     */
    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }
}
