/*
 * Shows one service order as a collapsible row: the header holds the order name and remaining
 * service count, and expanding it shows project filters on the left and per-service count rows on
 * the right. The panel is built only when the item is opened after each bind, with isBuilded
 * guarding against a rebuild. Service rows come from a pool of ServiceAdapter.ServiceHolder
 * objects, so filtering reuses them. Count changes from the rows return through innerListener and
 * are checked against the order's remaining total and each service's own limit. The
 * SelectServiceHolderCallback supplies the height cap and receives refresh and over-limit calls.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.HeadFixationRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.postpartum.adapter.ServiceAdapter;
import com.alnorix.postpartum.models.ServiceMealBean;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@HolderConfig(R.layout.derama_item_select_service_order)
public class SelectServiceOrderHolder extends CommonSingleAdapter.CommonSingleHolder<ServiceMealBean, SelectServiceOrderHolder.SelectServiceHolderCallback> implements HeadFixationRecyclerView.HeadFixationShow {
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.sv_project)
    ScrollView svProject;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.sv_item)
    ScrollView svItem;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.v_divider)
    View vDivider;
    /**
     * Distinct type codes in display order; after buildContent the empty code comes first and
     * means no filter.
     */
    private List<String> projectCodes = new ArrayList<>();
    private Map<String, String> projects = new HashMap<>();
    /**
     * Set once the panel is built for the current item and reset by fillData, so reopening the
     * same item does not rebuild it.
     */
    private boolean isBuilded;
    /**
     * Holders whose views were removed and can be reused; holders lists those now attached to
     * llItem.
     */
    private List<ServiceAdapter.ServiceHolder> unholders = new ArrayList<>();
    private List<ServiceAdapter.ServiceHolder> holders = new ArrayList<>();

    /**
     * Sends each row's count change to the add or minus path with the count its CountLayout now
     * shows.
     */
    private ServiceAdapter.ServiceListener innerListener = new ServiceAdapter.ServiceListener() {
        @Override
        public void onClickItem(int position) {

        }

        @Override
        public void onChangeCount(ServiceAdapter.ServiceData data, CountLayout view, boolean isAdd) {
            if (isAdd) {
                freshServiceCountAdd(data, view, view.getCount());
            } else {
                freshServiceCountMinus(data, view, view.getCount());
            }
        }
    };

    public SelectServiceOrderHolder(View itemView) {
        super(itemView);
        // Header taps go through onceListener, and onClickAfter matches them by rlTotal's id.
        rlTotal.setOnClickListener(onceListener);
    }

    @Override
    public void fillData(ServiceMealBean item) {
        Context context = itemView.getContext();
        tvOrder.setText(String.format(Locale.getDefault(), context.getString(R.string.derama_format_order), CommonUtil.noEmpty(item.getProdName())));
        tvCount.setText(item.getSurplusServicCount() + "");
        // A new item invalidates the built panel; both holder lists are dropped here, and
        // clearContent removes the old rows when the panel is rebuilt.
        isBuilded = false;
        unholders.clear();
        holders.clear();
        toggleChildList(getData().isOpen());
        if (item.isOpen()) {
            // The callback is called only when the item arrives already expanded.
            getCallback().fillData(this);
        }
    }

    private void clearContent() {
        llProject.removeAllViews();
        llItem.removeAllViews();
        projectCodes.clear();
        projects.clear();
    }

    private void buildContent() {
        if (isBuilded) {
            return;
        }
        List<ServiceMealBean.InnerService> list = getData().getRecvyOrderProdListToServiceOutputBeanList();
        //清空列表
        clearContent();
        //创建项目
        String prodTypeCode = getData().getProdTypeCode();
        // Each non-empty type code is kept once, in first-seen order, but only services matching
        // the current filter get a row; an empty or null filter shows every service.
        if (list != null) {
            for (ServiceMealBean.InnerService innerService : list) {
                if (!projectCodes.contains(innerService.getProdTypeCode()) && !TextUtils.isEmpty(innerService.getProdTypeCode())) {
                    projectCodes.add(innerService.getProdTypeCode());
                    projects.put(innerService.getProdTypeCode(), innerService.getProdTypeName());
                }
                if (TextUtils.isEmpty(prodTypeCode) || prodTypeCode.equals(innerService.getProdTypeCode())) {
                    buildContentItem(llItem, innerService);
                }
            }

        }
        // Example: services typed B, A, B and empty give [A, B] after sorting and [empty, A, B]
        // after the insert. A project row is highlighted when its code equals prodTypeCode, so a
        // null prodTypeCode highlights none.
        Collections.sort(projectCodes);
        projectCodes.add(0, "");
        projects.put("", "全部项目");
        for (String key : projectCodes) {
            buildContentProject(llProject, key, projects.get(key), key.equals(prodTypeCode));
        }
        // Heights are set only after both columns are filled, because freshHeight sums their
        // children.
        freshHeight();
        isBuilded = true;
    }

    private void freshContentProject(View view) {
        for (int i = 0; i < llProject.getChildCount(); i++) {
            View child = llProject.getChildAt(i);
            // Each child is cast to TextView, so llProject must hold only project rows.
            setProjectViewStyle((TextView) child, child.equals(view));
        }
    }

    private void setProjectViewStyle(TextView view, boolean isChooesd) {
        if (isChooesd) {
            view.setTextColor(getContext().getResources().getColor(R.color.derama_black_3));
            view.setBackgroundColor(getContext().getResources().getColor(R.color.derama_white));
        } else {
            view.setTextColor(getContext().getResources().getColor(R.color.derama_black_1));
            view.setBackgroundColor(getContext().getResources().getColor(R.color.derama_gray_5));
        }
    }

    private void filterContentItem(String prodTypeCode) {
        List<ServiceMealBean.InnerService> list = getData().getRecvyOrderProdListToServiceOutputBeanList();
        // Shown rows return to the pool before the list is emptied, so buildContentItem reuses
        // them in their old order before inflating new ones.
        unholders.addAll(holders);
        holders.clear();
        //清空列表
        llItem.removeAllViews();
        //筛选显示item
        for (ServiceMealBean.InnerService innerService : list) {
            if (TextUtils.isEmpty(prodTypeCode) || prodTypeCode.equals(innerService.getProdTypeCode())) {
                buildContentItem(llItem, innerService);
            }
        }
        svItem.scrollTo(0, 0);
        freshHeight();
    }

    private void buildContentItem(ViewGroup parent, ServiceMealBean.InnerService innerService) {
        ServiceAdapter.ServiceHolder holder;
        // Pooled holders are taken from the front and re-initialised; only when the pool is empty
        // is a row inflated and given innerListener.
        if (unholders != null && unholders.size() > 0) {
            holder = unholders.remove(0);
            holder.init(innerService);
            parent.addView(holder.itemView);
        } else {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.derama_item_service, parent, false);
            parent.addView(itemView);
            holder = new ServiceAdapter.ServiceHolder(itemView, innerListener);
            holder.init(innerService);
        }
        holders.add(holder);
    }

    /**
     * The code is stored as the view tag and read back in onClickAfter, which matches taps by
     * R.id.tv_project, so the inflated layout's root must carry that id.
     */
    private void buildContentProject(ViewGroup parent, String key, String value, boolean isChoosed) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.derama_item_project, parent, false);
        //提示文本初始化
        TextView textView = ((TextView) itemView);
        textView.setText(value);
        parent.addView(itemView);
        itemView.setTag(key);
        itemView.setOnClickListener(onceListener);
        setProjectViewStyle(textView, isChoosed);
    }

    /**
     * Both columns get one height: the taller column's content, capped at the RecyclerView's
     * measured height minus the header height. Example: RecyclerView 1000 and header 100 give a
     * cap of 900; projects 5×80 = 400 and items 3×200 = 600 give 600, while twelve 200-high items
     * would be capped at 900.
     */
    private void freshHeight() {
        //获取最大高度
        int maxHeight = getCallback().getRecyclerView().getMeasuredHeight() - rlTotal.getLayoutParams().height;
        //获取实际高度
        int realHeight = getViewGroupHeight(llProject) > getViewGroupHeight(llItem) ? getViewGroupHeight(llProject) : getViewGroupHeight(llItem);
        //设置实际尺寸
        int setHeight = maxHeight < realHeight ? maxHeight : realHeight;
        //设置高度
        ViewGroup.LayoutParams projectParams = svProject.getLayoutParams();
        projectParams.height = setHeight;
        svProject.setLayoutParams(projectParams);
        //设置高度
        ViewGroup.LayoutParams itemParams = svItem.getLayoutParams();
        itemParams.height = setHeight;
        svItem.setLayoutParams(itemParams);
    }

    /**
     * Sums layoutParams.height, which is a pixel size only when each child declares a fixed
     * height; WRAP_CONTENT and MATCH_PARENT are negative constants.
     */
    private int getViewGroupHeight(ViewGroup content) {
        int totalHeight = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            totalHeight += content.getChildAt(i).getLayoutParams().height;
        }
        return totalHeight;
    }

    @Override
    public void onClickAfter(View v) {
        int id = v.getId();
        if (id == rlTotal.getId()) {
            // Open state lives on the data item, so it survives rebinding and is what isShow
            // reports.
            getData().setOpen(!getData().isOpen());
            toggleChildList(getData().isOpen());
        }
        if (id == R.id.tv_project) {
            // Tapping the project that is already selected does nothing. The current code may be
            // null here.
            if (!TextUtils.equals(getData().getProdTypeCode(), (String) v.getTag())) {
                getData().setProdTypeCode((String) v.getTag());
                freshContentProject(v);
                filterContentItem((String) v.getTag());
            }
        }
    }

    /**
     * Opening builds the panel if needed; closing only hides it and keeps the built rows.
     */
    private void toggleChildList(boolean open) {
        if (open) {
            buildContent();
        }
        llContent.setVisibility(open ? View.VISIBLE : View.GONE);
        ivArrow.setImageResource(open ? R.mipmap.derama_ic_drm_sxup : R.mipmap.derama_ic_drm_sxdown);
    }

    private void freshServiceCountMinus(ServiceAdapter.ServiceData data, CountLayout view, int count) {
        // Decreases are stored with no limit check.
        data.setHolderCount(count);
        //刷新主列表
        getCallback().fresh();
    }

    /**
     * The limit is the smaller of what the order leaves for this service and the service's own
     * remaining count. Example: order total 10 with other services holding 7 gives outCount 3;
     * with innerCount 5 the limit is 3, so a count of 4 restores the stored count and calls
     * overCount(true), while 3 is accepted. Equal limits report false.
     */
    private void freshServiceCountAdd(ServiceAdapter.ServiceData data, CountLayout view, int count) {
        //外部剩余可用数量
        int outCount = getOutSideCount(data);
        //本身剩余可用数量
        int innerCount = data.getHolderSurplusCount();
        if (isOverCount(outCount > innerCount ? innerCount : outCount, count)) {
            view.setCount(data.getHolderCount());
            getCallback().overCount(outCount < innerCount);
        } else {
            data.setHolderCount(count);
        }
        //刷新主列表
        getCallback().fresh();
    }

    private int getOutSideCount(ServiceAdapter.ServiceData data) {
        List<ServiceMealBean.InnerService> list = getData().getRecvyOrderProdListToServiceOutputBeanList();
        // The order's remaining count is parsed from a string, so a non-numeric value throws
        // NumberFormatException.
        int surplusCount = Integer.parseInt(getData().getSurplusServicCount());
        for (ServiceMealBean.InnerService innerService : list) {
            // Skipping the entry equal to data leaves what the order has after every other
            // service's held count.
            if (!innerService.equals(data)) {
                surplusCount -= innerService.getHolderCount();
            }
        }
        return surplusCount;
    }

    @Override
    public boolean isShow() {
        return getData().isOpen();
    }

    /**
     * Strict comparison, so a count equal to the limit is allowed.
     */
    private boolean isOverCount(int surplus, int count) {
        return surplus < count;
    }

    /**
     * getRecyclerView supplies the height cap, fresh runs after every count change, fillData runs
     * when a bound item is already open, and overCount says whether the order total (true) or the
     * service's own limit (false) was exceeded.
     */
    public interface SelectServiceHolderCallback extends CommonSingleAdapter.AdapterCallback {
        RecyclerView getRecyclerView();

        void fresh();

        void fillData(RecyclerView.ViewHolder holder);

        void overCount(boolean isOutSide);
    }
}
