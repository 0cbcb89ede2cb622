/*
 * Declares the Dagger component tree for the application: a root singleton component and seven
 * subcomponents, each with a builder. Parents and children are linked by the builder modules at
 * the bottom, which each declare one subcomponent and bind its builder to Hilt's generic builder
 * type; listing such a module makes a component that child's parent. Hilt's component managers
 * reach these builders through the entry-point interfaces the components implement, so components
 * are built top-down: singleton, then activity-retained and service, then activity and view model,
 * then fragment and view, then view-with-fragment. Injector interfaces on the components supply
 * the injection methods for the application, activity and fragments.
 */
package com.ixrenix.checker;

import com.ixrenix.checker.di.ApplicationModule;
import com.ixrenix.checker.ui.screen.camera.CameraFragment_GeneratedInjector;
import com.ixrenix.checker.ui.screen.camera.CameraViewModel_HiltModules;
import com.ixrenix.checker.ui.screen.collection.CollectionFragment_GeneratedInjector;
import com.ixrenix.checker.ui.screen.collection.CollectionViewModel_HiltModules;
import com.ixrenix.checker.ui.screen.collection.detail.CollectionDetailFragment_GeneratedInjector;
import com.ixrenix.checker.ui.screen.collection.detail.CollectionDetailViewModel_HiltModules;
import com.ixrenix.checker.ui.screen.collection.edit.CollectionEditFragment_GeneratedInjector;
import com.ixrenix.checker.ui.screen.collection.mycollections.MyCollectionFragment_GeneratedInjector;
import com.ixrenix.checker.ui.screen.collection.mycollections.MyCollectionViewModel_HiltModules;
import com.ixrenix.checker.ui.screen.collection.myfavorite.MyFavoriteFragment_GeneratedInjector;
import com.ixrenix.checker.ui.screen.collection.myfavorite.MyFavoriteViewModel_HiltModules;
import com.ixrenix.checker.ui.screen.detail.DetailFragment_GeneratedInjector;
import com.ixrenix.checker.ui.screen.detail.DetailViewModel_HiltModules;
import com.ixrenix.checker.ui.screen.home.HomeFragment_GeneratedInjector;
import com.ixrenix.checker.ui.screen.home.HomeViewModel_HiltModules;
import com.ixrenix.checker.ui.screen.intro.IntroFragment_GeneratedInjector;
import com.ixrenix.checker.ui.screen.intro.IntroPage1Fragment_GeneratedInjector;
import com.ixrenix.checker.ui.screen.intro.IntroPage2Fragment_GeneratedInjector;
import com.ixrenix.checker.ui.screen.intro.IntroPage3Fragment_GeneratedInjector;
import com.ixrenix.checker.ui.screen.intro.IntroViewModel_HiltModules;
import com.ixrenix.checker.ui.screen.library.LibraryFragment_GeneratedInjector;
import com.ixrenix.checker.ui.screen.library.LibraryViewModel_HiltModules;
import com.ixrenix.checker.ui.screen.main.MainActivity_GeneratedInjector;
import com.ixrenix.checker.ui.screen.main.MainViewModel_HiltModules;
import com.ixrenix.checker.ui.screen.member.MemberFragment_GeneratedInjector;
import com.ixrenix.checker.ui.screen.member.MemberViewModel_HiltModules;
import com.ixrenix.checker.ui.screen.setting.SettingFragment_GeneratedInjector;
import com.ixrenix.checker.ui.screen.setting.SettingViewModel_HiltModules;
import com.ixrenix.checker.ui.screen.splash.SplashFragment_GeneratedInjector;
import com.ixrenix.checker.ui.screen.splash.SplashViewModel_HiltModules;
import com.example.basemvvm.di.AdsModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Groups the components so each can name the others' Builder types and builder modules directly.
 * SingletonC is the root: its modules, including the ads and application modules, supply singleton
 * bindings, and its entry points hand Hilt the retained and service builders.
 */
public final class CoinCheckerApplication_HiltComponents {
  /**
   * Private constructor, since only the nested types are used.
   */
  private CoinCheckerApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          AdsModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  public abstract static class SingletonC implements CoinCheckerApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceC adds no modules, so a service sees only the singleton bindings it inherits; this
     * builder, bound by ServiceCBuilderModule and reached through the singleton's
     * ServiceComponentBuilderEntryPoint, is how Hilt's service manager creates it.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained object.
   */
  @Subcomponent(
      modules = {
          CameraViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CollectionDetailViewModel_HiltModules.KeyModule.class,
          CollectionViewModel_HiltModules.KeyModule.class,
          DetailViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IntroViewModel_HiltModules.KeyModule.class,
          LibraryViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MemberViewModel_HiltModules.KeyModule.class,
          MyCollectionViewModel_HiltModules.KeyModule.class,
          MyFavoriteViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The retained component is the parent of both ActivityC and ViewModelC, so anything bound
    // with ActivityRetainedScoped here is shared by an activity's component and its view models.
    // Each view model appears twice, its KeyModule here and its BindsModule in ViewModelC, so keep
    // the two lists in step when adding or removing one.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Built from the retained component, whose bindings it inherits; MainActivity is injected
    // through its injector here, and the two view-model factory entry points let the activity
    // build a factory for its view models. FragmentCBuilderModule and ViewCBuilderModule make it
    // the parent of FragmentC and ViewC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the ViewModel.
   */
  @Subcomponent(
      modules = {
          CameraViewModel_HiltModules.BindsModule.class,
          CollectionDetailViewModel_HiltModules.BindsModule.class,
          CollectionViewModel_HiltModules.BindsModule.class,
          DetailViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IntroViewModel_HiltModules.BindsModule.class,
          LibraryViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MemberViewModel_HiltModules.BindsModule.class,
          MyCollectionViewModel_HiltModules.BindsModule.class,
          MyFavoriteViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Built from the retained component's builder when a view model is created; its BindsModule
    // entries supply the view-model bindings, and ViewModelFactoriesEntryPoint is how
    // HiltViewModelFactory reads them out of the built component.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewC adds no modules and hangs off ActivityC, so a view injected here sees activity-level
     * and wider bindings but no fragment ones; views tied to a fragment use ViewWithFragmentC
     * instead.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements CameraFragment_GeneratedInjector,
      CollectionFragment_GeneratedInjector,
      CollectionDetailFragment_GeneratedInjector,
      CollectionEditFragment_GeneratedInjector,
      MyCollectionFragment_GeneratedInjector,
      MyFavoriteFragment_GeneratedInjector,
      DetailFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      IntroFragment_GeneratedInjector,
      IntroPage1Fragment_GeneratedInjector,
      IntroPage2Fragment_GeneratedInjector,
      IntroPage3Fragment_GeneratedInjector,
      LibraryFragment_GeneratedInjector,
      MemberFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Each fragment is injected through its injector interface listed here, so a new injected
     * fragment must be added to this list. The component is built from ActivityC through
     * FragmentComponentBuilderEntryPoint and parents ViewWithFragmentC via its one module.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view with fragment instance.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Child of FragmentC, so these views see fragment bindings as well as activity ones; Hilt gets
     * this builder through ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Naming ServiceC in subcomponents makes it a child of whichever component lists this module,
   * here only SingletonC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Lets Hilt ask for the generic ServiceComponentBuilder and receive ServiceC's generated
     * builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed only by SingletonC, which makes ActivityRetainedC the singleton's child.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Backs the retained-builder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, placing ActivityC under the retained component rather than the
   * singleton.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentBuilderEntryPoint, implemented by ActivityRetainedC, return
     * ActivityC's builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also listed by ActivityRetainedC, so view-model components share the retained bindings with
   * the activity.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Gives HiltViewModelFactory the generic builder it uses to start a ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityC, so ViewC inherits activity bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Returned through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityC, nesting FragmentC under the activity so fragments inherit its bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Backs FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed only by FragmentC, placing ViewWithFragmentC one level below fragments.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Backs ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
