// Stands in for libGDX's TextButton: a button holding a centred label whose colour follows the button's state.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class TextButton extends Button {
    public static class TextButtonStyle extends ButtonStyle {
        public BitmapFont font;
        public Color fontColor, downFontColor, checkedFontColor;
    }

    /** label */
    public final Label x;

    public TextButton(String text, Skin skin) {
        this(text, skin, "default");
    }

    public TextButton(String text, Skin skin, String styleName) {
        super(skin, skin.a(styleName, TextButtonStyle.class));
        TextButtonStyle style = (TextButtonStyle) this.style;
        x = new Label(text, new Label.LabelStyle(style.font, style.fontColor));
        x.d(1);
        d(x).i().c();
        c(n(), o());
    }

    /** draw: the label in the font colour of the button's state */
    @Override
    public void a(Batch batch, float parentAlpha) {
        TextButtonStyle style = (TextButtonStyle) this.style;
        // Only the down, checked and plain colours apply, while libGDX's TextButton also picks
        // disabled and over font colours.
        Color color = pressed() && style.downFontColor != null ? style.downFontColor
                : t && style.checkedFontColor != null ? style.checkedFontColor : style.fontColor;
        x.style.fontColor = color;
        super.a(batch, parentAlpha);
    }
}
