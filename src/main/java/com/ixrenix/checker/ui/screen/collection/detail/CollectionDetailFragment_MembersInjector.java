/*
 * Fills the adHelper field of a CollectionDetailFragment. injectMembers asks the held provider for
 * an AdHelper at injection time and passes it to the static injectAdHelper, which performs the
 * plain field assignment.
 */
package com.ixrenix.checker.ui.screen.collection.detail;

import com.ixrenix.checker.utils.iron_source.AdHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionDetailFragment_MembersInjector implements MembersInjector<CollectionDetailFragment> {
  private final Provider<AdHelper> adHelperProvider;

  public CollectionDetailFragment_MembersInjector(Provider<AdHelper> adHelperProvider) {
    this.adHelperProvider = adHelperProvider;
  }

  public static MembersInjector<CollectionDetailFragment> create(
      Provider<AdHelper> adHelperProvider) {
    return new CollectionDetailFragment_MembersInjector(adHelperProvider);
  }

  @Override
  public void injectMembers(CollectionDetailFragment instance) {
    injectAdHelper(instance, adHelperProvider.get());
  }

  public static void injectAdHelper(CollectionDetailFragment instance, AdHelper adHelper) {
    // Writing the field directly means adHelper must be non-private and reachable from this
    // package.
    instance.adHelper = adHelper;
  }
}
