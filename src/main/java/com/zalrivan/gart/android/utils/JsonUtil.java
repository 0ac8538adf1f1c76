package com.zalrivan.gart.android.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;
import java.util.Map;

/**
 * <p/>
 * 将Json转换为对应的实体
 */
public final class JsonUtil {

    private JsonUtil() {
        /* cannot be instantiated */
    }

    /**
     * JSON字符串转换为单一对象
     *
     * @param json  json字符串
     * @param clazz clazz
     * @return t
     */
    public static <T> T getObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    /**
     * JSON字符串转换为对象列表
     *
     * @param json  string
     * @param clazz clazz
     * @return list<T>
     */
    public static <T> List<T> getObjects(String json, Class<T> clazz) {
        // json must be a JSON array; each element is mapped to clazz.
        return JSON.parseArray(json, clazz);
    }

    /**
     * 主要有时候json串的结构复杂，不是单一地获取对象，可以转map
     *
     * @param json String
     */
    public static List<Map<String, String>> getKeyMapsLists(String json) {
        // The anonymous TypeReference keeps the generic type at runtime. This way each element
        // parses as a Map<String, String> with string values.
        return JSON.parseObject(json, new TypeReference<List<Map<String, String>>>() {
        });
    }

    /**
     * java对象转换为JSON字符串
     *
     * @param object 任意对象
     */
    public static String toString(Object object) {
        return JSON.toJSONString(object);
    }
}
