/*
 * Fills the adHelper field of a CollectionFragment. injectMembers obtains an AdHelper from the
 * held provider when it is called and passes it to the static injectAdHelper, which assigns the
 * field.
 */
package com.ixrenix.checker.ui.screen.collection;

import com.ixrenix.checker.utils.iron_source.AdHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
  private final Provider<AdHelper> adHelperProvider;

  public CollectionFragment_MembersInjector(Provider<AdHelper> adHelperProvider) {
    this.adHelperProvider = adHelperProvider;
  }

  public static MembersInjector<CollectionFragment> create(Provider<AdHelper> adHelperProvider) {
    return new CollectionFragment_MembersInjector(adHelperProvider);
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    injectAdHelper(instance, adHelperProvider.get());
  }

  public static void injectAdHelper(CollectionFragment instance, AdHelper adHelper) {
    // Direct field assignment needs adHelper to be non-private and visible within this package.
    instance.adHelper = adHelper;
  }
}
