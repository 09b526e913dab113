/*
 * Lists rooms, each showing an avatar, a room number and one sub-row per family member. Binding
 * turns the bean into a list of UserDetail objects, mother first and then each baby. It then
 * clears the row's family container and adds one inflated Group view per member. A Group labels
 * its member as mother or baby, and a tap opens an H5 page through UIHelper.ToH5TableActivity with
 * the member's code, name, type and dates.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.RooserMamaBabyInfoListBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HelthReportAdapter extends BaseRecyclerAdapter<RooserMamaBabyInfoListBean.DataBean> {

    public HelthReportAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.helth_report_item,null);
        return new HelthReportVH(v);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, RooserMamaBabyInfoListBean.DataBean item, int position) {
        HelthReportVH vh = (HelthReportVH) holder;
        String userImg = item.getAvtrUrl();
        String roomNo = item.getRoomNo();
        // The avatar falls back to ic_dft_ava.
        ImageLoader.load(mContext,userImg,vh.iv_ava,R.mipmap.ic_dft_ava);
        vh.tv_room_num.setText(roomNo);

        // Rebuilt on every bind; the mother is always at index 0.
        List<UserDetail> list = new ArrayList<>();

        UserDetail ud = new UserDetail();
        String mamaName = CommonUtils.getFullName(item.getUserFirstName(),item.getUserLastName());
        String mamaBabyCode = item.getExterUserCode();
        ud.setUserCode(mamaBabyCode);
        ud.setUserName(mamaName);
        // Type 1 marks the mother. Group.updateView shows the mami string for any type above 0 and
        // the baby string otherwise.
        ud.setUserObjType(1);
        ud.setCinDate(item.getCinDate());
        ud.setCoutDate(item.getCoutDate());
        list.add(ud);

        List<RooserMamaBabyInfoListBean.DataBean.BabyInfoListBean> babys = item.getBabyInfoList();
        if (babys != null && babys.size() > 0){
            int size = babys.size();
            for (int i = 0;i < size;i++){
                UserDetail nud = new UserDetail();
                String babyName = CommonUtils.getFullName(babys.get(i).getBabyRealFirstName(),babys.get(i).getBabyRealLastName());
                String babyCode = babys.get(i).getBabyCode();
                // A baby's check-in date is its date of birth as text. Its check-out date is taken
                // from the mother's record.
                String cinDate = String.valueOf(babys.get(i).getBabyDob());
                nud.setUserName(babyName);
                nud.setUserCode(babyCode);
                nud.setUserObjType(0);
                nud.setCinDate(cinDate);
                nud.setCoutDate(item.getCoutDate());
                list.add(nud);
            }
        }

        // A mother with two babies gives a len of 3, which adds three sub-rows.
        int len = list.size();

        // The holder may be recycled, so old sub-rows are removed; otherwise this bind would
        // append to the previous row's members.
        if (vh.layout_family_info.getChildCount() > 0) {
            vh.layout_family_info.removeAllViews();
        }
        for (int i = 0; i < len; i++) {
            UserDetail median = list.get(i);
            // The constructor inflates and fills the sub-row, so group.v is ready to add.
            Group group = new Group(mContext, median);
            vh.layout_family_info.addView(group.v);
        }
    }

    public class HelthReportVH extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_ava)
        CircleImageView iv_ava;
        @BindView(R.id.ll_family_info)
        LinearLayout layout_family_info;
        @BindView(R.id.tv_room_num)
        TextView tv_room_num;

        public HelthReportVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Wraps one inflated nurse_user_base_item view for a single family member and acts as the
     * click listener for its rl_root.
     */
    public class Group implements View.OnClickListener {
        public TextView tv_user_name;
        public TextView tv_user_obj;
        public ImageView iv_arrow;
        public RelativeLayout rl_root;
        public View v;
        private UserDetail mUserDetail;

        /**
         * Used only for inflating; updateView and onClick use the adapter's mContext.
         */
        Context context;

        public Group(Context context, UserDetail user) {
            this.context = context;
            mUserDetail = user;
            init();
        }

        /**
         * Inflates the layout only: it finds no child views, attaches no listener and sets no
         * member.
         */
        public Group(View view) {
            context = context;
            init(view);
        }

        /**
         * The order matters: the child views must be found before updateView writes into them.
         */
        private void init() {
            v = LayoutInflater.from(context).inflate(R.layout.nurse_user_base_item, null);
            tv_user_name = (TextView) v.findViewById(R.id.tv_user_name);
            tv_user_obj = (TextView) v.findViewById(R.id.tv_user_obj);
            iv_arrow = (ImageView) v.findViewById(R.id.iv_arrow);
            rl_root = (RelativeLayout) v.findViewById(R.id.rl_root);
            rl_root.setOnClickListener(this);
            updateView();
        }

        private void updateView() {
            // With no member set, the inflated layout keeps its default text.
            if (mUserDetail != null) {
                String user_name = mUserDetail.getUserName();
                String user_code = mUserDetail.getUserCode();
                int user_obj_type = mUserDetail.getUserObjType();
                tv_user_name.setText(user_name);

                if (user_obj_type > 0) {
                    tv_user_obj.setText(mContext.getResources().getString(R.string.mami));
                } else {
                    tv_user_obj.setText(mContext.getResources().getString(R.string.baby));
                }
            }
        }

        private void init(View view) {
            v = LayoutInflater.from(view.getContext()).inflate(R.layout.nurse_user_base_item, null);
        }

        @Override
        public void onClick(View view) {
            String userCode = mUserDetail.getUserCode();
            // The page address is HttpManager.HTML_HOST with "mmclientpush" appended.
            String url = HttpManager.HTML_HOST + "mmclientpush";
            String userName = mUserDetail.getUserName();
            String cindate = mUserDetail.getCinDate();
            String coutdate = mUserDetail.getCoutDate();
            int userObjType = mUserDetail.getUserObjType();
            // A null or empty user code means the tap does nothing.
            if (!TextUtils.isEmpty(userCode)) {
                UIHelper.ToH5TableActivity(mContext, url, userName, userCode, userObjType, cindate, coutdate);
            }
        }
    }

    /**
     * Carries one member's display and navigation data from bean to Group; in this adapter
     * userObjType is 1 for the mother and 0 for a baby.
     */
    public class UserDetail {
        private String userName;
        private String userCode;
        private int userObjType;
        private String cinDate;
        private String coutDate;

        public String getCinDate() {
            return cinDate;
        }

        public void setCinDate(String cinDate) {
            this.cinDate = cinDate;
        }

        public String getCoutDate() {
            return coutDate;
        }

        public void setCoutDate(String coutDate) {
            this.coutDate = coutDate;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserObjType(int userObjType) {
            this.userObjType = userObjType;
        }

        public int getUserObjType() {
            return userObjType;
        }


    }

}
