/*
 * Injects LibraryFragment's adHelper field. The constructor stores an AdHelper provider,
 * injectMembers fetches one value from it per call, and the static injectAdHelper does the
 * assignment. Callers that already hold an AdHelper can also call injectAdHelper directly.
 */
package com.ixrenix.checker.ui.screen.library;

import com.ixrenix.checker.utils.iron_source.AdHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryFragment_MembersInjector implements MembersInjector<LibraryFragment> {
  private final Provider<AdHelper> adHelperProvider;

  public LibraryFragment_MembersInjector(Provider<AdHelper> adHelperProvider) {
    this.adHelperProvider = adHelperProvider;
  }

  public static MembersInjector<LibraryFragment> create(Provider<AdHelper> adHelperProvider) {
    return new LibraryFragment_MembersInjector(adHelperProvider);
  }

  @Override
  public void injectMembers(LibraryFragment instance) {
    injectAdHelper(instance, adHelperProvider.get());
  }

  public static void injectAdHelper(LibraryFragment instance, AdHelper adHelper) {
    instance.adHelper = adHelper;
  }
}
