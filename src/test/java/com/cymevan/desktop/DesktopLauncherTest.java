/*
 * Runs DesktopLauncher in the test's own process. System.in is a pipe the test writes lines into,
 * and System.out is captured in memory. Each typed line yields a text description of a frame,
 * ended by a "> " prompt at the start of a line. press() returns the text since the last prompt,
 * and until() keeps sending empty lines until a predicate on the frame holds. The predicates
 * recognise screens by sprite names, counts and dialog alpha. A temporary folder holds the
 * launcher's files, including any preferences written before the start and the snapshots.
 */
package com.cymevan.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Properties;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The desktop start as a person at a terminal runs it: keys typed on standard input, frames read from standard output. */
public class DesktopLauncherTest {
    /**
     * Multiline mode lets ^ match after every line break, so the prompt is found wherever a line
     * begins.
     */
    private static final Pattern PROMPT = Pattern.compile("(?m)^> ");
    /**
     * The two hex digits after #ffffff at the end of a "frame at" line are read as the dialog's
     * alpha.
     */
    private static final Pattern DIALOG_ALPHA = Pattern.compile("(?m)^frame at .* #ffffff(..)$");
    private static final Predicate<String> GAME_SCREEN = frame -> frame.contains("06_Background");
    /**
     * The test level draws no 05_Alien_Rot but does draw a 05_Alien_Boss_Rot; the default level
     * draws exactly six 05_Alien_Rot.
     */
    private static final Predicate<String> TEST_LEVEL = frame -> count(frame, "05_Alien_Rot at") == 0 && frame.contains("05_Alien_Boss_Rot");
    private static final Predicate<String> DEFAULT_LEVEL = frame -> count(frame, "05_Alien_Rot at") == 6;
    // The overlay that a dialog fades out as it shows takes touches until it is gone.
    private static final Predicate<String> DIALOG_SHOWN = frame -> dialogAlpha(frame) == 0xff && !frame.contains("dialog_overlay");
    /**
     * True when any 05_Alien_ sprite line shows rot 180.
     */
    private static final Predicate<String> TURNED = frame -> Pattern.compile("(?m)^05_Alien_\\w+ at .* rot 180 ").matcher(frame).find();

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private final InputStream stdin = System.in;
    private final PrintStream stdout = System.out;
    private ByteArrayOutputStream screen;
    private PipedOutputStream keyboard;
    private int seen;

    /** Runs the launcher with the files folder in a temporary folder, and a stored game type if one is given. */
    private void start(String gameType) throws Exception {
        // The preferences are stored as XML properties under .prefs/cymevan in the temporary
        // folder, written before the launcher starts and finds that folder through FILES_PROPERTY.
        if (gameType != null) {
            Properties preferences = new Properties();
            preferences.setProperty("gameType", gameType);
            File file = new File(folder.getRoot(), ".prefs/cymevan");
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                preferences.storeToXML(out, null);
            }
        }
        System.setProperty(LwjglApplication.FILES_PROPERTY, folder.getRoot().getPath());
        // A second start within one test closes the previous pipe first.
        if (keyboard != null) {
            keyboard.close();
        }
        keyboard = new PipedOutputStream();
        System.setIn(new PipedInputStream(keyboard));
        // A local holds the buffer so the anonymous stream can capture it; screen refers to the
        // same object, so press() locks and waits on it.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        screen = output;
        // Reset so that the first press() reads the output from its very start.
        seen = 0;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                // Each byte is written under the buffer's lock and wakes any press() waiting on
                // it.
                synchronized (output) {
                    output.write(b);
                    output.notifyAll();
                }
            }
        }, true, "UTF-8"));
        DesktopLauncher.main(new String[0]);
    }

    /** Types a line and returns what the frame after it drew. */
    private String press(String line) throws Exception {
        // The line plus a newline goes into the pipe, and flushing makes it readable at once.
        keyboard.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        keyboard.flush();
        long end = System.currentTimeMillis() + 10_000;
        synchronized (screen) {
            while (true) {
                String text = screen.toString("UTF-8");
                Matcher prompt = PROMPT.matcher(text);
                // The search starts at seen, so a prompt already consumed is never found again.
                if (prompt.find(seen)) {
                    // The frame is everything between the last consumed prompt and the new one;
                    // seen then moves past the new prompt.
                    String frame = text.substring(seen, prompt.start());
                    seen = prompt.end();
                    return frame;
                }
                long left = end - System.currentTimeMillis();
                // Requiring left to be positive also keeps wait() from receiving 0, which would
                // wait with no limit.
                assertTrue("no frame after " + line, left > 0);
                screen.wait(left);
            }
        }
    }

    /** Types a line, then looks again until the screen shows what is waited for. */
    private String until(String line, Predicate<String> shows) throws Exception {
        String frame = press(line);
        long end = System.currentTimeMillis() + 10_000;
        while (!shows.test(frame)) {
            assertTrue("not shown after " + line + ":\n" + frame, System.currentTimeMillis() < end);
            Thread.sleep(50);
            // An empty line asks for another frame without pressing any key.
            frame = press("");
        }
        return frame;
    }

    private static int count(String frame, String drawn) {
        // A limit of -1 keeps trailing empty parts, so a match at the very end still counts: "a x
        // b x" split on "x" gives three parts, which means two matches.
        return frame.split(Pattern.quote(drawn), -1).length - 1;
    }

    /** The alpha of the open dialog's frame, or -1 with no dialog. */
    private static int dialogAlpha(String frame) {
        Matcher alpha = DIALOG_ALPHA.matcher(frame);
        // For example, "ff" gives 255 and "80" gives 128.
        return alpha.find() ? Integer.parseInt(alpha.group(1), 16) : -1;
    }

    /** Whether the key ends the desktop start's frame loop. */
    private boolean quits(String key) throws Exception {
        until("", GAME_SCREEN);
        press(key);
        // The frame loop thread is reached through Gdx.app; a quitting key must end it within ten
        // seconds.
        Thread loop = ((LwjglApplication) Gdx.app).mainLoopThread;
        loop.join(10_000);
        return !loop.isAlive();
    }

    @Test
    public void startShowsTheGameScreenWithNoSplashWait() throws Exception {
        start(null);
        // Held Shift slows the game ten times, so the two seconds of the splash would take twenty.
        press("shift down");
        // Timed from the first frame after Shift is held.
        long started = System.currentTimeMillis();
        until("", GAME_SCREEN);
        assertTrue(System.currentTimeMillis() - started < 10_000);
    }

    @Test
    public void keysOneToFourStartGamesWithThatManyPlayers() throws Exception {
        start("HUMAN_VS_HUMAN_LOCAL");
        until("", GAME_SCREEN);
        for (int players : new int[] {3, 1, 4, 2}) {
            // The order changes the player count at every step, so each predicate holds only once
            // the new game has started.
            until(String.valueOf(players), frame -> count(frame, "03_Planet_") == players);
        }
    }

    @Test
    public void keysDEAndTStartGamesOnTheirLevels() throws Exception {
        start("HUMAN_VS_HUMAN_LOCAL");
        // The stored local game opens on the default level.
        until("", GAME_SCREEN.and(DEFAULT_LEVEL));
        until("T", TEST_LEVEL);
        // E also leads back to the default level.
        until("E", DEFAULT_LEVEL);
        until("T", TEST_LEVEL);
        until("D", DEFAULT_LEVEL);
    }

    @Test
    public void keyHTurnsThePiecesForTheTableAndBack() throws Exception {
        start("HUMAN_VS_HUMAN_LOCAL");
        assertFalse(TURNED.test(until("", GAME_SCREEN.and(DEFAULT_LEVEL))));
        until("H", TURNED);
        until("H", TURNED.negate());
    }

    @Test
    public void keyNShowsAndHidesTheIds() throws Exception {
        start(null);
        // 58 is the black hole's cell id; no piece or label shows it.
        assertFalse(until("", GAME_SCREEN).contains("text \"58\""));
        until("N", frame -> frame.contains("text \"58\""));
        until("N", frame -> !frame.contains("text \"58\""));
    }

    @Test
    public void keySSavesASnapshotAndKeyOLoadsItBack() throws Exception {
        start("HUMAN_VS_HUMAN_LOCAL");
        until("", GAME_SCREEN);
        until("T", TEST_LEVEL);
        press("S");
        // Exactly one snapshot file is expected in the snapshots folder under the temporary
        // folder.
        File[] snapshots = new File(folder.getRoot(), "cymevan/snapshots").listFiles();
        assertEquals(1, snapshots.length);
        until("D", DEFAULT_LEVEL);
        // The file name is a time in milliseconds, and the load dialog lists it as its
        // Date.toString text.
        String date = new Date(Long.parseLong(snapshots[0].getName().replace(".json", ""))).toString();
        // The dialog must be fully shown with its overlay gone before its entry is tapped.
        until("O", frame -> DIALOG_SHOWN.test(frame) && frame.contains("text \"" + date + "\" at"));
        // Tapping the entry loads the saved test level and closes the dialog.
        until("tap " + date, TEST_LEVEL.and(frame -> !frame.contains(date)));
    }

    @Test
    public void shiftHeldSlowsTheGame() throws Exception {
        start(null);
        until("", GAME_SCREEN);
        press("shift down");
        press("O");
        // The load dialog fades in over a quarter second of game time.
        Thread.sleep(600);
        int alpha = dialogAlpha(press(""));
        // An alpha below 0xe0, which is 224, shows the fade has not finished.
        assertTrue(alpha >= 0 && alpha < 0xe0);
        // Releasing Shift lets the fade run to the end at normal speed.
        until("shift up", DIALOG_SHOWN);
    }

    @Test
    public void keysQAndEscapeQuit() throws Exception {
        start(null);
        assertTrue(quits("Q"));
        // The second start replaces the pipe and output of the first.
        start(null);
        assertTrue(quits("escape"));
    }

    @After
    public void quit() throws Exception {
        Thread loop = ((LwjglApplication) Gdx.app).mainLoopThread;
        // A test that already quit leaves the loop dead; otherwise q ends it before the streams
        // are restored.
        if (loop.isAlive()) {
            keyboard.write("q\n".getBytes(StandardCharsets.UTF_8));
            keyboard.flush();
            loop.join(10_000);
        }
        keyboard.close();
        // The real console and the files property are put back, so later tests start without this
        // test's pipe, capture or folder.
        System.setIn(stdin);
        System.setOut(stdout);
        System.clearProperty(LwjglApplication.FILES_PROPERTY);
    }
}
