// Stands in for libGDX's BitmapFont: plain metrics from a .fnt file (line height and glyph advances, unlisted glyphs as wide as the widest); drawing hands the text to the batch.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BitmapFont {
    private static final Pattern NUMBER = Pattern.compile("(\\w+)=(-?\\d+)");

    public final float lineHeight;
    private final Map<Integer, Float> advances = new HashMap<>();
    private final float widestAdvance;

    /** Reads a .fnt file's text: its common line and its char lines. */
    public BitmapFont(String fnt) {
        float lineHeight = 0;
        float widest = 0;
        for (String line : fnt.split("\n")) {
            Map<String, Integer> values = new HashMap<>();
            Matcher matcher = NUMBER.matcher(line);
            while (matcher.find()) {
                values.put(matcher.group(1), Integer.parseInt(matcher.group(2)));
            }
            if (line.startsWith("common ") && values.containsKey("lineHeight")) {
                lineHeight = values.get("lineHeight");
            } else if (line.startsWith("char ") && values.containsKey("id") && values.containsKey("xadvance")) {
                advances.put(values.get("id"), (float) values.get("xadvance"));
                widest = Math.max(widest, values.get("xadvance"));
            }
        }
        this.lineHeight = lineHeight;
        widestAdvance = widest;
    }

    /** The width of a line of text at scale 1. */
    public float width(String text) {
        float width = 0;
        for (int index = 0; index < text.length(); index++) {
            // A character missing from the file counts as the widest advance, where libGDX's
            // BitmapFont skips it.
            width += advances.getOrDefault((int) text.charAt(index), widestAdvance);
        }
        return width;
    }

    /** Draws one line of text, scaled, with its top left corner at x, top. */
    public void draw(Batch batch, String text, float x, float top, float scale, Color color) {
        batch.a(color);
        batch.drawText(text, x, top - lineHeight * scale);
    }
}
