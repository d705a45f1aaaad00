// Stands in for libGDX's Table Cell: one slot of a table, its actor and the constraints it is laid out with; unset constraints are null.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Cell {
    /** the fill amount that fill() writes */
    public static Float a = 1f;
    private static final Float zero = 0f;
    private static final Integer center = 1, top = 2, bottom = 4, left = 8, right = 16;

    Float minWidth, minHeight, prefWidth, prefHeight, maxWidth, maxHeight;
    Float spaceTop, spaceLeft, spaceBottom, spaceRight;
    Float padTop, padLeft, padBottom, padRight;
    /** fillX, fillY */
    public Float p, q;
    Integer align, expandX, expandY;
    /** colspan */
    public Integer u;

    Actor actor;
    Table table;
    boolean endRow;
    int column, row;
    /** the spacing this cell gets on each side in the last layout: none at the table's edges, and between two cells the larger of their spaces */
    float usedSpaceTop, usedSpaceLeft, usedSpaceBottom, usedSpaceRight;
    /** the preferred height the last measure used, which wrapped text changes once it has its width */
    float measuredPrefHeight;

    /** The constraints of a table's cell defaults. */
    void defaults() {
        spaceTop = spaceLeft = spaceBottom = spaceRight = zero;
        padTop = padLeft = padBottom = padRight = zero;
        p = q = zero;
        align = center;
        expandX = expandY = 0;
        u = 1;
    }

    /** Copies every constraint of other. */
    void set(Cell other) {
        minWidth = other.minWidth;
        minHeight = other.minHeight;
        prefWidth = other.prefWidth;
        prefHeight = other.prefHeight;
        maxWidth = other.maxWidth;
        maxHeight = other.maxHeight;
        spaceTop = other.spaceTop;
        spaceLeft = other.spaceLeft;
        spaceBottom = other.spaceBottom;
        spaceRight = other.spaceRight;
        padTop = other.padTop;
        padLeft = other.padLeft;
        padBottom = other.padBottom;
        padRight = other.padRight;
        p = other.p;
        q = other.q;
        align = other.align;
        expandX = other.expandX;
        expandY = other.expandY;
        u = other.u;
    }

    /** Copies the constraints that other sets. */
    void merge(Cell other) {
        minWidth = or(other.minWidth, minWidth);
        minHeight = or(other.minHeight, minHeight);
        prefWidth = or(other.prefWidth, prefWidth);
        prefHeight = or(other.prefHeight, prefHeight);
        maxWidth = or(other.maxWidth, maxWidth);
        maxHeight = or(other.maxHeight, maxHeight);
        spaceTop = or(other.spaceTop, spaceTop);
        spaceLeft = or(other.spaceLeft, spaceLeft);
        spaceBottom = or(other.spaceBottom, spaceBottom);
        spaceRight = or(other.spaceRight, spaceRight);
        padTop = or(other.padTop, padTop);
        padLeft = or(other.padLeft, padLeft);
        padBottom = or(other.padBottom, padBottom);
        padRight = or(other.padRight, padRight);
        p = or(other.p, p);
        q = or(other.q, q);
        align = or(other.align, align);
        expandX = or(other.expandX, expandX);
        expandY = or(other.expandY, expandY);
        u = or(other.u, u);
    }

    private static <T> T or(T value, T fallback) {
        return value != null ? value : fallback;
    }

    static float value(Number number) {
        return number == null ? 0 : number.floatValue();
    }

    int colspan() {
        return u == null || u < 1 ? 1 : u;
    }

    float minWidth() {
        return minWidth != null ? minWidth : Layout.minWidth(actor);
    }

    float minHeight() {
        return minHeight != null ? minHeight : Layout.minHeight(actor);
    }

    /** the preferred width, at least the minimum and at most the maximum when one is set */
    float prefWidth() {
        float width = Math.max(prefWidth != null ? prefWidth : Layout.prefWidth(actor), minWidth());
        return maxWidth != null && maxWidth > 0 ? Math.min(width, maxWidth) : width;
    }

    float prefHeight() {
        float height = Math.max(prefHeight != null ? prefHeight : Layout.prefHeight(actor), minHeight());
        return maxHeight != null && maxHeight > 0 ? Math.min(height, maxHeight) : height;
    }

    /** the space around the actor: padding and spacing of both sides */
    float horizontalSpace() {
        return value(padLeft) + value(padRight) + usedSpaceLeft + usedSpaceRight;
    }

    float verticalSpace() {
        return value(padTop) + value(padBottom) + usedSpaceTop + usedSpaceBottom;
    }

    /** size */
    public Cell a(float width, float height) {
        return a(width).b(height);
    }

    /** width: minimum, preferred and maximum */
    public Cell a(float width) {
        minWidth = prefWidth = maxWidth = width;
        return this;
    }

    /** height: minimum, preferred and maximum */
    public Cell b(float height) {
        minHeight = prefHeight = maxHeight = height;
        return this;
    }

    /** minWidth */
    public Cell c(float minWidth) {
        this.minWidth = minWidth;
        return this;
    }

    /** space */
    public Cell d(float space) {
        spaceTop = spaceLeft = spaceBottom = spaceRight = space;
        return this;
    }

    /** spaceTop */
    public Cell e(float space) {
        spaceTop = space;
        return this;
    }

    /** spaceBottom */
    public Cell f(float space) {
        spaceBottom = space;
        return this;
    }

    /** spaceRight */
    public Cell g(float space) {
        spaceRight = space;
        return this;
    }

    /** pad */
    public Cell h(float pad) {
        padTop = padLeft = padBottom = padRight = pad;
        return this;
    }

    /** padTop */
    public Cell i(float pad) {
        padTop = pad;
        return this;
    }

    /** padLeft */
    public Cell j(float pad) {
        padLeft = pad;
        return this;
    }

    /** padBottom */
    public Cell k(float pad) {
        padBottom = pad;
        return this;
    }

    /** padRight */
    public Cell l(float pad) {
        padRight = pad;
        return this;
    }

    /** clearActor: removes the actor from the cell and the table */
    public Cell b() {
        if (actor != null) {
            Actor old = actor;
            actor = null;
            table.c(old);
        }
        return this;
    }

    /** fill */
    public Cell c() {
        p = q = a;
        return this;
    }

    /** fillX */
    public Cell d() {
        p = a;
        return this;
    }

    /** top */
    public Cell e() {
        return align(top, bottom);
    }

    /** left */
    public Cell f() {
        return align(left, right);
    }

    /** bottom */
    public Cell g() {
        return align(bottom, top);
    }

    /** right */
    public Cell h() {
        return align(right, left);
    }

    private Cell align(int set, int clear) {
        align = align == null ? set : (align | set) & ~clear;
        return this;
    }

    /** expand */
    public Cell i() {
        expandX = expandY = 1;
        return this;
    }

    /** expandX */
    public Cell j() {
        expandX = 1;
        return this;
    }

    /** expandY */
    public Cell k() {
        expandY = 1;
        return this;
    }

    /** row: the next cell of the table starts a new row */
    public void l() {
        table.u();
    }

    /** clear: unsets every constraint */
    public void m() {
        minWidth = minHeight = prefWidth = prefHeight = maxWidth = maxHeight = null;
        spaceTop = spaceLeft = spaceBottom = spaceRight = null;
        padTop = padLeft = padBottom = padRight = null;
        p = q = null;
        align = expandX = expandY = u = null;
    }
}
