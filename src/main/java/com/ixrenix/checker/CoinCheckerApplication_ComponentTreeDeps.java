/*
 * An empty final class with no members and no state.
 */
package com.ixrenix.checker;

public final class CoinCheckerApplication_ComponentTreeDeps {
}
