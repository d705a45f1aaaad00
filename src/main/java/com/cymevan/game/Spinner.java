/*
 * A spinner: a byte id plus the ordered cell ids it rotates pieces through. GameEngine moves each
 * piece to the next cell in this array. Equality and hashCode use the id and the contents of the
 * array.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;
import java.util.Arrays;

public class Spinner implements Entity {

	public final byte id;
	public final byte[] cells;

	public static final Json.Serializer serializer;

	public Spinner(byte idx, byte[] cells) {

		// A negative id is rejected with IllegalArgumentException.
		Validate.requireNonNegative(idx);
		this.id = idx;

		// The array is stored as given, so later changes by the caller show through and alter
		// equals and hashCode.
		this.cells = cells;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Spinner spinner = (Spinner) o;
		return id == spinner.id
				&& Arrays.equals(cells, spinner.cells);
	}

	@Override
	public int hashCode() {
		return id * 31 + Arrays.hashCode(cells);
	}

	@Override
	public String toString() {
		return "spinner(" + id + ")";
	}

	static {
		serializer = new SpinnerSerializer();
	}
}
