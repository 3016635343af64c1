// Stand-in for the platform's JSON serialization, handing on to fastjson2.
package kd.bos.dataentity.serialization;

import com.alibaba.fastjson2.JSON;

public class SerializationUtils {

    public static String toJsonString(Object obj) {
        return JSON.toJSONString(obj);
    }

    public static <T> T fromJsonString(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
