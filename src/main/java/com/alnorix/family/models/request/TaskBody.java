/*
 * Pairs a subsystem code with a query month, which can be filled through the two-argument
 * constructor or through the setters.
 */
package com.alnorix.family.models.request;

import androidx.annotation.NonNull;

public class TaskBody {
    /**
     * 子系统代码
     */
    @NonNull
    private String subsyCode;
    /**
     * 查询月份
     */
    @NonNull
    private String queryMonth;

    @NonNull
    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(@NonNull String subsyCode) {
        this.subsyCode = subsyCode;
    }

    @NonNull
    public String getQueryMonth() {
        return queryMonth;
    }

    public void setQueryMonth(@NonNull String queryMonth) {
        this.queryMonth = queryMonth;
    }

    public TaskBody(@NonNull String subsyCode, @NonNull String queryMonth) {
        this.subsyCode = subsyCode;
        this.queryMonth = queryMonth;
    }

    public TaskBody() {
    }
}
