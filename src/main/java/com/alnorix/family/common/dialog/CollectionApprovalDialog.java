/*
 * Shows a bottom dialog for approving collection receipts, with a pager of selectable approvers, a
 * remark box, a list of receipts and a row of action buttons. Callers set the texts and the
 * approver list, and pass the buttons and receipts through setData, before the views are filled.
 * initView must run before fillData, because fillData uses the two adapters that initView creates.
 * fillData builds the approver pages, sizes the receipt area once the footer has been laid out,
 * and adds one button per ButtonData. The check flags in approveList keep one selection across all
 * pages, and a button hands the checked approver and the remark text to its ButtonAction.
 */
package com.alnorix.family.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.fragment.BaseBottomDialogFragment;
import com.alnorix.family.common.widget.SimpleCheckBox;
import com.alnorix.family.fetures.clubhouse.bean.FMSReceivablesBean;
import com.alnorix.family.fetures.clubhouse.holder.ReceiptRecordHolderV2;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener so that clicks on the close area, wrapped in onceListener, reach this
 * dialog's onClick.
 */
public class CollectionApprovalDialog extends BaseBottomDialogFragment implements View.OnClickListener {

    /**
     * Number of approvers per pager page; buildApprovePage cuts approveList into chunks of this
     * size.
     */
    private static final int PAGE_ITEM_COUNT = 2;
    /**
     * Column count passed to every OrderAgreeView page through setColumn.
     */
    private static final int PAGE_COLUMN = 2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;
    @BindView(R.id.ll_footer)
    LinearLayout llFooter;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_control)
    LinearLayout llControl;
    @BindView(R.id.tv_approve_title)
    TextView tvApproveTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_spot)
    LinearLayout llSpot;
    @BindView(R.id.layout_approve)
    LinearLayout layoutApprove;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R.id.tv_receipt_count)
    TextView tvReceiptCount;
    @BindView(R.id.ll_rv_title)
    LinearLayout llRvTitle;
    @BindView(R.id.ll_warning_header)
    LinearLayout llWarningHeader;
    @BindView(R.id.tv_warning_content)
    TextView tvWarningContent;

    private String approveTitle;
    private String hint;
    private String remarkTitle;
    private String title;
    private String warningMsg;
    private String orderType;
    private String remarkHint;
    /**
     * Defaults to true, so the approver pager is built unless setNeedApprove(false) hides
     * layoutApprove instead.
     */
    private boolean isNeedApprove = true;
    /**
     * The dialog's own copy of the callers' approvers; its check flags decide which approver
     * counts as selected across every page.
     */
    private List<ApproveData> approveList = new ArrayList<>();
    private DialogPagerAdapter adapter;
    /**
     * Sends clicks on the close area to this dialog's onClick.
     */
    private OnceClickListener onceListener = new OnceClickListener(this);
    /**
     * Receipts shown in rv; null or empty hides the center area, otherwise its size sets the
     * center height and the count label.
     */
    private List<FMSReceivablesBean> collectionList;
    /**
     * Must be set through setData before fillData runs, which loops over it without a null check.
     */
    private List<ButtonData> buttonDataList;

    private CommonSingleAdapter<ReceiptRecordHolderV2.ReceivableBean, CommonSingleAdapter.AdapterCallback> mAdapter;

    /**
     * A receipt row click closes the dialog and then opens that receipt's detail. The cast to
     * FMSReceivablesBean holds because mAdapter is only fed collectionList.
     */
    private CommonSingleAdapter.OnItemClickListener<ReceiptRecordHolderV2.ReceivableBean> onItemClickListener = (view, bean, pos) -> {
        dismiss();
        FMSReceivablesBean fmsReceivablesBean = (FMSReceivablesBean) bean;
        UIHelper.ToReceiptDetailUnApproveable(getActivity(), fmsReceivablesBean.getSubsyReceiptCode(), fmsReceivablesBean.getReceiptTypeCode(), 153);
    };

    /**
     * Keeps the selection single across pages: the clicked entry becomes the only checked one in
     * approveList, then every page redraws so that cells on other pages lose their highlight.
     */
    private SimpleCheckBox.OnItemClickListener onApproveItemClickListener = new SimpleCheckBox.OnItemClickListener() {
        @Override
        public void itemClick(SimpleCheckBox.CheckData data, boolean isCheck) {
            for (ApproveData approveData : approveList) {
                approveData.setCheck(approveData.equals(data));
            }
            for (OrderAgreeView approveView : views) {
                approveView.fresh();
            }
        }
    };

    /**
     * One OrderAgreeView per page of approvers; index i is pager page i and matches index i in
     * points.
     */
    private List<OrderAgreeView> views = new ArrayList<>();
    /**
     * One dot indicator per page, in page order.
     */
    private List<View> points = new ArrayList<>();

    /**
     * Draws one approver cell: a checked cell gets the checked background and the others the
     * unchecked one, then the avatar (default icon as placeholder and on error), name and mobile
     * number are filled in. Assumes data is an ApproveData.
     */
    private FillDataCallback callback = new FillDataCallback() {
        @Override
        public void fillData(View root, SimpleCheckBox.CheckData data) {
            ImageView ivHead = root.findViewById(R.id.iv_head);
            TextView tvName = root.findViewById(R.id.tv_name);
            TextView tvPhone = root.findViewById(R.id.tv_phone);

            if (data.isCheck()) {
                root.setBackgroundResource(R.drawable.bg_approve_checked);
            } else {
                root.setBackgroundResource(R.drawable.bg_approve_unchecked);
            }
            ApproveData approveData = (ApproveData) data;
            ImageLoader.load(root.getContext(), approveData.getUrl(), ivHead, R.mipmap.ic_dft_ava, R.mipmap.ic_dft_ava);
            tvName.setText(approveData.getUserName());
            tvPhone.setText(approveData.getMobNum());
        }
    };

    /**
     * Hook that an OrderAgreeView calls for each cell when it is built and on every refresh.
     */
    public interface FillDataCallback {
        void fillData(View root, SimpleCheckBox.CheckData data);
    }

    /**
     * Only page selection is handled: the dot at the selected index turns green and the rest turn
     * gray.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            freshPoint(points.get(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_collection_approval;
    }

    /**
     * Wires the close area, the receipt list with its row click, and the approver pager. Clearing
     * the page listeners before adding one means repeated calls don't stack listeners.
     */
    @Override
    protected void initView() {
        rlClose.setOnClickListener(onceListener);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new CommonSingleAdapter<>(ReceiptRecordHolderV2.class, null);
        mAdapter.setItemClickListener(onItemClickListener);
        rv.setAdapter(mAdapter);

        adapter = new DialogPagerAdapter();
        vp.setAdapter(adapter);
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Pushes the stored settings into the views. Optional texts replace the layout's defaults only
     * when non-empty, but hint is set as given, so null or empty clears tvHint.
     */
    @Override
    protected void fillData() {
        if (isNeedApprove) {
            buildApprovePage();
        } else {
            layoutApprove.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(approveTitle)) {
            tvApproveTitle.setText(approveTitle);
        }
        tvHint.setText(hint);

        if (!TextUtils.isEmpty(remarkTitle)) {
            tvRemarkTitle.setText(remarkTitle);
        }

        if (!TextUtils.isEmpty(remarkHint)) {
            etRemark.setHint(remarkHint);
        }

        if (!TextUtils.isEmpty(warningMsg)) {
            llWarningHeader.setVisibility(View.VISIBLE);
            tvWarningContent.setText(warningMsg);
        } else {
            llWarningHeader.setVisibility(View.GONE);
        }

        // Clears any remark left from an earlier showing.
        etRemark.setText("");

        // The list height is computed from llFooter's height, which is 0 before layout. The
        // listener waits for a positive height and removes itself so that it runs once, and only
        // then sizes the list and loads its data.
        if (collectionList != null && collectionList.size() > 0) {
            llCenter.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);
            llFooter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (llFooter.getHeight() > 0) {
                        llFooter.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        calCollectionListHeight();
                    }
                }
            });

        } else {
            llCenter.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
        }

        // Buttons are rebuilt from scratch. The loop runs from last to first, so the last
        // ButtonData is added to llControl first: [agree, refuse] yields refuse, then agree.
        llControl.removeAllViews();
        for (int i = buttonDataList.size() - 1; i >= 0; i--) {
            ButtonData buttonData = buttonDataList.get(i);
            buildButton(buttonData);
        }
    }

    public void setApproveTitle(String approveTitle) {
        this.approveTitle = approveTitle;
    }

    public void setWarningMsg(String warningMsg) {
        this.warningMsg = warningMsg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRemarkHint(String remarkHint) {
        this.remarkHint = remarkHint;
    }

    public void setRemarkTitle(String remarkTitle) {
        this.remarkTitle = remarkTitle;
    }

    public void setNeedApprove(boolean needApprove) {
        isNeedApprove = needApprove;
    }

    /**
     * Copies the entries into the dialog's own list; null leaves the list empty, which builds zero
     * pages.
     */
    public void setApproveList(List<? extends ApproveData> approveList) {
        this.approveList.clear();
        if (approveList != null) {
            this.approveList.addAll(approveList);
        }
    }

    /**
     * Stores both lists by reference; buttonDataList must be non-null by the time fillData runs.
     */
    public void setData(List<ButtonData> buttonDataList, List<FMSReceivablesBean> collectionList) {
        this.collectionList = collectionList;
        this.buttonDataList = buttonDataList;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Caps the center area at the room left on screen: the screen height minus x_58dp, the footer
     * and the status bar, and minus x_46dp more while the warning header shows. The needed height
     * is two x_8dp paddings plus the x_45dp title plus x_70dp per receipt. Example: 3 receipts at
     * 140px, a 90px title and 16px padding need 32+420+90=542. With 800px of room the area shrinks
     * to 542 and the scrollbar is turned off; with 400px it stays 400 and rv scrolls.
     */
    private void calCollectionListHeight() {
        int dialogHeight = CommonUtil.getScreenWidthHeight(getActivity())[1] - getResources().getDimensionPixelOffset(R.dimen.x_58dp) - llFooter.getHeight() - CommonUtil.getStatusBarHeight(getContext());
        if (!TextUtils.isEmpty(warningMsg)) {
            dialogHeight -= getResources().getDimensionPixelOffset(R.dimen.x_46dp);
        }
        int dialogRvTitleHeight = getResources().getDimensionPixelOffset(R.dimen.x_45dp);
        int dialogRvPaddingTop = getResources().getDimensionPixelOffset(R.dimen.x_8dp);
        int dialogRvItemHeight = getResources().getDimensionPixelOffset(R.dimen.x_70dp) * collectionList.size();
        int calHeight = dialogRvPaddingTop * 2 + dialogRvItemHeight + dialogRvTitleHeight;
        if (calHeight <= dialogHeight) {
            rv.setVerticalScrollBarEnabled(false);
            dialogHeight = calHeight;
        }
        // Assumes llCenter sits in a RelativeLayout, because the cast fails otherwise.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llCenter.getLayoutParams();
        lp.height = dialogHeight;
        llCenter.setLayoutParams(lp);

        // The count label takes the list size. fillData only schedules this method for a non-empty
        // list, so the title row is shown.
        tvReceiptCount.setText(collectionList.size() + "");
        if (collectionList.size() > 0) {
            llRvTitle.setVisibility(View.VISIBLE);
        }
        mAdapter.setDatas(collectionList);
    }

    /**
     * Creates one button of fixed size: x_96dp by x_46dp, an x_6dp left margin and x_15dp text.
     * Agree-type buttons get white text on a blue gradient when orderType is "subsy" and on yellow
     * otherwise. Any other type gets a gray background with dark text.
     */
    public void buildButton(ButtonData buttonData) {
        Button button = new Button(getContext());
        int height = getResources().getDimensionPixelOffset(R.dimen.x_46dp);
        int width = getResources().getDimensionPixelOffset(R.dimen.x_96dp);
        int leftMargin = getResources().getDimensionPixelOffset(R.dimen.x_6dp);
        int textSize = getResources().getDimensionPixelOffset(R.dimen.x_15dp);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        lp.leftMargin = leftMargin;
        button.setLayoutParams(lp);
        // textSize is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second
        // time.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        button.setGravity(Gravity.CENTER);
        if (ButtonData.TYPE_BUTTON_AGREE.equals(buttonData.getBtnType())) {
            if ("subsy".equals(orderType)) {
                button.setBackgroundResource(R.drawable.bg_gradual_blue_btn);
            } else {
                button.setBackgroundResource(R.drawable.bg_yellow21_8dp);
            }
            button.setTextColor(CommonUtil.getColor(R.color.white));
        } else {
            button.setBackgroundResource(R.drawable.bg_gray47_8dp);
            button.setTextColor(CommonUtil.getColor(R.color.black_25));
        }
        button.setText(buttonData.getTitle());
        // On click, the first checked approver in approveList, or null when none is checked, and
        // the current remark go to the button's action. The dialog closes only when the action
        // returns true.
        button.setOnClickListener(new OnceClickListener(v -> {
            ApproveData checked = null;
            for (ApproveData approveData : approveList) {
                if (approveData.isCheck()) {
                    checked = approveData;
                    break;
                }
            }

            if (buttonData.getAction().onClick(checked, etRemark.getText().toString())) {
                dismiss();
            }
        }));

        llControl.addView(button);
    }

    /**
     * Only the close area is routed here, and it dismisses the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close: {
                dismiss();
                break;
            }
        }
    }


    /**
     * Rebuilds the pages and dots from approveList. The page count is the ceiling of size /
     * PAGE_ITEM_COUNT. For example, 5 approvers give 5/2=2 plus 1 for the remainder, so 3 pages
     * cover [0,2), [2,4) and [4,5). 4 approvers give 2 pages, and 0 give none.
     */
    private synchronized void buildApprovePage() {
        views.clear();
        points.clear();
        int pageSize = (approveList.size() / PAGE_ITEM_COUNT) + (approveList.size() % PAGE_ITEM_COUNT == 0 ? 0 : 1);
        for (int i = 0; i < pageSize; i++) {
            int start = i * PAGE_ITEM_COUNT;
            int end = (i + 1) * PAGE_ITEM_COUNT;
            // Only the last page can be short; end is clamped to the list size so that subList
            // stays in range.
            if (i == pageSize - 1) {
                if (end >= approveList.size()) {
                    end = approveList.size();
                }
            }

            //加入approvePage
            OrderAgreeView approve = buildOrderAgreeView(approveList.subList(start, end));
            views.add(approve);

            // 底部点点
            View point = buildPointView();
            // The first dot starts green to match page 0, which shows first; later dots are gray
            // and spaced x_6dp apart.
            if (i != 0) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) point.getLayoutParams();
                lp.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.x_6dp);
                point.setBackgroundResource(R.drawable.bg_point_gray);
            } else {
                point.setBackgroundResource(R.drawable.bg_point_green);
            }
            points.add(point);
            llSpot.addView(point);
        }

        // Dots show only when there is more than one page; INVISIBLE keeps their space in the
        // layout.
        if (pageSize > 1) {
            llSpot.setVisibility(View.VISIBLE);
        } else {
            llSpot.setVisibility(View.INVISIBLE);
        }
        adapter.setData(views);
        adapter.notifyDataSetChanged();
    }

    /**
     * Turns the dot equal to target green and every other dot gray.
     */
    private void freshPoint(View target) {
        for (View point : points) {
            if (point.equals(target)) {
                point.setBackgroundResource(R.drawable.bg_point_green);
            } else {
                point.setBackgroundResource(R.drawable.bg_point_gray);
            }
        }
    }


    /**
     * A square dot, x_5dp per side; the caller sets its background.
     */
    private View buildPointView() {
        View point = new View(getContext());
        int width = getContext().getResources().getDimensionPixelSize(R.dimen.x_5dp);
        point.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        return point;
    }

    /**
     * Sets up one page: PAGE_COLUMN columns, x_7dp spacing both ways, cells inflated from
     * approve_checkbox_style and drawn by callback, and selection changes sent to
     * onApproveItemClickListener.
     */
    private OrderAgreeView buildOrderAgreeView(List<ApproveData> approveList) {
        OrderAgreeView approveView = new OrderAgreeView(getContext());
        approveView.setColumn(PAGE_COLUMN);
        approveView.setvSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.x_7dp));
        approveView.sethSpace(getContext().getResources().getDimensionPixelOffset(R.dimen.x_7dp));
        approveView.setResId(R.layout.approve_checkbox_style);
        approveView.setListener(onApproveItemClickListener);
        approveView.setCallback(callback);
        approveView.setDatas(approveList);
        return approveView;
    }

    /**
     * A SimpleCheckBox page that inflates one cell per entry and lets FillDataCallback draw it, so
     * the dialog decides how checked and unchecked cells look.
     */
    private class OrderAgreeView extends SimpleCheckBox {

        private OnceClickListener onceListener = new OnceClickListener(this);

        private FillDataCallback callback;

        public OrderAgreeView(Context context) {
            super(context);
        }

        public void setCallback(FillDataCallback callback) {
            this.callback = callback;
        }

        /**
         * Each cell is inflated without attaching, given the shared click listener, filled in,
         * then appended. Child order therefore matches the order of datas, which fresh and
         * getChildPosition rely on.
         */
        @Override
        protected void buildChild(CheckData data) {
            View root = LayoutInflater.from(getContext()).inflate(resId, this, false);
            root.setOnClickListener(onceListener);
            freshData(root, data);
            addView(root);
        }

        private void freshData(View child, CheckData data) {
            if (callback != null) {
                callback.fillData(child, data);
            }
        }

        /**
         * Redraws child i from datas.get(i); this needs one child per entry, in the same order.
         */
        @Override
        public void fresh() {
            for (int i = 0; i < datas.size(); i++) {
                freshData(getChildAt(i), datas.get(i));
            }
        }

        /**
         * Clicking a cell that is already checked does nothing, so a selection can move but not be
         * cleared. Otherwise the page checks only this entry, redraws, and reports to the
         * listener.
         */
        @Override
        public void onClick(View v) {
            int pos = getChildPosition(v);
            CheckData data = datas.get(pos);
            if (!data.isCheck()) {
                updateData(data);
                if (listener != null) {
                    listener.itemClick(data, data.isCheck());
                }
            }
        }

        private void updateData(CheckData checkData) {
            for (CheckData data : datas) {
                data.setCheck(data.equals(checkData));
            }
            this.fresh();
        }

        /**
         * Finds v's index among the children by identity and returns 0 when v is not a child.
         */
        private int getChildPosition(View v) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (v == child) {
                    return i;
                }
            }
            return 0;
        }
    }


    /**
     * Pager adapter whose pages are the OrderAgreeView instances themselves.
     */
    private class DialogPagerAdapter extends PagerAdapter {

        private List<OrderAgreeView> list = new ArrayList<>();

        public DialogPagerAdapter() {
        }

        /**
         * Copies the given pages; null or empty leaves the adapter with a count of 0.
         */
        public void setData(List<OrderAgreeView> datas) {
            this.list.clear();
            if (datas != null && datas.size() > 0) {
                this.list.addAll(datas);
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Each page serves as its own key object, so an identity comparison is enough.
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        /**
         * Adds the page at position in the dialog's views list to the container and returns it as
         * the key.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
        }
    }

    /**
     * An approver entry: a checkable item that also supplies the avatar URL, name and mobile
     * number that the cell callback shows.
     */
    public interface ApproveData extends SimpleCheckBox.CheckData {
        String getUrl();

        String getUserName();

        String getMobNum();
    }

    /**
     * Describes one action button: its type picks the style in buildButton, its title is the
     * label, and its action runs on click.
     */
    public static class ButtonData {

        /**
         * buildButton only tests for TYPE_BUTTON_AGREE; any other value, TYPE_BUTTON_REFUSE
         * included, gets the gray style.
         */
        public final static String TYPE_BUTTON_AGREE = "1";
        public final static String TYPE_BUTTON_REFUSE = "2";


        private String btnType;
        private String title;
        private ButtonAction action;

        public ButtonData(String btnType, String title, ButtonAction action) {
            this.btnType = btnType;
            this.title = title;
            this.action = action;
        }

        public String getBtnType() {
            return btnType;
        }

        public String getTitle() {
            return title;
        }

        public ButtonAction getAction() {
            return action;
        }
    }

    /**
     * Return true to close the dialog after handling the click; checkedData is null when no
     * approver is checked.
     */
    public interface ButtonAction {
        boolean onClick(ApproveData checkedData, String remark);
    }
}
