// Stands in for libGDX's LwjglInput: a keyboard read from standard input, a line per key ("D", "1", "escape", "shift down", "shift up"), "tap <text shown>" for a touch, an empty line to look again.
package com.badlogic.gdx.backends.lwjgl;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

public class LwjglInput implements Input {
    private final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
    private InputProcessor processor;
    private int touchX;
    private int touchY;

    LwjglInput(InputStream keyboard) {
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(keyboard, StandardCharsets.UTF_8))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    lines.add(line);
                }
            } catch (IOException e) {
                // the keyboard is gone; the loop goes on without it
            }
        }, "Keyboard");
        reader.setDaemon(true);
        reader.start();
    }

    /** Delivers the next typed line, if any, to the processor; true when there was one. */
    boolean processEvents() {
        String line = lines.poll();
        if (line == null) {
            return false;
        }
        line = line.trim();
        String command = line.toLowerCase(Locale.ROOT);
        // With no processor, or on an empty line, the line is dropped, yet true still makes the
        // loop print the frame and the prompt.
        if (processor == null || command.isEmpty()) {
            return true;
        }
        if (command.startsWith("tap ")) {
            tap(line.substring(4).trim());
            return true;
        }
        boolean down = !command.endsWith(" up");
        boolean up = !command.endsWith(" down");
        // A bare name presses and releases in one go; "shift down" sends keyDown only, and "left
        // shift up" sends keyUp only, for key 59.
        int keycode = keycode(down && up ? command : command.substring(0, command.lastIndexOf(' ')).trim());
        if (keycode < 0) {
            System.out.println("no such key: " + line);
            return true;
        }
        if (down) {
            processor.keyDown(keycode);
        }
        if (up) {
            processor.keyUp(keycode);
        }
        return true;
    }

    /** libGDX's key codes: letters, digits, Escape and both Shift keys. */
    private static int keycode(String name) {
        if (name.length() == 1 && name.charAt(0) >= 'a' && name.charAt(0) <= 'z') {
            return 29 + name.charAt(0) - 'a';
        }
        if (name.length() == 1 && name.charAt(0) >= '0' && name.charAt(0) <= '9') {
            return 7 + name.charAt(0) - '0';
        }
        switch (name) {
            case "escape":
                return 131;
            case "shift":
            case "left shift":
                return 59;
            case "right shift":
                return 60;
            default:
                return -1;
        }
    }

    /** Touches down and up, as a finger would, on the first text of the last frame that contains the words. */
    private void tap(String words) {
        if (processor instanceof Stage && ((Stage) processor).c instanceof SpriteBatch) {
            Stage stage = (Stage) processor;
            for (SpriteBatch.Drawn drawn : ((SpriteBatch) stage.c).lastFrame) {
                if (drawn.text != null && drawn.text.contains(words)) {
                    // A few units into the line's first letter (the batch records a text by its bottom left), taken from
                    // world to screen, the inverse of the viewport's unproject; a screen pixel is up to about two units.
                    Viewport viewport = stage.b;
                    float worldX = drawn.x + 4;
                    float worldY = drawn.y + 4;
                    // With d 480, c.a.a 240 and screenWidth 960, world x 104 gives (104 - 240 +
                    // 240) * 960 / 480 = 208; y is flipped because screen y grows downward.
                    touchX = Math.round((worldX - viewport.c.a.a + viewport.d / 2) * viewport.screenWidth / viewport.d);
                    touchY = Math.round(viewport.screenHeight - (worldY - viewport.c.a.b + viewport.e / 2) * viewport.screenHeight / viewport.e);
                    processor.touchDown(touchX, touchY, 0, 0);
                    processor.touchUp(touchX, touchY, 0, 0);
                    return;
                }
            }
        }
        System.out.println("no text shows: " + words);
    }

    /** Prints what the last frame drew, then a prompt for the next key. */
    void printFrame() {
        if (processor instanceof Stage) {
            System.out.print(((Stage) processor).c);
        }
        System.out.print("> ");
        System.out.flush();
    }

    @Override
    public float a() {
        return 0;
    }

    @Override
    public float b() {
        return 0;
    }

    @Override
    public float c() {
        return 0;
    }

    /** A desktop has no accelerometer or other peripheral the code asks for. */
    @Override
    public boolean b(Input.Peripheral peripheral) {
        return false;
    }

    @Override
    public int d() {
        return touchX;
    }

    @Override
    public int e() {
        return touchY;
    }

    @Override
    public void h() {
    }

    @Override
    public void a(InputProcessor processor) {
        this.processor = processor;
    }
}
