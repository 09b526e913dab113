/*
 * Shows one input step for qualification certificates: a RecyclerView list of certificates and a
 * SimpleCheckBox of further certificates that can be moved into that list. LocalCertificateData is
 * the single item type, and both widgets display it. Picking an entry in the check box either
 * moves that entry into the list or, for the last entry, adds a copy of it to the list. Both
 * widgets are then redrawn. The previous and next buttons pass through a OnceClickListener to
 * onClick, which forwards them to the InputFragmentCallback.
 */
package com.alnorix.family.v2.auth.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.v2.auth.holder.ItemQualificationCertificateHolder;
import com.alnorix.utils.OnceClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 资质证书
 */
public class DeprecatedInputQualificationCertificateFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.scb_certificate)
    SimpleCheckBox scbCertificate;
    @BindView(R.id.tv_go_prev)
    TextView tvGoPrev;
    @BindView(R.id.tv_go_next)
    TextView tvGoNext;

    /**
     * Created in initRecyclerView. onItemClickListener adds to it, so the check box can only be
     * used after the list has been set up.
     */
    private CommonSingleAdapter<ItemQualificationCertificateHolder.QualificationCertificateData, CommonSingleAdapter.AdapterCallback> mAdapter;

    /**
     * Built in a field initializer so it can wrap this instance, and it passes clicks on to
     * onClick.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);

    /**
     * Only the one-argument constructor sets this. After the no-argument constructor it stays
     * null.
     */
    private InputFragmentCallback callback;

    public static DeprecatedInputQualificationCertificateFragment getInstance(InputFragmentCallback callback){
        return new DeprecatedInputQualificationCertificateFragment(callback);
    }

    /**
     * Leaves callback null.
     */
    public DeprecatedInputQualificationCertificateFragment(){
    }

    public DeprecatedInputQualificationCertificateFragment(InputFragmentCallback callback){
        this.callback = callback;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_input_qualification_certificate;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {
        // Both buttons share one listener, so onClick tells them apart by view id.
        tvGoNext.setOnClickListener(onceListener);
        tvGoPrev.setOnClickListener(onceListener);

        // Runs before initOtherCertificate, so mAdapter exists by the time the check box listener
        // can fire.
        initRecyclerView();

        initOtherCertificate();
    }

    private void initRecyclerView(){
        rv.setNestedScrollingEnabled(true);
        mAdapter = new CommonSingleAdapter<>(ItemQualificationCertificateHolder.class, null);
        List<ItemQualificationCertificateHolder.QualificationCertificateData> certificateDataList = new ArrayList<>();
        // Arguments are title, isCheck, needInputName, needValidityDate and isMust. Here the
        // certificate is checked, needs no name, needs a validity date and is required.
        certificateDataList.add(new LocalCertificateData("健康证", true, false, true, true));
        certificateDataList.add(new LocalCertificateData("母婴护理证", true, false, false, true));
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mAdapter);
        // The list is filled after the adapter is attached, so the items appear in the
        // RecyclerView.
        mAdapter.addAll(certificateDataList);
    }

    private void initOtherCertificate(){
        List<SimpleCheckBox.CheckData> other = new ArrayList<>();
        other.add(new LocalCertificateData("催乳师", false, false, true, false));
        other.add(new LocalCertificateData("育婴师", false, false, true, false));
        other.add(new LocalCertificateData("催乳师1", false, false, true, false));
        other.add(new LocalCertificateData("催乳师2", false, false, true, false));
        other.add(new LocalCertificateData("催乳师3", false, false, true, false));
        other.add(new LocalCertificateData("催乳师4", false, false, true, false));
        // This entry must stay last, because the click listener treats the last element as the
        // "other" entry. It is also the only one created with isCheck true.
        other.add(new LocalCertificateData("其他", true, false, true, false));
        scbCertificate.setDatas(other);
        scbCertificate.setListener(onItemClickListener);
    }

    private SimpleCheckBox.OnItemClickListener onItemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData checkData, boolean clearAll) {
            // Takes the last check box entry as the "other" entry. The list must not be empty
            // here.
            SimpleCheckBox.CheckData other = scbCertificate.getDatas().get(scbCertificate.getDatas().size() - 1);
            // Every entry is unchecked and then only the last one is checked again. After any
            // click only the "other" entry shows as checked.
            for (SimpleCheckBox.CheckData data: scbCertificate.getDatas()){
                data.setCheck(false);
            }
            other.setCheck(true);
            // LocalCertificateData does not override equals, so this compares references to the
            // very object stored in the check box.
            if (other.equals(checkData)){
                LocalCertificateData custom = (LocalCertificateData)checkData;
                // A copy is added so the "other" entry stays in the check box and can be picked
                // again. Each pick appends one more copy to the list.
                mAdapter.addData(LocalCertificateData.copy(custom));
            }else {
                // Rebuilds the check box without the clicked entry. For example, picking 育婴师
                // leaves six entries and grows the list from two to three items.
                List<SimpleCheckBox.CheckData> dataList = new ArrayList<>();
                for (SimpleCheckBox.CheckData data: scbCertificate.getDatas()){
                    if (!data.equals(checkData)){
                        // The remaining entries are copied, so the check box gets new instances
                        // carrying their current check states.
                        dataList.add(LocalCertificateData.copy((LocalCertificateData) data));
                    }
                }
                scbCertificate.setDatas(dataList);
                // The clicked instance itself, not a copy, moves into the list.
                mAdapter.addData((ItemQualificationCertificateHolder.QualificationCertificateData) checkData);
            }
            // Both widgets are redrawn in full, since items were added or removed without position
            // updates.
            mAdapter.notifyDataSetChanged();
            scbCertificate.fresh();
        }
    };

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Clicks from any other view are ignored.
        int resId = v.getId();
        if (resId == R.id.tv_go_prev){
            callback.prev();
        }else if (resId == R.id.tv_go_next){
            callback.next();
        }
    }

    /**
     * One item type that works both as a list row (title, name input, validity date, required) and
     * as a check box entry (content, identity, checked state).
     */
    public static class LocalCertificateData implements ItemQualificationCertificateHolder.QualificationCertificateData, SimpleCheckBox.CheckData{

        private String title;

        private boolean isCheck;

        private boolean needInputName;

        private boolean needValidityDate;

        private boolean isMust;

        public LocalCertificateData(String title, boolean isCheck, boolean needInputName, boolean needValidityDate, boolean isMust) {
            this.title = title;
            this.isCheck = isCheck;
            this.needInputName = needInputName;
            this.needValidityDate = needValidityDate;
            this.isMust = isMust;
        }

        @Override
        public boolean isEnable() {
            return true;
        }

        @Override
        public void setEnable(boolean enable) {

        }

        @Override
        public String getContent() {
            // The check box shows the title with a "+  " prefix, while getIdentity and getTitle
            // return the bare title.
            return "+  " + title;
        }

        @Override
        public String getIdentity() {
            return title;
        }

        @Override
        public boolean isCheck() {
            return isCheck;
        }

        @Override
        public void setCheck(boolean check) {
            isCheck = check;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public boolean needInputName() {
            return needInputName;
        }

        @Override
        public boolean needValidityDate() {
            return needValidityDate;
        }

        @Override
        public boolean isMust() {
            return isMust;
        }

        /**
         * Makes a new instance with the same five values, so the check box and the list never
         * share one object.
         */
        public static LocalCertificateData copy(LocalCertificateData data) {
            return new LocalCertificateData(data.getTitle(), data.isCheck(), data.needInputName(), data.needValidityDate(), data.isMust());
        }
    }
}
