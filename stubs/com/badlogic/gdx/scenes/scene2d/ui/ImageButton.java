// Stands in for libGDX's ImageButton: a button holding an image whose drawable follows the button's state.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;

public class ImageButton extends Button {
    public static class ImageButtonStyle extends ButtonStyle {
        public Drawable imageUp, imageDown, imageChecked;
    }

    /** image */
    public final Image x;

    public ImageButton(Skin skin, String styleName) {
        super(skin, skin.a(styleName, ImageButtonStyle.class));
        x = new Image(null, Scaling.fit);
        updateImage();
        d(x);
        c(n(), o());
    }

    /** getImageCell */
    public Cell s() {
        return e(x);
    }

    private void updateImage() {
        ImageButtonStyle style = (ImageButtonStyle) this.style;
        // Only the down, checked and up images are chosen, while libGDX's ImageButton also has
        // over, disabled and checked-down images.
        x.setDrawable(pressed() && style.imageDown != null ? style.imageDown
                : t && style.imageChecked != null ? style.imageChecked : style.imageUp);
    }

    /** draw: the image of the button's state */
    @Override
    public void a(Batch batch, float parentAlpha) {
        updateImage();
        super.a(batch, parentAlpha);
    }
}
