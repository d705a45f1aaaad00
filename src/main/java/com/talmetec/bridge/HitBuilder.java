/*
 * Collects string parameters for one analytics hit in a map, starting with the hit type under
 * "&t". Setters return this so calls chain, and build returns a copy, so later changes don't alter
 * maps already built.
 */
package com.talmetec.bridge;

import com.badlogic.gdx.utils.GdxRuntimeException;
import java.util.HashMap;
import java.util.Map;

public class HitBuilder {

    private final Map params;

    private HitBuilder(String type) {
        params = new HashMap();
        params.put("&t", type);
    }

    HitBuilder(String type, byte tag) {
        this(type);
    }

    public final HitBuilder setCustomDimension(int index, String dimension) {
        if (index > 0) {
            // Index 3 yields the key "&cd3"; zero or negative indexes throw.
            return set("&cd" + index, dimension);
        }
        throw new GdxRuntimeException("custom dimension index must be positive, got " + index);
    }

    // A null value removes the parameter.
    protected final HitBuilder set(String paramName, String paramValue) {
        if (paramValue == null) {
            params.remove(paramName);
        } else {
            params.put(paramName, paramValue);
        }
        return this;
    }

    public final Map build() {
        return new HashMap(params);
    }
}
