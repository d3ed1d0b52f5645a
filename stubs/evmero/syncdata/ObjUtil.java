// Stands in for the evmero watch SDK's object helper: an object written as JSON.
package syncdata;

import com.google.gson.Gson;

import java.io.IOException;

public final class ObjUtil {
    private ObjUtil() {
    }

    public static String obj2Json(Object obj) throws IOException {
        return new Gson().toJson(obj);
    }
}
