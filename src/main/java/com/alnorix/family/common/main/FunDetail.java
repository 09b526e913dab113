/*
 * Holds one function entry's id, name, resoCode, icon and selection state as public fields; only
 * resoCode has no @Expose marker with serialize and deserialize set to false.
 */
package com.alnorix.family.common.main;

import com.google.gson.annotations.Expose;

public class FunDetail {
    @Expose(deserialize = false, serialize = false)//这里表示gson序列化时要跳过这个字段
    public int funId;//功能id
    public String resoCode;// 功能code对应后台rsouceCode
    @Expose(deserialize = false, serialize = false)
    public String funName;//功能名称
    @Expose(deserialize = false, serialize = false)
    public boolean isSelected;
    @Expose(deserialize = false, serialize = false)
    public int funIcon;
}
