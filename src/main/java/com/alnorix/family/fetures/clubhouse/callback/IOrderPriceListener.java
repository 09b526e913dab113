package com.alnorix.family.fetures.clubhouse.callback;

/**
 * 选择产品界面产品金额变化接口
 */
public interface IOrderPriceListener {

    /**
     * 产品金额变化
     * @param prodPrice
     */
    void notifyOrderPriceChanged(String prodPrice);

    /**
     * 界面消失
     */
    void killSelf();
}
