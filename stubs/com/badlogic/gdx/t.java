// Stands in for libGDX's Net.HttpRequest (obfuscated t).
package com.badlogic.gdx;

import java.util.HashMap;
import java.util.Map;

public class t {
    /** method */
    public String a;
    /** url */
    public String b;
    /** headers */
    public final Map<String, String> c = new HashMap<>();
    /** content */
    public String e;

    public t(String method) {
        a = method;
    }
}
