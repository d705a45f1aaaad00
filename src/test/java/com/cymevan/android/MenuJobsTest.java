/*
 * Drives the menu through Launch and checks what a player would see or what persists. The checks
 * cover the app's preferences file, URLs of started activities, dialogs on the stage, sounds
 * played and what the last frame drew. Some tests seed preferences before starting, such as a
 * nearly finished saved game, a rating counter or the hot-seat mode. The sensor test also installs
 * an accelerometer first. Buttons are found by their text, so the German checks use German labels.
 */
package com.cymevan.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.cymevan.Assets;
import com.cymevan.GameApp;
import com.cymevan.Launch;
import com.cymevan.computer.GameMode;
import com.cymevan.game.Board;
import com.cymevan.game.CellType;
import com.cymevan.game.GameHistory;
import com.cymevan.game.GameJson;
import com.cymevan.game.GameState;
import com.cymevan.game.LevelFactory;
import com.cymevan.game.Piece;
import com.cymevan.game.Player;
import com.cymevan.game.PieceType;
import com.cymevan.game.PlayerType;
import com.cymevan.screens.AboutDialog;
import com.cymevan.screens.MusicManager;
import com.cymevan.screens.NewGameScreen;
import com.cymevan.screens.OptionsScreen;
import com.cymevan.screens.RateDialog;
import com.cymevan.screens.RulesScreen;
import com.google.android.gms.analytics.GoogleAnalytics;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The menu's jobs run from AndroidLauncher as a player runs them: new game, rate, options, rules, about, sound, table mode. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
    /**
     * The same "cymevan" file the app uses, so the tests can seed it before a launch and read what
     * the app wrote.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("cymevan", 0);

    private static TextButton button(Launch launch, String text) {
        // The first TextButton on the stage whose x.b(text) holds; if none is found, the test
        // fails with the text in the message.
        TextButton button = launch.find(TextButton.class, each -> each.x.b(text));
        assertNotNull(text + " not on the stage", button);
        return button;
    }

    private String startedUrl(Launch launch) {
        // Takes the next activity Robolectric recorded as started. If none was, the shadow returns
        // null and getDataString throws NullPointerException.
        return shadowOf(launch.activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void restartOpensTheNewGameDialogWhoseChoicesStartTheGame() {
        Launch launch = new Launch().run(5);
        GameHistory game = launch.screen().getGame();
        launch.tap("icon_restart").run(1).tap(button(launch, "Back")).run(1);
        assertSame(game, launch.screen().getGame());
        assertNull(launch.find(NewGameScreen.class));
        launch.tap("icon_restart").run(1).tap(button(launch, "Computer")).run(0.5);
        // Choosing 3 gives three computer opponents and so four players in all: HUMAN followed by
        // three COMPUTER_HARD, with numPlayers stored as 4.
        launch.tap(button(launch, "3")).tap(button(launch, "Hard")).tap(button(launch, "New game")).run(1);
        Board board = launch.screen().getGame().currentState().board;
        assertNotSame(game, launch.screen().getGame());
        assertEquals(GameMode.HUMAN_VS_COMPUTER, board.layout);
        assertArrayEquals(new PlayerType[] {PlayerType.HUMAN, PlayerType.COMPUTER_HARD, PlayerType.COMPUTER_HARD,
                PlayerType.COMPUTER_HARD}, board.bases);
        // The choices are remembered as enum names and the player count.
        assertEquals("HUMAN_VS_COMPUTER", preferences.getString("gameType", null));
        assertEquals(4, preferences.getInt("numPlayers", 0));
        assertEquals("COMPUTER_HARD", preferences.getString("computerDifficulty", null));
    }

    @Test
    public void theFifthGameOverAnswerOffersRatingThenGoesOn() {
        // a hot-seat game whose green player has every piece home: red's spin ends it
        GameState state = new GameState(LevelFactory.DEFAULT.createLevel(GameMode.HUMAN_VS_HUMAN_LOCAL,
                new PlayerType[] {PlayerType.HUMAN, PlayerType.HUMAN}));
        for (Piece piece : state.board.piecesOf(Player.GREEN)) {
            state.placePiece(piece, state.board.specialCell(piece.type == PieceType.MOTHER_SHIP
                    ? CellType.HOLDING_MOTHER_SHIP : CellType.HOLDING_ESCORT_SHIP, Player.GREEN));
        }
        // The seeded counter is 4, so this game over is the fifth rate moment: the counter becomes
        // 5 and the rate dialog opens. commit writes synchronously before the launcher reads.
        preferences.edit().putString("savedGame", new GameJson().a(new GameHistory(state))).putInt("numRateMoments", 4).commit();
        Launch launch = new Launch().run(5);
        // Eight seconds is the time given for the spin and its animations to finish and the
        // game-over dialog to appear.
        launch.tap("04_Drehpfeil_aktiv").run(8);
        launch.tap(button(launch, "New game")).run(1);
        assertEquals(5, preferences.getInt("numRateMoments", 0));
        assertNotNull(launch.find(RateDialog.class));
        launch.tap(button(launch, "Rate now")).run(1);
        assertEquals("market://details?id=" + launch.activity.getPackageName(), startedUrl(launch));
        assertTrue(preferences.getBoolean("hasRated", false));
        // After rating, the new game dialog is still open, so the flow goes on to a new game.
        assertNotNull(launch.find(NewGameScreen.class));
    }

    @Test
    public void optionsSwitchLanguageAndAnalyticsAndOpenThePrivacyPolicy() {
        Launch launch = new Launch().run(5);
        launch.tap("icon_options").run(1);
        // the system locale has a country (en_US); English shows as chosen all the same
        assertTrue(button(launch, "English").t);
        launch.tap(button(launch, "No"));
        // The default is the opposite of the expected value, so a missing key fails the check as
        // well as a wrong one; the sound test uses the same trick.
        assertFalse(preferences.getBoolean("analyticsEnabled", true));
        assertTrue(GoogleAnalytics.getInstance(launch.activity).d);
        launch.tap(button(launch, "Privacy policy"));
        assertEquals("https://www.example.com/privacy", startedUrl(launch));
        // Switching the language is given two seconds of frames. The options screen must still be
        // open afterwards, and the two button calls below assert that its labels are now German.
        launch.tap(button(launch, "Deutsch")).run(2);
        assertEquals("de", preferences.getString("localeLanguage", null));
        assertNotNull(launch.find(OptionsScreen.class));
        button(launch, "Datenschutz");
        button(launch, "Zur\u00fcck");
    }

    @Test
    public void helpShowsTheRulesWithPicturesAndScrolls() {
        Launch launch = new Launch().run(5);
        launch.tap("icon_help").run(1);
        assertNotNull(launch.find(RulesScreen.class));
        launch.drawn(">> Moving <<");
        launch.drawn("05_Alien_Boss_Gelb");
        float landing = launch.drawn(">> Landing <<").y;
        ScrollPane pane = launch.find(ScrollPane.class);
        // The drag goes 300 stage units up from the pane's centre, and the heading must follow by
        // the same amount within 4.
        launch.drag(pane, Launch.centre(pane).d, Launch.centre(pane).e + 300);
        assertEquals(landing + 300, launch.drawn(">> Landing <<").y, 4);
    }

    @Test
    public void aboutShowsTheCreditsAndOpensTheWebsite() {
        Launch launch = new Launch().run(5);
        launch.tap("icon_about").run(1);
        assertNotNull(launch.find(AboutDialog.class));
        launch.drawn("Mirek");
        launch.drawn("Thomas");
        launch.tap(button(launch, "Website"));
        assertEquals("https://www.example.com/", startedUrl(launch));
    }

    @Test
    public void soundButtonTurnsEffectsAndMusicOffAndOn() throws ReflectiveOperationException {
        Launch launch = new Launch().run(5);
        MusicManager music = (MusicManager) launch.stage().d.c_3.a(0);
        // GameApp keeps assets in a private field, so reflection reads it to get the Error2.mp3
        // sound whose plays count is checked.
        Field assets = GameApp.class.getDeclaredField("assets");
        assets.setAccessible(true);
        Sound error = (Sound) ((Assets) assets.get(launch.app())).manager.a("Error2.mp3", Sound.class);
        launch.tap("icon_sound_on").run(0.5);
        // a touch that nothing takes plays the error sound, when sound is on
        launch.tap(1000, 150);
        assertEquals(0, error.plays);
        assertFalse(music.music.playing);
        assertFalse(preferences.getBoolean("soundEnabled", true));
        // Turning sound back on and tapping the same empty point must play the error sound once
        // and restart the music.
        launch.tap("icon_sound_off").run(0.5).tap(1000, 150);
        assertEquals(1, error.plays);
        assertTrue(music.music.playing);
        assertTrue(preferences.getBoolean("soundEnabled", false));
        launch.drawn("icon_sound_on");
    }

    @Test
    public void layingTheDeviceFlatTurnsTheHotSeatBoardToThePlayers() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added before the launch so it is there when the launcher starts;
        // the hot-seat mode is seeded the same way.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        preferences.edit().putString("gameType", "HUMAN_VS_HUMAN_LOCAL").commit();
        Launch launch = new Launch().run(5);
        assertEquals(0, launch.drawn("05_Alien_Boss_Gruen").rotation, 0);
        // The label heights are taken before the tilt so they can be compared after it.
        float greenLabel = scoreLabels(launch).get(1).y;
        float redLabel = scoreLabels(launch).get(0).y;
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Gravity almost all on z means the device lies flat; two seconds then pass for the board
        // to turn.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {0.5f, 0.5f, 9.8f}).build());
        launch.run(2);
        // green sits across the table: its ships turn round and its label goes to its other side
        assertEquals(180, launch.drawn("05_Alien_Boss_Gruen").rotation, 0);
        assertEquals(0, launch.drawn("05_Alien_Boss_Rot").rotation, 0);
        // Green's label must move by more than 1, while red's must stay exactly where it was.
        assertNotEquals(greenLabel, scoreLabels(launch).get(1).y, 1);
        assertEquals(redLabel, scoreLabels(launch).get(0).y, 0);
        // held upright again, the board turns back
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {0, 9.8f, 0.5f}).build());
        launch.run(2);
        assertEquals(0, launch.drawn("05_Alien_Boss_Gruen").rotation, 0);
    }

    /** The planets' score labels as drawn: red's, then green's. */
    private static List<SpriteBatch.Drawn> scoreLabels(Launch launch) {
        // Every drawn text "0" counts, which at the start of a game are the score labels, and the
        // list keeps draw order.
        return ((SpriteBatch) launch.stage().c).lastFrame.stream().filter(drawn -> "0".equals(drawn.text)).collect(Collectors.toList());
    }
}
