/*
 * Precomputes the shortest number of spinner steps between every pair of cells of a Board, indexed
 * by cell id. Each route gives one-step edges from a cell to the next cell on it, and
 * Floyd-Warshall then joins these edges into paths. The constructor does all the work, and the
 * query methods only read the finished table, returning 1073741823 where no path exists.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Array;
import java.util.Collection;

final class DistanceMatrix {
    private final Board level;
    private final int[][] distances;
    /**
     * Largest finite distance in the table; unreachable pairs are ignored.
     */
    final int maxDistance;

    public DistanceMatrix(Board level) {
        this.level = level;
        distances = buildDistanceMatrix(level);
        maxDistance = findMaxDistance(distances);
    }

    private int findMaxDistance(int[][] distances) {
        final int size = level.cells.length;
        int maxDistance = 0;
        for (int i=0; i<size; ++i) {
            for (int j=0; j<size; ++j) {
                int d = distances[i][j];
                if (d < 1073741823) {
                    maxDistance = Math.max(maxDistance, d);
                }
            }
        }
        return maxDistance;
    }

    private static int[][] buildDistanceMatrix(Board level) {
        Cell[] cells = level.cells;
        final int numCells = cells.length;
        final boolean[] realCell = new boolean[numCells];
        for (int i=0; i<numCells; ++i) {
            realCell[i] = cells[i].hasPosition();
        }

        // 1073741823 stands for "unreachable"
        int[][] distance = new int[numCells][numCells];
        for (int i=0; i<numCells; ++i) {
            for (int j=0; j<numCells; ++j) {
                distance[i][j] = i == j ? 0 : 1073741823;
            }
        }
        for (Spinner spinner : level.routes) {
            Cell[] route = level.cellsOnRoute(spinner);
            for (int i=0, L=route.length; i<L; ++i) {
                Cell c1 = route[i];
                // The modulo closes the loop. For a route of four cells A, B, C, D the edges are A
                // to B, B to C, C to D and D to A, so A reaches D in 3 steps but D reaches A in 1.
                Cell c2 = route[(i + 1) % L];
                // Off-board cells and black hole mouths get no outgoing edge, so nothing moves on
                // from them.
                boolean walkable = c1.hasPosition() && c1.type != CellType.BLACK_HOLE_MOUTH;
                distance[c1.id][c2.id] = walkable ? 1 : 1073741823;
            }
        }
        // Floyd-Warshall algorithm
        for (int i=0; i<numCells; ++i) {
            // Cells without a position are never used as the intermediate, start or end of a
            // relaxed path, so their entries keep only the direct edges.
            if (!realCell[i]) continue;
            for (int j=0; j<numCells; ++j) {
                if (!realCell[j]) continue;
                for (int k=0; k<numCells; ++k) {
                    if (!realCell[k]) continue;
                    // The sentinel is 2^30 - 1, so two unreachable legs sum to 2^31 - 2 without
                    // overflowing and never beat an existing entry.
                    int alt = distance[j][i] + distance[i][k];
                    if (alt < distance[j][k]) {
                        distance[j][k] = alt;
                    }
                }
            }
        }
        return distance;
    }

    /**
     * An empty array yields the sentinel.
     */
    public final int minDistanceTo(Array fromEntity, Cell to) {
        int min = 1073741823;
        for (Cell from : (Iterable<Cell>) fromEntity) {
            min = Math.min(min, distance(from, to));
        }
        return min;
    }

    public final int distance(Cell from, Cell to) {
        return distances[from.id][to.id];
    }

    public final int minDistanceToAny(Cell from, Collection toAny) {
        int min = 1073741823;
        for (Cell to : (Collection<Cell>) toAny) {
            min = Math.min(min, distance(from, to));
        }
        return min;
    }
}
