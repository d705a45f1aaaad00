/*
 * Holds the user settings and persists them in the "cymevan" preferences. The constructor loads
 * stored values, getSavedGame parses the stored game text, and setNumPlayers writes its value
 * straight back. The other fields are public and assigning them does not touch preferences;
 * GameApp.c writes savedGame itself.
 */
package com.cymevan;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.cymevan.computer.GameMode;
import com.cymevan.game.GameHistory;
import com.cymevan.game.GameJson;
import com.cymevan.game.PlayerType;

import java.util.Locale;

/**
 * Every field starts at a default. The constructor replaces each default with the value stored in
 * the "cymevan" preferences, if there is one.
 */
public final class GameSettings {
    public final Preferences preferences;
    public Locale locale = Locale.getDefault();
    public boolean analyticsEnabled = true;
    public boolean soundEnabled = true;
    public int numPlayers = 2;
    public GameMode gameType = GameMode.TUTORIAL;
    public PlayerType difficulty = PlayerType.COMPUTER_EASY;
    public String savedGame = null;
    public int numRateMoments = 0;
    public boolean hasRated = false;

    public GameSettings() {
        this.preferences = Gdx.a.a("cymevan");
        // The locale is rebuilt from three keys, and each missing key falls back to that part of
        // Locale.getDefault(): with default en_US and only "de" stored, the result is de_US.
        this.locale = new Locale(this.preferences.b("localeLanguage", this.locale.getLanguage()), this.preferences.b("localeCountry", this.locale.getCountry()), this.preferences.b("localeVariant", this.locale.getVariant()));
        this.analyticsEnabled = this.preferences.b("analyticsEnabled", this.analyticsEnabled);
        this.soundEnabled = this.preferences.b("soundEnabled", this.soundEnabled);
        this.numPlayers = this.preferences.b("numPlayers", this.numPlayers);
        // A stored name that matches no constant makes valueOf throw IllegalArgumentException, and
        // the default is kept.
        try {
            this.gameType = GameMode.valueOf(this.preferences.b("gameType", this.gameType.name()));
        } catch (IllegalArgumentException e) {
        }
        try {
            this.difficulty = PlayerType.valueOf(this.preferences.b("computerDifficulty", this.difficulty.name()));
        } catch (IllegalArgumentException e2) {
        }
        this.savedGame = this.preferences.b("savedGame", this.savedGame);
        this.numRateMoments = this.preferences.b("numRateMoments", this.numRateMoments);
        this.hasRated = this.preferences.b("hasRated", this.hasRated);
    }

    /**
     * Returns null when nothing is stored or when parsing throws, so a broken save counts as no
     * save.
     */
    public final GameHistory getSavedGame() {
        if (this.savedGame == null) {
            return null;
        }
        try {
            return (GameHistory) new GameJson().a(GameHistory.class, this.savedGame);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Stores the count under "numPlayers" and then calls preferences.a().
     */
    public final void setNumPlayers(int i) {
        this.numPlayers = i;
        this.preferences.a("numPlayers", i);
        this.preferences.a();
    }
}
