/*
 * Describes how the app's singletons are built: one HTTP client, a Retrofit API over it, the
 * SQLite store, the repository over both, and a container with one of each use case over that
 * repository. Each method is Singleton-scoped, so the singleton component calls it once and shares
 * the result.
 */
package com.belmelia.yummies.di

import android.content.Context
import com.belmelia.yummies.data.local.StarredMealsDatabase
import com.belmelia.yummies.data.remote.YummiesAPI
import com.belmelia.yummies.data.repository.YummiesRepositoryImpl
import com.belmelia.yummies.domain.repository.YummiesRepository
import com.belmelia.yummies.domain.use_cases.GetCategoriesUseCase
import com.belmelia.yummies.domain.use_cases.GetMealsByCategoryUseCase
import com.belmelia.yummies.domain.use_cases.GetStarredMealsUseCase
import com.belmelia.yummies.domain.use_cases.SearchMealsUseCase
import com.belmelia.yummies.domain.use_cases.StarUseCase
import com.belmelia.yummies.domain.use_cases.UnStarUseCase
import com.belmelia.yummies.domain.use_cases.UseCaseContainer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /** The recipe API; the system property yummies.base_url points the app at another server. */
    private val baseUrl: String
        get() = System.getProperty("yummies.base_url") ?: "https://www.themealdb.com/api/json/v1/1/"

    /**
     * A client with OkHttp's default settings.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient() = OkHttpClient()

    /**
     * The getter reads the property only when this runs, so it must be set before the API is first
     * built; Retrofit requires a base URL with a path to end in "/", and the relative paths in
     * YummiesAPI resolve beneath it.
     */
    @Provides
    @Singleton
    fun provideApiService(okHttpClient: OkHttpClient): YummiesAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(YummiesAPI::class.java)

    /**
     * Takes the application context, so the database never holds an activity.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context) = StarredMealsDatabase(context)

    /**
     * Bound by its interface, so the use cases see only YummiesRepository.
     */
    @Provides
    @Singleton
    fun provideRepository(api: YummiesAPI, database: StarredMealsDatabase): YummiesRepository =
        YummiesRepositoryImpl(api, database)

    /**
     * All six use cases share one repository, so a star made on one screen reaches every screen's
     * starredMeals.
     */
    @Provides
    @Singleton
    fun provideUseCaseContainer(repository: YummiesRepository) = UseCaseContainer(
        SearchMealsUseCase(repository),
        GetMealsByCategoryUseCase(repository),
        GetCategoriesUseCase(repository),
        GetStarredMealsUseCase(repository),
        StarUseCase(repository),
        UnStarUseCase(repository)
    )
}
