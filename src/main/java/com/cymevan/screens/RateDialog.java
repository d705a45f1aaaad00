/*
 * Asks the player to rate the game. The content is a touchable row of stars and a message, and two
 * buttons return Boolean.FALSE for "maybe later" and Boolean.TRUE for "rate now". The a(Object)
 * override marks the settings as rated and opens the rating page only for TRUE. It fires the
 * optional callback event for every result, including the null that cancel reports.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.platform.rating.RatingService;
import com.cymevan.Assets;
import com.cymevan.GameSettings;
import com.cymevan.StringKey;

/**
 * A modal dialog which allows the user to rate the application.
 */
public final class RateDialog extends BaseDialog {
    private final GameSettings settings;
    private final Event callback;

    public RateDialog(Assets assets, GameSettings settings, Event event) {
        super(assets.format(StringKey.rate_title), assets);

        this.settings = settings;
        this.callback = event;

        Table contentTable = this.t;
        Table stars = new Table();

        // Five star images share one touchable table and one StarClickListener, so a click
        // anywhere on the row counts as a rating.
        int starCount = 5;
        for (int i = 0; i < starCount; i++) {
            stars.d(new Image(assets.getRegion("rating_star")));
        }
        stars.d_3 = Touchable.a;
        stars.a(new StarClickListener(this));
        contentTable.d(stars).i(15.0f).l();
        Label starLabel = new Label(assets.format(StringKey.please_rate), assets.getSkin());
        starLabel.j();
        starLabel.d(1);
        contentTable.d(starLabel).j().d().h(30.0f);

        TextButton textButton = new TextButton(assets.format(StringKey.maybe_later), assets.getSkin());
        a(textButton, Boolean.FALSE);
        u.d(textButton).j().f();

        a(assets.format(StringKey.rate_now), Boolean.TRUE);
    }

    @Override
    protected final void a(Object rated) {
        // Only Boolean.TRUE counts as rated; FALSE, null or any other object skips this block.
        if (rated instanceof Boolean && (Boolean) rated) {
            settings.hasRated = true;
            settings.preferences.a("hasRated", true);
            settings.preferences.a();

            RatingService.getInstance().openRatingPage();
        }

        // The callback fires whether or not the player rated, so the caller can continue either
        // way.
        if (null != callback) {
            a(callback);
        }
    }

    @Override
    public final float n() {
        return 964.0f;
    }
}
