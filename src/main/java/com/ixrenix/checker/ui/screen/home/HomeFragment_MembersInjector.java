/*
 * Sets HomeFragment's adHelper field from an AdHelper provider that the injector keeps for its
 * whole lifetime. injectMembers asks that provider once per call and passes the result to the
 * static injectAdHelper, which does the assignment.
 */
package com.ixrenix.checker.ui.screen.home;

import com.ixrenix.checker.utils.iron_source.AdHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AdHelper> adHelperProvider;

  public HomeFragment_MembersInjector(Provider<AdHelper> adHelperProvider) {
    this.adHelperProvider = adHelperProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<AdHelper> adHelperProvider) {
    return new HomeFragment_MembersInjector(adHelperProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectAdHelper(instance, adHelperProvider.get());
  }

  public static void injectAdHelper(HomeFragment instance, AdHelper adHelper) {
    // This is a plain field write, so adHelper must be visible within this package.
    instance.adHelper = adHelper;
  }
}
