package com.zalrivan.gart.android.pay;

import java.util.LinkedHashMap;

/**
 * Server sign data for Petal Pay. It is turned back into JSON and handed to the SDK whole, so
 * every key the server sends is kept as it came.
 */
public class HuaweiPaySignBean extends LinkedHashMap<String, Object> {
}
