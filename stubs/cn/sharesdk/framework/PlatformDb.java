// Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework), a share and sign-in service that no
// registry serves: the account data of a platform, exported as JSON.
package cn.sharesdk.framework;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class PlatformDb {
    private final Map<String, Object> data = new LinkedHashMap<>();

    /** Puts account data; a List value is exported as a JSON array. */
    public void put(String key, Object value) {
        data.put(key, value);
    }

    public String exportData() {
        return new JSONObject(data).toString();
    }

    void clear() {
        data.clear();
    }
}
