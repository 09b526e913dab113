/*
 * Holds one labelled option for SimpleCheckBox: the text shown, an identity value and a checked
 * flag, all of which can be changed after construction. The two static builders create fixed
 * option lists whose labels come from string resources, so they need a Context.
 */
package com.alnorix.postpartum.models.common;

import android.content.Context;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.widget.SimpleCheckBox;

import java.util.ArrayList;
import java.util.List;

public class CommonCheckData implements SimpleCheckBox.CheckData {
    private String content;
    private String identity;
    private boolean isCheck;

    public CommonCheckData(String content, String identity, boolean isCheck) {
        this.content = content;
        this.identity = identity;
        this.isCheck = isCheck;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getIdentity() {
        return identity;
    }

    @Override
    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Builds a new list on each call, so checking an entry in one list leaves other lists alone.
     * The first entry has identity "" and starts checked; the next two have "1" and "0" and start
     * unchecked.
     */
    public static List<CommonCheckData> buildDefaultSalesData(Context context) {
        List<CommonCheckData> temp = new ArrayList<>();
        temp.add(new CommonCheckData(context.getString(R.string.derama_all), "", true));
        temp.add(new CommonCheckData(context.getString(R.string.derama_saled), "1", false));
        temp.add(new CommonCheckData(context.getString(R.string.derama_unsaled), "0", false));
        return temp;
    }

    /**
     * Returns four options in a fixed order, each paired with a fixed code, and none starts
     * checked, so nothing is selected until the caller sets one.
     */
    public static List<CommonCheckData> buildDefaultIntentionData(Context context) {
        List<CommonCheckData> temp = new ArrayList<>();
        temp.add(new CommonCheckData(context.getString(R.string.derama_intent_strong), "00060001", false));
        temp.add(new CommonCheckData(context.getString(R.string.derama_intent_normal), "00060002", false));
        temp.add(new CommonCheckData(context.getString(R.string.derama_intent_weak), "00060003", false));
        temp.add(new CommonCheckData(context.getString(R.string.derama_no_intent), "00060004", false));
        return temp;
    }
}
