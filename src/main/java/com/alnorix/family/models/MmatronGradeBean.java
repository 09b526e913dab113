/*
 * Holds one selectable grade entry and exposes it to MmatronGradeDialog through the GradeBean
 * interface. The interface methods read the same fields as the plain accessors: identity reads
 * genCode, name reads resItem, hint reads salary, and the checked state is the single isCheck
 * field.
 */
package com.alnorix.family.models;

import com.alnorix.family.v2.auth.dialog.MmatronGradeDialog;

public class MmatronGradeBean implements MmatronGradeDialog.GradeBean {

    private String genCode;
    private String resItem;
    private String salary;//月嫂、育儿嫂阿姨等级薪资标识
    private String homeSalary;//钟点工阿姨等级薪资标识
    private String subsySalary;//附属阿姨等级薪资标识

    private boolean isCheck;

    public String getGenCode() {
        return genCode;
    }

    public void setGenCode(String genCode) {
        this.genCode = genCode;
    }

    public String getResItem() {
        return resItem;
    }

    public void setResItem(String resItem) {
        this.resItem = resItem;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getHomeSalary() {
        return homeSalary;
    }

    public void setHomeSalary(String homeSalary) {
        this.homeSalary = homeSalary;
    }

    public String getSubsySalary() {
        return subsySalary;
    }

    public void setSubsySalary(String subsySalary) {
        this.subsySalary = subsySalary;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public String getIdentity() {
        return genCode;
    }

    @Override
    public String getName() {
        return resItem;
    }

    /**
     * Only salary feeds the hint; homeSalary and subsySalary reach callers only through their own
     * getters.
     */
    @Override
    public String getHint() {
        return salary;
    }

    @Override
    public boolean isChecked() {
        return isCheck;
    }

    /**
     * setChecked and setCheck write the same field, so a toggle made through the dialog interface
     * is seen by isCheck(), and the other way round.
     */
    @Override
    public void setChecked(boolean checked) {
        isCheck=checked;
    }
}
