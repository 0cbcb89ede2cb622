/*
 * Base activity that fills MainActivity's fields from the application component. A context
 * listener is registered at construction. inject copies a view-model factory, five navigation
 * items and two dependencies from ViewModelModule onto the activity, guarded by a flag.
 */
package com.bf.coinchecker;

import modules.ComponentHolder;

import injection.ContextListener;
import injection.GeneratedComponentHolder;

import viewmodel.ViewModelFactory;

import navigation.NavigationItem;

import provider.ViewModelModule;

import tab.NavigationTab;

import com.bf.coinchecker.ui.base.BaseActivity;

import component.ActivityComponentImpl;
import component.ApplicationComponent;

public abstract class Hilt_MainActivity extends BaseActivity {
  /**
   * Set to true before any field is filled and never reset, so later calls skip all the work.
   */
  public boolean injected = false;

  public Hilt_MainActivity() {
    addOnContextAvailableListener(new ContextListener(this, 0));
  }

  // Performs the field injection of MainActivity only once.
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      GeneratedComponentHolder componentHolderInterface = (GeneratedComponentHolder) generatedComponent();
      // Requires this instance to be a MainActivity. Any other subclass throws ClassCastException
      // here, with the flag already set.
      MainActivity activity = (MainActivity) this;
      ApplicationComponent applicationComponent = ((ActivityComponentImpl) componentHolderInterface).applicationComponent;
      activity.viewModelFactory = (ViewModelFactory) applicationComponent.viewModelFactoryProvider.get();
      ComponentHolder componentHolder = applicationComponent.componentHolder;
      // Each call builds a new NavigationItem per tab, one each for HOME, LIBRARY, COLLECTION,
      // SETTINGS and SURVEY.
      activity.homeItem = new NavigationItem(NavigationTab.HOME);
      activity.libraryItem = new NavigationItem(NavigationTab.LIBRARY);
      activity.collectionItem = new NavigationItem(NavigationTab.COLLECTION);
      activity.settingsItem = new NavigationItem(NavigationTab.SETTINGS);
      activity.primaryDependency = ViewModelModule.providePrimary(componentHolder);
      activity.secondaryDependency = ViewModelModule.provideSecondary(componentHolder);
      activity.surveyItem = new NavigationItem(NavigationTab.SURVEY);
    }
  }
}
