// Stands in for libGDX's Label: a text measured with its font's metrics, broken into lines at its width when it wraps, and aligned in its bounds.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import java.util.ArrayList;

public class Label extends Widget {
    public static class LabelStyle {
        public BitmapFont font;
        public Color fontColor;
        public Drawable background;

        public LabelStyle() {
        }

        public LabelStyle(BitmapFont font, Color fontColor) {
            this.font = font;
            this.fontColor = fontColor;
        }

        public LabelStyle(LabelStyle style) {
            font = style.font;
            fontColor = style.fontColor == null ? null : new Color().set(style.fontColor);
            background = style.background;
        }
    }

    final LabelStyle style;
    private String text;
    private float fontScale = 1;
    private boolean wrap;
    private int align = 8;
    // the text broken into lines, for the text, width and scale it was broken at
    private final ArrayList<String> lines = new ArrayList<>();
    private String linesText;
    private float linesWidth = -1;
    private float linesScale;

    public Label(String text, Skin skin) {
        this(text, skin.a("default", LabelStyle.class));
    }

    public Label(String text, Skin skin, String styleName) {
        this(text, skin.a(styleName, LabelStyle.class));
    }

    public Label(String text, LabelStyle style) {
        this.style = style;
        this.text = text == null ? "" : text;
        c(n(), o());
    }

    /** setAlignment: of the lines and of the text in the label */
    public void d(int alignment) {
        align = alignment;
        invalidate();
    }

    /** setFontScale */
    public void h(float scale) {
        fontScale = scale;
        invalidateHierarchy();
    }

    /** setWrap(true) */
    public void j() {
        wrap = true;
        invalidateHierarchy();
    }

    /** setText */
    public void a(String newText) {
        if (!b(newText)) {
            text = newText == null ? "" : newText;
            invalidateHierarchy();
        }
    }

    /** textEquals */
    public boolean b(String other) {
        return text.equals(other);
    }

    /** getPrefWidth: the widest line; none for wrapped text, which takes the width it is given */
    @Override
    public float n() {
        // libGDX's Label adds the background's left and right widths to this width, or takes the
        // background's minimum width if that is larger, while this stub leaves the background out
        // of its sizes.
        if (wrap) {
            return 0;
        }
        float width = 0;
        for (String line : lines(0)) {
            width = Math.max(width, lineWidth(line));
        }
        return width;
    }

    /** getPrefHeight: the lines, wrapped at the label's width when it wraps */
    @Override
    public float o() {
        return lines(wrap ? getWidth() : 0).size() * style.font.lineHeight * fontScale;
    }

    private float lineWidth(String line) {
        return style.font.width(line) * fontScale;
    }

    /** The text's lines: at its line breaks, and where a line would get wider than wrapWidth if that is positive. */
    private ArrayList<String> lines(float wrapWidth) {
        if (text.equals(linesText) && wrapWidth == linesWidth && fontScale == linesScale) {
            return lines;
        }
        linesText = text;
        linesWidth = wrapWidth;
        linesScale = fontScale;
        lines.clear();
        for (String paragraph : text.split("\n", -1)) {
            String line = "";
            for (String word : wrapWidth > 0 ? paragraph.split(" ") : new String[] {paragraph}) {
                String longer = line.isEmpty() ? word : line + " " + word;
                if (!line.isEmpty() && lineWidth(longer) > wrapWidth) {
                    lines.add(line);
                    line = word;
                } else {
                    line = longer;
                }
            }
            lines.add(line);
        }
        return lines;
    }

    /** draw: the background, then each line aligned in the label, in the font colour tinted by the label's colour */
    @Override
    public void a(Batch batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        Color color = p_2;
        if (style.background != null) {
            batch.a(color.r, color.g, color.b, color.a * parentAlpha);
            style.background.a(batch, g_2, h_2, getWidth(), getHeight());
        }
        Color tint = new Color().set(style.fontColor != null ? style.fontColor : Color.WHITE).mul(color);
        tint.a *= parentAlpha;
        // The lines are broken and placed across the whole label, while libGDX's Label first takes
        // the background's left, right, top and bottom widths off that area.
        ArrayList<String> lines = lines(wrap ? getWidth() : 0);
        float lineHeight = style.font.lineHeight * fontScale;
        float blockWidth = wrap ? getWidth() : n();
        float blockX = g_2 + Table.alignOffset(getWidth() - blockWidth, align, 8, 16);
        float top = h_2 + getHeight() - Table.alignOffset(getHeight() - lines.size() * lineHeight, align, 2, 4);
        for (String line : lines) {
            style.font.draw(batch, line, blockX + Table.alignOffset(blockWidth - lineWidth(line), align, 8, 16), top, fontScale, tint);
            top -= lineHeight;
        }
    }
}
