/*
 * Converts a Board to and from JSON. Reading walks the named arrays players, controllerTypes,
 * cells, spinners and pieces, plus a gameType value, and decodes each element with whatever
 * serializer the Json instance has for that element's class. It then passes all the lists to the
 * Board constructor. Writing emits the same keys from the board's layout, players, bases, cells,
 * routes and pieces fields. Reader and writer must therefore agree on key names and element types.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.cymevan.computer.GameMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class BoardSerializer implements Json.Serializer {

    @Override
    public final Object a(Json json, JsonValue data) {
        List<Player> playerList = new ArrayList<>();
        Iterator players = data.a("players").q();
        while (players.hasNext()) {
            playerList.add(json.readValue(Player.class, null, (JsonValue) players.next()));
        }

        List<PlayerType> playerTypeList = new ArrayList<>();
        Iterator playerTypes = data.a("controllerTypes").q();
        while (playerTypes.hasNext()) {
            playerTypeList.add(json.readValue(PlayerType.class, null, (JsonValue) playerTypes.next()));
        }

        // When gameType reads back as null, the mode is inferred from the controllers. If every
        // entry is HUMAN, the result is HUMAN_VS_HUMAN_LOCAL. The first non-HUMAN entry switches
        // it to HUMAN_VS_COMPUTER and ends the scan. An empty controller list also yields the
        // local human mode.
        GameMode gameType = json.readValue(GameMode.class, null, data.a("gameType"));

        if (gameType == null) {
            gameType = GameMode.HUMAN_VS_HUMAN_LOCAL;
            for (PlayerType type : playerTypeList) {
                if (type != PlayerType.HUMAN) {
                    gameType = GameMode.HUMAN_VS_COMPUTER;

                    break;
                }
            }
        }

        List<Cell> cellList = new ArrayList<>();
        Iterator cells = data.a("cells").q();
        while (cells.hasNext()) {
            cellList.add(json.readValue(Cell.class, null, (JsonValue) cells.next()));
        }

        List<Spinner> spinnerList = new ArrayList<>();
        Iterator spinners = data.a("spinners").q();
        while (spinners.hasNext()) {
            spinnerList.add(json.readValue(Spinner.class, null, (JsonValue) spinners.next()));
        }

        List<Piece> pieceList = new ArrayList<>();
        Iterator pieces = data.a("pieces").q();
        while (pieces.hasNext()) {
            pieceList.add(json.readValue(Piece.class, null, (JsonValue) pieces.next()));
        }

        // Each list keeps its JSON element order, so that order becomes the board's order.
        final Board obj = new Board(gameType, playerList, playerTypeList, cellList, spinnerList, pieceList);


        return obj;
    }

    @Override
    public final void a(Json json, Object object) {
        Board value = (Board)object;

        json.a();

        // These key names must match the ones the reader looks up. Note that "controllerTypes" is
        // filled from bases and "spinners" from routes.
        json.writeValue("gameType", value.layout);
        json.a("players");
        for (Player player : value.players) {
            json.b(player);
        }
        json.d();

        json.a("controllerTypes");
        for (PlayerType player : value.bases) {
            json.b(player);
        }
        json.d();

        json.a("cells");
        for (Cell cell : value.cells) {
            json.b(cell);
        }
        json.d();

        json.a("spinners");
        for (Spinner spinner : value.routes) {
            json.b(spinner);
        }
        json.d();

        json.a("pieces");
        for (Piece piece : value.pieces) {
            json.b(piece);
        }
        json.d();

        json.b();
    }
}
