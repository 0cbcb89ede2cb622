/*
 * Fills the adHelper field of a CameraFragment. injectMembers pulls an AdHelper from the held
 * provider at call time and hands it to the static injectAdHelper, which writes the field.
 */
package com.ixrenix.checker.ui.screen.camera;

import com.ixrenix.checker.utils.iron_source.AdHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<AdHelper> adHelperProvider;

  public CameraFragment_MembersInjector(Provider<AdHelper> adHelperProvider) {
    this.adHelperProvider = adHelperProvider;
  }

  public static MembersInjector<CameraFragment> create(Provider<AdHelper> adHelperProvider) {
    return new CameraFragment_MembersInjector(adHelperProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    injectAdHelper(instance, adHelperProvider.get());
  }

  public static void injectAdHelper(CameraFragment instance, AdHelper adHelper) {
    // Direct field assignment needs adHelper to be non-private and reachable from this package.
    instance.adHelper = adHelper;
  }
}
