/*
 * Declares the Dagger component tree: SingletonC is the root, and each nested builder module links
 * one child subcomponent to the parent that lists it. The module's subcomponents attribute names
 * the child, and its @Binds method binds the child's builder to a generic Hilt builder type.
 * Tracing those modules gives SingletonC over ActivityRetainedC and ServiceC, ActivityRetainedC
 * over ActivityC and ViewModelC, ActivityC over FragmentC and ViewC, and FragmentC over
 * ViewWithFragmentC. A child can only be built from a parent instance, so the root must exist
 * before any other component can be created.
 */
package ir.fenrivio.app;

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
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import ir.fenrivio.app.di.DashboardModule;
import ir.fenrivio.app.di.GrowthChartModule;
import ir.fenrivio.app.di.GrowthModule;
import ir.fenrivio.app.di.LoginModule;
import ir.fenrivio.app.di.MainMenuModule;
import ir.fenrivio.app.di.NetworkModule;
import ir.fenrivio.app.di.RegisterChildModule;
import ir.fenrivio.app.di.ResultModule;
import ir.fenrivio.app.di.SharedPreferencesModule;
import ir.fenrivio.app.di.TestModule;
import ir.fenrivio.app.di.TrainingModule;
import ir.fenrivio.app.presentation.MainActivity_GeneratedInjector;
import ir.fenrivio.app.presentation.change_password.ChangePasswordViewModel_HiltModules;
import ir.fenrivio.app.presentation.dashboard.DashboardViewModel_HiltModules;
import ir.fenrivio.app.presentation.growth.GrowthViewModel_HiltModules;
import ir.fenrivio.app.presentation.growth_chart.GrowthChartViewModel_HiltModules;
import ir.fenrivio.app.presentation.login.LoginViewModel_HiltModules;
import ir.fenrivio.app.presentation.main_menu.MainMenuViewModel_HiltModules;
import ir.fenrivio.app.presentation.register_child.RegisterChildViewModel_HiltModules;
import ir.fenrivio.app.presentation.result.ResultViewModel_HiltModules;
import ir.fenrivio.app.presentation.result_test.ResultTestViewModel_HiltModules;
import ir.fenrivio.app.presentation.test.TestViewModel_HiltModules;
import ir.fenrivio.app.presentation.training_view.TrainingViewViewModel_HiltModules;
import ir.fenrivio.app.presentation.trainings_list.TrainingsListViewModel_HiltModules;

import jakarta.inject.Singleton;

public final class FenriVioApplication_HiltComponents {
  /**
   * Only the nested types are used; the private constructor keeps the holder itself from being
   * instantiated.
   */
  private FenriVioApplication_HiltComponents() {}

  /**
   * Activity-level child of ActivityRetainedC. Installing FragmentCBuilderModule and
   * ViewCBuilderModule makes FragmentC and ViewC its children. The two builder entry points it
   * implements hand out those bound builders, so fragment and view components are created from an
   * activity's component. MainActivity_GeneratedInjector adds the member-injection method for that
   * activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      })
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Declares no methods of its own: they all come from ActivityComponentBuilder, and Dagger
    // generates the implementation, as for every nested Builder here.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Leaf component with no modules and no children, created from ActivityC; it sees only bindings
   * inherited from its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityC. Its one module makes ViewWithFragmentC its child, and the
   * ViewWithFragmentComponentBuilderEntryPoint it implements is how that builder is reached from a
   * fragment's component.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf created from FragmentC, so views built here also see fragment-level bindings, unlike
   * ViewC, which sits directly under ActivityC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. Each of the 12 view models puts its BindsModule here and its
   * KeyModule in ActivityRetainedC, and the two lists name the same 12.
   * ViewModelFactoriesEntryPoint exposes this component's bindings to HiltViewModelFactory.
   */
  @Subcomponent(
      modules = {
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          GrowthChartViewModel_HiltModules.BindsModule.class,
          GrowthViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainMenuViewModel_HiltModules.BindsModule.class,
          RegisterChildViewModel_HiltModules.BindsModule.class,
          ResultTestViewModel_HiltModules.BindsModule.class,
          ResultViewModel_HiltModules.BindsModule.class,
          TestViewModel_HiltModules.BindsModule.class,
          TrainingViewViewModel_HiltModules.BindsModule.class,
          TrainingsListViewModel_HiltModules.BindsModule.class
      })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Leaf child of SingletonC, reached through ServiceCBuilderModule and the
   * ServiceComponentBuilderEntryPoint on SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          GrowthChartViewModel_HiltModules.KeyModule.class,
          GrowthViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainMenuViewModel_HiltModules.KeyModule.class,
          RegisterChildViewModel_HiltModules.KeyModule.class,
          ResultTestViewModel_HiltModules.KeyModule.class,
          ResultViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          TestViewModel_HiltModules.KeyModule.class,
          TrainingViewViewModel_HiltModules.KeyModule.class,
          TrainingsListViewModel_HiltModules.KeyModule.class
      })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DashboardModule.class,
          GrowthChartModule.class,
          GrowthModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LoginModule.class,
          MainMenuModule.class,
          NetworkModule.class,
          RegisterChildModule.class,
          ResultModule.class,
          SharedPreferencesModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          TestModule.class,
          TrainingModule.class
      })
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements FenriVioApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @dagger.Module( subcomponents =  {
      ViewWithFragmentC.class 
  })
  abstract static interface ViewWithFragmentCBuilderModule {
    // Binding adds no new object: a request for ViewWithFragmentComponentBuilder returns the
    // ViewWithFragmentC.Builder that Dagger generates.
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which also implements the entry point that hands this builder out.
   */
  @dagger.Module( subcomponents =  {
      FragmentC.class 
  })
  abstract static interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule.
   */
  @dagger.Module( subcomponents =  {
      ViewC.class 
  })
  abstract static interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, whose ActivityComponentBuilderEntryPoint returns the builder
   * bound here.
   */
  @dagger.Module( subcomponents =  {
      ActivityC.class 
  })
  abstract static interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ViewModelC is created under an activity-retained
   * component rather than under ActivityC.
   */
  @dagger.Module( subcomponents =  {
      ViewModelC.class 
  })
  abstract static interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC; SingletonC's ActivityRetainedComponentBuilderEntryPoint exposes the
   * builder bound here.
   */
  @dagger.Module( subcomponents =  {
      ActivityRetainedC.class 
  })
  abstract static interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC. ServiceC installs no builder modules of its own, so no component sits
   * below it.
   */
  @dagger.Module( subcomponents =  {
      ServiceC.class 
  })
  abstract static interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
