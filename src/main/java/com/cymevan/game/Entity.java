/*
 * Empty marker interface with no members; Piece implements it.
 */
package com.cymevan.game;

public interface Entity {
}
