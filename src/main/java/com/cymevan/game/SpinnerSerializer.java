/*
 * JSON form is an object with id and cells. Reading accepts cell entries written as strings,
 * doubles, longs or booleans and converts each one to a byte. Any other kind of entry raises
 * IllegalStateException.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

final class SpinnerSerializer implements Json.Serializer {

    @Override
    public final Object a(Json json, JsonValue data) {
        byte id = data.getByte("id");
        JsonValue cellsData = data.a("cells");
        byte[] cells;

        // A cells value that is not a JSON array is rejected here, before any entries are read.
        if (cellsData.type != JsonValue.ValueType.array) {
            throw new IllegalStateException("Value is not an array: " + cellsData.type);
        }

        cells = new byte[cellsData.size];
        int i = 0;
        for (JsonValue value = cellsData.child; value != null; value = value.next, i++) {
            switch (value.type) {
                case stringValue:   {
                    // parseByte throws NumberFormatException for text outside -128 to 127.
                    cells[i] = Byte.parseByte(value.stringValue);
                    break;
                }

                case doubleValue:   {
                    // Casts narrow without a range check: 300.7 becomes int 300, which becomes
                    // byte 44.
                    cells[i] = (byte)(int)value.doubleValue;
                    break;
                }

                case longValue:   {
                    cells[i] = (byte)(int)value.longValue;
                    break;
                }

                case booleanValue:    {
                    // libGDX JsonValue keeps a boolean as 1 or 0 in longValue, so true gives 1.
                    cells[i] = (byte)(value.longValue != 0 ? 1 : 0);
                    break;
                }

                default:   {
                    throw new IllegalStateException("Value cannot be converted to byte: " + value.type);
                }
            }
        }

        return new Spinner(id, cells);
    }

    @Override
    public final void a(Json json, Object object) {
        Spinner spinner = (Spinner)object;
        json.a();
        // id is boxed so writeValue receives an object.
        json.writeValue("id", Byte.valueOf(spinner.id));
        json.writeValue("cells", spinner.cells);
        json.b();
    }
}
