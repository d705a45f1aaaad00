/*
 * Turns a text grid plus player settings into a Board. The setters fill in the configuration and
 * return the builder for chaining, and build may be called only once. It reads the grid to make
 * cells, then holding cells and the black hole, then spinners and pieces, and finally the extra
 * piece placements. Cells, spinners and pieces get consecutive byte ids in creation order, and
 * pieces or home planets of colors not in the player list are left out.
 */
package com.cymevan.game;

import com.cymevan.computer.GameMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LevelBuilder {
    /**
     * Counters hand out consecutive ids from 0; a byte wraps to negative past 127.
     */
    private byte nextCellId;
    private byte nextPieceId;
    private byte nextSpinnerId;
    /**
     * Even-index strings hold cells at even character positions, and odd-index strings hold
     * spinners at odd positions.
     */
    private String[] rows;
    private int rowCount, columnCount;
    /**
     * Level factories fill this directly; connectPlacements resolves it after every cell exists.
     */
    List<PiecePlacement> placements;
    private List<Player> players;
    private List<PlayerType> playerTypes;
    private List<Cell> allCells;
    private List<Spinner> spinners;
    private List<Piece> pieces;
    private GameMode mode;
    private boolean built;
    /**
     * Indexed [row][column]; null where the grid has a blank.
     */
    private Cell[][] cells;

    public LevelBuilder() {
        mode = GameMode.HUMAN_VS_HUMAN_LOCAL;
        players = new ArrayList<Player>();
        placements = new ArrayList<PiecePlacement>();
    }

    /**
     * Returns null and assigns no id when the piece's player is not active; asteroids have no
     * player and are always added.
     */
    private Piece addPiece(PieceType kind, Player player, Cell cell) {
        Piece p = null;
        if (isActivePlayer(player)) {
            p = new Piece(nextPieceId++, kind, player, cell.id);
            pieces.add(p);
        }
        return p;
    }

    private static Player parseColor(char c) {
        // Upper-case letters are folded first, so 'O' and 'o' both give YELLOW; digits 0 to 3 map
        // to RED, GREEN, BLUE and YELLOW.
        switch (Character.toLowerCase(c)) {
            case 'r':
            case '0':
                return Player.RED;
            case '1':
            case 'g':
                return Player.GREEN;
            case '2':
            case 'b':
                return Player.BLUE;
            case '3':
            case 'o':
                return Player.YELLOW;
            default:
                throw new IllegalArgumentException("invalid player color character '" + c + "'");
        }
    }

    private boolean isBlackHoleMouth(int row, int col) {
        // Grid cell (row, col) sits in string rows[row * 2] at character col * 2; positions off
        // the grid are not mouths.
        return row >= 0 && row < rowCount && col >= 0 && col < columnCount && rows[row * 2].charAt(col * 2) == '@';
    }

    private boolean isActivePlayer(Player p) {
        // A null player counts as active.
        return (p == null) || players.contains(p);
    }

    private void initPlayerTypes() {
        // Without explicit types, each player defaults to HUMAN.
        if (playerTypes == null) {
            playerTypes = new ArrayList<PlayerType>();
            for (int p = 0; p < players.size(); ++p) {
                playerTypes.add(PlayerType.HUMAN);
            }
        }
    }

    private void createCells() {
        cells = new Cell[rowCount][];
        for (int y = 0; y < rowCount; ++y) {
            cells[y] = new Cell[columnCount];
            String row = rows[y * 2];
            for (int x = 0; x < columnCount; ++x) {
                Cell cell;
                char c = row.charAt(x * 2);
                // This is computed for every position but used only for normal cells. In the
                // factory grids, the cell at row 2, column 3 sits above the mouth at row 3, column
                // 3, so it becomes a rescue cell.
                final boolean rescue = isBlackHoleMouth(y-1, x) || isBlackHoleMouth(y+1, x) || isBlackHoleMouth(y, x-1) || isBlackHoleMouth(y, x+1);
                switch (c) {
                    case ' ':
                        cell = null;
                        break;
                    case '@':
                        cell = Cell.blackHoleMouth(nextCellId++, y, x);
                        break;
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                        final Player p = parseColor(c);
                        if (isActivePlayer(p)) {
                            cell = Cell.homePlanet(nextCellId++, y, x, p);
                        } else {
                            cell = Cell.normal(nextCellId++, y, x, rescue);
                        }
                        break;
                    // Letters, '*' and '.' all yield normal cells; createPieces adds the pieces on
                    // them later.
                    default:
                        cell = Cell.normal(nextCellId++, y, x, rescue);
                        break;
                }
                cells[y][x] = cell;
                if (cell != null) {
                    allCells.add(cell);
                }
            }
        }
    }

    private void createSpinners() {
        // A spinner at string y*2-1, character x*2-1 sits between grid cells (y-1, x-1), (y-1, x),
        // (y, x-1) and (y, x); their ids are listed top-right, bottom-right, bottom-left,
        // top-left.
        for (int y = 1; y < rowCount; ++y) {
            String row = rows[y * 2 - 1];
            for (int x = 1; x < columnCount; ++x) {
                Spinner spinner;
                char c = row.charAt(x * 2 - 1);
                switch (c) {
                    case ' ':
                        spinner = null;
                        break;
                    case 'c':
                        // All four neighbours must be non-blank, or reading .id throws
                        // NullPointerException.
                        spinner = new Spinner(nextSpinnerId++, new byte[] {
                                cells[y-1][x].id,
                                cells[y][x].id,
                                cells[y][x-1].id,
                                cells[y-1][x-1].id
                        });
                        break;
                    default:
                        throw new IllegalArgumentException("invalid spinner type character '" + c + "'");
                }
                if (spinner != null) {
                    spinners.add(spinner);
                }
            }
        }
    }

    private void createPieces() {
        for (int y = 0; y < rowCount; ++y) {
            String row = rows[y * 2];
            for (int x = 0; x < columnCount; ++x) {
                char c = row.charAt(x * 2);
                Cell cell = cells[y][x];
                // Digits, '.', '@' and any other character add no piece.
                switch (c) {
                    case 'R':
                    case 'O':
                    case 'G':
                    case 'B': {
                        addPiece(PieceType.MOTHER_SHIP, parseColor(c), cell);
                        break;
                    }
                    case 'r':
                    case 'g':
                    case 'o':
                    case 'b': {
                        addPiece(PieceType.ESCORT_SHIP, parseColor(c), cell);
                        break;
                    }
                    case '*': {
                        addPiece(PieceType.ASTEROID, null, cell);
                        break;
                    }
                }
            }
        }
    }

    private void createHoldingCells() {
        // Makes three holding cells per player, in player order, taking ids right after the board
        // cells.
        for (Player p : players) {
            allCells.add(Cell.holding(nextCellId++, CellType.HOLDING_ESCORT_SHIP, p));
            allCells.add(Cell.holding(nextCellId++, CellType.HOLDING_MOTHER_SHIP, p));
            allCells.add(Cell.holding(nextCellId++, CellType.HOLDING_ASTEROID, p));
        }
    }

    private void connectPlacements() {
        placements:
        for (PiecePlacement placement : placements) {
            // A placement is skipped when either of its players is not active.
            if (placement.player != null && !isActivePlayer(placement.player)) {
                continue placements;
            }
            if (placement.secondPlayer != null && !isActivePlayer(placement.secondPlayer)) {
                continue placements;
            }
            final PieceType kind = placement.kind;
            final Player player = placement.player;
            final CellType type = placement.cellType;
            final Player second = placement.secondPlayer;
            // The piece goes on the first cell in creation order with the wanted type and owner;
            // if none matches, build throws IllegalStateException.
            for (Cell cell : allCells) {
                if (cell.type == type && cell.player == second) {
                    addPiece(kind, player, cell);
                    continue placements;
                }
            }
            throw new IllegalStateException("no cell found for " + type + ", " + second);
        }
    }

    public final LevelBuilder setMode(GameMode mode) {
        Validate.requireNonNull(mode);
        this.mode = mode;
        return this;
    }

    public final LevelBuilder setPlayers(Player...players) {
        Validate.requirePlayerCount(players.length);
        // Arrays.asList keeps a fixed-size view backed by the given array.
        this.players = Arrays.asList(players);
        return this;
    }

    public final LevelBuilder setPlayerTypes(PlayerType...playerTypes) {
        Validate.requirePlayerCount(playerTypes.length);
        this.playerTypes = Arrays.asList(playerTypes);
        return this;
    }

    public final LevelBuilder setRows(String...rows) {
        this.rows = rows;
        Validate.requireTrue(true);
        // Only the first 15 strings are length-checked, and fewer than 15 throws
        // ArrayIndexOutOfBoundsException.
        final int width = rows[0].length();
        Validate.requireTrue(width % 2 == 1);
        // levels have 15 rows
        for (int i=0; i<15; ++i) {
            Validate.requireTrue(rows[i].length() == width);
        }
        return this;
    }

    /**
     * The steps run in a fixed order. Spinners and pieces look up the cells grid, and placements
     * search allCells for holding cells, so the cells must exist first.
     */
    public final Board build() {
        Validate.requireTrue(!built);
        Validate.requireNonNull(players);
        Validate.requireNonNull(rows);
        built = true;
        // A grid of 15 strings of 15 characters gives (15 + 1) / 2 = 8 rows and 8 columns of
        // cells.
        rowCount = (rows.length + 1) / 2;
        columnCount = (rows[0].length() + 1) / 2;
        allCells = new ArrayList<Cell>();
        spinners = new ArrayList<Spinner>();
        pieces = new ArrayList<Piece>();

        initPlayerTypes();

        createCells();
        createHoldingCells();
        // The black hole takes the last cell id.
        allCells.add(Cell.blackHole(nextCellId++));

        createSpinners();
        createPieces();

        connectPlacements();

        return new Board(mode, players, playerTypes, allCells, spinners, pieces);
    }
}
