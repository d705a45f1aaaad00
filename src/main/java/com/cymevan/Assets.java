/*
 * Wraps an AssetManager to hand out atlas regions, the start-screen texture, the skin and
 * localized strings. The atlas and the strings bundle are cached in fields after their first
 * lookup. setLocale drops the cached bundle and queues it again, so getStrings and format work
 * only once the manager has loaded it again. format resolves a StringKey in the bundle and fills
 * in its arguments, either with its own brace substitution or through the bundle formatter's
 * MessageFormat.
 */
package com.cymevan;

import com.badlogic.gdx.assets.loaders.I18NBundleLoader.I18NBundleParameter;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.TextFormatter;
import com.cymevan.game.Validate;

import java.text.MessageFormat;
import java.util.Locale;

public final class Assets implements Disposable {
    public static final Color YELLOW = new Color(0xFFFF00FF);
    public final AssetManager manager;
    /**
     * GameApp.b sets this the first time manager.a() returns true, and keeps the start screen up
     * while it is false.
     */
    boolean stringsLoaded;
    /**
     * Locale from the constructor, which GameApp.a passes to setLocale for the first bundle load;
     * setLocale itself does not update this field.
     */
    Locale locale;
    /**
     * Null until getAtlas first runs, then reused for every region lookup.
     */
    private TextureAtlas atlas;
    /**
     * Null until getStrings runs, and set back to null by setLocale so the next call fetches the
     * reloaded bundle.
     */
    private I18NBundle strings;

    public Assets(AssetManager manager, Locale locale) {
        this.manager = manager;
        this.locale = locale;
    }

    /**
     * Fetches "pack.atlas" from the manager only on the first call and returns the same instance
     * afterwards.
     */
    private TextureAtlas getAtlas() {
        if (atlas == null) {
            atlas = manager.a("pack.atlas", TextureAtlas.class);
        }
        return atlas;
    }

    public final TextureRegion getRegion(String str) {
        return (TextureRegion) Validate.requireNonNull(getAtlas().a(str));
    }

    public final Texture getStartScreen() {
        return (Texture) manager.a("startscreen.png");
    }

    public final Skin getSkin() {
        return manager.a("skin.json", Skin.class);
    }

    /**
     * Collects the regions with the given name, in atlas order, each as a new AtlasRegion copy.
     * Validate.requireTrue demands at least one match.
     */
    public final TextureRegion[] getRegions(String str) {
        int i = 0;
        TextureAtlas atlas = getAtlas();
        Array regions = new Array();
        // Walks the atlas region list by index from 0 to atlas.b.b and compares each region name
        // with equals; a null str matches nothing.
        int count = atlas.b.b;
        while (i < count) {
            TextureAtlas.AtlasRegion region = (TextureAtlas.AtlasRegion) atlas.b.a(i);
            if (region.b.equals(str)) {
                regions.a(new TextureAtlas.AtlasRegion(region));
            }
            i++;
        }
        Validate.requireTrue(regions.b > 0);
        return (TextureRegion[]) regions.a(TextureRegion.class);
    }

    /**
     * Asks the manager for "strings" only when the cache is empty, which is on the first call or
     * after setLocale.
     */
    final I18NBundle getStrings() {
        if (strings == null) {
            strings = manager.a("strings", I18NBundle.class);
        }
        return strings;
    }

    /**
     * Unloads any loaded bundle, clears the cache and queues the bundle again with I18NBundleParameter(locale). The
     * manager must finish that load before getStrings is called.
     */
    final void setLocale(Locale locale) {
        if (manager.c("strings")) {
            manager.b("strings");
        }
        strings = null;
        manager.a("strings", I18NBundle.class, new I18NBundleParameter(locale));
    }

    @Override
    public final void dispose() {
        // Only the manager is disposed; the atlas and strings fields keep their references.
        manager.dispose();
    }

    /**
     * Looks the key up by its enum name, then picks the simple path when the formatter has no
     * MessageFormat (formatter.a is null) and the MessageFormat path otherwise.
     */
    public final String format(StringKey stringKey, Object... args) {
        I18NBundle strings = getStrings();
        String name = stringKey.name();
        TextFormatter formatter = strings.a;
        String text = strings.a(name);
        // Substitutes {n} placeholders here, reusing the formatter's builder formatter.b after
        // clearing it. Example: "{0} of {1}" with args 2 and 5: the '{' at index 0 sets argIndex
        // to 0, the '0' keeps it 0, and the '}' appends "2" and resets it, giving "2 of 5".
        if (formatter.a == null) {
            // simple substitution of {n} placeholders, "{{" stands for a literal brace
            formatter.b.b(0);
            int length = text.length();
            boolean changed = false;
            // -1 means outside a placeholder; 0 or more means digits of an index are being read.
            int argIndex = -1;
            for (int pos = 0; pos < length; pos++) {
                char charAt = text.charAt(pos);
                if (argIndex >= 0) {
                    if (charAt == '}') {
                        // The bounds check runs before the empty-index check, so "{}" with no args
                        // reports an out-of-bounds index 0, and with args it reports the missing
                        // index.
                        if (argIndex >= args.length) {
                            throw new IllegalArgumentException("Argument index out of bounds: " + argIndex);
                        } else if (text.charAt(pos - 1) == '{') {
                            throw new IllegalArgumentException("Missing argument index after a left curly brace");
                        } else {
                            if (args[argIndex] == null) {
                                formatter.b.a("null");
                            } else {
                                formatter.b.a(args[argIndex].toString());
                            }
                            argIndex = -1;
                        }
                    } else if (charAt < '0' || charAt > '9') {
                        throw new IllegalArgumentException("Unexpected '" + charAt + "' while parsing argument index");
                    } else {
                        // Digits build the index in base ten: "{12}" passes through 1 and then 12.
                        argIndex = (argIndex * 10) + (charAt - 48);
                    }
                } else if (charAt == '{') {
                    // A '{' that is not followed by another '{' (or is the last character) opens a
                    // placeholder; "{{" writes one literal '{' and skips the second.
                    if (pos + 1 >= length || text.charAt(pos + 1) != '{') {
                        changed = true;
                        argIndex = 0;
                    } else {
                        formatter.b.a(charAt);
                        pos++;
                        changed = true;
                    }
                } else {
                    formatter.b.a(charAt);
                }
            }
            // Text that ends inside a placeholder, such as "{0", is rejected.
            if (argIndex >= 0) {
                throw new IllegalArgumentException("Unmatched braces in the pattern.");
            } else if (changed) {
                text = formatter.b.toString();
            }
        } else {
            // escape quotes and doubled braces before handing the pattern to MessageFormat
            MessageFormat messageFormat = formatter.a;
            formatter.b.b(0);
            int length = text.length();
            boolean changed = false;
            for (int pos = 0; pos < length; pos++) {
                char ch = text.charAt(pos);
                if (ch != '\'') {
                    if (ch != '{') {
                        formatter.b.a(ch);
                    } else {
                        int end = pos + 1;
                        while (end < length && text.charAt(end) == '{') {
                            end++;
                        }
                        // A run of length 3 gives one pair plus a leftover '{' that stays unquoted
                        // and opens a placeholder; a run of 2 gives just the quoted pair.
                        int pairs = (end - pos) / 2;
                        if (pairs > 0) {
                            formatter.b.a('\'');
                            do {
                                formatter.b.a('{');
                                pairs--;
                            } while (pairs > 0);
                            formatter.b.a('\'');
                            changed = true;
                        }
                        if ((end - pos) % 2 != 0) {
                            formatter.b.a('{');
                        }
                        // Sets pos to the last brace of the run so the loop increment lands on the
                        // first character after it.
                        pos = end - 1;
                    }
                } else {
                    formatter.b.a("''");
                    changed = true;
                }
            }
            if (changed) {
                text = formatter.b.toString();
            }
            // The pattern is applied on every call, even when nothing was rewritten; formatter.a
            // is the same object as messageFormat.
            messageFormat.applyPattern(text);
            text = formatter.a.format(args);
        }
        return text;
    }
}
