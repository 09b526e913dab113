/*
 * Shows a list of call records under a search box, with the box as an extra first row. Position 0
 * is reserved for the header, so the item count is raised by one and data indices are lowered by
 * one. Base binding is skipped for that row. Each record row shows the caller, an answered or
 * missed state, an optional recording player and a summary line, and forwards detail, play and
 * call taps. Search requests and playback actions go out through the Phone400Callback supplied by
 * the owner.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.PlayerView;
import com.alnorix.family.fetures.clubhouse.bean.Phone400Bean;

public class Phone400Adapter extends BaseRecyclerAdapter<Phone400Bean> {
    /**
     * View type for the search header row; any row the base class also reported as 193 would be
     * built as the header.
     */
    public static final int CUSTOMER_HEADER = 193;
    private Phone400Callback callback;
    /**
     * Last text typed in the search box, kept on the adapter so the header can put it back when
     * setData is called.
     */
    public String searchTemp;

    public String getSearchTemp() {
        return searchTemp;
    }

    public Phone400Adapter(Context mContext, Phone400Callback callback) {
        super(mContext, ONLY_FOOTER);
        this.callback = callback;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The header holder is created once and cached in header, so every request for this view
        // type returns the same search field.
        if (viewType == CUSTOMER_HEADER) {
            if (header == null) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.phone_400_item_header, parent, false);
                header = new Phone400VHHeader(v);
            }
            return header;
        }

        View v = LayoutInflater.from(mContext).inflate(R.layout.phone_400_item, parent, false);
        return new Phone400VH(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Returns before base binding for the header row, so the search field keeps whatever text
        // it currently holds.
        if (position == 0) return;
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Phone400Bean bean, int position) {

        if (position == 0) {
            ((Phone400VHHeader) holder).setData();
            return;
        }

        ((Phone400VH) holder).setData(bean);
    }

    // position 0 is the search header, so data indices are shifted by one
    @Override
    protected int getIndex(int position) {
        return super.getIndex(position) - 1;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: if the base count is 5, the RecyclerView sees 6 rows, with
        // row 0 as the search box.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return CUSTOMER_HEADER;
        }

        return super.getItemViewType(position);
    }

    /**
     * Implemented by the owner of the list, which does the actual playback and searching and
     * supplies the activity used to hide the keyboard.
     */
    public interface Phone400Callback {
        void pause(PlayerView player);

        void restart(PlayerView player);

        void start(Phone400Bean bean, PlayerView player);

        void search(String name);

        Activity getActivity();
    }

    /**
     * setData stores the record that every click handler reads.
     */
    public class Phone400VH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.player)
        PlayerView playerView;
        @BindView(R.id.ll_player_wrap)
        LinearLayout llPlayerWrap;
        @BindView(R.id.ll_phone_wrap)
        LinearLayout llPhoneWrap;
        private Phone400Bean bean;

        public Phone400VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The two wrappers get the click listener here; llParent gets it in setData.
            llPlayerWrap.setOnClickListener(this);
            llPhoneWrap.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.ll_parent) {
                // The customer detail screen opens only when the record carries a customer code.
                if (!TextUtils.isEmpty(bean.getExterUserCode())) {
                    UIHelper.ToCustomerDetailActivity(view.getContext(), bean.getExterUserCode());
                }

            } else if (i == R.id.ll_player_wrap) {
                playerClick();

            } else if (i == R.id.ll_phone_wrap) {
                UIHelper.ToMakePhone(view.getContext(), bean.getExterUserMob());
            }
        }

        /**
         * Playing: pause. Not playing and getPosition above 0: restart. Otherwise start with the
         * record, so a record with position 0 that is not playing goes to start.
         */
        private void playerClick() {
            if (bean.isPlay()) {
                callback.pause(playerView);
            } else {
                if (bean.getPosition() > 0) {
                    callback.restart(playerView);
                } else {
                    callback.start(bean, playerView);
                }
            }
        }

        public void setData(Phone400Bean bean) {
            this.bean = bean;
            llParent.setOnClickListener(this);
            tvCustomerName.setText(bean.getExterUserName());
            tvPhone.setText(bean.getExterUserMob());

            // A talkType of "1" is shown in green as answered; any other value, null included, is
            // shown in red as missed.
            if ("1".equals(bean.getTalkType())) {//已接
                tvState.setTextColor(mContext.getResources().getColor(R.color.green_6));
                tvState.setBackgroundColor(mContext.getResources().getColor(R.color.green_1));
                tvState.setText("已接");
            } else {//未接
                tvState.setTextColor(mContext.getResources().getColor(R.color.red_6));
                tvState.setBackgroundColor(mContext.getResources().getColor(R.color.red_8));
                tvState.setText("未接");
            }

            // The player is shown and handed the whole record only when a recording URL exists;
            // otherwise it is hidden, so a recycled holder does not keep showing an earlier
            // record's player.
            if (!TextUtils.isEmpty(bean.getFileUrl())) {
                playerView.setVisibility(View.VISIBLE);
                playerView.setPlayerData(bean);
            } else {
                playerView.setVisibility(View.GONE);
            }

            // Example: talk time "10:00", no staff name and duration "30s" give "10:00", a space
            // string, an empty name, another space string, then the fixed call label and "30s".
            String all = checkNull(bean.getTalkTime()) + mContext.getString(R.string.space_code)
                    + checkNull(bean.getInterUserName()) + mContext.getString(R.string.space_code)
                    + "通话" + checkNull(bean.getDuration());
            tvTime.setText(all);

            tvContent.setText("客户来源：" + checkNull(bean.getSourceName()) + " | " + checkNull(bean.getSubsyDispName()));
        }

        /**
         * Treats the literal text "null" like an empty value, so both become an empty string.
         */
        private String checkNull(String s) {
            if (TextUtils.isEmpty(s) || "null".equals(s)) {
                return "";
            }
            return s;
        }
    }

    /**
     * The single cached header holder, returned for every request for the header view type.
     */
    private Phone400VHHeader header;

    public class Phone400VHHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.edit_title_search)
        EditText editTitleSearch;

        public Phone400VHHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            editTitleSearch.setOnEditorActionListener(listener);
            editTitleSearch.addTextChangedListener(watcher);
            editTitleSearch.setOnFocusChangeListener(onFocusChangeListener);
        }


        /**
         * Hides the soft keyboard through the owner's activity when the search field loses focus.
         */
        private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    CommonUtil.hideSoftKeyboard(callback.getActivity());
                }
            }
        };

        private TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is copied to searchTemp, so the adapter holds the field's latest text.
                searchTemp = s.toString();
            }
        };

        private TextView.OnEditorActionListener listener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a search, using the field's current text. True
                // is returned for every action, so the editor treats every action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    callback.search(editTitleSearch.getText().toString());
                }
                return true;
            }
        };

        /**
         * Puts the remembered search text back into the field.
         */
        public void setData() {
            editTitleSearch.setText(searchTemp);
        }
    }
}
