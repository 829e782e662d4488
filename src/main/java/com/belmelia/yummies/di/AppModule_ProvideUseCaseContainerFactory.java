/*
 * Supplies the UseCaseContainer to the dependency graph. Get fetches a YummiesRepository from the
 * provider and passes it to AppModule.INSTANCE.provideUseCaseContainer. The static create and
 * provideUseCaseContainer methods let callers build the factory or invoke the module without
 * holding an instance.
 */
package com.belmelia.yummies.di;

import com.belmelia.yummies.domain.repository.YummiesRepository;
import com.belmelia.yummies.domain.use_cases.UseCaseContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUseCaseContainerFactory implements Factory<UseCaseContainer> {
  private final Provider<YummiesRepository> repositoryProvider;

  public AppModule_ProvideUseCaseContainerFactory(
      Provider<YummiesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseContainer get() {
    // A fresh repository lookup happens per call, and the module decides whether a new container
    // results.
    return provideUseCaseContainer(repositoryProvider.get());
  }

  public static AppModule_ProvideUseCaseContainerFactory create(
      Provider<YummiesRepository> repositoryProvider) {
    return new AppModule_ProvideUseCaseContainerFactory(repositoryProvider);
  }

  public static UseCaseContainer provideUseCaseContainer(YummiesRepository repository) {
    // Fails with a NullPointerException on a null container instead of passing it on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUseCaseContainer(repository));
  }
}
