/*
 * Maps an order type code to its display name or its position with a linear search over
 * CommonInterface's parallel code array. The first matching code wins.
 */
package com.alnorix.family.common.utils;

import com.alnorix.family.common.CommonInterface.CommonInterface;

public class KeyValueUtil {

    /**
     * 通过订单类型代码获取订单类型名称
     */
    public static String getOrderTypeNameByCode(String oCode){
        String name = "";
        String[] codes = CommonInterface.orderTypeCode;
        for (int i = 0; i < codes.length; i++) {
            // A null code matches no entry, so the default result is returned.
            if(codes[i].equals(oCode)){
                // Relies on orderTypeName having an entry at every index of orderTypeCode.
                name = CommonInterface.orderTypeName[i];
                break;
            }
        }
        return name;
    }

    /**
     * 通过订单类型代码获取订单类型索引值，未找到时返回-1
     */
    public static int getOrderTypeIndexByCode(String oCode){
        int index = -1;
        String[] codes = CommonInterface.orderTypeCode;
        for (int i = 0; i < codes.length; i++) {
            if(codes[i].equals(oCode)){
                index = i;
                break;
            }
        }
        return index;
    }
}
