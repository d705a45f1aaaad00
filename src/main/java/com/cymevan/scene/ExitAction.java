package com.cymevan.scene;

/**
 * OnceAction whose perform calls g() on a_3, so the call happens on the first step only.
 */
public final class ExitAction extends OnceAction {
    @Override
    public final void perform() {
        a_3.g();
    }
}
