/*
 * Pairs each of the two offered languages with a StringKey and the matching java.util.Locale
 * constant.
 */
package com.cymevan.screens;

import com.cymevan.StringKey;

import java.util.Locale;

public enum Language {
  ENGLISH(StringKey.english, Locale.ENGLISH),
  GERMAN(StringKey.german, Locale.GERMAN);
  
  final Locale locale;
  final StringKey text;

  private Language(StringKey text, Locale locale) {
    this.text = text;
    this.locale = locale;
  }
}
