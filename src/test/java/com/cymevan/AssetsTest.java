/*
 * Tests Assets.format against the bundled texts. The first test reads strings.properties and
 * strings_de.properties itself with java.util.Properties and compares every StringKey in both
 * locales. The second writes a small bundle into a temporary folder and points an I18NBundleLoader
 * at it. It then checks argument order, doubled braces, a plain apostrophe and an unclosed
 * placeholder.
 */
package com.cymevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.I18NBundle;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.Properties;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AssetsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The path is relative to the working directory, so the test must run where src/main/assets
     * lies.
     */
    private static Properties bundle(String name) throws IOException {
        Properties texts = new Properties();
        try (FileReader reader = new FileReader("src/main/assets/" + name)) {
            texts.load(reader);
        }
        return texts;
    }

    @Test
    public void everyKeyHasAnEnglishAndAGermanTextAndTheLanguageSwitches() throws IOException {
        Properties english = bundle("strings.properties");
        Properties german = bundle("strings_de.properties");
        Assets assets = new Assets(new AssetManager(), Locale.ENGLISH);
        for (Locale locale : new Locale[] {Locale.ENGLISH, Locale.GERMAN}) {
            assets.setLocale(locale);
            assets.manager.d("strings");
            for (StringKey key : StringKey.values()) {
                assertTrue(key.name(), english.containsKey(key.name()) && german.containsKey(key.name()));
                Properties texts = locale == Locale.GERMAN ? german : english;
                // Properties keeps {{ as written while format gives a single {, so the expected
                // text undoes the doubling.
                assertEquals(texts.getProperty(key.name()).replace("{{", "{"), assets.format(key));
            }
        }
    }

    @Test
    public void formatsPlaceholdersDoubledBracesAndQuotes() throws IOException {
        java.nio.file.Files.write(new File(folder.getRoot(), "strings.properties").toPath(),
                "ranking_1={1} vor {0}, {{0} bleibt, it's\nranking_2=offen {1\n".getBytes());
        AssetManager manager = new AssetManager();
        // Every bundle file name resolves inside the temporary folder, so only the file written
        // above can be found.
        manager.a(I18NBundle.class, new I18NBundleLoader(name -> new FileHandle(new File(folder.getRoot(), name), Files.FileType.Internal)));
        // as GameApp sets it before the strings load
        I18NBundle.a();
        Assets assets = new Assets(manager, Locale.ENGLISH);
        assets.setLocale(Locale.ENGLISH);
        manager.d("strings");
        // {1} takes the second argument, B; {{0} stays as the literal {0}; and the apostrophe
        // passes through unchanged.
        assertEquals("B vor A, {0} bleibt, it's", assets.format(StringKey.ranking_1, "A", "B"));
        try {
            assets.format(StringKey.ranking_2, "A", "B");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
