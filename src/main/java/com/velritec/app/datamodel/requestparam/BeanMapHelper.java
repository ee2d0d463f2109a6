package com.velritec.app.datamodel.requestparam;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns a bean's fields into a name/value map and a map into a URL query string.
 */
public class BeanMapHelper {

    /** Each non-static field with a non-null value, by field name. */
    public static Map<String, Object> objectToMap(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Field field : bean.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            try {
                Object value = field.get(bean);
                if (value != null) map.put(field.getName(), value);
            } catch (IllegalAccessException ignored) {
            }
        }
        return map;
    }

    /** "k1=v1&k2=v2" with the values URL-encoded; "" for an empty map. */
    public static String getUrlParamsByMap(Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            try {
                sb.append(entry.getKey()).append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException ignored) {
            }
        }
        return sb.toString();
    }
}
