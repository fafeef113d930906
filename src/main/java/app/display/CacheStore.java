/*
 * Writes lists into, and removes keys from, the private "cache_data" SharedPreferences file,
 * storing each list as one JSON array string under its key. Writes use apply, so they are queued
 * and reach disk asynchronously.
 */
package app.display;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.List;

public class CacheStore {

    /* 清除SharedPreferences中缓存数据*/
    public static void removeCache(Context context, String key) {
        context = context.getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("cache_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key ends up removed either way; apply queues the change without waiting for disk.
        editor.putString(key, null);
        editor.remove(key);
        editor.apply();
    }

    /**
     * Returns true once the string is queued; a String list "a","b" is stored as ["a","b"]. A null
     * first element throws from getClass before the try block, so that exception reaches the
     * caller.
     */
    public static <T> boolean saveList(Context context, String key, List<T> arrayList) {
        context = context.getApplicationContext();
        boolean saved = false;
        SharedPreferences mSharedPreferences = context.getSharedPreferences("cache_data", Context.MODE_PRIVATE);
        // An empty list takes the default branch and stores an empty array. The first element's
        // simple class name picks the branch, so subclasses fall to the Gson branch.
        String className = arrayList.isEmpty() ? "" : arrayList.get(0).getClass().getSimpleName();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        JsonArray jsonArray = new JsonArray();
        try {
            // Each typed branch casts every element to the first element's type, so a mixed list
            // such as "a", 1 throws ClassCastException, is caught, and returns false with nothing
            // stored.
            switch (className) {
                case "String":
                    for (int i = 0; i < arrayList.size(); i++) {
                        jsonArray.add((String) arrayList.get(i));
                    }
                    break;
                case "Integer":
                    for (int i = 0; i < arrayList.size(); i++) {
                        jsonArray.add((Integer) arrayList.get(i));
                    }
                    break;
                case "Boolean":
                    for (int i = 0; i < arrayList.size(); i++) {
                        jsonArray.add((Boolean) arrayList.get(i));
                    }
                    break;
                case "Long":
                    for (int i = 0; i < arrayList.size(); i++) {
                        jsonArray.add((Long) arrayList.get(i));
                    }
                    break;
                case "Float":
                    for (int i = 0; i < arrayList.size(); i++) {
                        jsonArray.add((Float) arrayList.get(i));
                    }
                    break;
                default:
                    // Other types go through Gson's default reflection, e.g. an object with fields
                    // id=1 and name="x" becomes {"id":1,"name":"x"}.
                    Gson gson = new Gson();
                    for (int i = 0; i < arrayList.size(); i++) {
                        jsonArray.add(gson.toJsonTree(arrayList.get(i)));
                    }
                    break;
            }
            editor.putString(key, jsonArray.toString());
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
        return saved;
    }


}
