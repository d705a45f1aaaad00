/*
 * Builds a game board once from players, their bases, cells, routes and pieces, then precomputes
 * lookup tables so later queries need no rescans: holding and home cells per player, pieces
 * grouped by owner, each player's mother ship, the routes through each cell, the cells along each
 * route, and distance tables taken from a DistanceMatrix. Players are indexed by their position in
 * players, which also pairs each with the base at the same index in bases. Cells and routes are
 * indexed by their id fields, so those ids must run from zero to below the array lengths.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.cymevan.computer.GameMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class Board {
    public static final Json.Serializer serializer = new BoardSerializer();
    public final GameMode layout;
    public final Player[] players;
    public final PlayerType[] bases;
    public final Cell[] cells;
    public final Spinner[] routes;
    public final Piece[] pieces;
    public final int playerCount;
    /**
     * One more than the largest row of any positioned cell, or 0 when no cell has a position;
     * columnCount works the same way for columns.
     */
    final int rowCount;
    final int columnCount;
    /**
     * Indexed by player index, then CellType ordinal; only holding cells are stored, so every
     * other slot stays null.
     */
    private final Cell[][] specialCells;
    /**
     * Home planet per player index; null for a player with none, and a later HOME_PLANET cell of
     * the same player replaces an earlier one.
     */
    private final Cell[] homeCells;
    /**
     * Cells whose rescue flag is set, in cells order.
     */
    final Cell[] startCells;
    public final Cell hub;
    private final Piece[][] piecesByPlayer;
    /**
     * Pieces whose player is null, in pieces order; they appear in no piecesByPlayer row.
     */
    public final Piece[] unownedPieces;
    /**
     * One MOTHER_SHIP per player index; null when a player has none, and the last one seen wins.
     */
    private final Piece[] motherShips;
    /**
     * Indexed by cell id: every route that lists the cell, once per listing, in routes order.
     */
    private final Spinner[][] routesByCell;
    /**
     * Indexed by route id: the Cell objects for that route's byte ids, in the route's own order.
     */
    private final Cell[][] routeCells;
    /**
     * Indexed by player index, then cell id; the row of a player with no home cell stays all zero.
     */
    private final int[][] homeDistances;
    /**
     * Per cell id, the DistanceMatrix.minDistanceToAny result for the BLACK_HOLE_MOUTH cells.
     */
    private final int[] blackHoleDistances;
    /**
     * Per player index, the DistanceMatrix.minDistanceTo result from the rescue cells to that
     * player's home; 0 for a player with no home.
     */
    private final int[] playerDistances;
    public final int maxRouteLength;

    /**
     * The collections are copied into arrays in iteration order, and that order fixes every player
     * index. Unequal player and base counts throw IllegalArgumentException, e.g. 4 players and 3
     * bases give "size must be the same, was 4 and 3".
     */
    public Board(GameMode layout, Collection players, Collection bases, Collection cells, Collection routes, List pieces) {
        if (players.size() != bases.size()) {
            throw new IllegalArgumentException("size must be the same, was " + players.size() + " and " + bases.size());
        } else {
            this.layout = layout;
            this.players = (Player[]) players.toArray(new Player[players.size()]);
            this.bases = (PlayerType[]) bases.toArray(new PlayerType[bases.size()]);
            this.cells = (Cell[]) cells.toArray(new Cell[cells.size()]);
            this.routes = (Spinner[]) routes.toArray(new Spinner[routes.size()]);
            this.pieces = (Piece[]) pieces.toArray(new Piece[pieces.size()]);
            this.playerCount = this.players.length;
            int maxRow = 0;
            int maxColumn = 0;
            Cell[] allCells = this.cells;
            int cellCount = allCells.length;

            int index;
            // Cells without a position are skipped, so they never widen the grid. Example:
            // positioned cells reaching row 6 and column 9 give rowCount 7 and columnCount 10.
            for (index = 0; index < cellCount; ++index) {
                Cell cell = allCells[index];
                if (cell.hasPosition()) {
                    maxRow = Math.max(maxRow, cell.row + 1);
                    maxColumn = Math.max(maxColumn, cell.column + 1);
                }
            }

            this.rowCount = maxRow;
            this.columnCount = maxColumn;
            Array startList = new Array(Cell.class);
            this.specialCells = new Cell[this.playerCount][CellType.cellTypeCount];
            this.homeCells = new Cell[this.playerCount];
            Cell hubCell = null;

            for (index = 0; index < cellCount; ++index) {
                Cell cell = allCells[index];
                if (cell.rescue) {
                    startList.a(cell);
                }

                // This keeps overwriting, so with several black-hole cells the last in cells order
                // becomes hub; hub stays null when there is none.
                hubCell = cell.isBlackHole() ? cell : hubCell;
                if (cell.isHolding()) {
                    // A holding cell whose player is missing from players gets index -1, and this
                    // store throws ArrayIndexOutOfBoundsException.
                    this.specialCells[this.playerIndex(cell.player)][cell.type.ordinal()] = cell;
                }

                if (cell.type == CellType.HOME_PLANET) {
                    this.homeCells[this.playerIndex(cell.player)] = cell;
                }
            }

            this.startCells = (Cell[]) startList.e();
            this.hub = hubCell;
            Array playerPieceLists = new Array(Array.class);
            Array unownedList = new Array(Piece.class);

            int player;
            // One list per player index is made before the pieces are sorted, so each owned piece
            // of a listed player finds its slot.
            for (player = 0; player < this.playerCount; ++player) {
                playerPieceLists.a(new Array(Piece.class));
            }

            Piece[] allPieces = this.pieces;
            int pieceCount = allPieces.length;

            for (index = 0; index < pieceCount; ++index) {
                Piece piece = allPieces[index];
                if (piece.player == null) {
                    unownedList.a(piece);
                } else {
                    ((Array) playerPieceLists.a(this.playerIndex(piece.player))).a(piece);
                }
            }

            this.piecesByPlayer = new Piece[this.playerCount][];

            for (player = 0; player < this.playerCount; ++player) {
                this.piecesByPlayer[player] = (Piece[]) ((Array) playerPieceLists.a(player)).e();
            }

            this.unownedPieces = (Piece[]) unownedList.e();
            this.motherShips = new Piece[this.playerCount];

            // A mother ship whose player is missing from players gets index -1, and the store
            // below throws.
            for (index = 0; index < pieceCount; ++index) {
                Piece piece = allPieces[index];
                if (piece.type == PieceType.MOTHER_SHIP) {
                    this.motherShips[this.playerIndex(piece.player)] = piece;
                }
            }

            Array cellRouteLists = new Array(Array.class);

            for (index = 0; index < cellCount; ++index) {
                cellRouteLists.a(new Array(Spinner.class));
            }

            Spinner[] allRoutes = this.routes;
            int routeCount = allRoutes.length;

            int position;
            for (int routeIndex = 0; routeIndex < routeCount; ++routeIndex) {
                Spinner route = allRoutes[routeIndex];
                byte[] routeCellIds = route.cells;
                int routeLength = routeCellIds.length;

                // Cell ids are used directly as list indexes, so every id on a route must lie
                // below cellCount.
                for (position = 0; position < routeLength; ++position) {
                    byte cellId = routeCellIds[position];
                    ((Array) cellRouteLists.a(cellId)).a(route);
                }
            }

            this.routesByCell = new Spinner[cellCount][];

            for (index = 0; index < cellCount; ++index) {
                this.routesByCell[index] = (Spinner[]) ((Array) cellRouteLists.a(index)).e();
            }

            this.routeCells = new Cell[this.routes.length][];
            Iterator routeIterator = routes.iterator();

            while (routeIterator.hasNext()) {
                Spinner route = (Spinner) routeIterator.next();
                byte[] routeCellIds = route.cells;
                Cell[] onRoute = new Cell[routeCellIds.length];

                for (position = 0; position < routeCellIds.length; ++position) {
                    // Resolves each byte id by indexing cells, which works only while each cell's
                    // id equals its position there.
                    onRoute[position] = this.cells[routeCellIds[position]];
                }

                // The slot is chosen by id, not by position in routes, so the two orders
                // may differ.
                this.routeCells[route.id] = onRoute;
            }

            // The board passed here already has its lookup tables, but homeDistances,
            // blackHoleDistances, playerDistances and maxRouteLength are still unset.
            DistanceMatrix distances = new DistanceMatrix(this);
            this.homeDistances = new int[this.playerCount][cellCount];

            for (player = 0; player < this.playerCount; ++player) {
                Cell home = this.homeCells[player];
                if (home != null) {
                    Iterator homeIterator = cells.iterator();

                    while (homeIterator.hasNext()) {
                        Cell cell = (Cell) homeIterator.next();
                        // Every cell gets an entry for this player, keyed by cell id.
                        this.homeDistances[player][cell.id] = distances.distance(cell, home);
                    }
                }
            }

            ArrayList blackHoleMouths = new ArrayList();
            Iterator cellIterator = cells.iterator();

            while (cellIterator.hasNext()) {
                Cell cell = (Cell) cellIterator.next();
                if (cell.type == CellType.BLACK_HOLE_MOUTH) {
                    blackHoleMouths.add(cell);
                }
            }

            this.blackHoleDistances = new int[cellCount];
            cellIterator = cells.iterator();

            while (cellIterator.hasNext()) {
                Cell cell = (Cell) cellIterator.next();
                // Every cell gets an entry, the mouths themselves included.
                this.blackHoleDistances[cell.id] = distances.minDistanceToAny(cell, blackHoleMouths);
            }

            this.playerDistances = new int[this.playerCount];

            for (player = 0; player < this.playerCount; ++player) {
                Cell home = this.homeCells[player];
                if (home != null) {
                    // Uses the rescue cells gathered above as the set of origins.
                    this.playerDistances[player] = distances.minDistanceTo(startList, home);
                }
            }

            this.maxRouteLength = distances.maxDistance;
        }
    }

    /**
     * Identity search over players; the result follows the order of players, not Player.ordinal. A
     * player not on this board gives -1, e.g. BLUE on a board built with only RED and YELLOW.
     */
    final int playerIndex(Player player) {
        for (int i = 0; i < this.playerCount; ++i) {
            if (this.players[i] == player) {
                return i;
            }
        }

        return -1;
    }

    /**
     * An unlisted player yields index -1, so the array read throws ArrayIndexOutOfBoundsException;
     * a listed player without a home cell reads 0.
     */
    public final int distanceToHome(Cell cell, Player player) {
        return this.homeDistances[this.playerIndex(player)][cell.id];
    }

    /**
     * Linear scan that returns the first cell at that row and column, or null when none matches.
     */
    public final Cell cellAt(int row, int column) {
        Cell[] allCells = this.cells;
        int count = allCells.length;

        for (int i = 0; i < count; ++i) {
            Cell c = allCells[i];
            if (c.row == row && c.column == column) {
                return c;
            }
        }

        return null;
    }

    /**
     * Returns null both for an unlisted player and for an empty slot; only holding cell types ever
     * fill a slot.
     */
    public final Cell specialCell(CellType cellType, Player player) {
        int index = this.playerIndex(player);
        return index < 0 ? null : this.specialCells[index][cellType.ordinal()];
    }

    public final Spinner[] routesFrom(Cell cell) {
        return this.routesByCell[cell.id];
    }

    public final Cell[] cellsOnRoute(Spinner spinner) {
        return this.routeCells[spinner.id];
    }

    /**
     * Compares each piece's startCell byte with the cell id and returns the first match in pieces
     * order, or null; Piece holds no other cell field.
     */
    public final Piece pieceAt(Cell cell) {
        byte id = cell.id;
        Piece[] allPieces = this.pieces;
        int count = allPieces.length;

        for (int i = 0; i < count; ++i) {
            Piece p = allPieces[i];
            if (p.startCell == id) {
                return p;
            }
        }

        return null;
    }

    /**
     * Returns the first route, in routes order, whose smallest row and smallest column equal the
     * given pair; the two minima may come from different cells. Example: a route over (2,4), (3,3)
     * and (3,4) is found by routeAt(2, 3).
     */
    public final Spinner routeAt(int row, int column) {
        Spinner[] allRoutes = this.routes;
        int count = allRoutes.length;

        for (int i = 0; i < count; ++i) {
            Spinner s = allRoutes[i];
            Cell[] onRoute = this.cellsOnRoute(s);
            // A route with no positioned cell keeps both minima at Integer.MAX_VALUE and so
            // matches only that pair.
            int r0 = Integer.MAX_VALUE;
            int c0 = Integer.MAX_VALUE;
            int length = onRoute.length;

            for (int k = 0; k < length; ++k) {
                Cell c = onRoute[k];
                if (c.hasPosition()) {
                    r0 = Math.min(r0, c.row);
                    c0 = Math.min(c0, c.column);
                }
            }

            if (r0 == row && c0 == column) {
                return s;
            }
        }

        return null;
    }

    /**
     * Uses the same index as players, so bases[i] belongs to players[i]; null for an unlisted
     * player.
     */
    public final PlayerType baseOf(Player player) {
        int index = this.playerIndex(player);
        return index < 0 ? null : this.bases[index];
    }

    public final int blackHoleDistance(Cell cell) {
        return this.blackHoleDistances[cell.id];
    }

    /**
     * Returns the stored array itself, in pieces order; an unlisted player gives index -1 and the
     * read throws.
     */
    public final Piece[] piecesOf(Player player) {
        return this.piecesByPlayer[this.playerIndex(player)];
    }

    /**
     * Null when that player has no mother ship; an unlisted player makes the read throw.
     */
    public final Piece motherShipOf(Player player) {
        return this.motherShips[this.playerIndex(player)];
    }

    /**
     * Returns the stored rescue-to-home distance, 0 for a player without a home cell.
     */
    public final int spawnDistance(Player player) {
        return this.playerDistances[this.playerIndex(player)];
    }

    /**
     * Compares the five input arrays element by element and in order, so the same contents in
     * another order are unequal; layout and the derived tables take no part.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Board board = (Board) o;
            if (!Arrays.equals(this.players, board.players)) {
                return false;
            } else if (!Arrays.equals(this.bases, board.bases)) {
                return false;
            } else if (!Arrays.equals(this.cells, board.cells)) {
                return false;
            } else if (!Arrays.equals(this.routes, board.routes)) {
                return false;
            } else {
                return Arrays.equals(this.pieces, board.pieces);
            }
        } else {
            return false;
        }
    }

    /**
     * Combines the same five arrays as equals with factor 31, so equal boards always hash alike.
     */
    public int hashCode() {
        int result = Arrays.hashCode(this.players);
        result = 31 * result + Arrays.hashCode(this.bases);
        result = 31 * result + Arrays.hashCode(this.cells);
        result = 31 * result + Arrays.hashCode(this.routes);
        result = 31 * result + Arrays.hashCode(this.pieces);
        return result;
    }
}
