/*
 * Shows one scored certification result as a list row. fillData writes the approval date, a status
 * label, two RatingView scores and the evaluation text into views bound from R.layout.item_score.
 * One Dater per holder is reused for every item and is given the new date before each format.
 */
package com.alnorix.family.v2.auth.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.CommonSingleAdapter;
import com.alnorix.family.common.base.adapter.HolderConfig;
import com.alnorix.family.common.widget.CustomTextView;
import com.alnorix.family.common.widget.RatingView;
import com.alnorix.family.models.QuestionAndPractiseBean;
import com.alnorix.utils.dater.Dater;

@HolderConfig(R.layout.item_score)
public class ItemScoreHolder extends CommonSingleAdapter.CommonSingleHolder<QuestionAndPractiseBean, CommonSingleAdapter.AdapterCallback> {
    /**
     * Shared by all fillData calls on this holder rather than created per item. Each call sets its
     * date before formatting it.
     */
    private Dater dater = new Dater();
    @BindView(R.id.tv_date)
    CustomTextView tvDate;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.skill_rating)
    RatingView skillRating;
    @BindView(R.id.service_rating)
    RatingView serviceRating;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;

    public ItemScoreHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(QuestionAndPractiseBean item) {
        dater.setDate(item.getCertApprovalTime());
        // The literal is the receiver, so a null status takes the else branch instead of throwing.
        // Only this exact code shows the first label; every other value, null included, shows the
        // second.
        if ("02270004".equals(item.getCertificationStatus())) {
            tvStatus.setText("通过");
        } else {
            tvStatus.setText("驳回");
        }
        // Renders a four-digit year, then a two-digit month and day, separated by slashes.
        tvDate.setText(dater.format("yyyy/MM/dd"));
        skillRating.setScore(item.getProfessionalSkill());
        serviceRating.setScore(item.getServiceAwareness());
        tvEvaluate.setText(item.getSkillServiceEvaluate());
    }

    @Override
    public void onClickAfter(View view) {

    }
}
