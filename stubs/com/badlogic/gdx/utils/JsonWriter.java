// Stands in for libGDX's JsonWriter: only its output type is named, and standard JSON is the one written.
package com.badlogic.gdx.utils;

public class JsonWriter {
    public enum OutputType {
        json
    }
}
