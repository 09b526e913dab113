/*
 * Shows complaint entries, one row each, with a short type mark, the status, a star rating, the
 * sender and handler names, the text and the time. BaseRecyclerAdapter supplies the data and calls
 * onBindDefaultViewHolder for each entry, which builds all texts from the entry's fields. Fixed
 * labels from string resources are put in front of the values, and when a value is missing the
 * label stands alone.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.utils.WidgetUtil;
import com.alnorix.family.fetures.clubhouse.bean.ComplainListBean;
import com.alnorix.family.tools.utils.CommonUtils;

public class ComplainListAdapter extends BaseRecyclerAdapter<ComplainListBean.DataBean> {


    public ComplainListAdapter(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.complain_item, parent, false);

        return new ComplainListVH(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ComplainListBean.DataBean data, int position) {
        ComplainListVH complainVH = (ComplainListVH) holder;
        // The type mark is the first character of the description, e.g. "Noise at night" gives
        // "N", and a one-character description is used as it is.
        String postType = data.getComplDesc();
        String desc = null;
        if (!TextUtils.isEmpty(postType)) {
            if (postType.length() == 1) {
                desc = postType;
            } else if (postType.length() > 1) {
                desc = postType.substring(0, 1);
            }
        }
        String complStatusName = data.getComplStatusName();
        String complExterUserFirstName = data.getComplExterUserFirstName();
        String complExterUserLastName = data.getComplExterUserLastName();
        String from_name = CommonUtils.getFullName(complExterUserFirstName, complExterUserLastName);
        String complStatusCode = data.getComplStatusCode();
        String exeInterUserFirstName = data.getExeInterUserFirstName();
        String exeInterUserLastName = data.getExeInterUserLastName();
        String to_name = null;
        // The handler's name is built only when both parts are present, last name first with no
        // space, e.g. first "Ming" and last "Li" give "LiMing".
        if (!TextUtils.isEmpty(exeInterUserFirstName) && !TextUtils.isEmpty(exeInterUserLastName)) {
            to_name = exeInterUserLastName.concat(exeInterUserFirstName);
        }
        String complCommentScore = data.getComplCommentScore();
        // -1 is the score passed to the star builder when no score is given.
        int complScore = -1;
        if (!TextUtils.isEmpty(complCommentScore)) {
            complScore = Integer.valueOf(complCommentScore);
        }
        String content = data.getComplDesc();
        String complDate = data.getComplTime();
        if (!TextUtils.isEmpty(from_name)) {
            complainVH.tv_from_name.setText(mContext.getResources().getString(R.string.complain_from).concat(from_name));
        } else {
            complainVH.tv_from_name.setText(mContext.getResources().getString(R.string.complain_from));
        }

        // The handler line is hidden only when the status code equals this literal code; any other
        // or empty code shows it.
        complainVH.tv_to_name.setVisibility(!TextUtils.isEmpty(complStatusCode) && complStatusCode.equals("00200001") ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(to_name)) {
            complainVH.tv_to_name.setText(mContext.getResources().getString(R.string.complain_to).concat(to_name));
        } else {
            // The text is set to empty rather than left alone, so a recycled row does not show an
            // earlier handler's name.
            complainVH.tv_to_name.setText("");
        }
        if (!TextUtils.isEmpty(complDate)) {
            complainVH.tv_date.setText(mContext.getResources().getString(R.string.complain_date).concat(complDate));
        } else {
            complainVH.tv_date.setText(mContext.getResources().getString(R.string.complain_date));
        }
        if (!TextUtils.isEmpty(content)) {
            complainVH.tv_content.setText(mContext.getResources().getString(R.string.complain_content).concat(content));
        } else {
            complainVH.tv_content.setText(mContext.getResources().getString(R.string.complain_content));
        }
        // When there is no description the mark is not set, so a recycled row keeps the mark it
        // had before.
        if (!TextUtils.isEmpty(desc)) {
            complainVH.tv_team_status.setText(desc);
        }

        // Likewise the status text is only written when a status name is present.
        if (!TextUtils.isEmpty(complStatusName)) {
            complainVH.tv_status.setText(complStatusName);
        }
        // Only this exact status name turns red; every other status, including an empty one, uses
        // the green colour.
        if ("已创建".equals(complStatusName)) {
            complainVH.tv_status.setTextColor(Color.RED);
        } else {
            complainVH.tv_status.setTextColor(mContext.getResources().getColor(R.color.green_2));
        }
        // The stars are removed before they are built again, so a recycled row does not add a
        // second set.
        if (complainVH.ll_star_level.getChildCount() > 0) {
            complainVH.ll_star_level.removeAllViews();
        }
        WidgetUtil.createStarsView(mContext, complainVH.ll_star_level, complScore);
    }

    public class ComplainListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_team_status)
        TextView tv_team_status;
        @BindView(R.id.tv_complain_status)
        TextView tv_status;
        @BindView(R.id.ll_complain_star_level)
        LinearLayout ll_star_level;
        @BindView(R.id.tv_complain_from)
        TextView tv_from_name;
        @BindView(R.id.tv_complain_to)
        TextView tv_to_name;
        @BindView(R.id.tv_complain_content)
        TextView tv_content;
        @BindView(R.id.tv_complain_date)
        TextView tv_date;

        public ComplainListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
