/*
 * Holds one selectable list entry's data, with plain getters and setters and Android Parcelable
 * support so the bean can travel in an Intent or Bundle. writeToParcel and the Parcel constructor
 * exchange exactly ten string fields, in the same fixed order: base code, name, subsy code and
 * name, grade, grade name, grade code, first pinyin, dispatch price and name only. Every other
 * field is left out of the parcel. On a rebuilt copy those fields hold their Java defaults: null
 * for references, 0 for ints and false for the boolean. CREATOR is the entry point Android uses to
 * rebuild instances from a parcel.
 */
package com.alnorix.family.tools.multitype;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnorix.family.models.AuthGradeBean;

import java.util.List;

public class MmatronNameListBean implements Parcelable {
    /**
     * Salary, score, age and prices are all held as strings, so any caller that compares or sums
     * them has to parse them first.
     */
    public String getSalaryPrice() {
        return salaryPrice;
    }

    public void setSalaryPrice(String salaryPrice) {
        this.salaryPrice = salaryPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMmatronNameOnly() {
        return mmatronNameOnly;
    }

    public void setMmatronNameOnly(String mmatronNameOnly) {
        this.mmatronNameOnly = mmatronNameOnly;
    }

    public String getAvtrUrl() {
        return avtrUrl;
    }

    public void setAvtrUrl(String avtrUrl) {
        this.avtrUrl = avtrUrl;
    }

    public String getMmatronAge() {
        return mmatronAge;
    }

    public void setMmatronAge(String mmatronAge) {
        this.mmatronAge = mmatronAge;
    }

    public String getMmatronNativeCode() {
        return mmatronNativeCode;
    }

    public void setMmatronNativeCode(String mmatronNativeCode) {
        this.mmatronNativeCode = mmatronNativeCode;
    }

    public String getMmatronNativeName() {
        return mmatronNativeName;
    }

    public void setMmatronNativeName(String mmatronNativeName) {
        this.mmatronNativeName = mmatronNativeName;
    }

    public String getMmatronGrade() {
        return mmatronGrade;
    }

    public void setMmatronGrade(String mmatronGrade) {
        this.mmatronGrade = mmatronGrade;
    }

    public String getDispGrade() {
        return dispGrade;
    }

    public void setDispGrade(String dispGrade) {
        this.dispGrade = dispGrade;
    }

    /**
     * The int flags start at 0 on a bean made with the no-arg constructor or rebuilt from a
     * parcel, since none of them is read from the parcel.
     */
    public int getCityFlg() {
        return cityFlg;
    }

    public void setCityFlg(int cityFlg) {
        this.cityFlg = cityFlg;
    }

    public int getScheduleFlg() {
        return scheduleFlg;
    }

    public void setScheduleFlg(int scheduleFlg) {
        this.scheduleFlg = scheduleFlg;
    }

    public int getMmatronStatus() {
        return mmatronStatus;
    }

    public void setMmatronStatus(int mmatronStatus) {
        this.mmatronStatus = mmatronStatus;
    }

    public int getGradeFlg() {
        return gradeFlg;
    }

    public void setGradeFlg(int gradeFlg) {
        this.gradeFlg = gradeFlg;
    }

    /**
     * The flag is a string, not a boolean or int, so callers compare it against the text values
     * noted on the field.
     */
    public String getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(String isDisable) {
        this.isDisable = isDisable;
    }

    public String getMmatronDispatchPrice() {
        return mmatronDispatchPrice;
    }

    public void setMmatronDispatchPrice(String mmatronDispatchPrice) {
        this.mmatronDispatchPrice = mmatronDispatchPrice;
    }

    public String getUserFirstNamePinYin() {
        return userFirstNamePinYin;
    }

    public void setUserFirstNamePinYin(String userFirstNamePinYin) {
        this.userFirstNamePinYin = userFirstNamePinYin;
    }

    public String getMmatronBaseCode() {
        return mmatronBaseCode;
    }

    public void setMmatronBaseCode(String mmatronBaseCode) {
        this.mmatronBaseCode = mmatronBaseCode;
    }

    public String getMmatronName() {
        return mmatronName;
    }

    public void setMmatronName(String mmatronName) {
        this.mmatronName = mmatronName;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    /**
     * Fields are declared after their accessors; the first nine here, plus mmatronNameOnly, form
     * the parcelled subset, and avtrUrl sits among them without being parcelled.
     */
    private String mmatronBaseCode;
    private String mmatronName;
    private String subsyCode;
    private String subsyName;
    private String grade;
    private String gradeName;
    private String mmatronGrade;//月嫂级别代码
    private String userFirstNamePinYin;//首拼音
    private String avtrUrl;//头像
    private String mmatronDispatchPrice;//月嫂派单奖励金额

    private String mmatronNameOnly;//月嫂姓名

    private String salaryPrice;//薪资

    private String score;//评分

    private String remark;//擅长项目

    private String mmatronAge;//年龄
    private String mmatronNativeCode;//籍贯代码
    private String mmatronNativeName;//籍贯

    /**
     * Plain int flag with no comment on its values; it is set only through setGradeFlg.
     */
    private int gradeFlg;

    private String dispGrade;
    private int cityFlg;
    private int scheduleFlg;
    private int mmatronStatus;
    private String isDisable;//是否可点击，0-可以，1-不可以
    /**
     * Not carried in the parcel, like the fields after mmatronNameOnly.
     */
    private List<AuthGradeBean> mmatronGrades;
    private boolean isBaitian;
    private String btnTitle;
    private String btnColor;

    /**
     * This getter and the three after it have no matching setters in this class. mmatronGrades is
     * also never read from a parcel, so it can be null here.
     */
    public List<AuthGradeBean> getMmatronGrades() {
        return mmatronGrades;
    }

    public boolean isBaitian() {
        return isBaitian;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public String getBtnColor() {
        return btnColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes must stay in the same order as the reads in the Parcel constructor, because
        // a parcel has no field names. Swapping two lines would put, for example, the name into
        // the base code. A null field is written as null and read back as null.
        dest.writeString(this.mmatronBaseCode);
        dest.writeString(this.mmatronName);
        dest.writeString(this.subsyCode);
        dest.writeString(this.subsyName);
        dest.writeString(this.grade);
        dest.writeString(this.gradeName);
        dest.writeString(this.mmatronGrade);
        dest.writeString(this.userFirstNamePinYin);
        dest.writeString(this.mmatronDispatchPrice);
        dest.writeString(this.mmatronNameOnly);
    }

    /**
     * Leaves every field at its default: strings and the list null, ints 0, isBaitian false.
     */
    public MmatronNameListBean() {
    }

    /**
     * Reads the ten strings back in write order. Fields not read here, such as avtrUrl, score or
     * the int flags, keep their defaults, so a parcelled copy carries fewer values than the bean
     * it came from.
     */
    protected MmatronNameListBean(Parcel in) {
        this.mmatronBaseCode = in.readString();
        this.mmatronName = in.readString();
        this.subsyCode = in.readString();
        this.subsyName = in.readString();
        this.grade = in.readString();
        this.gradeName = in.readString();
        this.mmatronGrade = in.readString();
        this.userFirstNamePinYin = in.readString();
        this.mmatronDispatchPrice = in.readString();
        this.mmatronNameOnly = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel the type. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of nulls of the
     * requested size.
     */
    public static final Creator<MmatronNameListBean> CREATOR = new Creator<MmatronNameListBean>() {
        @Override
        public MmatronNameListBean createFromParcel(Parcel source) {
            return new MmatronNameListBean(source);
        }

        @Override
        public MmatronNameListBean[] newArray(int size) {
            return new MmatronNameListBean[size];
        }
    };
}
