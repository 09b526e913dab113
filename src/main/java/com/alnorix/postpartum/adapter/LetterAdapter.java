/*
 * Shows a list of members sorted by the pinyin of their names and grouped under initial letters,
 * with a side index bar kept in step with scrolling, and a selection limited by maxSelected.
 * setDatas wraps each item in a LocalData, sorts the rows, and records each letter's first row in
 * letterMaps. It then gives those letters to the bar. That map is shared by the scroll listener,
 * which highlights the bar entry for the first visible row, and by the bar listener, which scrolls
 * to a tapped letter. Row taps change checked flags and the selected counter, call
 * OnSelectedChanged and redraw the list.
 */
package com.alnorix.postpartum.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.IndexSideBar;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.imageloader.ImageLoader;
import com.alnorix.utils.pinyin.PinyinUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.LetterHolder> {

    /**
     * 最大可选数 -1为不限制
     */
    private int maxSelected = 1;
    /**
     * Number of checked rows. setDatas recounts it, and later taps adjust it step by step without
     * a recount. isCheckAble compares it with maxSelected.
     */
    private int selected = 0;
    private List<LocalData<? extends LetterData>> localDatas = new ArrayList<>();
    /**
     * Maps each letter to the adapter position of its first row. TreeMap iterates keys in
     * ascending string order, so "#" comes before "A" for both the scroll listener and the index
     * bar.
     */
    private Map<String, Integer> letterMaps = new TreeMap<>();
    private RecyclerView recyclerView;
    private IndexSideBar indexSideBar;
    private OnSelectedChanged selectedChanged;
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Both listeners cast the layout manager, so the RecyclerView must use a
            // LinearLayoutManager.
            int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            Set<String> keySet = letterMaps.keySet();
            int index = -1;
            // 防止越界(焦点未放在任何item上面时报错)
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Counts the letters whose first row is at or before the first visible row, so index
            // ends as the zero-based key of the last such letter. With A→0, B→5, C→9 and position
            // 6, A and B pass, the loop breaks at C, and index is 1.
            for (String letter : keySet) {
                if (position < letterMaps.get(letter)) {
                    break;
                }
                index++;
            }
            indexSideBar.setIndex(index);
        }
    };
    private IndexSideBar.IndexListener indexListener = new IndexSideBar.IndexListener() {
        @Override
        public void onLetterAction(String letter) {
            // The tapped letter is expected to be one the bar received from initIndexBar, so it is
            // a key here. Its first row is scrolled to the top with zero offset.
            int index = letterMaps.get(letter);
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            layoutManager.scrollToPositionWithOffset(index, 0);
        }
    };
    /**
     * Orders rows by their full pinyin string. Collections.sort is stable, so rows with equal
     * pinyin keep their input order.
     */
    private Comparator<LocalData<? extends LetterData>> comparator =
            (LocalData<? extends LetterData> o1, LocalData<? extends LetterData> o2) ->
                    o1.getPinyin().compareTo(o2.getPinyin());

    /**
     * Both listeners are registered at once, so the RecyclerView and the IndexSideBar passed in
     * must not be null.
     */
    public LetterAdapter(RecyclerView recyclerView, IndexSideBar indexSideBar) {
        this.recyclerView = recyclerView;
        this.indexSideBar = indexSideBar;
        indexSideBar.setListener(indexListener);
        this.recyclerView.addOnScrollListener(scrollListener);
    }

    public void setSelectedChanged(OnSelectedChanged selectedChanged) {
        this.selectedChanged = selectedChanged;
    }

    public void setMaxSelected(int maxSelected) {
        this.maxSelected = maxSelected;
    }

    /**
     * Rebuilds every row from datas, which must not be null. A row starts checked when selecteds
     * contains its item, matched by equals; a null selecteds means no row is checked. selected is
     * recounted from these matches, and maxSelected is not applied here.
     */
    public void setDatas(List<? extends LetterData> datas, List<? extends LetterData> selecteds) {
        // init data
        localDatas.clear();
        letterMaps.clear();
        if (selecteds == null) {
            selecteds = new ArrayList<>();
        }
        selected = 0;
        for (LetterData data : datas) {
            LocalData localData = new LocalData();
            localData.setData(data);
            if (selecteds.contains(data)) {
                selected++;
                localData.setChecked(true);
            } else {
                localData.setChecked(false);
            }
            String py = PinyinUtils.ccs2Pinyin(data.getName());
            // Only a single A–Z character after upper-casing becomes the row's letter. Anything
            // else, such as a digit or an empty result, is filed under "#".
            String letter = PinyinUtils.getSurnameFirstLetter(py).toUpperCase();
            localData.setPinyin(py);
            if (letter.matches("[A-Z]")) {
                localData.setLetter(letter);
            } else {
                localData.setLetter("#");
            }
            localDatas.add(localData);
        }
        // ordered
        Collections.sort(localDatas, comparator);
        // calc letter line
        calcFirstLetterLine();
        // init IndexBar
        initIndexBar();
        notifyDataSetChanged();
    }

    /**
     * 标记首字母行
     */
    private void calcFirstLetterLine() {
        // Starting from "" makes row 0 the first line of its letter. After that, a row is a first
        // line whenever its letter differs from the row before. Letters A, A, B give A→0 and B→2.
        // If a letter returns after another one, put keeps the later position.
        String lastLetter = "";
        for (int i = 0; i < localDatas.size(); i++) {
            LocalData<? extends LetterData> localData = localDatas.get(i);
            if (lastLetter.equals(localData.getLetter())) {
                localData.setFirstLine(false);
            } else {
                lastLetter = localData.getLetter();
                localData.setFirstLine(true);
                letterMaps.put(lastLetter, i);
            }
        }
    }

    private void initIndexBar() {
        // init IndexBar
        if (indexSideBar != null) {
            // Resets the highlight to the first entry and hands over the letters in TreeMap key
            // order.
            indexSideBar.setIndex(0);
            List<String> keySets = new ArrayList<>(letterMaps.keySet());
            indexSideBar.setLetters(keySets);
        }
    }

    @NonNull
    @Override
    public LetterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.derama_item_choose_member, parent, false);
        return new LetterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LetterHolder holder, int position) {
        holder.init(localDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return localDatas.size();
    }

    /**
     * Returns true when the limit is negative or when fewer rows than maxSelected are checked.
     * With maxSelected 3 and 3 rows checked, it returns false.
     */
    private boolean isCheckAble() {
        if (maxSelected < 0) {
            return true;
        }
        if (maxSelected <= getSelectedSize()) {
            return false;
        }
        return true;
    }

    public int getSelectedSize() {
        return selected;
    }

    /**
     * Collects the checked items in the current sorted display order, not the order given to
     * setDatas.
     */
    public List<LetterData> getSelectedMember() {
        List<LetterData> memberDatas = new ArrayList<>();
        for (int i = 0; i < localDatas.size(); i++) {
            if (localDatas.get(i).isChecked()) {
                memberDatas.add(localDatas.get(i).getData());
            }
        }
        return memberDatas;
    }

    /**
     * Holds one item with its display state: the pinyin used for sorting, the index letter, the
     * checked flag, and whether the row starts its letter group.
     */
    private static class LocalData<T> {

        private T data;
        private String letter;
        private String pinyin;
        private boolean isChecked;
        private boolean isFirstLine;

        public boolean isFirstLine() {
            return isFirstLine;
        }

        public void setFirstLine(boolean firstLine) {
            isFirstLine = firstLine;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }

    }

    /**
     * A non-static inner class, so its click handler can change the adapter's rows and its
     * selected count. The views are bound by ButterKnife in the constructor.
     */
    public class LetterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_letter_index)
        TextView tvLetterIndex;
        @BindView(R.id.rb_member)
        RadioButton rbMember;
        @BindView(R.id.iv_member)
        ImageView ivMember;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.ll_member)
        LinearLayout llMember;
        /**
         * The row bound most recently. The click handler reads it when tapped, so after recycling
         * the holder acts on its new row.
         */
        private LocalData<? extends LetterData> localData;

        public LetterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void init(LocalData<? extends LetterData> localData) {
            this.localData = localData;
            LetterData data = localData.getData();
            // Only the first row of each letter shows the header. The other rows use GONE, so the
            // header leaves no empty space.
            if (localData.isFirstLine()) {
                tvLetterIndex.setVisibility(View.VISIBLE);
                tvLetterIndex.setText(localData.getLetter());
            } else {
                tvLetterIndex.setVisibility(View.GONE);
            }
            rbMember.setChecked(localData.isChecked());
            tvName.setText(data.getName());
            tvClass.setText(data.getGrade());
            ImageLoader.loadWithDerama(itemView.getContext(), localData.getData().getIconUrl(), ivMember);
            llMember.setOnClickListener(onceListener);
        }

        /**
         * With maxSelected 1, a tap on an unchecked row makes it the only checked row, and a tap
         * on the checked row returns with no callback or redraw. Otherwise a tap unchecks a
         * checked row, or checks an unchecked row while isCheckAble allows it; when the limit is
         * reached it shows a short toast with the limit instead.
         */
        private View.OnClickListener onceListener = new OnceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (maxSelected == 1) {
                    if (localData.isChecked()) {
                        return;
                    }
                    clearAllOtherChecked(localData);
                } else {
                    if (localData.isChecked()) {
                        localData.setChecked(!localData.isChecked());
                        selected--;
                    } else {
                        if (isCheckAble()) {
                            localData.setChecked(!localData.isChecked());
                            selected++;
                        } else {
                            ToastUtils.showShort("最多只能选" + maxSelected + "人");
                        }
                    }
                }
                // This callback also runs after a tap refused by the limit, and it must be set
                // before any row is tapped.
                selectedChanged.change();
                // The whole list is redrawn because in single-choice mode other rows may have just
                // been unchecked.
                notifyDataSetChanged();
            }
        });

        /**
         * Compares rows by reference, so only the tapped row stays checked, and the count becomes
         * exactly one.
         */
        private void clearAllOtherChecked(LocalData temp) {
            for (LocalData data : localDatas) {
                data.setChecked(data == temp);
            }
            selected = 1;
        }

    }

    public interface OnSelectedChanged {
        void change();
    }

    /**
     * Items shown by the adapter. The selecteds passed to setDatas are matched against them
     * through the implementation's equals.
     */
    public interface LetterData {
        String getIconUrl();

        String getName();

        String getGrade();
    }
}
