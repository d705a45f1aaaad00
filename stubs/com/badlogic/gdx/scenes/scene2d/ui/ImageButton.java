// Stands in for libGDX's ImageButton: a button holding an image whose drawable follows the button's state.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.utils.bf;

public class ImageButton extends a {
    public static class ImageButtonStyle extends ButtonStyle {
        public com.badlogic.gdx.scenes.scene2d.b.i imageUp, imageDown, imageChecked;
    }

    /** image */
    public final k x;

    public ImageButton(Skin skin, String styleName) {
        super(skin, skin.a(styleName, ImageButtonStyle.class));
        x = new k(null, bf.fit);
        updateImage();
        d(x);
        c(n(), o());
    }

    /** getImageCell */
    public e s() {
        return e(x);
    }

    private void updateImage() {
        ImageButtonStyle style = (ImageButtonStyle) this.style;
        x.setDrawable(pressed() && style.imageDown != null ? style.imageDown
                : t && style.imageChecked != null ? style.imageChecked : style.imageUp);
    }

    /** draw: the image of the button's state */
    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        updateImage();
        super.a(batch, parentAlpha);
    }
}
