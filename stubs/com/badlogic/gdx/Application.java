// Stands in for libGDX's Application: logging, preferences, platform type and exit, under both spellings the code uses.
package com.badlogic.gdx;

public interface Application {
    enum ApplicationType {
        Android, Desktop, HeadlessDesktop, Applet, WebGL, iOS
    }

    /** log */
    void a(String tag, String message);

    /** error */
    void b(String tag, String message);

    /** debug */
    default void c(String tag, String message) {
        debug(tag, message);
    }

    void debug(String tag, String message);

    int getLogLevel();

    /** setLogLevel(3), the debug level */
    void c();

    ApplicationType getType();

    /** the type as a b_2 code: getType().ordinal() + 1 */
    default int e() {
        return getType().ordinal() + 1;
    }

    /** getPreferences */
    Preferences a(String name);

    /** exit */
    void f();
}
