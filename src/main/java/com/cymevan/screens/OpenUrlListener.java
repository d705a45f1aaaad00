package com.cymevan.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Holds the URL given at construction and passes it to com.badlogic.gdx.Gdx.f.a whenever this
 * listener fires.
 */
final class OpenUrlListener extends ClickListener {
  final BaseDialog screen;
  final String url;

  OpenUrlListener(BaseDialog screen, String url) {
    this.screen = screen;
    this.url = url;
  }

  @Override
  public final void a(InputEvent event) {
    Gdx.f.a(this.url);
  }
}
