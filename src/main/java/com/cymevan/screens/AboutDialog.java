/*
 * Builds the about dialog on top of BaseDialog, titled with the about text. Its content table gets
 * a link button whose text and address come from the website keys, then a design heading with the
 * designer line and a programming heading with the programmer line. The heading rows pass 60 and
 * the name rows pass 15 to the same cell call.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.cymevan.Assets;
import com.cymevan.StringKey;

/**
 * A modal dialog which shows information about the game.
 */
public final class AboutDialog extends BaseDialog {

    public AboutDialog(Assets game) {
        super(game.format(StringKey.about), game);

        Table contentTable = new Table(Q);
        // One Fixed value object is assigned to four fields, so all four share the same instance.
        Value.Fixed padding = new Value.Fixed(60.0f);
        contentTable.I = padding;
        contentTable.J = padding;
        contentTable.K = padding;
        contentTable.L = padding;
        contentTable.H = true;
        t.d(contentTable);

        contentTable.d(createButton(StringKey.website_text, StringKey.website_url)).l();
        contentTable.a(">> " + game.format(StringKey.design) + " <<").e(60.0f).l();
        contentTable.a(game.format(StringKey.designer)).e(15.0f).l();
        contentTable.a(">> " + game.format(StringKey.programming) + " <<").e(60.0f).l();
        contentTable.a(game.format(StringKey.programmer)).e(15.0f).l();
        clearContent();
        a(game.format(StringKey.back), null);
        clearContent();
    }
}
