/*
 * Feeds a RecyclerView list of nurse cards, with an optional full-width recommendation row on top
 * and a status footer at the bottom. The adapter keeps its own copies of the card data and the
 * recommendation list. hasRecommend shifts every card down by one position, and getItemCount,
 * getItemViewType, onBindViewHolder and addDatas all apply the same offset. onCreateViewHolder
 * picks a holder for each view type and onBindViewHolder hands it its data, while setState changes
 * only what the footer shows. A tap on a card or a recommended person opens a detail screen chosen
 * by isDispatch first, then isBaitian. A tap on tvChange calls Callback.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.common.widget.FloatRatingView;
import com.alnorix.family.common.widget.RadiusImageView;
import com.alnorix.family.fetures.clubhouse.bean.NurseBean;
import com.alnorix.family.fetures.clubhouse.bean.RecommendBean;
import com.alnorix.utils.CommonUtil;
import com.alnorix.utils.OnceClickListener;
import com.alnorix.utils.RadiusDrawableUtil;
import com.alnorix.utils.UIHelper;
import com.alnorix.utils.imageloader.ImageLoader;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class MmatronAdapter extends RecyclerView.Adapter {


    /**
     * Footer states for setState. These values are matched only by the footer switch in
     * onBindViewHolder.
     */
    public static final int STATE_NO_MORE= 1;           // 没有更多数据
    public static final int STATE_LOAD_MORE= 2;         // 正在加载更多...
    public static final int STATE_INVALID_NETWORK= 3;   // 无效的网络
    public static final int STATE_HIDE= 5;                // 隐藏底部
    public static final int STATE_REFRESHING = 6; //正在刷新...
    public static final int STATE_LOAD_ERROR = 7; //数据错误
    public static final int STATE_LOADING = 8; //正在加载...
    public static final int STATE_DOWN_LOAD_MORE= 9;         // 上拉加载更多
    /**
     * Current footer state. It starts at 0, which no footer case matches, so until setState runs
     * the footer keeps the text and spinner from its layout.
     */
    protected int mState;


    private Context mContext;

    /**
     * Adapter-owned list of card data. setDatas and addDatas copy into it, so later adds or
     * removes on a caller's list do not reach the adapter.
     */
    private List<NurseBean.DataBean> datas = new ArrayList<>();

    /**
     * Adapter-owned recommendation list. The same list object is handed to
     * RecommendHolder.initData on every bind.
     */
    private List<RecommendBean> recommendBeans = new ArrayList<>();

    /**
     * True exactly when recommendBeans is non-empty. While it is true, adapter position 0 is the
     * recommendation row and card i sits at position i + 1.
     */
    private boolean hasRecommend;


    /**
     * View types returned by getItemViewType. onCreateViewHolder builds a card holder for any type
     * other than RECOMMEND_TYPE and FOOTER_TYPE.
     */
    private final static int RECOMMEND_TYPE = 1;

    //底部type
    private final static int FOOTER_TYPE = 3;

    private final static int MMATRON_TYPE = 2;

    private Callback callback;

    /**
     * requestCode, isDispatch and isBaitian are passed unchanged to every card and recommendation
     * holder, where they choose which detail screen a tap opens.
     */
    private int requestCode;

    private boolean isDispatch;

    private boolean isBaitian;

    /**
     * Called when tvChange in the recommendation row is tapped. The adapter does nothing else on
     * that tap, so new recommendations appear only once freshRecommond is called.
     */
    public interface Callback{
        void recommondChange();
    }


    public MmatronAdapter(Context context, Callback callback,int requestCode,boolean isDispatch,boolean isBaitian) {
        this.mContext = context;
        // recommendBeans is still empty here, so hasRecommend always starts false and the list
        // begins with no recommendation row.
        hasRecommend = recommendBeans.size() >0 ;
        this.callback=callback;
        this.requestCode=requestCode;
        this.isDispatch=isDispatch;
        this.isBaitian=isBaitian;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view ;
        // The recommendation row and the footer get their own layouts. Every other type,
        // MMATRON_TYPE included, inflates a card.
        if (viewType == RECOMMEND_TYPE) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommend_list, viewGroup, false);
            return new RecommendHolder(view,callback,requestCode,isDispatch,isBaitian);
        }else if(viewType == FOOTER_TYPE){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_footer_view, viewGroup, false);
            return new FooterViewHolder(view);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mmatron, viewGroup, false);
            return new MmatronHolder(view,requestCode,isDispatch,isBaitian);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Maps the adapter position to a datas index by removing the recommendation row's slot.
        // For example, with a recommendation row, position 3 binds datas.get(2). Only the card
        // branch uses this value.
        int position = hasRecommend? i-1:i;
        // The cast requires a StaggeredGridLayoutManager on the RecyclerView. Full span is what
        // keeps the footer and the recommendation row at full width instead of one column.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
        switch (viewHolder.getItemViewType()){
            case FOOTER_TYPE:
                FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
                layoutParams.setFullSpan(true);//底部footer独占一行
                // Reset to visible first, because a holder last bound in STATE_HIDE would
                // otherwise stay gone after the state changes.
                footerViewHolder.itemView.setVisibility(View.VISIBLE);
                // A state that matches no case leaves the text and spinner as they were last set.
                switch (mState) {
                    case STATE_LOADING:
                    case STATE_LOAD_MORE:
                        footerViewHolder.tv_footer.setText(mContext.getResources().getString(R.string.state_loading));
                        footerViewHolder.pb_footer.setVisibility(View.VISIBLE);
                        break;
                    case STATE_NO_MORE:
                        footerViewHolder.tv_footer.setText(mContext.getResources().getString(R.string.state_not_more));
                        footerViewHolder.pb_footer.setVisibility(View.GONE);
                        break;
                    case STATE_INVALID_NETWORK:
                        footerViewHolder.tv_footer.setText(mContext.getResources().getString(R.string.state_network_error));
                        footerViewHolder.pb_footer.setVisibility(View.GONE);
                        break;
                    case STATE_REFRESHING:
                        footerViewHolder.tv_footer.setText(mContext.getResources().getString(R.string.state_refreshing));
                        footerViewHolder.pb_footer.setVisibility(View.GONE);
                        break;
                    case STATE_LOAD_ERROR:
                        footerViewHolder.tv_footer.setText(mContext.getResources().getString(R.string.state_load_error));
                        footerViewHolder.pb_footer.setVisibility(View.GONE);
                        break;
                    case STATE_HIDE:
                        footerViewHolder.itemView.setVisibility(View.GONE);
                        break;
                    case STATE_DOWN_LOAD_MORE://FooterView上拉显示
                        footerViewHolder.pb_footer.setVisibility(View.GONE);
                        footerViewHolder.tv_footer.setText(mContext.getResources().getString(R.string.state_load_more));
                        break;
                }
                break;
            case MMATRON_TYPE:
                MmatronHolder mmatronHolder = (MmatronHolder) viewHolder;
                mmatronHolder.initData(datas.get(position));
                break;
            case RECOMMEND_TYPE:
                layoutParams.setFullSpan(true);//推荐组独占一行
                RecommendHolder recommendHolder = (RecommendHolder) viewHolder;
                recommendHolder.initData(recommendBeans);
                break;

        }


    }

    /**
     * 设置FooterView显示的状态
     */
    public void setState(int state,boolean isRefresh) {
        this.mState = state;
        if(isRefresh) {
            // The footer is always the last item, so only that row is rebound. With isRefresh
            // false, the new state shows on the footer's next bind.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, plus one for the recommendation row. For example, 5 cards
        // give 7 items with recommendations and 6 without. An empty list still holds the footer.
        return hasRecommend? datas.size()+2 : datas.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the recommendation row whenever hasRecommend is set, the last position is
        // always the footer, and everything in between is a card. For example, with 3 cards and
        // recommendations, 0 is the row, 1 to 3 are cards and 4 is the footer.
        if (position == 0 && hasRecommend) {
            return RECOMMEND_TYPE;
        } else if (position == getItemCount()-1) {
            return FOOTER_TYPE;
        } else {
            return MMATRON_TYPE;
        }
    }


    public void setDatas(List<NurseBean.DataBean> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        // The whole list is replaced, so notifyDataSetChanged rebinds the visible footer and
        // recommendation row as well.
        notifyDataSetChanged();
    }

    public void addDatas(List<NurseBean.DataBean> datas) {
        if (datas != null) {
            // The old card count, plus one for the recommendation row, is the adapter position of
            // the first new card. For example, 4 cards with recommendations insert at 5. The
            // footer shifts down without being rebound.
            int count = this.datas.size();
            count = hasRecommend?count+1:count;
            this.datas.addAll(datas);
            notifyItemRangeInserted(count, datas.size());
        }
    }

    /**
     * Counts cards only, leaving out the recommendation row and the footer that getItemCount
     * includes.
     */
    public int getDataCount(){
        return datas.size();
    }


    /**
     * Copies the given list. A null or empty list clears it and turns hasRecommend off. Only
     * position 0 is notified: inserted or removed when the recommend row comes or goes, else
     * changed.
     */
    public void freshRecommond(List<RecommendBean> recommendBeans1){
        this.recommendBeans.clear();
        if(null!=recommendBeans1){
            this.recommendBeans.addAll(recommendBeans1);
        }
        // The old flag is kept so the notification matches how the item count changed.
        // getItemCount gains or loses one only when hasRecommend flips.
        boolean hadRecommend = hasRecommend;
        hasRecommend = recommendBeans.size() > 0;
        if (hadRecommend == hasRecommend) notifyItemChanged(0);
        else if (hasRecommend) notifyItemInserted(0);
        else notifyItemRemoved(0);
    }

    public static class RecommendHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.ll_recommend)
        LinearLayout llRecommend;

        private OnceClickListener onceListener = new OnceClickListener(this);

        private List<RecommendBean> recommendBeans;

        /**
         * RecommendViewHolders created by buildRecommendView. They are kept across binds, so each
         * slot is inflated once per holder and then reused.
         */
        private List<RecommendViewHolder> recommendHolders = new ArrayList<>();

        private Callback callback;

        private Context context;

        private int requestCode;

        private String dispatchCode;

        private boolean isDispatch;

        private boolean isBaitian;

        public RecommendHolder(@NonNull View itemView, Callback callback,int requestCode,boolean isDispatch,boolean isBaitian) {
            super(itemView);
            this.callback=callback;
            this.context=itemView.getContext();
            this.requestCode=requestCode;
            this.isDispatch=isDispatch;
            this.isBaitian=isBaitian;
            ButterKnife.bind(this, itemView);

            tvChange.setOnClickListener(onceListener);
        }

        public void initData(List<RecommendBean> recommendBeans){
            this.recommendBeans = recommendBeans;
            // A null or empty list hides the whole row. Otherwise the row is shown and its three
            // slots are rebuilt from the list.
            if (null != recommendBeans && recommendBeans.size() != 0) {
                llRecommend.setVisibility(View.VISIBLE);
                buildRecommendView(this.recommendBeans);
            } else {
                llRecommend.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if(callback!=null) {
                callback.recommondChange();
            }
        }

        private void buildRecommendView(List<RecommendBean> recommendBeans) {
            // Always walks three slots: beans past the third are not shown, and slots without a
            // bean are hidden. For example, two beans show slots 0 and 1 and set slot 2 GONE.
            for (int i = 0; i < 3; i++) {
                RecommendViewHolder holder = null;
                // A slot's holder is created only on the first bind that needs it. Later binds
                // reuse it and change only its data and visibility.
                if (recommendHolders.size() > i) {
                    holder = recommendHolders.get(i);
                } else {
                    // Each slot is wrapped in a LinearLayout of width 0 and weight 1, so the three
                    // containers split llRecommend's width equally. Hiding a slot's item view
                    // leaves its container and its share of the width in place.
                    LinearLayout container = new LinearLayout(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.weight = 1;
                    container.setLayoutParams(layoutParams);
                    View v = LayoutInflater.from(context).inflate(R.layout.item_recommend, container, false);
                    holder = new RecommendViewHolder(v,dispatchCode,requestCode,isDispatch,isBaitian);
                    recommendHolders.add(holder);
                    container.addView(holder.getItemView());
                    llRecommend.addView(container);
                }
                if (recommendBeans.size() > i){
                    holder.getItemView().setVisibility(View.VISIBLE);
                    holder.initData(recommendBeans.get(i));
                } else {
                    holder.getItemView().setVisibility(View.GONE);
                }
            }

        }


        /**
         * A plain view wrapper, not a RecyclerView holder. It owns one inflated recommendation
         * item view, binds it with ButterKnife and handles taps on the whole item.
         */
        public static class RecommendViewHolder implements View.OnClickListener {
            @BindView(R.id.civ_head)
            CircleImageView civHead;
            @BindView(R.id.tv_mmatron_name)
            TextView tvMmatronName;
            @BindView(R.id.tv_grade)
            TextView tvGrade;
            @BindView(R.id.tv_hint)
            TextView tvHint;

            private Context context;

            private OnceClickListener onceListener = new OnceClickListener(this);

            private View itemView;

            private RecommendBean bean;

            private String dispatchCode;

            private int requestCode;

            private boolean isDispatch;

            private boolean isBaitian;

            public RecommendViewHolder(View itemView,String dispatchCode,int requestCode,boolean isDispatch,boolean isBaitian) {
                this.itemView = itemView;
                this.context=itemView.getContext();

                ButterKnife.bind(this, itemView);

                this.itemView.setOnClickListener(onceListener);
                this.dispatchCode=dispatchCode;
                this.requestCode=requestCode;
                this.isDispatch=isDispatch;

                this.isBaitian=isBaitian;
            }

            public void initData(RecommendBean bean) {
                this.bean = bean;
                ImageLoader.loadHeader(context, bean.getAvtrImgUrl(), civHead);
                tvMmatronName.setText(bean.getMmatronName());
                tvGrade.setText(bean.getMmatronGradeName());
                // Age and native name share one line, split by a bar. For example, age 30 and
                // native name A show 30|A.
                tvHint.setText(bean.getMmatronAge() + "|" + bean.getMmatronNativeName());
            }

            public View getItemView() {
                return itemView;
            }

            @Override
            public void onClick(View v) {
                // isDispatch is checked before isBaitian. The dispatch screen gets an empty reason
                // here, unlike a card tap. The Activity cast needs the item view's context to be
                // an Activity.
                if(isDispatch){
                    UIHelper.ToMmatronDetailV2ToDispatch((Activity) context, bean.getMmatronCode(),"",requestCode);
                }else if(isBaitian){
                    UIHelper.ToMmatronDetailV2FromBaiTian((Activity) context, bean.getMmatronCode());
                }else {
                    UIHelper.ToMmatronDetailV2FromList((Activity) context, bean.getMmatronCode());
                }
            }
        }
    }


    public static class MmatronHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.fl_top)
        FrameLayout flTop;
        @BindView(R.id.riv)
        RadiusImageView riv;
        @BindView(R.id.tv_service_type_title)
        TextView tvServiceTypeTitle;
        @BindView(R.id.tv_service_type)
        TextView tvServiceType;
        @BindView(R.id.tv_grade_tag)
        TextView tvGradeTag;
        @BindView(R.id.tv_age_tag)
        TextView tvAgeTag;
        @BindView(R.id.tv_mmatron_name)
        TextView tvMmatronName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_hint)
        TextView tvHint;
        @BindView(R.id.rating)
        FloatRatingView rating;
        @BindView(R.id.tv_service_times)
        TextView tvServiceTimes;
        @BindView(R.id.fl_tags)
        FlexboxLayout flTags;

        @BindView(R.id.ll_reason)
        LinearLayout llReason;
        @BindView(R.id.tv_reason)
        TextView tvReason;

        @BindView(R.id.rl_service_type)
        RelativeLayout rlServiceType;

        @BindView(R.id.tv_tag)
        TextView tvTag;

        private Context context;
        /**
         * Tag views that buildTags removed from flTags. They are reused before any new tag view is
         * built.
         */
        private List<TextView> unuseViews = new ArrayList<>();
        /**
         * Pixel sizes for tag views. They are read once in the constructor and applied by
         * buildTag.
         */
        private int tagHeight, tagHPadding, tagVPadding, tagMargin;
        private float tagSize;

        /**
         * Backgrounds owned by this holder. initData recolours tagDrawable on each bind, so each
         * holder needs its own instance.
         */
        private GradientDrawable gradeDrawable, ageDrawable,tagDrawable;

        private OnceClickListener onceListener = new OnceClickListener(this);

        private NurseBean.DataBean bean;

        private int requestCode;

        private boolean isDispatch;

        private boolean isBaitian;


        public MmatronHolder(View itemView,int requestCode,boolean isDispatch,boolean isBaitian) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            tagHeight = context.getResources().getDimensionPixelOffset(R.dimen.x_15dp);
            tagSize =  context.getResources().getDimensionPixelOffset(R.dimen.x_10dp);
            tagVPadding = context.getResources().getDimensionPixelOffset(R.dimen.x_1dp);
            tagHPadding = context.getResources().getDimensionPixelOffset(R.dimen.x_3dp);
            tagMargin = context.getResources().getDimensionPixelOffset(R.dimen.x_4dp);

            // The grade tag gets a rounded background with a left-to-right gradient from blue_24
            // to blue_25. The age tag gets a rounded solid yellow_13 background.
            gradeDrawable = RadiusDrawableUtil.buildRadiusBg(context.getResources().getDimension(R.dimen.x_2dp));
            gradeDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            gradeDrawable.setColors(new int[]{CommonUtil.getColor(R.color.blue_24), CommonUtil.getColor(R.color.blue_25)});
            tvGradeTag.setBackground(gradeDrawable);

            ageDrawable = RadiusDrawableUtil.buildRadiusBg(context.getResources().getDimension(R.dimen.x_2dp));
            ageDrawable.setColor(CommonUtil.getColor(R.color.yellow_13));
            tvAgeTag.setBackground(ageDrawable);

            int radius = context.getResources().getDimensionPixelOffset(R.dimen.x_8dp);
            tagDrawable=new GradientDrawable();
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left. The final 0 pair leaves only the bottom-left corner square.
            tagDrawable.setCornerRadii(new float[]{radius, radius, radius,radius,radius,radius, 0, 0});
            tagDrawable.setColor(CommonUtil.getColor(R.color.red_27));
            tvTag.setBackground(tagDrawable);

            itemView.setOnClickListener(onceListener);

            this.requestCode=requestCode;
            this.isDispatch=isDispatch;
            this.isBaitian=isBaitian;
        }

        public void initData(NurseBean.DataBean bean){
            this.bean = bean;

            ImageLoader.loadHeader(context, bean.getAvtrImgUrl(), riv);

            tvServiceType.setText(bean.getMmatronServSpeciDesc());
            tvGradeTag.setText(bean.getMmatronGradeName());
            // The space resource goes between age and zodiac only when both are non-empty, so a
            // missing part leaves no stray separator.
            if (TextUtils.isEmpty(bean.getMmatronAge()) || TextUtils.isEmpty(bean.getZodiac())) {
                tvAgeTag.setText(CommonUtil.empty(bean.getMmatronAge()) + CommonUtil.empty(bean.getZodiac()));
            } else {
                tvAgeTag.setText(CommonUtil.empty(bean.getMmatronAge()) + context.getString(R.string.space) + CommonUtil.empty(bean.getZodiac()));
            }
            tvMmatronName.setText(bean.getMmatronName());
            // An empty price hides the view. The else branch must make it visible again, because a
            // reused holder may have hidden it.
            if(TextUtils.isEmpty(bean.getMmatronServPrice())){
                tvPrice.setVisibility(View.GONE);
            }else {
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(bean.getMmatronServPrice());
            }
            tvHint.setText(bean.getMmatronNativeName() + "|" + bean.getMmatronWorkYearMonth());
            // A null score throws NullPointerException and non-numeric text throws
            // NumberFormatException, and both fall back to a rating of 0. For example, "4.5" shows
            // 4.5 and "" shows 0.
            try {
                rating.setRate(Float.parseFloat(bean.getMmatronServScore()));
            } catch (Exception e) {
                rating.setRate(0);
            }
            tvServiceTimes.setText(bean.getMmatronServCount());
            // Certificate text is a comma-separated list that becomes tag views. Without it the
            // tag area is hidden, but its views stay for the next bind.
            if (!TextUtils.isEmpty(bean.getMmatronCertifDesc())) {
                flTags.setVisibility(View.VISIBLE);
                this.buildTags(bean.getMmatronCertifDesc());
            } else {
                flTags.setVisibility(View.GONE);
            }




            // A dispatch reason shows the reason row, greys the price, sets the avatar to 0.8
            // alpha and hides the service type row. The else branch restores each of these,
            // because a reused holder carries the look of its last bind.
            if (!TextUtils.isEmpty(bean.getDispatchReson())) {
                llReason.setVisibility(View.VISIBLE);
                tvReason.setText(bean.getDispatchReson());
                tvPrice.setTextColor(CommonUtil.getColor(R.color.gray_78));
                riv.setAlpha(0.8f);
                rlServiceType.setVisibility(View.GONE);
            } else {
                llReason.setVisibility(View.GONE);
                rlServiceType.setVisibility(View.VISIBLE);
                tvPrice.setTextColor(CommonUtil.getColor(R.color.red_29));
                riv.setAlpha(1.0f);
            }


            // Only the exact string "1" shows the tag. INVISIBLE, unlike GONE, keeps the tag's
            // space in the layout. The background colour string must be one that Color.parseColor
            // accepts, such as "#FF0000", or the call throws IllegalArgumentException.
            if("1".equals(this.bean.getIsShowUnSignedAgreementSpan())){
                tvTag.setVisibility(View.VISIBLE);
                CommonUtil.setTextViewColor(tvTag,this.bean.getUnSignedAgreementSpanTextFontColor(),"#FFFFFF");
                CommonUtil.setTextViewSize(tvTag,this.bean.getUnSignedAgreementSpanTextFontSize(),"9");
                tvTag.setText(this.bean.getUnSignedAgreementSpanText());
                tagDrawable.setColor(Color.parseColor(this.bean.getUnSignedAgreementSpanBgColor()));
                tvTag.setBackground(tagDrawable);
            }else {
                tvTag.setVisibility(View.INVISIBLE);
            }
        }


        // 复用已有的标签视图，多余的移除后缓存起来以便下次使用
        private void buildTags(String tags) {
            // String.split drops trailing empty pieces, so "a,b," yields two names, while "a,,b"
            // keeps an empty middle tag.
            String[] names = tags.split(",");

            // When there are more names than views, the existing views are relabelled first, then
            // cached or new views are added for the rest. For example, 2 views and 5 names relabel
            // 2 and add 3.
            if (names.length > flTags.getChildCount()) {

                for (int i = 0; i < flTags.getChildCount(); ++i) {
                    ((TextView) flTags.getChildAt(i)).setText(names[i]);
                }

                for (int i = flTags.getChildCount(); i < names.length; ++i) {
                    TextView v;
                    if (unuseViews.size() > 0) {
                        v = unuseViews.remove(0);
                    } else {
                        v = buildTag();
                    }
                    v.setText(names[i]);
                    flTags.addView(v);
                }
            } else {
                // When there are as many names as views or fewer, surplus views are removed from
                // the end into unuseViews before relabelling. For example, 4 views and 1 name
                // cache 3 and relabel the first. size is fixed before the loop because
                // getChildCount shrinks as views are removed.
                for (int i = 0, size = flTags.getChildCount() - names.length; i < size; ++i) {
                    TextView v = (TextView) flTags.getChildAt(flTags.getChildCount() - 1);
                    unuseViews.add(v);
                    flTags.removeView(v);
                }

                for (int i = 0; i < names.length; ++i) {
                    ((TextView) flTags.getChildAt(i)).setText(names[i]);
                }
            }
        }

        private TextView buildTag() {
            TextView textView = new TextView(context);
            // tagSize holds pixels, so the unit must be COMPLEX_UNIT_PX. A scaled unit such as sp
            // would multiply the size by the display scale again.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagSize);
            textView.setPadding(tagHPadding, tagVPadding, tagHPadding, tagVPadding);
            textView.setTextColor(CommonUtil.getColor(R.color.red_29));
            // A fixed tag height with right and bottom margins keeps tags spaced as they wrap
            // across FlexboxLayout rows. Each tag gets its own stroked background rather than a
            // shared one.
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, tagHeight);
            params.rightMargin = tagMargin;
            params.bottomMargin = tagMargin;
            textView.setLayoutParams(params);
            GradientDrawable drawable = RadiusDrawableUtil.buildRadiusBg(context.getResources().getDimension(R.dimen.x_2dp));
            drawable.setStroke(context.getResources().getDimensionPixelOffset(R.dimen.px_2), CommonUtil.getColor(R.color.orange_2));
            textView.setBackground(drawable);
            return textView;
        }

        @Override
        public void onClick(View v) {
            // Only a tap on the whole card navigates. The dispatch screen also receives this
            // card's dispatch reason and requestCode. The Activity cast needs the item view's
            // context to be an Activity.
            if (v == itemView){
                if(isDispatch){
                    UIHelper.ToMmatronDetailV2ToDispatch((Activity) context, bean.getMmatronCode(),bean.getDispatchReson(),requestCode);
                }else if(isBaitian){
                    UIHelper.ToMmatronDetailV2FromBaiTian((Activity) context, bean.getMmatronCode());
                }else {
                    UIHelper.ToMmatronDetailV2FromList((Activity) context, bean.getMmatronCode());
                }

            }
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar pb_footer;
        public TextView tv_footer;


        /**
         * Views are looked up directly by id rather than with ButterKnife. onBindViewHolder uses
         * both without null checks, so the footer layout must contain them.
         */
        public FooterViewHolder(View itemView) {
            super(itemView);
            pb_footer = (ProgressBar) itemView.findViewById(R.id.pb_footer);
            tv_footer = (TextView) itemView.findViewById(R.id.tv_footer);
        }
    }
}
