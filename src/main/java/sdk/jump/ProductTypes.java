package sdk.jump;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The products a banner can jump to, by product id: the package each one's app is installed as.
 */
public final class ProductTypes {

    public static final Map<Integer, String> typeMap;

    static {
        Map<Integer, String> map = new HashMap<>();
        map.put(1, "com.ll.llmj");
        typeMap = Collections.unmodifiableMap(map);
    }

    private ProductTypes() {
    }
}
