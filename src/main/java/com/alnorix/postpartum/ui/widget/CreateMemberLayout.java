/*
 * Vertical list of title/content rows inflated from one item layout. After XML inflation, four
 * fixed rows are built and their holders are stored under their title string ids, so setData(Data)
 * can fill each row's content. setData(Map) instead removes every row and builds one untracked row
 * per map entry, with the key as the title and the value as the content.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;

import java.util.Map;

public class CreateMemberLayout extends LinearLayout {
    /**
     * Keyed by the title string resource id of each fixed row; only rows built from a resource id
     * are stored here.
     */
    private SparseArray<ViewHolder> holderSparseArray;

    public CreateMemberLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateMemberLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }



    private void init() {
        setOrientation(VERTICAL);
        holderSparseArray = new SparseArray<>();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The fixed rows are built here rather than in the constructor, so they follow any
        // children declared in XML.
        initView();
    }
    /**
     * Rows follow the map's keySet order, so a LinkedHashMap keeps insertion order. These rows get
     * no holder, so setData(Data) cannot reach them.
     */
    public void setData(Map<String, String> map) {
        removeAllViews();
        for( String s : map.keySet())
            buildItemView(s,map.get(s));

    }

    private void initView() {
        buildItemView(R.string.derama_builder);
        buildItemView(R.string.derama_sale_shop);
        buildItemView(R.string.derama_order_code);
        buildItemView(R.string.derama_c_date);
    }

    private void buildItemView(int titleId) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.derama_item_create_menber_layout, this, false);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle.setText(getContext().getString(titleId));
        // The title id doubles as the lookup key; building two rows with the same id would keep
        // only the later holder.
        holderSparseArray.put(titleId, new ViewHolder(rootView));
        addView(rootView);
    }

    private void buildItemView(String title,String name) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.derama_item_create_menber_layout, this, false);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvContent = rootView.findViewById(R.id.tv_content);
        tvTitle.setText(title);
        tvContent.setText(name);
        addView(rootView);
    }
    /**
     * Requires onFinishInflate to have built the four keyed rows; otherwise get returns null for
     * each key.
     */
    public void setData(Data data) {
        holderSparseArray.get(R.string.derama_builder).initData(data.getCreateMember());
        holderSparseArray.get(R.string.derama_sale_shop).initData(data.getShop());
        holderSparseArray.get(R.string.derama_order_code).initData(data.getOrderCode());
        holderSparseArray.get(R.string.derama_c_date).initData(data.getCreateDate());
    }

    public static class Data {
        private String createMember;
        private String shop;
        private String orderCode;
        private String createDate;

        public String getCreateMember() {
            return createMember;
        }

        public void setCreateMember(String createMember) {
            this.createMember = createMember;
        }

        public String getShop() {
            return shop;
        }

        public void setShop(String shop) {
            this.shop = shop;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }

    /**
     * Caches the row's text views so a content update does not search the row again.
     */
    private class ViewHolder {
        private View itemView;
        private TextView tvTitle;
        private TextView tvContent;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
        }

        public void initData(String content) {
            tvContent.setText(content);
        }
    }
}
