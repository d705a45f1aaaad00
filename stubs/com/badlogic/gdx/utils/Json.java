// Stands in for libGDX's Json under its real name: the real-named half of the Json API over o.
package com.badlogic.gdx.utils;

public class Json extends o {
    /** Only standard JSON is written, whatever the type. */
    public Json(JsonWriter.OutputType outputType) {
    }

    public void setSerializer(Class type, s serializer) {
        register(type, serializer);
    }

    @SuppressWarnings("unchecked")
    public <T> T readValue(Class<T> type, Class elementType, JsonValue data) {
        return (T) a(type, elementType, data);
    }

    public void writeValue(String name, Object value) {
        a(name, value);
    }

    /** toJson */
    public String a(Object object) {
        takeOutput();
        b(object);
        return takeOutput();
    }

    /** fromJson */
    public Object a(Class type, String json) {
        return a(type, null, new JsonReader().parse(json));
    }

    /** The serializer of the real-named API, also usable wherever an s is asked for. */
    public interface Serializer extends s {
        Object a(Json json, JsonValue data);

        void a(Json json, Object object);

        @Override
        default Object a(o json, u data) {
            return a((Json) json, (JsonValue) data);
        }

        @Override
        default void a(o json, Object object) {
            a((Json) json, object);
        }
    }
}
