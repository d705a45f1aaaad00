/*
 * Platform-neutral tracker operations that analytics implementations wrap for callers.
 */
package com.talmetec.bridge;

import java.util.Map;

public interface Tracker {
    void anonymizeIp();

    void send(Map params);

    void setScreenName(String path);

    void setUseSecure();
}
