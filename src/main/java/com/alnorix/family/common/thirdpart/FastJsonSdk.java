/*
 * Static wrappers over fastjson that convert JSON text to string lists, beans, bean lists and
 * lists of maps, and convert objects back to JSON text. getBeanMapList passes an anonymous
 * TypeReference subclass, which keeps the full List<Map<String,Object>> type at runtime where a
 * plain Class argument cannot. Parse failures surface as fastjson exceptions.
 */
package com.alnorix.family.common.thirdpart;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;
import java.util.Map;

/**
 * @description 使用阿里的开源工具解析json
 */
public class FastJsonSdk {

    /**
     * List<String>的json解析方式
     */
    public static List<String> getStringList(String jsonString) {
        return JSON.parseArray(jsonString, String.class);
    }


    /**
     * json转化为单一对象时可使用此种方式
     */
    public static <T> T getJsonBean(String jsonString, Class<T> beanCalss) {
        return JSON.parseObject(jsonString, beanCalss);
    }

    public static String getJsonBeanString(Object object) {
        // Serializes any object to its JSON string.
        return JSON.toJSONString(object);
    }


    /**
     * json转化为对象列表时可使用此种方式
     */
    public static <T> List<T> getJsonBeanList(String jsonString, Class<T> cls) {
        return JSON.parseArray(jsonString, cls);
    }


    /**
     * 通过TypeReference解析List<Map<String, Object>>
     */
    public static List<Map<String, Object>> getBeanMapList(String str) throws Exception {
        // 使用TypeReference解析
        List<Map<String, Object>> lst = JSON.parseObject(str, new TypeReference<List<Map<String, Object>>>() {
        });
        return lst;
    }
}
