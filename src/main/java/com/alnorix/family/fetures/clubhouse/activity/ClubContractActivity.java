/*
 * Shows the club contact list in two panes: departments on the left, and members of the selected
 * department on the right with a letter index bar. initData requests the contacts for the first
 * subsidiary in the login info. processDataAfterRequest then sorts each department's members,
 * fills the left list and shows the first department. updateRight rebuilds the shared rightData
 * list and the letterMaps table of first positions per letter, and both the index bar listener and
 * the scroll listener read these. The search box, a left-item click and the initial load all go
 * through updateRight.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.widget.IndexSideBar;
import com.alnorix.family.models.ClubContact;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.request.ContactBody;
import com.alnorix.family.tools.multitype.ContactRankItem;
import com.alnorix.family.tools.multitype.ContactRankItemViewBinder;
import com.alnorix.family.tools.multitype.InterUserBaseBean;
import com.alnorix.family.tools.multitype.InterUserBaseBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.network.RxFlowFactory;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ClubContractActivity extends BaseActivity implements ContactRankItemViewBinder.OnItemClickListener {

    RecyclerView recyclerLeft;
    private EditText editCategorySearch;
    @BindView(R.id.index_bar)
    IndexSideBar indexBar;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    MultiTypeAdapter mAdapterLeft;
    Items itemsLeft = new Items();
    /**
     * Department list from the last response. It stays null until the response arrives, which
     * search() checks for.
     */
    private List<ContactRankItem> original;

    private ContactRankItemViewBinder leftBinder;

    RecyclerView recyclerRight;
    MultiTypeAdapter mAdapterRight;
    Items itemsRight = new Items();
    LoginBean mLoginBean = MySPUtils.getLoginInfo();

    private Context mContext = this;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            search();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Orders members by full pinyin, but names whose upper-cased first character is A to Z come
     * before all others. Within each group, plain String.compareTo applies: "li" sorts before
     * "wang", and "wang" sorts before a name starting with a digit.
     */
    private Comparator<InterUserBaseBean> comparator = new Comparator<InterUserBaseBean>() {

        @Override
        public int compare(InterUserBaseBean o1, InterUserBaseBean o2) {
            //获取ascii值
            char first = o1.getPinyinFull().toUpperCase().charAt(0);
            char second = o2.getPinyinFull().toUpperCase().charAt(0);

            if ((first >= 'A') && (first <= 'Z')) {
                if ((second >= 'A') && (second <= 'Z')) {
                    //都需要比较
                    return o1.getPinyinFull().compareTo(o2.getPinyinFull());
                } else {
                    return -1;
                }
            } else {
                return ((second >= 'A') && (second <= 'Z')) ? 1 : o1.getPinyinFull().compareTo(o2.getPinyinFull());
            }
        }
    };

    /**
     * The right adapter's backing list, refilled in place by updateRight.
     */
    List<InterUserBaseBean> rightData = new ArrayList<>();

    /**
     * Maps each index letter to the right-list position of the first member with that pinyin
     * initial. TreeMap iterates its keys in ascending string order, and the scroll listener's
     * counting relies on that order.
     */
    private Map<String, Integer> letterMaps = new TreeMap<>();

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mTvTitle.setText("会所通讯录");
        recyclerLeft = (RecyclerView) findViewById(R.id.recyclerLeft);
        editCategorySearch = (EditText) findViewById(R.id.edit_category_search);
        recyclerLeft.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterLeft = new MultiTypeAdapter();
        leftBinder = new ContactRankItemViewBinder();
        leftBinder.setOnItemClickListener(this);
        mAdapterLeft.register(ContactRankItem.class, leftBinder);
        recyclerLeft.setAdapter(mAdapterLeft);

        recyclerRight = (RecyclerView) findViewById(R.id.recyclerRight);
        recyclerRight.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerRight.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mAdapterRight = new MultiTypeAdapter();
        mAdapterRight.register(InterUserBaseBean.class, new InterUserBaseBeanViewBinder());
        recyclerRight.setAdapter(mAdapterRight);

        // The adapter is given rightData itself. updateRight refills this same list and then
        // notifies the adapter.
        mAdapterRight.setItems(rightData);

        indexBar.setListener(indexListener);
        indexBar.setTvPrompt(tvPrompt);
        recyclerRight.addOnScrollListener(scrollListener);

        editCategorySearch.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests contacts with the first subsidiary's code and an empty second argument. Only
        // onSuccess fills the lists, because the other callbacks below are overridden with empty
        // bodies.
        ContactBody body = new ContactBody(mLoginBean.getSubsyInfoList().get(0).getSubsyCode(), "");
        HttpManager.getApiStoresSingleton().getSubsyContactList(body)
                .as(RxFlowFactory.buildNormalConverter(mContext))
                .subscribe(new RxCallBack<ClubContact>(mContext) {
                    @Override
                    public void onSuccess(ClubContact myResult) {
                        processDataAfterRequest(myResult);
                    }

                    @Override
                    public void onError(ClubContact myResult) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void search() {
        // the list may not be loaded yet
        if (original == null) {
            return;
        }
        // Re-filters the department currently selected in the left binder using the new search
        // text.
        updateRight(original.get(leftBinder.getmCurrSelectedPos()));
    }

    private void processDataAfterRequest(ClubContact myResult) {
        original = myResult.getData().getGetSubsyDeptListOutputListBeanList();
        //进行排序
        for (ContactRankItem o : original) {
            // Each department's member list is sorted in place, so later calls to updateRight walk
            // members already in comparator order.
            Collections.sort(o.getMstInterUserBaseEntityList(), comparator);
        }
        itemsLeft.clear();
        itemsLeft.addAll(original);
        mAdapterLeft.setItems(itemsLeft);
        mAdapterLeft.notifyDataSetChanged();
        // The first department is shown by default after each load.
        updateRight(original.get(0));
    }


    @Override
    public void onItemClick(int position, ContactRankItem item) {
        // Clearing the text fires the watcher, which searches the binder's selected department.
        // The next call then shows the clicked item with no filter.
        editCategorySearch.setText("");
        updateRight(item);
    }

    private void updateRight(ContactRankItem item) {
        final String search = editCategorySearch.getText().toString();
        List<InterUserBaseBean> mstInterUserBaseEntityList = item.getMstInterUserBaseEntityList();
        rightData.clear();
        letterMaps.clear();
        String prePinyinFirst = "";
        int index = 0;
        // Keeps members whose full name contains the search text; the match is case-sensitive, and
        // empty text keeps everyone. A kept member is marked first when its pinyin initial differs
        // from the previous kept member's, so headers follow the filtered list. Example: initials
        // A, A, B, C give first flags at 0, 2 and 3, and letterMaps becomes {A=0, B=2, C=3}.
        for (InterUserBaseBean o : mstInterUserBaseEntityList) {
            if (TextUtils.isEmpty(search) || o.getFullName().contains(search)) {
                o.setFirst(!prePinyinFirst.equals(o.getPinyinFirst()));
                if (o.isFirst()) {
                    letterMaps.put(o.getPinyinFirst(), index);
                }
                prePinyinFirst = o.getPinyinFirst();
                rightData.add(o);
                index++;
            }
        }
        mAdapterRight.notifyDataSetChanged();
        indexBar.setLetters(new ArrayList<>(letterMaps.keySet()));
        // The index bar is reset to its first letter after each rebuild.
        indexBar.setIndex(0);
    }


    private IndexSideBar.IndexListener indexListener = new IndexSideBar.IndexListener() {
        @Override
        public void onLetterAction(final String letter) {
            final Integer position = letterMaps.get(letter);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerRight.getLayoutManager();
            // Scrolls with zero offset, so the letter's first member sits at the top of the list.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            Set<String> keySet = letterMaps.keySet();
            // Skipped when the layout manager reports NO_POSITION, as it does for an empty list.
            if (position != RecyclerView.NO_POSITION) {
                // Counts the keys whose start position is at or before the first visible position,
                // which gives the index of the letter section in view. With {A=0, B=2, C=3} and
                // position 2, A and B are counted and C breaks the loop, so indexLetter is 1 and
                // points at B.
                int indexLetter = -1;
                for (String key : keySet) {
                    int indexPosition = letterMaps.get(key);
                    if (position < indexPosition) {
                        break;
                    }
                    indexLetter++;
                }
                indexBar.setIndex(indexLetter);
            }
        }
    };

    @Override
    protected void requestRetry() {
        super.requestRetry();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_contract;
    }


}
