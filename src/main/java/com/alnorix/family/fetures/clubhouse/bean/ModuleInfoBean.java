/*
 * Describes one module by name, code, icon URL and form URL, all plain strings. It implements
 * Parcelable, and writeToParcel and the Parcel constructor move the four fields in one fixed
 * order.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ModuleInfoBean implements Parcelable {

    /**
     * 模块名称
     */
    private String moduleName;
    /**
     * 模块code
     */
    private String moduleCode;
    private String iconUrl;


    /**
     * Parcelled last, after iconUrl, even though its accessors come first in the class.
     */
    private String newFormUrl;

    public String getNewFormUrl() {
        return newFormUrl;
    }

    public void setNewFormUrl(String newFormUrl) {
        this.newFormUrl = newFormUrl;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is moduleName, moduleCode, iconUrl, newFormUrl, and the constructor below
        // reads in exactly this order. Null strings survive the round trip as null.
        dest.writeString(this.moduleName);
        dest.writeString(this.moduleCode);
        dest.writeString(this.iconUrl);
        dest.writeString(this.newFormUrl);
    }

    public ModuleInfoBean() {
    }

    protected ModuleInfoBean(Parcel in) {
        this.moduleName = in.readString();
        this.moduleCode = in.readString();
        this.iconUrl = in.readString();
        this.newFormUrl = in.readString();
    }

    /**
     * Static CREATOR that Parcel uses to rebuild instances through the protected constructor.
     */
    public static final Parcelable.Creator<ModuleInfoBean> CREATOR = new Parcelable.Creator<ModuleInfoBean>() {
        @Override
        public ModuleInfoBean createFromParcel(Parcel source) {
            return new ModuleInfoBean(source);
        }

        @Override
        public ModuleInfoBean[] newArray(int size) {
            return new ModuleInfoBean[size];
        }
    };
}
