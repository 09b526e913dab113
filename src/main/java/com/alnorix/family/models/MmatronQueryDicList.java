/*
 * Holds two lists of DictBean entries and lets Android pass them between components through a
 * Parcel. writeToParcel writes the grade list and then the status list with writeTypedList. The
 * Parcel constructor reads them back in that same order with createTypedArrayList, and CREATOR
 * calls that constructor when the platform rebuilds an instance. The write order and the read
 * order must stay in step, or the values land in the wrong field.
 */
package com.alnorix.family.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MmatronQueryDicList implements Parcelable {
    /**
     * mmatronGradeListOutputBeanList : [{"dictItemCode":"314024","dictItemAlai":"三级","dictTableName":"OTL_MMATRON_INFO","dictItemName":"三级","fkDictTableName":"OTL_MMATRON_INFO","dictColumnName":"MMATRON_GRADE_CODE"},{"dictItemCode":"314023","dictItemAlai":"二级","dictTableName":"OTL_MMATRON_INFO","dictItemName":"二级","fkDictTableName":"OTL_MMATRON_INFO","dictColumnName":"MMATRON_GRADE_CODE"},{"dictItemCode":"314022","dictItemAlai":"一级","dictTableName":"OTL_MMATRON_INFO","dictItemName":"一级","fkDictTableName":"OTL_MMATRON_INFO","dictColumnName":"MMATRON_GRADE_CODE"},{"dictItemCode":"612011","dictItemAlai":"新星","dictTableName":"OTL_MMATRON_INFO","dictItemName":"新星","fkDictTableName":"OTL_MMATRON_INFO","dictColumnName":"MMATRON_GRADE_CODE"}]
     * mmatronStatusListOutputBeanList : [{"dictItemCode":"315015","dictItemAlai":"","dictTableName":"OTL_MMATRON_INFO","dictItemName":"退出","fkDictTableName":"OTL_MMATRON_INFO","dictColumnName":"MMATRON_STAT_CODE"},{"dictItemCode":"315014","dictItemAlai":"","dictTableName":"OTL_MMATRON_INFO","dictItemName":"离职","fkDictTableName":"OTL_MMATRON_INFO","dictColumnName":"MMATRON_STAT_CODE"},{"dictItemCode":"315013","dictItemAlai":"","dictTableName":"OTL_MMATRON_INFO","dictItemName":"休假","fkDictTableName":"OTL_MMATRON_INFO","dictColumnName":"MMATRON_STAT_CODE"},{"dictItemCode":"315012","dictItemAlai":"","dictTableName":"OTL_MMATRON_INFO","dictItemName":"空闲","fkDictTableName":"OTL_MMATRON_INFO","dictColumnName":"MMATRON_STAT_CODE"},{"dictItemCode":"315011","dictItemAlai":"","dictTableName":"OTL_MMATRON_INFO","dictItemName":"试工","fkDictTableName":"OTL_MMATRON_INFO","dictColumnName":"MMATRON_STAT_CODE"},{"dictItemCode":"315010","dictItemAlai":"","dictTableName":"OTL_MMATRON_INFO","dictItemName":"服务中","fkDictTableName":"OTL_MMATRON_INFO","dictColumnName":"MMATRON_STAT_CODE"}]
     */

    private ArrayList<DictBean> mmatronGradeListOutputBeanList;
    /**
     * Declared as ArrayList rather than List, because createTypedArrayList produces an ArrayList
     * that is assigned directly.
     */
    private ArrayList<DictBean> mmatronStatusListOutputBeanList;


    public ArrayList<DictBean> getMmatronGradeListOutputBeanList() {
        return mmatronGradeListOutputBeanList;
    }

    public void setMmatronGradeListOutputBeanList(ArrayList<DictBean> mmatronGradeListOutputBeanList) {
        this.mmatronGradeListOutputBeanList = mmatronGradeListOutputBeanList;
    }

    public ArrayList<DictBean> getMmatronStatusListOutputBeanList() {
        return mmatronStatusListOutputBeanList;
    }

    public void setMmatronStatusListOutputBeanList(ArrayList<DictBean> mmatronStatusListOutputBeanList) {
        this.mmatronStatusListOutputBeanList = mmatronStatusListOutputBeanList;
    }

    /**
     * Leaves both lists null until the setters run.
     */
    public MmatronQueryDicList() {
    }

    @Override
    public int describeContents() {
        // Zero reports that the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a negative length for a null list, and createTypedArrayList turns
        // that back into null, so a null list survives the round trip as null.
        dest.writeTypedList(this.mmatronGradeListOutputBeanList);
        // Must follow the grade list; swapping these two writes without swapping the reads would
        // put grade entries into the status field.
        dest.writeTypedList(this.mmatronStatusListOutputBeanList);
    }

    /**
     * Protected so that CREATOR and any subclass can rebuild an instance from a Parcel.
     */
    protected MmatronQueryDicList(Parcel in) {
        // Each element is rebuilt through DictBean.CREATOR, so DictBean's own write and read order
        // decides whether entries come back intact.
        this.mmatronGradeListOutputBeanList = in.createTypedArrayList(DictBean.CREATOR);
        this.mmatronStatusListOutputBeanList = in.createTypedArrayList(DictBean.CREATOR);
    }

    public static final Parcelable.Creator<MmatronQueryDicList> CREATOR = new Parcelable.Creator<MmatronQueryDicList>() {
        @Override
        public MmatronQueryDicList createFromParcel(Parcel source) {
            return new MmatronQueryDicList(source);
        }

        @Override
        public MmatronQueryDicList[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the platform fills it.
            return new MmatronQueryDicList[size];
        }
    };
}
