/*
 * Creates MemberViewModel instances for injection. Each get call asks the stored provider for a
 * DataManager and passes it to newInstance, which calls the constructor directly, so each get
 * yields a separate view model.
 */
package com.ixrenix.checker.ui.screen.member;

import com.ixrenix.checker.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberViewModel_Factory implements Factory<MemberViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public MemberViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MemberViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MemberViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MemberViewModel_Factory(dataManagerProvider);
  }

  public static MemberViewModel newInstance(DataManager dataManager) {
    return new MemberViewModel(dataManager);
  }
}
