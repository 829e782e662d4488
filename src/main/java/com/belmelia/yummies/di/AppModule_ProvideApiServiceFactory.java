/*
 * Supplies the YummiesAPI to the dependency graph. Each get call pulls an OkHttpClient from the
 * stored provider and hands it to AppModule.INSTANCE.provideApiService, which builds the API.
 */
package com.belmelia.yummies.di;

import com.belmelia.yummies.data.remote.YummiesAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideApiServiceFactory implements Factory<YummiesAPI> {
  /**
   * Queried on every get call, so whether clients are shared depends on how this provider was
   * built.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public YummiesAPI get() {
    return provideApiService(okHttpClientProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideApiServiceFactory(okHttpClientProvider);
  }

  public static YummiesAPI provideApiService(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection sites never receive a null API.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiService(okHttpClient));
  }
}
