/*
 * A RecyclerView adapter for satisfaction surveys, built on BaseRecyclerAdapter. Each card shows
 * the survey name, average score, submitter count and date range. A card can expand into
 * department groups, each listing per-question answer counts at five levels. Whether a card is
 * expanded is stored in the bean's open flag, so a rebind restores it: initData fills the card,
 * and fillDetail shows or hides the detail. Group and GroupChild inflate detached views and add
 * them into LinearLayouts. Tapping an answer count opens a user list through UIHelper, passing the
 * survey dates, the question code and a score from 1 to 5.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.SatisfactionListBean;

import java.util.List;

public class ClubSatisfactionAdapter extends BaseRecyclerAdapter<SatisfactionListBean.DataBean> {

    /**
     * Called without a null check by onClickListener, so it must be set before that listener
     * handles a click.
     */
    private OnItemClickListener onItemClickListener = null;
    /**
     * Stored exactly as passed in and exposed publicly; the shown code does not read it.
     */
    public LinearLayoutManager mManager;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * The clicked view's tag must be its SatisfactionVH. The handler forces the detail and
     * collapse sections visible, then reports the holder's adapter position.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SatisfactionVH satisfactionVH = (SatisfactionVH) v.getTag();
            int pos = satisfactionVH.getAdapterPosition();
            if (satisfactionVH.fl_data.getVisibility() == View.GONE) {
                satisfactionVH.fl_data.setVisibility(View.VISIBLE);
            }
            if (satisfactionVH.layout_contract.getVisibility() == View.GONE) {
                satisfactionVH.layout_contract.setVisibility(View.VISIBLE);
            }
            onItemClickListener.onItemClick(pos);
        }
    };

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    public ClubSatisfactionAdapter(Context context, int layoutId, LinearLayoutManager manager) {
        super(context, layoutId);
        mManager = manager;
    }


    /**
     * Binding is delegated to the holder, which keeps the bean so its click handler can flip the
     * open flag.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, SatisfactionListBean.DataBean dataBean, int position) {
        ((SatisfactionVH) holder).initData(dataBean);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and does not attach, leaving RecyclerView to add the
        // card.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_saticsfaction_item, parent, false);
        return new SatisfactionVH(view);
    }


    /**
     * Builds the view for one department: a title of name and score, followed by one GroupChild
     * row per question.
     */
    public class Group {
        public SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean mDetail = null;

        public View v;

        public LinearLayout mLayoutChild;

        public TextView tv_name;

        Context context;

        private int mCurrGroupPosition = -1;

        private SatisfactionListBean.DataBean mDataBean;

        /**
         * Every field is assigned before init runs, because init reads mDetail, mDataBean and
         * mCurrGroupPosition.
         */
        public Group(Context context, int currGroupPosition, SatisfactionListBean.DataBean dataBean, SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean detail) {
            this.context = context;
            this.mDetail = detail;
            this.mDataBean = dataBean;
            mCurrGroupPosition = currGroupPosition;
            init();
        }

        /**
         * Only inflates the layout, using the given view's context. No data is bound, and tv_name
         * and mLayoutChild stay null.
         */
        public Group(View view) {
            context = context;
            init(view);
        }

        private void init() {
            // The layout is inflated with a null root so it is not attached; showGroup adds v to
            // the card's detail container.
            v = LayoutInflater.from(context).inflate(R.layout.fl_saticsfaction_item, null);
            tv_name = (TextView) v.findViewById(R.id.partname);
            mLayoutChild = (LinearLayout) v.findViewById(R.id.ll_group_child);

            String deptName = mDetail.getDeptName();
            String deptGetScore = mDetail.getDeptGetScore();

            // If the name or the score is empty, tv_name keeps the text it was inflated with.
            if (TextUtils.isEmpty(deptGetScore) || TextUtils.isEmpty(deptName)) {

            } else {
                StringBuffer sb = new StringBuffer();
                // For example, a department name X with score 90 gives "X：90分".
                sb.append(deptName).append("：").append(deptGetScore).append("分");
                tv_name.setText(sb.toString());
            }

            // Clears any children the layout defines, so the container holds exactly one row per
            // question.
            mLayoutChild.removeAllViews();
            List<SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean.GetSatisQstScoreCountOutputBeanListBean> list =
                    mDetail.getGetSatisQstScoreCountOutputBeanList();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // mContext here is the adapter's context, reached from this inner class, not
                    // this Group's own context field.
                    GroupChild groupChild = new GroupChild(mContext, mCurrGroupPosition, i, mDataBean, list.get(i));
                    mLayoutChild.addView(groupChild.v);
                }
            }


        }


        private void init(View view) {
            v = LayoutInflater.from(view.getContext()).inflate(R.layout.fl_saticsfaction_item, null);
        }
    }

    /**
     * One question row: a "seq/name" title and five count labels, each of which is clickable to
     * open the users who gave that score.
     */
    public class GroupChild implements View.OnClickListener {
        private TextView tv_question;
        private TextView tv_answer_1;
        private TextView tv_answer_2;
        private TextView tv_answer_3;
        private TextView tv_answer_4;
        private TextView tv_answer_5;
        public View v;
        Context context;
        private int mParentPosition = -1;
        private int mCurrentPosition = -1;

        private SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean.GetSatisQstScoreCountOutputBeanListBean mChildDetail = null;
        private SatisfactionListBean.DataBean mDataBean;

        /**
         * The fields are set before init for the same reason as in Group: init reads mChildDetail,
         * and onClick later reads mDataBean.
         */
        public GroupChild(Context context, int parentPosition, int currentPosition, SatisfactionListBean.DataBean dataBean, SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean.GetSatisQstScoreCountOutputBeanListBean childDetail) {
            this.context = context;
            this.mChildDetail = childDetail;
            this.mDataBean = dataBean;
            mParentPosition = parentPosition;
            mCurrentPosition = currentPosition;
            init();
        }


        /**
         * Like Group(View), this only inflates the layout; the labels stay null and no listeners
         * are set.
         */
        public GroupChild(View view) {
            context = context;
            init(view);
        }


        private void init() {
            v = LayoutInflater.from(context).inflate(R.layout.fl_saticsfaction_child_item, null);
            tv_question = (TextView) v.findViewById(R.id.tv_question_key);

            tv_answer_1 = (TextView) v.findViewById(R.id.tv_answer_level_1);
            tv_answer_2 = (TextView) v.findViewById(R.id.tv_answer_level_2);
            tv_answer_3 = (TextView) v.findViewById(R.id.tv_answer_level_3);
            tv_answer_4 = (TextView) v.findViewById(R.id.tv_answer_level_4);
            tv_answer_5 = (TextView) v.findViewById(R.id.tv_answer_level_5);

            // All five labels share this object as listener, and onClick tells them apart by view
            // id.
            tv_answer_1.setOnClickListener(this);
            tv_answer_2.setOnClickListener(this);
            tv_answer_3.setOnClickListener(this);
            tv_answer_4.setOnClickListener(this);
            tv_answer_5.setOnClickListener(this);

            String satisQstSeq = mChildDetail.getSatisQstSeq();//题号
            String qstName = mChildDetail.getQstName();//题目名称
            String exellentTotal = mChildDetail.getExellentTotal();
            String goodTotal = mChildDetail.getGoodTotal();
            String normalTotal = mChildDetail.getNormalTotal();
            String worseTotal = mChildDetail.getWorseTotal();
            String worstTotal = mChildDetail.getWorstTotal();
            // The title is written only when both parts exist. For example, seq "3" and a question
            // Q give "3/Q".
            if (TextUtils.isEmpty(qstName) || TextUtils.isEmpty(satisQstSeq)) {

            } else {
                StringBuffer SB = new StringBuffer();
                SB.append(satisQstSeq).append("/").append(qstName);
                tv_question.setText(SB.toString());
            }
            // The counts go to the labels in reverse order: getExellentTotal fills level 5 and
            // getWorstTotal fills level 1. An empty count leaves that label's inflated text.
            if (TextUtils.isEmpty(exellentTotal)) {

            } else {
                StringBuffer AB = new StringBuffer();
                AB.append("非常满意").append(exellentTotal);
                tv_answer_5.setText(AB.toString());
            }
            if (TextUtils.isEmpty(goodTotal)) {

            } else {
                StringBuffer BB = new StringBuffer();
                BB.append("满意").append(goodTotal);
                tv_answer_4.setText(BB.toString());
            }
            if (TextUtils.isEmpty(normalTotal)) {

            } else {
                StringBuffer CB = new StringBuffer();
                CB.append("一般").append(normalTotal);
                tv_answer_3.setText(CB.toString());
            }
            if (TextUtils.isEmpty(worseTotal)) {

            } else {
                StringBuffer DB = new StringBuffer();
                DB.append("不满意").append(worseTotal);
                tv_answer_2.setText(DB.toString());
            }
            if (TextUtils.isEmpty(worstTotal)) {

            } else {
                StringBuffer EB = new StringBuffer();
                EB.append("很不满意").append(worstTotal);
                tv_answer_1.setText(EB.toString());
            }

        }


        private void init(View view) {
            v = LayoutInflater.from(view.getContext()).inflate(R.layout.fl_saticsfaction_child_item, null);
        }

        @Override
        public void onClick(View v) {
            // The level in the id becomes the score string, so level_5, which shows the excellent
            // count, sends "5". Only these five labels register this listener, so exactly one
            // branch matches.
            int vId = v.getId();
            String qstCode = mChildDetail.getQstCode();
            String satisSurveyActvStartDate = mDataBean.getSatisSurveyActvStartDate();
            String satisSurveyActvEndDate = mDataBean.getSatisSurveyActvEndDate();
            String satisQstScore = null;
            if (vId == R.id.tv_answer_level_1) {
                satisQstScore = "1";
            } else if (vId == R.id.tv_answer_level_2) {
                satisQstScore = "2";
            } else if (vId == R.id.tv_answer_level_3) {
                satisQstScore = "3";
            } else if (vId == R.id.tv_answer_level_4) {
                satisQstScore = "4";
            } else if (vId == R.id.tv_answer_level_5) {
                satisQstScore = "5";
            }
            // Uses the adapter's mContext to start the user list with the survey's start and end
            // dates, the question code and the chosen score.
            UIHelper.ToSatisUserListActivity(mContext, satisSurveyActvStartDate, satisSurveyActvEndDate, qstCode, satisQstScore);
        }
    }


    /**
     * A click handler that reads the holder from the clicked view's tag. It forces ll_partdata and
     * ll_contract visible, then forwards the adapter position and item id to the abstract onClick.
     */
    public abstract static class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder vh = (RecyclerView.ViewHolder) v.getTag();
            if (vh.itemView.findViewById(R.id.ll_partdata).getVisibility() == View.GONE) {
                vh.itemView.findViewById(R.id.ll_partdata).setVisibility(View.VISIBLE);
            }
            if (vh.itemView.findViewById(R.id.ll_contract).getVisibility() == View.GONE) {
                vh.itemView.findViewById(R.id.ll_contract).setVisibility(View.VISIBLE);
            }
            onClick(vh.getAdapterPosition(), vh.getItemId());
        }

        public abstract void onClick(int position, long itemId);
    }


    /**
     * Holder for one survey card. It handles its own taps on the collapse text and on the whole
     * card wrapper.
     */
    public class SatisfactionVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_title, tv_score, tv_count, tv_date, tv_contract, tv_expland;
        private LinearLayout fl_data, layout_contract, ll_wrap_root;
        private SatisfactionListBean.DataBean bean;


        public SatisfactionVH(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.title);
            tv_score = (TextView) itemView.findViewById(R.id.score);
            tv_count = (TextView) itemView.findViewById(R.id.count);
            tv_date = (TextView) itemView.findViewById(R.id.date);
            tv_expland = (TextView) itemView.findViewById(R.id.tv_expland);
            fl_data = (LinearLayout) itemView.findViewById(R.id.ll_partdata);
            layout_contract = (LinearLayout) itemView.findViewById(R.id.ll_contract);
            tv_contract = (TextView) itemView.findViewById(R.id.tv_contract);
            ll_wrap_root = (LinearLayout) itemView.findViewById(R.id.ll_wrap_root);
            // Both views send their taps to this holder's onClick, which reads their ids.
            tv_contract.setOnClickListener(this);
            ll_wrap_root.setOnClickListener(this);
        }

        private void initData(SatisfactionListBean.DataBean dataBean) {
            // The bean is kept so that clicks can change its open flag and fillDetail can read it.
            // Each empty field is set to "" so a recycled card does not show the previous survey's
            // text.
            bean = dataBean;
            String satisSurveyName = dataBean.getSatisSurveyName();
            String avgScore = dataBean.getAvgScore();
            String satisUserCount = dataBean.getSatisUserCount();
            String satisSurveyActvStartDate = dataBean.getSatisSurveyActvStartDate();
            String satisSurveyActvEndDate = dataBean.getSatisSurveyActvEndDate();
            if (TextUtils.isEmpty(satisSurveyName)) {
                tv_title.setText("");
            } else {
                tv_title.setText(satisSurveyName);
            }

            if (TextUtils.isEmpty(avgScore)) {
                tv_score.setText("");
            } else {
                // For example, "4.5" is shown as "4.5分".
                avgScore += "分";
                tv_score.setText(avgScore);
            }

            if (TextUtils.isEmpty(satisUserCount)) {
                tv_count.setText("");
            } else {
                // For example, "12" is shown as "提交人数：12人".
                satisUserCount = "提交人数：" + satisUserCount + "人";
                tv_count.setText(satisUserCount);
            }

            if (TextUtils.isEmpty(satisSurveyActvStartDate) || TextUtils.isEmpty(satisSurveyActvEndDate)) {
                tv_date.setText("");
            } else {
                // The start and end dates are joined by the R.string.space resource.
                String space = mContext.getResources().getString(R.string.space);
                satisSurveyActvStartDate = "调查日期：" + satisSurveyActvStartDate + space + satisSurveyActvEndDate;
                tv_date.setText(satisSurveyActvStartDate);
            }

            // Clears groups built for whatever bean this holder showed before. Without this,
            // showGroup's child-count check would keep the old departments.
            fl_data.removeAllViews();

            fillDetail();

        }


        /**
         * Builds the department groups only when the card is open and the container is empty, so
         * calling fillDetail again while open never adds duplicates. The list index i becomes each
         * Group's position.
         */
        private void showGroup() {
            if (!bean.isOpen()) {
                return;
            }
            if (fl_data.getChildCount() > 0) {
                return;
            }
            List<SatisfactionListBean.DataBean.GetSatisSurveyBaseDeptOutputBeanListBean> list = bean.getGetSatisSurveyBaseDeptOutputBeanList();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    Group group = new Group(mContext, i, bean, list.get(i));
                    fl_data.addView(group.v);
                }
            }
        }


        /**
         * Brings the card in line with bean.isOpen(). Open builds the groups, sets the label to
         * "收起详情" and shows both sections; closed sets "展开详情" and hides them. Built groups stay in
         * fl_data while hidden, so reopening without a rebind reuses them.
         */
        private void fillDetail() {

            if (bean.isOpen()) {
                showGroup();
                tv_expland.setText("收起详情");
                fl_data.setVisibility(View.VISIBLE);
                layout_contract.setVisibility(View.VISIBLE);
            } else {
                tv_expland.setText("展开详情");
                fl_data.setVisibility(View.GONE);
                layout_contract.setVisibility(View.GONE);
            }
        }


        @Override
        public void onClick(View v) {
            // The collapse ids always close the card. A tap on the wrapper toggles based on the
            // label text that fillDetail last set. For example, a closed card reads "展开详情", so a
            // tap sets open to true, builds the groups and relabels the card "收起详情".
            int vId = v.getId();
            if (vId == R.id.tv_contract || vId == R.id.ll_contract) {
                bean.setOpen(false);
                fillDetail();
            }
            if (vId == R.id.ll_wrap_root) {
                if (tv_expland.getText().equals("展开详情")) {
                    bean.setOpen(true);
                } else {
                    bean.setOpen(false);
                }
                fillDetail();
            }
        }
    }


}
