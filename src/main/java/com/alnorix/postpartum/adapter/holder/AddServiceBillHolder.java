/*
 * Shows one service package as a list row whose nested RecyclerView lists its individual services,
 * each with a stepper to choose how many to use. The outer holder fills its header and hands the
 * package's inner service list to a child adapter. Child rows reach the screen's HolderCallback
 * only through childCallback, which forwards calls and adds getParent, the package currently bound
 * to the outer row. Child rows cap chosen counts against a shared allowance and open dialogs for
 * remarks and staff selection.
 */
package com.alnorix.postpartum.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.models.MmtronBean;
import com.alnorix.postpartum.models.ServiceMealBean;
import com.alnorix.postpartum.ui.dialog.DialogFragmentManager;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.List;
import java.util.Locale;

/**
 * 新服务疗程
 */
@HolderConfig(R.layout.derama_item_new_service_bill)
public class AddServiceBillHolder
        extends CommonSingleAdapter.CommonSingleHolder<ServiceMealBean, AddServiceBillHolder.HolderCallback> {
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_child)
    RecyclerView rvChild;

    /**
     * The child adapter is created once per outer holder and refilled on each fillData.
     */
    private CommonSingleAdapter<ServiceMealBean.InnerService, ChildCallback> adapter;
    /**
     * Bridges child rows to the outer holder's callback. getCallback and getData are read at call
     * time, so they follow whatever package is bound when a child acts.
     */
    private ChildCallback childCallback = new ChildCallback() {
        @Override
        public void freshBottom() {
            getCallback().freshBottom();
        }

        @Override
        public void overCount(boolean notOver) {//用于区分是外面超了还是里面超了
            getCallback().overCount(notOver);
        }

        @Override
        public DialogFragmentManager getFDialog() {
            return getCallback().getFDialog();
        }

        @Override
        public ServiceMealBean getParent() {
            return getData();
        }

        @Override
        public Activity getActivity() {
            return getCallback().getActivity();
        }

    };

    public AddServiceBillHolder(View view) {
        super(view);
        // These views are used right after super(view), so the base constructor must already have
        // bound them.
        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        rvChild.setLayoutManager(manager);
        adapter = new CommonSingleAdapter<>(ChildHolder.class, childCallback);
        rvChild.setFocusableInTouchMode(false);
        rvChild.setAdapter(adapter);
    }

    @Override
    public void fillData(ServiceMealBean bean) {
        Context context = itemView.getContext();
        tvOrder.setText(String.format(Locale.getDefault(),
                context.getString(R.string.derama_format_order), CommonUtil.noEmpty(bean.getProdName())));
        tvCount.setText(bean.getSurplusServicCount() + "");
        // Replaces the child rows with this package's inner services.
        adapter.setDatas(bean.getRecvyOrderProdListToServiceOutputBeanList());
    }

    @Override
    public void onClickAfter(View view) {

    }

    @HolderConfig(R.layout.derama_item_new_service_bill_child)
    public static class ChildHolder
            extends CommonSingleAdapter.CommonSingleHolder<ServiceMealBean.InnerService, ChildCallback> {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_service_name)
        TextView tvServiceName;
        @BindView(R.id.tv_base_service_count)
        TextView tvBaseServiceCount;
        @BindView(R.id.tv_free_service_count)
        TextView tvFreeServiceCount;
        @BindView(R.id.tv_totle_amount)
        TextView tvTotleAmount;
        @BindView(R.id.count_layout)
        CountLayout countLayout;
        @BindView(R.id.z_service_member)
        TextView zServiceMember;//服务人员
        @BindView(R.id.tv_service_member)
        TextView tvServiceMember;
        @BindView(R.id.rl_service_member)
        RelativeLayout rlServiceMember;
        @BindView(R.id.tv_remark_explain)
        TextView tvRemarkExplain;  //备注说明
        @BindView(R.id.rl_remark_explain)
        RelativeLayout rlRemarkExplain;


        public ChildHolder(View view) {
            super(view);
        }

        @Override
        public void fillData(ServiceMealBean.InnerService bean) {
            // Alternates row colors by position: even rows, such as 0 and 2, get white, and odd
            // rows get gray.
            if (getItemPosition() % 2 == 0) {
                itemView.setBackgroundColor(CommonUtil.getColor(R.color.derama_white));
            } else {
                itemView.setBackgroundColor(CommonUtil.getColor(R.color.derama_gray_5));
            }
            ImageLoader.loadWithDerama(ivImage.getContext(), bean.getHolderUrl(), ivImage);
            tvServiceName.setText(bean.getHolderServiceName());
            tvTotleAmount.setText(bean.getHolderAmount() + "");
            countLayout.setCount(bean.getHolderCount());

            // Only the exact string "1" blanks both count columns; null or any other value shows
            // the first and second counts.
            if ("1".equals(bean.getWithinServiceOrder())) {//标识是否为卡内。若为卡内，则显示空。若不为卡内则显示次数
                tvBaseServiceCount.setText("");
                tvFreeServiceCount.setText("");
            } else {
                tvBaseServiceCount.setText(bean.getHolderFirst());
                tvFreeServiceCount.setText(bean.getHolderSecond());
            }
            tvServiceMember.setText(getMmtronsText(bean.getMmtronBeans()));
            tvRemarkExplain.setText(bean.getRemark());
            // Listeners are reattached on every bind, and they read getData at event time, so they
            // act on the current item.
            rlRemarkExplain.setOnClickListener(onceListener);
            rlServiceMember.setOnClickListener(onceListener);
            countLayout.setCountListener(countListener);
        }

        /**
         * 服务人员
         */
        private String getMmtronsText(List<MmtronBean> list) {
            // Joins names with 、: for names A and B the loop builds "A、B、", and the trailing
            // separator is cut to give "A、B". An empty list gives "", and a null list throws
            // NullPointerException.
            StringBuilder builder = new StringBuilder();
            for (MmtronBean bean : list) {
                builder.append(bean.getUserName() + "、");//顿号
            }
            if (builder.length() > 0) {
                builder.delete(builder.length() - 1, builder.length());
            }
            return builder.toString();
        }


        private CountLayout.CountListener countListener = (view, viewId) -> {
            // The stepper has already changed its count. Only the plus button counts as an
            // increase; any other view id is handled as a decrease.
            int count = ((CountLayout) view).getCount();
            if (viewId == R.id.iv_plus) {
                freshServiceCountAdd(count);
            } else {
                freshServiceCountMinus(count);
            }
        };

        private void freshServiceCountMinus(int count) {
            // The count is stored even at zero or below. A count of 0 or less then removes this
            // row from the shared list before the bottom area is refreshed.
            getData().setHolderCount(count);
            if (count <= 0) {
                getAllData().remove(getItemPosition());
            }
            getCallback().freshBottom();
        }

        private void freshServiceCountAdd(int count) {
            // An increase is capped by the smaller of two limits. For example, if this item allows
            // 5 and other items already hold 2, the outside limit is 3. Asking for 4 exceeds 3, so
            // the count is not stored and overCount receives true because 3 < 5. Asking for 3
            // stores 3.
            int limitOutSide = getOutSideCount(getData());
            int limit = getData().getHolderSurplusCount();
            if (isOverCount(limitOutSide > limit ? limit : limitOutSide, count)) {
                getCallback().overCount(limitOutSide < limit);
            } else {
                getData().setHolderCount(count);
            }
            getCallback().freshBottom();
        }


        /**
         * 获取当前项以外的总可购买数量
         */
        private int getOutSideCount(ServiceMealBean.InnerService currentData) {
            // Starts from the current item's own allowance, not the parameter's, and subtracts
            // every other item's chosen count. Items equal to currentData are all skipped, and the
            // result can go negative.
            int res = getData().getHolderSurplusCount();
            for (ServiceMealBean.InnerService item : getAllData()) {
                if (!item.equals(currentData)) {
                    res -= item.getHolderCount();
                }
            }
            return res;
        }

        @Override
        public void onClickAfter(View view) {
            int id = view.getId();
            if (id == R.id.rl_remark_explain) {//备注说明
                showInputDialogListener(tvRemarkExplain);
            } else if (id == R.id.rl_service_member) {
                // This is the key sent with the staff picker: package code X and row 3 give "X,3".
                String localParam = getCallback().getParent().getSalesOrderDtlCode() + "," + getItemPosition();
                UIHelper.ToChooseMmatron(getCallback().getActivity(), 2, getData().getMmtronBeans(), localParam);
            }
        }

        /**
         * 弹出框添加备注说明信息
         */
        public void showInputDialogListener(TextView text) {
            // The remark is written to the data, and the whole child adapter rebinds, so fillData
            // puts the remark into tvRemarkExplain.
            getCallback().getFDialog().showInputRemarkDialog(text, remark -> {
                getData().setRemark(remark);
                getAdapter().notifyDataSetChanged();
                return true;
            });

        }


        /**
         * 判断是否超出最大数量
         */
        private boolean isOverCount(int limit, int count) {
            // The comparison is strictly greater, so a count equal to the limit is allowed.
            return count > limit;
        }

    }

    /**
     * In this file it is implemented by childCallback. getParent is the one member HolderCallback
     * lacks.
     */
    public interface ChildCallback extends CommonSingleAdapter.AdapterCallback {
        void freshBottom();

        void overCount(boolean notOver);

        DialogFragmentManager getFDialog();

        ServiceMealBean getParent();

        Activity getActivity();
    }

    public interface HolderCallback extends CommonSingleAdapter.AdapterCallback {
        void freshBottom();

        void overCount(boolean notOver);

        DialogFragmentManager getFDialog();

        Activity getActivity();
    }


}
