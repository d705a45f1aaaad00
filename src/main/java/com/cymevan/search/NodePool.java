/*
 * Supplies reusable search nodes; the pool creates each new one bound to its owning chooser.
 */
package com.cymevan.search;

import com.badlogic.gdx.utils.Pool;

final class NodePool extends Pool {
	final SearchChooser owner;

	NodePool(SearchChooser owner) {
		super();
		this.owner = owner;
	}

	@Override protected final Object newObject() {
		return new SearchNode(owner);
	}
}
