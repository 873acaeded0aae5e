package com.zalnodex.utils;

import com.google.gson.Gson;

public class CloneUtils {

    /**
     * PLEASE DO NOT USE IT FOR BIG OBJECT !!
     * @param o origin object
     * @return 新的物件
     */
    public static <T> T useGson(final T o){
        if(o == null)
            return null;
        Gson gson = new Gson();
        // The copy is deep because it goes through JSON, and transient fields are left out.
        String jsonStr = gson.toJson(o);
        // The runtime class is used, so a subclass keeps its own fields.
        return gson.fromJson(jsonStr,(Class<T>) o.getClass());
    }
}
