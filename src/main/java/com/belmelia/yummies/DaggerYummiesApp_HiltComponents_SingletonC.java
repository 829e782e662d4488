/*
 * Builds the app's object graph once per application and hands out the nested components that
 * Hilt's runtime asks for. The constructor chains AppModule's providers from HTTP client to API,
 * database, repository and use-case container, each wrapped in DoubleCheck so the first get()
 * builds the object and later calls return that same one. Nothing is built in the constructor
 * itself; the chain runs when a view model first asks for the container. Each activity gets a
 * retained component, then an activity component that lists the view model keys, then one
 * view-model component per view model whose map points every factory at the one container
 * provider.
 */
package com.belmelia.yummies;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.belmelia.yummies.data.local.StarredMealsDatabase;
import com.belmelia.yummies.data.remote.YummiesAPI;
import com.belmelia.yummies.di.AppModule;
import com.belmelia.yummies.di.AppModule_ProvideApiServiceFactory;
import com.belmelia.yummies.di.AppModule_ProvideUseCaseContainerFactory;
import com.belmelia.yummies.domain.repository.YummiesRepository;
import com.belmelia.yummies.domain.use_cases.UseCaseContainer;
import com.belmelia.yummies.presentation.MainActivity;
import com.belmelia.yummies.presentation.MainActivity_GeneratedInjector;
import com.belmelia.yummies.presentation.screens.details_screen.DetailsScreenViewModel_Factory;
import com.belmelia.yummies.presentation.screens.details_screen.DetailsScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belmelia.yummies.presentation.screens.overview_screen.OverviewViewModel_Factory;
import com.belmelia.yummies.presentation.screens.overview_screen.OverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belmelia.yummies.presentation.screens.saved_items_screen.SavedItemsViewModel_Factory;
import com.belmelia.yummies.presentation.screens.saved_items_screen.SavedItemsViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The app's Hilt components, written by hand in the form the annotation processor gives them, as
 * none runs. AppModule's bindings are built once here for the whole app; each activity gets an
 * activity-retained and an activity component, and each view model a view-model component whose
 * map finds its factory by class name.
 */
public final class DaggerYummiesApp_HiltComponents_SingletonC
    implements GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  /**
   * The only state the nested components read; because of DoubleCheck every view model shares one
   * UseCaseContainer, and so one repository and one starred-meals flow.
   */
  private final Provider<UseCaseContainer> provideUseCaseContainerProvider;

  /**
   * applicationContext is the Application itself (Hilt_YummiesApp passes its own instance), kept
   * by the database lambda for as long as this component lives.
   */
  DaggerYummiesApp_HiltComponents_SingletonC(Context applicationContext) {
    // A plain method reference calls provideOkHttpClient on every get(); the inner DoubleCheck
    // below keeps it to one client.
    Provider<OkHttpClient> okHttpClient = AppModule.INSTANCE::provideOkHttpClient;
    // Two layers: the inner DoubleCheck makes the client single, the outer one makes the Retrofit
    // API single, so every later get() reuses one Retrofit instance.
    Provider<YummiesAPI> api =
        DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(DoubleCheck.provider(okHttpClient)));
    // Unwrapped, this lambda would open a new SQLiteOpenHelper on every get().
    Provider<StarredMealsDatabase> database = () -> AppModule.INSTANCE.provideDatabase(applicationContext);
    // Caches the database so the repository and any later caller share one helper.
    Provider<StarredMealsDatabase> singleDatabase = DoubleCheck.provider(database);
    // Reads api and singleDatabase only when the repository is built; building it also reads every
    // starred row, since YummiesRepositoryImpl does so in its constructor.
    Provider<YummiesRepository> repository =
        () -> AppModule.INSTANCE.provideRepository(api.get(), singleDatabase.get());
    // Outermost singleton: its first get() builds the whole chain once, client included.
    this.provideUseCaseContainerProvider = DoubleCheck.provider(
        AppModule_ProvideUseCaseContainerFactory.create(DoubleCheck.provider(repository)));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call makes a fresh retained component; the constructor reference serves as the
    // builder's build().
    return ActivityRetainedCImpl::new;
  }

  /**
   * An inner, non-static class, so its activity components can reach the outer container provider.
   */
  private final class ActivityRetainedCImpl implements GeneratedComponent, ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * One lifecycle per retained component, handed back to Hilt's retained-component manager.
     */
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // The builder drops the activity it is given, as ActivityCImpl needs nothing from it;
      // activity() returns this so calls can chain.
      return new ActivityComponentBuilder() {
        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          return this;
        }

        @Override
        public ActivityComponent build() {
          // Holds no state, so a new instance per build costs little.
          return new ActivityCImpl();
        }
      };
    }
  }

  /**
   * Serves both as MainActivity's injector (Hilt_MainActivity casts it) and as the entry point
   * HiltViewModelFactory reads.
   */
  private final class ActivityCImpl implements GeneratedComponent, ActivityComponent, MainActivity_GeneratedInjector,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // MainActivity has no injected fields.
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Size 3 matches the three keys; they must name the same classes as the map in
      // ViewModelCImpl, or a view model in one list lacks its entry in the other.
      return SetBuilder.<String>newSetBuilder(3)
          .add(DetailsScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(OverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SavedItemsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per view model, so each view model gets its own component.
      return new ViewModelCBuilder();
    }
  }

  /**
   * Both setters drop their argument and return this, since none of the three factories takes a
   * SavedStateHandle or a lifecycle.
   */
  private final class ViewModelCBuilder implements ViewModelComponentBuilder {
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    @Override
    public ViewModelComponent build() {
      return new ViewModelCImpl();
    }
  }

  /**
   * The raw Provider casts below need both warnings silenced.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private final class ViewModelCImpl implements GeneratedComponent, ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names; the raw casts let each specific factory sit in a
      // Provider<ViewModel> map, and all three wrap the same container provider.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(3)
          .put("com.belmelia.yummies.presentation.screens.details_screen.DetailsScreenViewModel",
              (Provider) DetailsScreenViewModel_Factory.create(provideUseCaseContainerProvider))
          .put("com.belmelia.yummies.presentation.screens.overview_screen.OverviewViewModel",
              (Provider) OverviewViewModel_Factory.create(provideUseCaseContainerProvider))
          .put("com.belmelia.yummies.presentation.screens.saved_items_screen.SavedItemsViewModel",
              (Provider) SavedItemsViewModel_Factory.create(provideUseCaseContainerProvider))
          .build();
    }
  }
}
