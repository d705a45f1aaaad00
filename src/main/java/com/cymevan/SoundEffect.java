/*
 * Lists the sound effects with their file names and volumes. The constructor appends ".mp3" to the
 * base name, and without a volume argument it uses 1.0. GameApp queues every soundFile with the
 * asset manager at startup.
 */
package com.cymevan;

public enum SoundEffect {
    SPIN("Dreh"),
    FALL("Error"),
    RECOVER("Leitstrahl", 0.7f),
    RESCUE("Dreh3"),
    LAND("Landung"),
    ERROR("Error2", 0.3f),
    GAME_OVER("Game_over"),
    DIALOG_OPEN("dialog_open", 0.2f),
    DIALOG_CLOSE("dialog_close", 0.2f);

    public final float volume;
    public final String soundFile;

    private SoundEffect(String str) {
        this(str, 1.0f);
    }

    private SoundEffect(String str, float f) {
        // RECOVER, for example, gives "Leitstrahl.mp3" at volume 0.7.
        this.soundFile = str + ".mp3";
        this.volume = f;
    }
}
