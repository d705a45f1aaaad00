/*
 * Builds the options dialog: a language selector, a yes/no analytics selector, a privacy policy
 * button and a back button. Each selector starts checked on the value held in the shared
 * GameSettings and reports changes to its own listener, which is given this screen.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.cymevan.Assets;
import com.cymevan.GameSettings;
import com.cymevan.StringKey;

public final class OptionsScreen extends BaseDialog {
	final GameSettings settings;
	
	public OptionsScreen(final Assets game, final GameSettings settings) {
		super(game.format(StringKey.options), game);
		this.settings = settings;
		
		final Table content = t;
		content.F.i().d();
		{
			final StringKey label = StringKey.language;
			// The buttons hold language-only locales, so the setting is compared by its language.
			final SelectionTable control = new SelectionTable(Q, new java.util.Locale(settings.locale.getLanguage()));
			control.a(new LocaleListener(this));
			// Adds one button per Language constant, in declaration order, each carrying that
			// language's locale as its value.
			for (final Language language : Language.values()) {
				control.d(createCheckableButton(game.format(language.text), language.locale));
			}
			content.d(wrapWithTitle(label, control)).e(30).l();
		}
		{
			final StringKey label = StringKey.analytics;
			// The checked state starts from analyticsEnabled, and the yes and no buttons carry
			// true and false as their values.
			final SelectionTable control = new SelectionTable(Q, settings.analyticsEnabled);
			control.a(new AnalyticsListener(this));
			control.d(createCheckableButton(game.format(StringKey.yes), true));
			control.d(createCheckableButton(game.format(StringKey.no), false));
			content.d(wrapWithTitle(label, control)).e(60).l();
		}
		final Cell privacyCell = content.d(createButton(StringKey.privacy_policy, StringKey.privacy_url)).e(60);
		privacyCell.p = Cell.a;
		privacyCell.q = Cell.a;
		privacyCell.l();
		
		clearContent();
		a(game.format(StringKey.back), false);
		clearContent();
	}
}
