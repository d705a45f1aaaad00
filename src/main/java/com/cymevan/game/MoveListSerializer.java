/*
 * Converts a MoveList to and from a JSON array of objects whose "type" is jump, rescue, skip or
 * spin, each with its own fields, packing and unpacking the codes through MoveCodes.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

import java.util.Iterator;

final class MoveListSerializer implements Json.Serializer {
    /**
     * Rebuilds the list in array order; a type string other than the four known ones throws
     * RuntimeException naming it.
     */
    public final Object a(Json json, JsonValue jsonValue) {
        MoveList moves = new MoveList();
        Iterator itemsIter = jsonValue.q();
        while (itemsIter.hasNext()) {
            JsonValue item = (JsonValue) itemsIter.next();
            String type = item.c("type");
            int whichInt;
            // A jump carries the piece index and canJumpAgainAfter; on writing, that flag comes
            // back from isBonusFlag, so encodeJump and isBonusFlag must agree.
            if (type.equals("jump")) {
                whichInt = MoveCodes.encodeJump(item.d("piece"), item.e("canJumpAgainAfter"));
            } else if (type.equals("rescue")) {
                whichInt = MoveCodes.encodeRescue(item.d("piece"), item.d("target"));
            } else if (type.equals("skip")) {
                // Skip items carry no fields and always decode to the same fixed code.
                whichInt = 4;
            } else {
                if (!type.equals("spin")) {
                    throw new RuntimeException("unknown move type " + type);
                }

                whichInt = MoveCodes.encodeSpin(item.d("spinner"), item.e("canSpinAgainAfter"));
            }
            moves.a(whichInt);
        }

        return moves;
    }

    /**
     * Tests jump, rescue and skip before spin, so a code that matches more than one is written as
     * the first match; a code matching none throws UnsupportedOperationException.
     */
    public final void a(Json json, Object object) {
        MoveList moves = (MoveList) object;
        json.c();

        for (int i = 0; i < moves.size; ++i) {
            int move = moves.moves[i];
            json.a();
            if (MoveCodes.isJump(move)) {
                json.a("type", "jump");
                json.a("piece", MoveCodes.decodePieceIndex(move));
                json.a("canJumpAgainAfter", MoveCodes.isBonusFlag(move));
            } else if (MoveCodes.isRescue(move)) {
                json.a("type", "rescue");
                json.a("piece", MoveCodes.decodePieceIndex(move));
                json.a("target", MoveCodes.decodeSpaceIndex(move));
            } else if (MoveCodes.isSkip(move)) {
                json.a("type", "skip");
            } else {
                if (!MoveCodes.isSpin(move)) {
                    throw new UnsupportedOperationException("unknown move type " + move);
                }

                json.a("type", "spin");
                // The spinner index comes from decodeArg while reading uses encodeSpin, so the two
                // must place it alike.
                json.a("spinner", MoveCodes.decodeArg(move));
                json.a("canSpinAgainAfter", MoveCodes.canSpinAgain(move));
            }

            json.b();
        }

        json.d();
    }
}
