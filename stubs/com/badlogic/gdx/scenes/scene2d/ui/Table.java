// Stands in for libGDX's Table: lays its actors out in rows and columns from their sizes and the cells' constraints.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import java.util.ArrayList;

public class Table extends WidgetGroup {
    /** cellDefaults */
    public final Cell F;
    /** columnDefaults: a cell per column, or null */
    public final Array G = new Array();
    /** sizeInvalid */
    public boolean H = true;
    /** padTop, padLeft, padBottom, padRight: by default the background's padding */
    public Value I = new BackgroundPad(0), J = new BackgroundPad(1), K = new BackgroundPad(2), L = new BackgroundPad(3);
    /** align of the cells within the table */
    public int M = 1;
    /** skin */
    public Skin Q;

    final ArrayList<Cell> cells = new ArrayList<>();
    Drawable background;
    // from the last measure: per column and per row the minimum, preferred and expand sizes, and the table's sizes
    private float[] columnMin = {}, columnPref = {}, columnExpand = {}, rowMin = {}, rowPref = {}, rowExpand = {};
    private float minWidth, minHeight, prefWidth, prefHeight;

    public Table() {
        this(null);
    }

    public Table(Skin skin) {
        Q = skin;
        // childrenOnly: touches go through a table to what lies under it, unless a child takes them
        d_3 = Touchable.c;
        F = t();
        F.defaults();
    }

    /** A side of the table's background's padding: 0 top, 1 left, 2 bottom, 3 right. */
    private static final class BackgroundPad extends Value {
        private final int side;

        BackgroundPad(int side) {
            this.side = side;
        }

        @Override
        public float get(Actor context) {
            // A background that is not a BaseDrawable gives no padding here, while libGDX's Table
            // asks any Drawable for its top, left, bottom or right size.
            if (!(((Table) context).background instanceof BaseDrawable)) {
                return 0;
            }
            BaseDrawable drawable = (BaseDrawable) ((Table) context).background;
            return side == 0 ? drawable.d : side == 1 ? drawable.b : side == 2 ? drawable.e : drawable.c;
        }
    }

    /** add: a cell after the last one, or at the start of a new row after row() */
    public Cell d(Actor actor) {
        Cell cell = t();
        cell.actor = actor;
        cell.set(F);
        if (!cells.isEmpty()) {
            Cell last = cells.get(cells.size() - 1);
            cell.row = last.endRow ? last.row + 1 : last.row;
            cell.column = last.endRow ? 0 : last.column + last.colspan();
        }
        if (cell.column < G.b && G.a(cell.column) != null) {
            cell.merge((Cell) G.a(cell.column));
        }
        cells.add(cell);
        if (actor != null) {
            b(actor);
        }
        invalidateHierarchy();
        return cell;
    }

    /** add(text): a label in the skin's default style */
    public Cell a(String text) {
        if (Q == null) {
            throw new IllegalStateException("Table must have a skin set to use this method.");
        }
        return d(new Label(text, Q));
    }

    /** setBackground */
    public void a(Drawable background) {
        this.background = background;
        invalidateHierarchy();
    }

    /** getCell: null when the actor has none */
    public Cell e(Actor actor) {
        for (Cell cell : cells) {
            if (cell.actor == actor) {
                return cell;
            }
        }
        return null;
    }

    /** obtainCell: a new cell of this table without constraints */
    public Cell t() {
        Cell cell = new Cell();
        cell.table = this;
        return cell;
    }

    /** row: the next cell starts a new row */
    public void u() {
        // Nothing is returned and no row defaults exist, while libGDX's row() returns a Cell whose
        // settings the new row's cells take in add.
        if (!cells.isEmpty()) {
            cells.get(cells.size() - 1).endRow = true;
            invalidate();
        }
    }

    /** debug */
    public void d(Table.Debug debug) {
        // Only the flag is set. Unlike libGDX's Table, no debug lines for the table or its cells
        // are kept or drawn.
        a(debug != Table.Debug.a);
    }

    /** The shrinker's name does not tell which no-argument table call this is; it is taken as invalidate. */
    public void b_() {
        invalidate();
    }

    @Override
    public void invalidate() {
        H = true;
        super.invalidate();
    }

    /** clearChildren: the cells go too */
    @Override
    public void j() {
        cells.clear();
        super.j();
        invalidate();
    }

    /** removeActor: its cell stays, empty */
    @Override
    public boolean c(Actor actor) {
        for (Cell cell : cells) {
            if (cell.actor == actor) {
                cell.actor = null;
                invalidate();
            }
        }
        return super.c(actor);
    }

    @Override
    public float getMinWidth() {
        if (H) {
            measure();
        }
        return minWidth;
    }

    @Override
    public float getMinHeight() {
        if (H) {
            measure();
        }
        return minHeight;
    }

    @Override
    public float n() {
        if (H) {
            measure();
        }
        return prefWidth;
    }

    @Override
    public float o() {
        if (H) {
            measure();
        }
        return prefHeight;
    }

    /** Sums per column and per row what the cells need; a cell spanning columns spreads what they lack evenly. */
    private void measure() {
        H = false;
        int columns = 0;
        int rows = 0;
        for (Cell cell : cells) {
            columns = Math.max(columns, cell.column + cell.colspan());
            rows = Math.max(rows, cell.row + 1);
        }
        columnMin = new float[columns];
        columnPref = new float[columns];
        columnExpand = new float[columns];
        rowMin = new float[rows];
        rowPref = new float[rows];
        rowExpand = new float[rows];
        Cell[] above = new Cell[columns];
        Cell left = null;
        for (Cell cell : cells) {
            int end = cell.column + cell.colspan();
            cell.usedSpaceLeft = left == null ? 0 : Math.max(0, Cell.value(cell.spaceLeft) - Cell.value(left.spaceRight));
            cell.usedSpaceRight = end >= columns ? 0 : Cell.value(cell.spaceRight);
            float aboveSpace = 0;
            for (int column = cell.column; column < end; column++) {
                if (above[column] != null && above[column].row == cell.row - 1) {
                    aboveSpace = Math.max(aboveSpace, above[column].usedSpaceBottom);
                }
                above[column] = cell;
            }
            cell.usedSpaceTop = cell.row == 0 ? 0 : Math.max(0, Cell.value(cell.spaceTop) - aboveSpace);
            cell.usedSpaceBottom = cell.row == rows - 1 ? 0 : Cell.value(cell.spaceBottom);
            left = cell.endRow ? null : cell;

            cell.measuredPrefHeight = cell.prefHeight();
            rowMin[cell.row] = Math.max(rowMin[cell.row], cell.minHeight() + cell.verticalSpace());
            rowPref[cell.row] = Math.max(rowPref[cell.row], cell.measuredPrefHeight + cell.verticalSpace());
            rowExpand[cell.row] = Math.max(rowExpand[cell.row], Cell.value(cell.expandY));
            if (end - cell.column == 1) {
                columnMin[cell.column] = Math.max(columnMin[cell.column], cell.minWidth() + cell.horizontalSpace());
                columnPref[cell.column] = Math.max(columnPref[cell.column], cell.prefWidth() + cell.horizontalSpace());
                columnExpand[cell.column] = Math.max(columnExpand[cell.column], Cell.value(cell.expandX));
            }
        }
        for (Cell cell : cells) {
            int end = cell.column + cell.colspan();
            if (end - cell.column > 1) {
                spread(columnMin, cell.column, end, cell.minWidth() + cell.horizontalSpace());
                spread(columnPref, cell.column, end, cell.prefWidth() + cell.horizontalSpace());
                if (sum(columnExpand, cell.column, end) == 0) {
                    for (int column = cell.column; column < end; column++) {
                        columnExpand[column] = Cell.value(cell.expandX) / (end - cell.column);
                    }
                }
            }
        }
        float padWidth = J.get(this) + L.get(this);
        float padHeight = I.get(this) + K.get(this);
        minWidth = sum(columnMin, 0, columns) + padWidth;
        minHeight = sum(rowMin, 0, rows) + padHeight;
        prefWidth = sum(columnPref, 0, columns) + padWidth;
        prefHeight = sum(rowPref, 0, rows) + padHeight;
        if (background != null) {
            prefWidth = Math.max(prefWidth, background.e());
            prefHeight = Math.max(prefHeight, background.f());
        }
    }

    private static void spread(float[] sizes, int from, int to, float needed) {
        float missing = needed - sum(sizes, from, to);
        if (missing > 0) {
            for (int index = from; index < to; index++) {
                sizes[index] += missing / (to - from);
            }
        }
    }

    private static float sum(float[] sizes, int from, int to) {
        float total = 0;
        for (int index = from; index < to; index++) {
            total += sizes[index];
        }
        return total;
    }

    /**
     * Places the cells. Wrapped text knows its height only once it has its width, so when a cell's preferred height
     * changed by that the table is measured and placed once more, and its parent learns of its new size.
     */
    @Override
    public void layout() {
        float oldPrefHeight = o();
        for (int pass = 0; pass < 2; pass++) {
            if (H) {
                measure();
            }
            place();
            boolean changed = false;
            for (Cell cell : cells) {
                changed |= cell.prefHeight() != cell.measuredPrefHeight;
            }
            if (!changed) {
                break;
            }
            H = true;
        }
        if (o() != oldPrefHeight) {
            Layout.invalidateParent(this);
        }
    }

    private void place() {
        float padTop = I.get(this);
        float padLeft = J.get(this);
        float width = getWidth() - padLeft - L.get(this);
        float height = getHeight() - padTop - K.get(this);
        float[] columnWidth = distribute(columnMin, columnPref, columnExpand, width);
        float[] rowHeight = distribute(rowMin, rowPref, rowExpand, height);
        float[] columnX = new float[columnWidth.length + 1];
        columnX[0] = padLeft + alignOffset(width - sum(columnWidth, 0, columnWidth.length), M, 8, 16);
        for (int column = 0; column < columnWidth.length; column++) {
            columnX[column + 1] = columnX[column] + columnWidth[column];
        }
        float[] rowTop = new float[rowHeight.length + 1];
        rowTop[0] = getHeight() - padTop - alignOffset(height - sum(rowHeight, 0, rowHeight.length), M, 2, 4);
        for (int row = 0; row < rowHeight.length; row++) {
            rowTop[row + 1] = rowTop[row] - rowHeight[row];
        }
        for (Cell cell : cells) {
            if (cell.actor == null) {
                continue;
            }
            int end = cell.column + cell.colspan();
            float areaX = columnX[cell.column] + Cell.value(cell.padLeft) + cell.usedSpaceLeft;
            float areaWidth = columnX[end] - columnX[cell.column] - cell.horizontalSpace();
            float areaTop = rowTop[cell.row] - Cell.value(cell.padTop) - cell.usedSpaceTop;
            float areaHeight = rowHeight[cell.row] - cell.verticalSpace();
            float actorWidth = fit(cell.p, areaWidth, cell.prefWidth(), cell.minWidth(), cell.maxWidth);
            float actorHeight = fit(cell.q, areaHeight, cell.prefHeight(), cell.minHeight(), cell.maxHeight);
            int align = cell.align == null ? 1 : cell.align;
            Layout.setBounds(cell.actor, areaX + alignOffset(areaWidth - actorWidth, align, 8, 16),
                    areaTop - actorHeight - alignOffset(areaHeight - actorHeight, align, 2, 4), actorWidth, actorHeight);
            if (cell.actor instanceof Layout) {
                ((Layout) cell.actor).validate();
            }
        }
    }

    /**
     * Sizes of columns or rows for the space available: the preferred sizes, the rest shared by the expanding ones in
     * proportion; with less space, between the minimum and preferred sizes in proportion; never under the minimum.
     */
    private static float[] distribute(float[] min, float[] pref, float[] expand, float available) {
        float totalMin = sum(min, 0, min.length);
        float totalPref = sum(pref, 0, pref.length);
        float totalExpand = sum(expand, 0, expand.length);
        float[] sizes = new float[pref.length];
        for (int index = 0; index < sizes.length; index++) {
            if (available >= totalPref) {
                sizes[index] = pref[index] + (totalExpand > 0 ? (available - totalPref) * expand[index] / totalExpand : 0);
            } else if (available > totalMin) {
                sizes[index] = min[index] + (pref[index] - min[index]) * (available - totalMin) / (totalPref - totalMin);
            } else {
                sizes[index] = min[index];
            }
        }
        return sizes;
    }

    /** An actor's size in its cell: its share of the area when it fills, else its preferred size as far as the area allows; within its minimum and maximum. */
    private static float fit(Float fill, float area, float pref, float min, Float max) {
        float size = fill != null && fill > 0 ? area * fill : Math.min(pref, area);
        if (max != null && max > 0) {
            size = Math.min(size, max);
        }
        return Math.max(size, min);
    }

    /** The offset that puts something into the extra space: none for the low side's bit, all for the high side's, else half. */
    static float alignOffset(float extra, int align, int lowBit, int highBit) {
        return (align & lowBit) != 0 ? 0 : (align & highBit) != 0 ? extra : extra / 2;
    }

    /** draw: the background under the children */
    @Override
    public void a(Batch batch, float parentAlpha) {
        validate();
        if (background != null) {
            Color color = p_2;
            batch.a(color.r, color.g, color.b, color.a * parentAlpha);
            background.a(batch, g_2, h_2, getWidth(), getHeight());
        }
        super.a(batch, parentAlpha);
    }

    /** which debug lines a table shows */
    public enum Debug {
        /** none */
        a
    }
}
