package com.cymevan.scene;

import com.badlogic.gdx.scenes.scene2d.Actor;
import java.util.Comparator;

/**
 * Orders actors by ascending getDepth. Actors that are not Rotatable count as 0, so they
 * sort among entries at angle 0.
 */
public final class RotationComparator implements Comparator {
    public static RotationComparator INSTANCE = new RotationComparator();

    @Override
    public final int compare(Object left, Object right) {
        Actor leftActor = (Actor) left;
        Actor rightActor = (Actor) right;
        float leftAngle = 0;
        float rightAngle = 0;

        if (leftActor instanceof Rotatable) {
            leftAngle = ((Rotatable) leftActor).getDepth();
        }

        if (rightActor instanceof Rotatable) {
            rightAngle = ((Rotatable) rightActor).getDepth();
        }

        // Compares instead of subtracting, so the result is only -1, 0 or 1.
        return leftAngle < rightAngle ? -1 : leftAngle > rightAngle ? 1 : 0;
    }
}
