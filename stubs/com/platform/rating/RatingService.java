// Stand-in for the app store rating service: opens the store page of the app's package.
package com.platform.rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class RatingService {
    private static RatingService instance;
    private final Context context;

    private RatingService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        instance = new RatingService(context);
    }

    public static RatingService getInstance() {
        return instance;
    }

    /** Opens the store page in the store app, or on the store's website when no store app is there. */
    public void openRatingPage() {
        String id = context.getPackageName();
        try {
            open("market://details?id=" + id);
        } catch (ActivityNotFoundException e) {
            open("https://play.google.com/store/apps/details?id=" + id);
        }
    }

    private void open(String uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
