package com.cymevan.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.backends.android.a_2;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.h;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.badlogic.gdx.scenes.scene2d.c;
import com.badlogic.gdx.scenes.scene2d.e;
import com.badlogic.gdx.scenes.scene2d.j;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.m;
import com.cymevan.Assets;
import com.cymevan.GameSettings;
import com.cymevan.StringKey;
import com.cymevan.computer.GameMode;
import com.cymevan.game.PlayerType;
import com.cymevan.scene.OrientationViewport;
import com.talmetec.bridge.Analytics;
import com.talmetec.bridge.GaAnalytics;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dialogs on the shipped skin and texts, loaded as GameApp loads them, shown on a stage and tapped. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Assets assets;
    private j stage;
    private final com.badlogic.gdx.graphics.g2d.e batch = new com.badlogic.gdx.graphics.g2d.e(100);
    private final List<c> events = new ArrayList<>();

    @Before
    public void setUp() {
        h.a = Robolectric.buildActivity(a_2.class).create().get();
        Gdx.files = path -> new FileHandle(new File(folder.getRoot(), path), Files.FileType.External);
        Analytics.instance = new GaAnalytics(RuntimeEnvironment.getApplication());
        f manager = new f();
        manager.b("pack.atlas", x.class);
        manager.a("skin.json", Skin.class, new com.badlogic.gdx.a.a.r("pack.atlas"));
        manager.a("strings", m.class, new com.badlogic.gdx.a.a.j(Locale.ENGLISH));
        while (!manager.a()) {
        }
        assets = new Assets(manager, Locale.ENGLISH);
        OrientationViewport viewport = new OrientationViewport();
        viewport.a(1445, 1080, true);
        stage = new j(viewport, batch);
        stage.a(event -> !events.add(event));
    }

    private String show(BaseDialog dialog) {
        stage.d.j();
        dialog.b(stage);
        for (int i = 0; i < 10; i++) {
            stage.d.a(0.1f);
        }
        batch.a();
        stage.d.a(batch, 1f);
        batch.b();
        return batch.lastFrame.toString();
    }

    private static TextButton find(b_2 actor, String text) {
        if (actor instanceof TextButton && ((TextButton) actor).x.b(text)) {
            return (TextButton) actor;
        }
        TextButton found = null;
        if (actor instanceof e) {
            for (Object child : ((e) actor).r_3) {
                found = found != null ? found : find((b_2) child, text);
            }
        }
        return found;
    }

    private void tap(StringKey key) {
        b_2 button = find(stage.d, assets.format(key));
        float x = button.i / 2;
        float y = button.j_2 / 2;
        for (b_2 actor = button; actor != null; actor = actor.b) {
            x += actor.g_2;
            y += actor.h_2;
        }
        stage.touchDown((int) x, (int) (1080 - y), 0, 0);
        stage.touchUp((int) x, (int) (1080 - y), 0, 0);
    }

    @Test
    public void everyDialogBuildsFromTheSkinAndTexts() {
        GameSettings settings = new GameSettings();
        assertTrue(show(new NewGameScreen(assets, settings)).contains("n  e  w     g  a  m  e"));
        assertTrue(show(new OptionsScreen(assets, settings)).contains("\"Deutsch\""));
        String rules = show(new RulesScreen(assets));
        assertTrue(rules, rules.contains(">> Moving <<") && rules.contains("05_Alien_Boss_Gelb"));
        String about = show(new AboutDialog(assets));
        assertTrue(about, about.contains("\"Mirek\"") && about.contains("\"Thomas\""));
        String rate = show(new RateDialog(assets, settings, null));
        assertTrue(rate, rate.contains("rating_star") && rate.contains("\"Rate now\""));
        new FileHandle(new File(folder.getRoot(), "cymevan/snapshots/1000.json"), Files.FileType.External).m();
        assertTrue(show(new LoadGameScreen(assets)).contains(new Date(1000).toString()));
    }

    @Test
    public void newGameChoicesAreKeptInThePreferences() {
        GameSettings settings = new GameSettings();
        show(new NewGameScreen(assets, settings));
        tap(StringKey.human_vs_computer);
        // the computer panel replaced the tutorial's, so its buttons can be tapped
        tap(StringKey.hard);
        tap(StringKey.new_game);
        GameSettings kept = new GameSettings();
        assertEquals(GameMode.HUMAN_VS_COMPUTER, kept.gameType);
        assertEquals(PlayerType.COMPUTER_HARD, kept.difficulty);
        assertTrue(events.stream().anyMatch(event -> event instanceof CloseEvent));
    }

    @Test
    public void optionsShowTheLanguageAndKeepTheChoices() {
        GameSettings settings = new GameSettings();
        settings.locale = Locale.GERMANY;
        show(new OptionsScreen(assets, settings));
        assertTrue(find(stage.d, assets.format(StringKey.german)).t);
        tap(StringKey.no);
        assertFalse(new GameSettings().analyticsEnabled);
        tap(StringKey.english);
        assertEquals(Locale.ENGLISH, new GameSettings().locale);
        assertTrue(events.stream().anyMatch(event -> event instanceof ReloadEvent));
        // Back closes the dialog and is handled there, so it does not also leave the app
        show(new OptionsScreen(assets, settings));
        assertTrue(stage.keyDown(4));
    }
}
