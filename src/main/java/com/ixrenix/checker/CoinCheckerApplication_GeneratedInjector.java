/*
 * Declares one method that takes the application object; SingletonC below implements it.
 */
package com.ixrenix.checker;

public interface CoinCheckerApplication_GeneratedInjector {
  void injectCoinCheckerApplication(CoinCheckerApplication coinCheckerApplication);
}
