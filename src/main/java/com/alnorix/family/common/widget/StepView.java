/*
 * Shows a horizontally scrolling row of step labels built from AuthStepBean items. The scroll view
 * holds one horizontal LinearLayout, created in init. initSteps turns each bean into a colored
 * StepBean and hands the list to UIBuilder.StepBuilder to fill that row.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.alnorix.family.models.AuthStepBean;
import com.alnorix.utils.UIBuilder;

import java.util.ArrayList;
import java.util.List;

public class StepView extends HorizontalScrollView {
    private LinearLayout llStep;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        llStep = new LinearLayout(getContext());
        llStep.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        llStep.setOrientation(LinearLayout.HORIZONTAL);
        // A HorizontalScrollView hosts a single direct child, so every step goes into llStep.
        addView(llStep);
    }

    /**
     * Steps whose arrival flag equals "1" are dark and the others are grey. bean ends up holding
     * the last reached step in list order. For flags 1, 1, 0, the second step gets the accent
     * color, the first stays dark and the third is grey. A null or empty list hides the row.
     */
    public void initSteps(List<AuthStepBean> steps) {
        if (steps != null && steps.size() > 0) {
            llStep.setVisibility(VISIBLE);
            List<UIBuilder.StepBuilder.StepBean> stepBeans = new ArrayList<>();
            UIBuilder.StepBuilder.StepBean bean = null;
            for (int i = 0, len = steps.size(); i < len; i++) {
                AuthStepBean sPlan = steps.get(i);
                if (sPlan.getArrivalFlg().equals("1")) {
                    bean = new UIBuilder.StepBuilder.StepBean(sPlan.getStepName(), "#131313");
                    stepBeans.add(bean);
                } else {
                    stepBeans.add(new UIBuilder.StepBuilder.StepBean(sPlan.getStepName(), "#999999"));
                }
            }
            // highlight the last step that has been reached
            if (bean != null) {
                bean.setColor("#0DB3A6");
            }
            UIBuilder.StepBuilder builder = new UIBuilder.StepBuilder();
            builder.setStepList(stepBeans).build(llStep);
        } else {
            llStep.setVisibility(GONE);
        }
    }
}
