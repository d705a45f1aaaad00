/*
 * initialize sets PlatformInfo.instance with the rating page available, so getInstance never falls
 * back to its default. It then hands the context to RatingService.init.
 */
package com.talmetec.init;

import android.content.Context;

import com.platform.rating.RatingService;
import com.talmetec.platform.PlatformInfo;

/**
 * Android platform setup, run once from the launcher: installs the platform services that need
 * the app's context.
 */
public final class Initializer {

    private Initializer() {
    }

    public static void initialize(Context context) {
        // Android has the store's rating page.
        PlatformInfo.instance = new PlatformInfo(true);
        RatingService.init(context);
    }
}
