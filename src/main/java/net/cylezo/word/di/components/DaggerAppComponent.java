/*
 * Builds the app's dependency graph with Dagger and hands each Android activity, fragment, widget
 * receiver and messaging service its fields. The root component creates app-wide single instances
 * such as the context, shared preferences, analytics, Gson and the OkHttp and Retrofit chain that
 * ends in the WordsAPI service, and it keeps them in memoizing providers. For each injectable
 * class, a per-object subcomponent is reached through one class-keyed map of builder providers,
 * which is passed into the dispatching injectors that inject(App) stores on the application. Each
 * subcomponent reads the root's providers directly, so the root's initialize must have run before
 * any subcomponent is built.
 */
package net.cylezo.word.di.components;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import net.cylezo.bmi.di.modules.ApiModule;
import net.cylezo.bmi.di.modules.ApiModule_ProvideFireBaseAnalyticsFactory;
import net.cylezo.bmi.di.modules.ApiModule_ProvideGsonConverterFactoryFactory;
import net.cylezo.bmi.di.modules.ApiModule_ProvideGsonFactory;
import net.cylezo.bmi.di.modules.ApiModule_ProvideRetrofitFactory;
import net.cylezo.bmi.di.modules.ApiModule_ProvideRxJavaCallAdapterFactoryFactory;
import net.cylezo.bmi.di.modules.ApiModule_ProvideWordsApiServiceFactory;
import net.cylezo.bmi.di.modules.ClientModule;
import net.cylezo.bmi.di.modules.ClientModule_ProvideHeaderInterceptorFactory;
import net.cylezo.bmi.di.modules.ClientModule_ProvideHttpClientFactory;
import net.cylezo.bmi.di.modules.ClientModule_ProvideHttpHeaderLoggingInterceptorFactory;
import net.cylezo.bmi.di.modules.ClientModule_ProvideSSLSocketFactory$app_releaseFactory;
import net.cylezo.bmi.di.modules.ClientModule_ProvideTrustManager$app_releaseFactory;
import net.cylezo.word.App;
import net.cylezo.word.App_MembersInjector;
import net.cylezo.word.common.WordsAPI;
import net.cylezo.word.di.InjectionViewModelProvider_Factory;
import net.cylezo.word.di.modules.ActivityInjectorsModule_FcmServiceInjector.WordFirebaseMessagingServiceSubcomponent;
import net.cylezo.word.di.modules.ActivityInjectorsModule_QuizActivityInjector.QuizActivitySubcomponent;
import net.cylezo.word.di.modules.ActivityInjectorsModule_SplashActivityInjector.SplashActivitySubcomponent;
import net.cylezo.word.di.modules.ActivityInjectorsModule_TabedHomeActivityInjector.TabedHomeActivitySubcomponent;
import net.cylezo.word.di.modules.ActivityInjectorsModule_WidgetReceiverInjector.Insi8WordWidgetSubcomponent;
import net.cylezo.word.di.modules.ActivityInjectorsModule_WordDetailActivityInjector.WordDetailsActivitySubcomponent;
import net.cylezo.word.di.modules.ActivityInjectorsModule_WordHomeActivityInjector.WordHomeActivitySubcomponent;
import net.cylezo.word.di.modules.ActivityInjectorsModule_WordListActivityInjector.WordListActivitySubcomponent;
import net.cylezo.word.di.modules.AppModule;
import net.cylezo.word.di.modules.AppModule_ProvideApplicationContextFactory;
import net.cylezo.word.di.modules.AppModule_ProvideSharedPreferenceFactory;
import net.cylezo.word.di.modules.FragmentInjectorsModule_AllWordsFragmentInjector.AllWordsFragmentSubcomponent;
import net.cylezo.word.di.modules.FragmentInjectorsModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent;
import net.cylezo.word.di.modules.FragmentInjectorsModule_WordDetailsFragmentInjector.WordDetailsFragmentSubcomponent;
import net.cylezo.word.repository.UserRepository;
import net.cylezo.word.repository.UserRepository_Factory;
import net.cylezo.word.repository.WordRepository;
import net.cylezo.word.repository.WordRepository_Factory;
import net.cylezo.word.services.WordFirebaseMessagingService;
import net.cylezo.word.ui.base.BaseActivity_MembersInjector;
import net.cylezo.word.ui.details.WordDetailsActivity;
import net.cylezo.word.ui.details.WordDetailsActivity_MembersInjector;
import net.cylezo.word.ui.details.WordDetailsModule_ProvideWordHomeVMFactory;
import net.cylezo.word.ui.home.BaseHomeActivity_MembersInjector;
import net.cylezo.word.ui.home.WordHomeActivity;
import net.cylezo.word.ui.home.WordHomeModule;
import net.cylezo.word.ui.home.WordHomeModule_ProvideWordHomeVMFactory;
import net.cylezo.word.ui.home.WordHomeVM_Factory;
import net.cylezo.word.ui.home.sofar.WordDetailsFragment;
import net.cylezo.word.ui.home.sofar.WordDetailsFragment_MembersInjector;
import net.cylezo.word.ui.home.sofar.WordDetailsModule;
import net.cylezo.word.ui.home.sofar.WordDetailsModule_ProvideWordDetailsVMFactory;
import net.cylezo.word.ui.home.sofar.WordDetailsVM_Factory;
import net.cylezo.word.ui.list.WordListActivity;
import net.cylezo.word.ui.list.WordListActivity_MembersInjector;
import net.cylezo.word.ui.list.WordListModule;
import net.cylezo.word.ui.list.WordListModule_ProvideWordListVMFactory;
import net.cylezo.word.ui.list.WordListVM_Factory;
import net.cylezo.word.ui.list.all.AllWordsFragment;
import net.cylezo.word.ui.list.all.AllWordsFragment_MembersInjector;
import net.cylezo.word.ui.list.all.AllWordsModule;
import net.cylezo.word.ui.list.all.AllWordsModule_ProvideAllWordsVMFactory;
import net.cylezo.word.ui.list.all.AllWordsVM_Factory;
import net.cylezo.word.ui.list.favorites.FavoriteRecyclerAdapter;
import net.cylezo.word.ui.list.favorites.FavoritesFragment;
import net.cylezo.word.ui.list.favorites.FavoritesFragment_MembersInjector;
import net.cylezo.word.ui.list.favorites.FavoritesModule;
import net.cylezo.word.ui.list.favorites.FavoritesModule_ProvideFavoritesVMFactory;
import net.cylezo.word.ui.list.favorites.FavoritesVM_Factory;
import net.cylezo.word.ui.quiz.QuizActivity;
import net.cylezo.word.ui.quiz.QuizActivity_MembersInjector;
import net.cylezo.word.ui.quiz.QuizModule;
import net.cylezo.word.ui.quiz.QuizModule_ProvideQuizVMFactory;
import net.cylezo.word.ui.quiz.QuizVM_Factory;
import net.cylezo.word.ui.splash.SplashActivity;
import net.cylezo.word.ui.splash.SplashActivity_MembersInjector;
import net.cylezo.word.ui.splash.SplashModule;
import net.cylezo.word.ui.splash.SplashModule_ProvideSplashVMFactory;
import net.cylezo.word.ui.splash.SplashVM_Factory;
import net.cylezo.word.ui.tabed_home.TabedHomeActivity;
import net.cylezo.word.ui.tabed_home.TabedHomeActivity_MembersInjector;
import net.cylezo.word.ui.tabed_home.TabedHomeModule;
import net.cylezo.word.ui.tabed_home.TabedHomeModule_ProvideTabedHomeVMFactory;
import net.cylezo.word.ui.tabed_home.TabedHomeVM_Factory;
import net.cylezo.word.ui.widget.Insi8WordWidget;
import net.cylezo.word.ui.widget.Insi8WordWidget_MembersInjector;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Root component for the whole app; built once through builder(), after which every object it
 * injects shares the memoized providers below. The raw and unchecked warnings come from casting
 * each typed builder provider to a raw Provider so it can go into the factory map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Holds the App passed to Builder.application; it is the seed from which the application
  // context, and through it every context-dependent singleton, is derived.
  private Provider<App> applicationProvider;

  // Memoized so every consumer (analytics, preferences, view models) gets the same Context object
  // for the component's lifetime.
  private Provider<Context> provideApplicationContextProvider;

  private Provider<FirebaseAnalytics> provideFireBaseAnalyticsProvider;

  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

  private Provider<CallAdapter.Factory> provideRxJavaCallAdapterFactoryProvider;

  private Provider<Interceptor> provideHeaderInterceptorProvider;

  private Provider<Interceptor> provideHttpLoggingInterceptorProvider;

  private Provider<SSLSocketFactory> provideSSLSocketFactory$app_releaseProvider;

  private Provider<X509TrustManager> provideTrustManager$app_releaseProvider;

  // Single OkHttpClient assembled from the two interceptors, the SSL socket factory and the trust
  // manager providers declared above it.
  private Provider<OkHttpClient> provideHttpClientProvider;

  // Single Retrofit built from the Gson converter factory, the RxJava call adapter factory and the
  // shared HTTP client.
  private Provider<Retrofit> provideRetrofitProvider;

  // Single WordsAPI instance; every WordRepository made by any subcomponent receives this one
  // object.
  private Provider<WordsAPI> provideWordsApiServiceProvider;

  // Each of these eleven providers returns a fresh subcomponent builder on every get(), so every
  // injected Android object gets its own subcomponent and its own seed.
  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<WordHomeActivitySubcomponent.Builder> wordHomeActivitySubcomponentBuilderProvider;

  private Provider<WordListActivitySubcomponent.Builder> wordListActivitySubcomponentBuilderProvider;

  private Provider<WordDetailsActivitySubcomponent.Builder> wordDetailsActivitySubcomponentBuilderProvider;

  private Provider<TabedHomeActivitySubcomponent.Builder> tabedHomeActivitySubcomponentBuilderProvider;

  private Provider<QuizActivitySubcomponent.Builder> quizActivitySubcomponentBuilderProvider;

  private Provider<Insi8WordWidgetSubcomponent.Builder> insi8WordWidgetSubcomponentBuilderProvider;

  private Provider<WordFirebaseMessagingServiceSubcomponent.Builder> wordFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

  private Provider<AllWordsFragmentSubcomponent.Builder> allWordsFragmentSubcomponentBuilderProvider;

  private Provider<WordDetailsFragmentSubcomponent.Builder> wordDetailsFragmentSubcomponentBuilderProvider;

  // Private so the only way in is builder().application(app).build(), which guarantees the
  // application and all three modules are set before initialize reads them.
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    initialize(builder);
  }

  // Entry point for the App class: call application(...) and then build() on the returned builder
  // before calling inject.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Maps each injectable class to the provider of its subcomponent builder; the dispatching
  // injector looks up the runtime class of the object being injected here. A class missing from
  // this map cannot be injected through the dispatchers.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Eleven distinct keys match the expected size of 11; ImmutableMap's build throws on a
    // repeated key, so adding a class twice fails at startup. The raw (Provider) casts let a
    // Provider of a concrete Builder stand in for a Provider of AndroidInjector.Factory.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(WordHomeActivity.class, (Provider) wordHomeActivitySubcomponentBuilderProvider).put(WordListActivity.class, (Provider) wordListActivitySubcomponentBuilderProvider).put(WordDetailsActivity.class, (Provider) wordDetailsActivitySubcomponentBuilderProvider).put(TabedHomeActivity.class, (Provider) tabedHomeActivitySubcomponentBuilderProvider).put(QuizActivity.class, (Provider) quizActivitySubcomponentBuilderProvider).put(Insi8WordWidget.class, (Provider) insi8WordWidgetSubcomponentBuilderProvider).put(WordFirebaseMessagingService.class, (Provider) wordFirebaseMessagingServiceSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider).put(AllWordsFragment.class, (Provider) allWordsFragmentSubcomponentBuilderProvider).put(WordDetailsFragment.class, (Provider) wordDetailsFragmentSubcomponentBuilderProvider).build();
  }

  // Creates a new dispatching injector around a freshly built map on each call; the second,
  // string-keyed map is empty, so lookup depends only on the class map.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Same class map as for activities, so the Insi8WordWidget entry is found here when a broadcast
  // receiver is injected.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Service injection resolves WordFirebaseMessagingService through the same shared class map.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Fragment injection resolves FavoritesFragment, AllWordsFragment and WordDetailsFragment
  // through the same shared class map.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Order matters: each DoubleCheck provider is created from fields assigned earlier in this
  // method, so moving a line above its dependencies would pass a null provider into the factory.
  // The subcomponent builder providers come first because they depend on nothing until get() is
  // called.
  private void initialize(final DaggerAppComponent.Builder builder) {
    // The anonymous providers are inner classes of this component, so the builders they create can
    // reach the root's providers; none of them run until dispatching injection asks for one.
    this.splashActivitySubcomponentBuilderProvider = new Provider<SplashActivitySubcomponent.Builder>() {
      @Override
      public SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.wordHomeActivitySubcomponentBuilderProvider = new Provider<WordHomeActivitySubcomponent.Builder>() {
      @Override
      public WordHomeActivitySubcomponent.Builder get() {
        return new WordHomeActivitySubcomponentBuilder();
      }
    };
    this.wordListActivitySubcomponentBuilderProvider = new Provider<WordListActivitySubcomponent.Builder>() {
      @Override
      public WordListActivitySubcomponent.Builder get() {
        return new WordListActivitySubcomponentBuilder();
      }
    };
    this.wordDetailsActivitySubcomponentBuilderProvider = new Provider<WordDetailsActivitySubcomponent.Builder>() {
      @Override
      public WordDetailsActivitySubcomponent.Builder get() {
        return new WordDetailsActivitySubcomponentBuilder();
      }
    };
    this.tabedHomeActivitySubcomponentBuilderProvider = new Provider<TabedHomeActivitySubcomponent.Builder>() {
      @Override
      public TabedHomeActivitySubcomponent.Builder get() {
        return new TabedHomeActivitySubcomponentBuilder();
      }
    };
    this.quizActivitySubcomponentBuilderProvider = new Provider<QuizActivitySubcomponent.Builder>() {
      @Override
      public QuizActivitySubcomponent.Builder get() {
        return new QuizActivitySubcomponentBuilder();
      }
    };
    this.insi8WordWidgetSubcomponentBuilderProvider = new Provider<Insi8WordWidgetSubcomponent.Builder>() {
      @Override
      public Insi8WordWidgetSubcomponent.Builder get() {
        return new Insi8WordWidgetSubcomponentBuilder();
      }
    };
    this.wordFirebaseMessagingServiceSubcomponentBuilderProvider = new Provider<WordFirebaseMessagingServiceSubcomponent.Builder>() {
      @Override
      public WordFirebaseMessagingServiceSubcomponent.Builder get() {
        return new WordFirebaseMessagingServiceSubcomponentBuilder();
      }
    };
    this.favoritesFragmentSubcomponentBuilderProvider = new Provider<FavoritesFragmentSubcomponent.Builder>() {
      @Override
      public FavoritesFragmentSubcomponent.Builder get() {
        return new FavoritesFragmentSubcomponentBuilder();
      }
    };
    this.allWordsFragmentSubcomponentBuilderProvider = new Provider<AllWordsFragmentSubcomponent.Builder>() {
      @Override
      public AllWordsFragmentSubcomponent.Builder get() {
        return new AllWordsFragmentSubcomponentBuilder();
      }
    };
    this.wordDetailsFragmentSubcomponentBuilderProvider = new Provider<WordDetailsFragmentSubcomponent.Builder>() {
      @Override
      public WordDetailsFragmentSubcomponent.Builder get() {
        return new WordDetailsFragmentSubcomponentBuilder();
      }
    };
    // Wraps the already-built App in a provider that always returns that same instance;
    // Builder.build has already rejected a null application.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck.provider calls the module method once and caches its result, using
    // double-checked locking, so later calls from any thread return the cached object.
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule, applicationProvider));
    // Needs the context provider assigned on the previous line; analytics is created lazily on the
    // first get(), not here.
    this.provideFireBaseAnalyticsProvider = DoubleCheck.provider(ApiModule_ProvideFireBaseAnalyticsFactory.create(builder.apiModule, provideApplicationContextProvider));
    // Shared preferences are also created from the single context; many subcomponents and
    // view-model factories read this same instance.
    this.provideSharedPreferenceProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferenceFactory.create(builder.appModule, provideApplicationContextProvider));
    // The single Gson instance; the converter factory below and QuizActivity's Gson field both
    // receive it.
    this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));
    // Depends on the Gson provider, so it must stay after it; both are memoized, so the converter
    // factory wraps one shared Gson.
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(ApiModule_ProvideGsonConverterFactoryFactory.create(builder.apiModule, provideGsonProvider));
    // Takes no other provider, so its position among the network providers is free as long as it
    // precedes the Retrofit provider.
    this.provideRxJavaCallAdapterFactoryProvider = DoubleCheck.provider(ApiModule_ProvideRxJavaCallAdapterFactoryFactory.create(builder.apiModule));
    // The header interceptor and the logging interceptor are both typed as Interceptor; they are
    // told apart only by which module factory supplies each field.
    this.provideHeaderInterceptorProvider = DoubleCheck.provider(ClientModule_ProvideHeaderInterceptorFactory.create(builder.clientModule));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(ClientModule_ProvideHttpHeaderLoggingInterceptorFactory.create(builder.clientModule));
    // The SSL socket factory and the trust manager are separate memoized providers that both feed
    // only the HTTP client provider in this component.
    this.provideSSLSocketFactory$app_releaseProvider = DoubleCheck.provider(ClientModule_ProvideSSLSocketFactory$app_releaseFactory.create(builder.clientModule));
    this.provideTrustManager$app_releaseProvider = DoubleCheck.provider(ClientModule_ProvideTrustManager$app_releaseFactory.create(builder.clientModule));
    // Receives four providers in this exact parameter order (header interceptor, logging
    // interceptor, socket factory, trust manager), so all four must be assigned before this line.
    this.provideHttpClientProvider = DoubleCheck.provider(ClientModule_ProvideHttpClientFactory.create(builder.clientModule, provideHeaderInterceptorProvider, provideHttpLoggingInterceptorProvider, provideSSLSocketFactory$app_releaseProvider, provideTrustManager$app_releaseProvider));
    // Ties together the converter, the call adapter and the client; built on the first request for
    // WordsAPI, which triggers the whole network chain in one go.
    this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideGsonConverterFactoryProvider, provideRxJavaCallAdapterFactoryProvider, provideHttpClientProvider));
    // Last in the chain; the first get() here builds Retrofit, then the client and its four
    // inputs, each once, after which all repositories share the result.
    this.provideWordsApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideWordsApiServiceFactory.create(builder.apiModule, provideRetrofitProvider));
  }

  // Called by App with itself; after this the app can dispatch injection to activities, receivers,
  // services and fragments.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @CanIgnoreReturnValue
  private App injectApp(App instance) {
    App_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    App_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    App_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  // Per-activity builder; dispatching injection seeds it with the SplashActivity being injected
  // and then calls build.
  private final class SplashActivitySubcomponentBuilder extends SplashActivitySubcomponent.Builder {
    private SplashModule splashModule;

    private SplashActivity seedInstance;

    @Override
    public SplashActivitySubcomponent build() {
      // SplashModule has no setter here, so build always supplies a default instance when the
      // field is still null.
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      // Throws if seedInstance was never called, so a subcomponent can never be built without the
      // activity it serves.
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      // A null activity is rejected here, before build can see it.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Non-static inner class: it reads the root's analytics and preference providers directly
  // instead of holding copies.
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private Provider<SplashActivity> seedInstanceProvider;

    private InjectionViewModelProvider_Factory injectionViewModelProvider;

    private SplashModule_ProvideSplashVMFactory provideSplashVMProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // Wraps this one activity so the module's view-model factory can obtain it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // SplashVM_Factory takes no dependencies, so the splash view model is built without
      // repositories or the context.
      this.injectionViewModelProvider = InjectionViewModelProvider_Factory.create(SplashVM_Factory.create());
      // Combines the module, the activity and the view-model provider; nothing is created until
      // the Lazy injected below is first read.
      this.provideSplashVMProvider = SplashModule_ProvideSplashVMFactory.create(builder.splashModule, seedInstanceProvider, injectionViewModelProvider);
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Analytics comes from the root's memoized provider, so every activity shares one
      // FirebaseAnalytics object.
      BaseActivity_MembersInjector.injectMFirebaseAnalytics(instance, provideFireBaseAnalyticsProvider.get());
      // DoubleCheck.lazy defers building the view model until the activity first calls get() on
      // the field, then caches it inside that Lazy for later reads.
      SplashActivity_MembersInjector.injectViewModel(instance, DoubleCheck.lazy(provideSplashVMProvider));
      // The same SharedPreferences object the rest of the app uses, fetched from the root
      // provider.
      SplashActivity_MembersInjector.injectSharedPreference(instance, provideSharedPreferenceProvider.get());
      return instance;
    }
  }

  // Same seed-then-build pattern as the splash builder, with WordHomeModule as the default module.
  private final class WordHomeActivitySubcomponentBuilder extends WordHomeActivitySubcomponent.Builder {
    private WordHomeModule wordHomeModule;

    private WordHomeActivity seedInstance;

    @Override
    public WordHomeActivitySubcomponent build() {
      if (wordHomeModule == null) {
        this.wordHomeModule = new WordHomeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WordHomeActivity.class);
      return new WordHomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WordHomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Wires the home activity's view model to repositories that sit on the shared WordsAPI and
  // preferences.
  private final class WordHomeActivitySubcomponentImpl implements WordHomeActivitySubcomponent {
    private Provider<WordHomeActivity> seedInstanceProvider;

    private WordRepository_Factory wordRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    private WordHomeVM_Factory wordHomeVMProvider;

    private InjectionViewModelProvider_Factory injectionViewModelProvider;

    private WordHomeModule_ProvideWordHomeVMFactory provideWordHomeVMProvider;

    private WordHomeActivitySubcomponentImpl(WordHomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final WordHomeActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // WordRepository_Factory is not memoized, so each get() makes a new repository, although
      // every one receives the same single WordsAPI and SharedPreferences.
      this.wordRepositoryProvider = WordRepository_Factory.create(provideWordsApiServiceProvider, provideSharedPreferenceProvider);
      this.userRepositoryProvider = UserRepository_Factory.create(provideSharedPreferenceProvider);
      // The home view model gets the application context, both repositories and preferences, in
      // this argument order.
      this.wordHomeVMProvider = WordHomeVM_Factory.create(provideApplicationContextProvider, wordRepositoryProvider, userRepositoryProvider, provideSharedPreferenceProvider);
      this.injectionViewModelProvider = InjectionViewModelProvider_Factory.create(wordHomeVMProvider);
      this.provideWordHomeVMProvider = WordHomeModule_ProvideWordHomeVMFactory.create(builder.wordHomeModule, seedInstanceProvider, injectionViewModelProvider);
    }

    @Override
    public void inject(WordHomeActivity arg0) {
      injectWordHomeActivity(arg0);
    }

    @CanIgnoreReturnValue
    private WordHomeActivity injectWordHomeActivity(WordHomeActivity instance) {
      BaseActivity_MembersInjector.injectMFirebaseAnalytics(instance, provideFireBaseAnalyticsProvider.get());
      // The field is set through the BaseHomeActivity injector, so it is declared on that base
      // class rather than on WordHomeActivity.
      BaseHomeActivity_MembersInjector.injectViewModel(instance, DoubleCheck.lazy(provideWordHomeVMProvider));
      return instance;
    }
  }

  // Same seed-then-build pattern, with WordListModule as the default module.
  private final class WordListActivitySubcomponentBuilder extends WordListActivitySubcomponent.Builder {
    private WordListModule wordListModule;

    private WordListActivity seedInstance;

    @Override
    public WordListActivitySubcomponent build() {
      if (wordListModule == null) {
        this.wordListModule = new WordListModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WordListActivity.class);
      return new WordListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WordListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WordListActivitySubcomponentImpl implements WordListActivitySubcomponent {
    private Provider<WordListActivity> seedInstanceProvider;

    private InjectionViewModelProvider_Factory injectionViewModelProvider;

    private WordListModule_ProvideWordListVMFactory provideWordListVMProvider;

    private WordListActivitySubcomponentImpl(WordListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final WordListActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // WordListVM_Factory takes no dependencies, so this list activity's view model needs no
      // repository or context.
      this.injectionViewModelProvider = InjectionViewModelProvider_Factory.create(WordListVM_Factory.create());
      this.provideWordListVMProvider = WordListModule_ProvideWordListVMFactory.create(builder.wordListModule, seedInstanceProvider, injectionViewModelProvider);
    }

    @Override
    public void inject(WordListActivity arg0) {
      injectWordListActivity(arg0);
    }

    @CanIgnoreReturnValue
    private WordListActivity injectWordListActivity(WordListActivity instance) {
      BaseActivity_MembersInjector.injectMFirebaseAnalytics(instance, provideFireBaseAnalyticsProvider.get());
      // Only analytics and a lazy view model are injected; the activity gets no preferences or
      // repositories from here.
      WordListActivity_MembersInjector.injectViewModel(instance, DoubleCheck.lazy(provideWordListVMProvider));
      return instance;
    }
  }

  private final class WordDetailsActivitySubcomponentBuilder extends WordDetailsActivitySubcomponent.Builder {
    /**
     * Written with its full package because another class named WordDetailsModule, from
     * ui.home.sofar, is imported for the details fragment.
     */
    private net.cylezo.word.ui.details.WordDetailsModule wordDetailsModule;

    private WordDetailsActivity seedInstance;

    @Override
    public WordDetailsActivitySubcomponent build() {
      if (wordDetailsModule == null) {
        this.wordDetailsModule = new net.cylezo.word.ui.details.WordDetailsModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WordDetailsActivity.class);
      return new WordDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WordDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builds the same kind of view model as the home activity, from WordHomeVM_Factory, but routes
  // it through the details package's module.
  private final class WordDetailsActivitySubcomponentImpl implements WordDetailsActivitySubcomponent {
    private Provider<WordDetailsActivity> seedInstanceProvider;

    private WordRepository_Factory wordRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    private WordHomeVM_Factory wordHomeVMProvider;

    private InjectionViewModelProvider_Factory injectionViewModelProvider;

    private WordDetailsModule_ProvideWordHomeVMFactory provideWordHomeVMProvider;

    private WordDetailsActivitySubcomponentImpl(WordDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final WordDetailsActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.wordRepositoryProvider = WordRepository_Factory.create(provideWordsApiServiceProvider, provideSharedPreferenceProvider);
      this.userRepositoryProvider = UserRepository_Factory.create(provideSharedPreferenceProvider);
      // Same inputs as in the home activity: context, new word and user repositories, and shared
      // preferences.
      this.wordHomeVMProvider = WordHomeVM_Factory.create(provideApplicationContextProvider, wordRepositoryProvider, userRepositoryProvider, provideSharedPreferenceProvider);
      this.injectionViewModelProvider = InjectionViewModelProvider_Factory.create(wordHomeVMProvider);
      this.provideWordHomeVMProvider = WordDetailsModule_ProvideWordHomeVMFactory.create(builder.wordDetailsModule, seedInstanceProvider, injectionViewModelProvider);
    }

    @Override
    public void inject(WordDetailsActivity arg0) {
      injectWordDetailsActivity(arg0);
    }

    @CanIgnoreReturnValue
    private WordDetailsActivity injectWordDetailsActivity(WordDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMFirebaseAnalytics(instance, provideFireBaseAnalyticsProvider.get());
      // Injected via the BaseHomeActivity injector, so WordDetailsActivity shares the home
      // activity's view-model field.
      BaseHomeActivity_MembersInjector.injectViewModel(instance, DoubleCheck.lazy(provideWordHomeVMProvider));
      // In addition to the base fields, this activity gets its own reference to the shared
      // preferences.
      WordDetailsActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferenceProvider.get());
      return instance;
    }
  }

  // Same seed-then-build pattern, with TabedHomeModule as the default module.
  private final class TabedHomeActivitySubcomponentBuilder extends TabedHomeActivitySubcomponent.Builder {
    private TabedHomeModule tabedHomeModule;

    private TabedHomeActivity seedInstance;

    @Override
    public TabedHomeActivitySubcomponent build() {
      if (tabedHomeModule == null) {
        this.tabedHomeModule = new TabedHomeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TabedHomeActivity.class);
      return new TabedHomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TabedHomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TabedHomeActivitySubcomponentImpl implements TabedHomeActivitySubcomponent {
    private Provider<TabedHomeActivity> seedInstanceProvider;

    private WordRepository_Factory wordRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    private TabedHomeVM_Factory tabedHomeVMProvider;

    private InjectionViewModelProvider_Factory injectionViewModelProvider;

    private TabedHomeModule_ProvideTabedHomeVMFactory provideTabedHomeVMProvider;

    private TabedHomeActivitySubcomponentImpl(TabedHomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final TabedHomeActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.wordRepositoryProvider = WordRepository_Factory.create(provideWordsApiServiceProvider, provideSharedPreferenceProvider);
      this.userRepositoryProvider = UserRepository_Factory.create(provideSharedPreferenceProvider);
      // The tabbed home view model receives the same four kinds of input as WordHomeVM: context,
      // word repository, user repository and preferences.
      this.tabedHomeVMProvider = TabedHomeVM_Factory.create(provideApplicationContextProvider, wordRepositoryProvider, userRepositoryProvider, provideSharedPreferenceProvider);
      this.injectionViewModelProvider = InjectionViewModelProvider_Factory.create(tabedHomeVMProvider);
      this.provideTabedHomeVMProvider = TabedHomeModule_ProvideTabedHomeVMFactory.create(builder.tabedHomeModule, seedInstanceProvider, injectionViewModelProvider);
    }

    @Override
    public void inject(TabedHomeActivity arg0) {
      injectTabedHomeActivity(arg0);
    }

    @CanIgnoreReturnValue
    private TabedHomeActivity injectTabedHomeActivity(TabedHomeActivity instance) {
      BaseActivity_MembersInjector.injectMFirebaseAnalytics(instance, provideFireBaseAnalyticsProvider.get());
      // Lazy again: the tabbed view model and its repositories are built only when the activity
      // first reads the field.
      TabedHomeActivity_MembersInjector.injectViewModel(instance, DoubleCheck.lazy(provideTabedHomeVMProvider));
      TabedHomeActivity_MembersInjector.injectSharedPreference(instance, provideSharedPreferenceProvider.get());
      return instance;
    }
  }

  // Same seed-then-build pattern, with QuizModule as the default module.
  private final class QuizActivitySubcomponentBuilder extends QuizActivitySubcomponent.Builder {
    private QuizModule quizModule;

    private QuizActivity seedInstance;

    @Override
    public QuizActivitySubcomponent build() {
      if (quizModule == null) {
        this.quizModule = new QuizModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, QuizActivity.class);
      return new QuizActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuizActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class QuizActivitySubcomponentImpl implements QuizActivitySubcomponent {
    private Provider<QuizActivity> seedInstanceProvider;

    private InjectionViewModelProvider_Factory injectionViewModelProvider;

    private QuizModule_ProvideQuizVMFactory provideQuizVMProvider;

    private QuizActivitySubcomponentImpl(QuizActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final QuizActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // QuizVM_Factory takes no dependencies, so any data the quiz needs comes through the
      // activity rather than the view model's constructor.
      this.injectionViewModelProvider = InjectionViewModelProvider_Factory.create(QuizVM_Factory.create());
      this.provideQuizVMProvider = QuizModule_ProvideQuizVMFactory.create(builder.quizModule, seedInstanceProvider, injectionViewModelProvider);
    }

    @Override
    public void inject(QuizActivity arg0) {
      injectQuizActivity(arg0);
    }

    @CanIgnoreReturnValue
    private QuizActivity injectQuizActivity(QuizActivity instance) {
      BaseActivity_MembersInjector.injectMFirebaseAnalytics(instance, provideFireBaseAnalyticsProvider.get());
      QuizActivity_MembersInjector.injectViewModel(instance, DoubleCheck.lazy(provideQuizVMProvider));
      // The quiz activity receives the single Gson instance that was also handed to the Retrofit
      // converter factory provider.
      QuizActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  // No module field here, because the widget subcomponent needs nothing beyond its seed and the
  // root's providers.
  private final class Insi8WordWidgetSubcomponentBuilder extends Insi8WordWidgetSubcomponent.Builder {
    private Insi8WordWidget seedInstance;

    @Override
    public Insi8WordWidgetSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, Insi8WordWidget.class);
      return new Insi8WordWidgetSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(Insi8WordWidget instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class Insi8WordWidgetSubcomponentImpl implements Insi8WordWidgetSubcomponent {

    /**
     * Nothing is cached per widget; each repository is built fresh when injection asks for it.
     */
    private Insi8WordWidgetSubcomponentImpl(Insi8WordWidgetSubcomponentBuilder builder) {

    }

    /**
     * A new WordRepository on every call, around the shared WordsAPI and shared preferences; the
     * WordsAPI get() may trigger the first build of the network chain.
     */
    private WordRepository getWordRepository() {
      return new WordRepository(provideWordsApiServiceProvider.get(), provideSharedPreferenceProvider.get());
    }

    /**
     * A new UserRepository on every call, around the shared preferences.
     */
    private UserRepository getUserRepository() {
      return new UserRepository(provideSharedPreferenceProvider.get());
    }

    @Override
    public void inject(Insi8WordWidget arg0) {
      injectInsi8WordWidget(arg0);
    }

    @CanIgnoreReturnValue
    private Insi8WordWidget injectInsi8WordWidget(Insi8WordWidget instance) {
      // Repositories are injected directly rather than through a view model, so each widget
      // injection creates one new word repository and one new user repository.
      Insi8WordWidget_MembersInjector.injectWordRepository(instance, getWordRepository());
      Insi8WordWidget_MembersInjector.injectUserRepository(instance, getUserRepository());
      Insi8WordWidget_MembersInjector.injectSharedPreferences(instance, provideSharedPreferenceProvider.get());
      // The widget gets the shared analytics instance as well, set through its own injector rather
      // than the base-activity one.
      Insi8WordWidget_MembersInjector.injectMFirebaseAnalytics(instance, provideFireBaseAnalyticsProvider.get());
      return instance;
    }
  }

  // Requires a seeded service just like the other builders, even though its subcomponent keeps no
  // reference to it.
  private final class WordFirebaseMessagingServiceSubcomponentBuilder extends WordFirebaseMessagingServiceSubcomponent.Builder {
    private WordFirebaseMessagingService seedInstance;

    @Override
    public WordFirebaseMessagingServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WordFirebaseMessagingService.class);
      return new WordFirebaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WordFirebaseMessagingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WordFirebaseMessagingServiceSubcomponentImpl implements WordFirebaseMessagingServiceSubcomponent {

    private WordFirebaseMessagingServiceSubcomponentImpl(
        WordFirebaseMessagingServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(WordFirebaseMessagingService arg0) {
    }
  }

  // Same seed-then-build pattern, with FavoritesModule as the default module.
  private final class FavoritesFragmentSubcomponentBuilder extends FavoritesFragmentSubcomponent.Builder {
    private FavoritesModule favoritesModule;

    private FavoritesFragment seedInstance;

    @Override
    public FavoritesFragmentSubcomponent build() {
      if (favoritesModule == null) {
        this.favoritesModule = new FavoritesModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, FavoritesFragment.class);
      return new FavoritesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavoritesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FavoritesFragmentSubcomponentImpl implements FavoritesFragmentSubcomponent {
    private Provider<FavoritesFragment> seedInstanceProvider;

    private WordRepository_Factory wordRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    private FavoritesVM_Factory favoritesVMProvider;

    private InjectionViewModelProvider_Factory injectionViewModelProvider;

    private FavoritesModule_ProvideFavoritesVMFactory provideFavoritesVMProvider;

    private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final FavoritesFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.wordRepositoryProvider = WordRepository_Factory.create(provideWordsApiServiceProvider, provideSharedPreferenceProvider);
      this.userRepositoryProvider = UserRepository_Factory.create(provideSharedPreferenceProvider);
      // Unlike the home view models, the favorites view model receives no SharedPreferences, only
      // context and the two repositories.
      this.favoritesVMProvider = FavoritesVM_Factory.create(provideApplicationContextProvider, wordRepositoryProvider, userRepositoryProvider);
      this.injectionViewModelProvider = InjectionViewModelProvider_Factory.create(favoritesVMProvider);
      this.provideFavoritesVMProvider = FavoritesModule_ProvideFavoritesVMFactory.create(builder.favoritesModule, seedInstanceProvider, injectionViewModelProvider);
    }

    @Override
    public void inject(FavoritesFragment arg0) {
      injectFavoritesFragment(arg0);
    }

    @CanIgnoreReturnValue
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      // A new FavoriteRecyclerAdapter per fragment injection, so two fragments never share an
      // adapter.
      FavoritesFragment_MembersInjector.injectFavoriteRecyclerAdapter(instance, new FavoriteRecyclerAdapter());
      // The view model, and through it the repositories, is built only on the fragment's first
      // get().
      FavoritesFragment_MembersInjector.injectViewModel(instance, DoubleCheck.lazy(provideFavoritesVMProvider));
      return instance;
    }
  }

  // Same seed-then-build pattern, with AllWordsModule as the default module.
  private final class AllWordsFragmentSubcomponentBuilder extends AllWordsFragmentSubcomponent.Builder {
    private AllWordsModule allWordsModule;

    private AllWordsFragment seedInstance;

    @Override
    public AllWordsFragmentSubcomponent build() {
      if (allWordsModule == null) {
        this.allWordsModule = new AllWordsModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AllWordsFragment.class);
      return new AllWordsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AllWordsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AllWordsFragmentSubcomponentImpl implements AllWordsFragmentSubcomponent {
    private Provider<AllWordsFragment> seedInstanceProvider;

    private WordRepository_Factory wordRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    private AllWordsVM_Factory allWordsVMProvider;

    private InjectionViewModelProvider_Factory injectionViewModelProvider;

    private AllWordsModule_ProvideAllWordsVMFactory provideAllWordsVMProvider;

    private AllWordsFragmentSubcomponentImpl(AllWordsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AllWordsFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.wordRepositoryProvider = WordRepository_Factory.create(provideWordsApiServiceProvider, provideSharedPreferenceProvider);
      this.userRepositoryProvider = UserRepository_Factory.create(provideSharedPreferenceProvider);
      // Same three inputs as the favorites view model: context, word repository and user
      // repository.
      this.allWordsVMProvider = AllWordsVM_Factory.create(provideApplicationContextProvider, wordRepositoryProvider, userRepositoryProvider);
      this.injectionViewModelProvider = InjectionViewModelProvider_Factory.create(allWordsVMProvider);
      this.provideAllWordsVMProvider = AllWordsModule_ProvideAllWordsVMFactory.create(builder.allWordsModule, seedInstanceProvider, injectionViewModelProvider);
    }

    @Override
    public void inject(AllWordsFragment arg0) {
      injectAllWordsFragment(arg0);
    }

    @CanIgnoreReturnValue
    private AllWordsFragment injectAllWordsFragment(AllWordsFragment instance) {
      // Preferences are set first, then a new adapter of the same class the favorites fragment
      // uses, then the lazy view model.
      AllWordsFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferenceProvider.get());
      AllWordsFragment_MembersInjector.injectFavoriteRecyclerAdapter(instance, new FavoriteRecyclerAdapter());
      AllWordsFragment_MembersInjector.injectViewModel(instance, DoubleCheck.lazy(provideAllWordsVMProvider));
      return instance;
    }
  }

  private final class WordDetailsFragmentSubcomponentBuilder extends WordDetailsFragmentSubcomponent.Builder {
    /**
     * This WordDetailsModule is the imported one from ui.home.sofar, distinct from the
     * details-activity module above.
     */
    private WordDetailsModule wordDetailsModule;

    private WordDetailsFragment seedInstance;

    @Override
    public WordDetailsFragmentSubcomponent build() {
      if (wordDetailsModule == null) {
        this.wordDetailsModule = new WordDetailsModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WordDetailsFragment.class);
      return new WordDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WordDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Has the widest view-model wiring in the component, pulling six root-level or local providers.
  private final class WordDetailsFragmentSubcomponentImpl implements WordDetailsFragmentSubcomponent {
    private Provider<WordDetailsFragment> seedInstanceProvider;

    private WordRepository_Factory wordRepositoryProvider;

    private UserRepository_Factory userRepositoryProvider;

    private WordDetailsVM_Factory wordDetailsVMProvider;

    private InjectionViewModelProvider_Factory injectionViewModelProvider;

    private WordDetailsModule_ProvideWordDetailsVMFactory provideWordDetailsVMProvider;

    private WordDetailsFragmentSubcomponentImpl(WordDetailsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final WordDetailsFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.wordRepositoryProvider = WordRepository_Factory.create(provideWordsApiServiceProvider, provideSharedPreferenceProvider);
      this.userRepositoryProvider = UserRepository_Factory.create(provideSharedPreferenceProvider);
      // Besides context, repositories and preferences, this view model also takes the shared Gson
      // and the shared FirebaseAnalytics, in that order.
      this.wordDetailsVMProvider = WordDetailsVM_Factory.create(provideApplicationContextProvider, wordRepositoryProvider, userRepositoryProvider, provideSharedPreferenceProvider, provideGsonProvider, provideFireBaseAnalyticsProvider);
      this.injectionViewModelProvider = InjectionViewModelProvider_Factory.create(wordDetailsVMProvider);
      this.provideWordDetailsVMProvider = WordDetailsModule_ProvideWordDetailsVMFactory.create(builder.wordDetailsModule, seedInstanceProvider, injectionViewModelProvider);
    }

    @Override
    public void inject(WordDetailsFragment arg0) {
      injectWordDetailsFragment(arg0);
    }

    @CanIgnoreReturnValue
    private WordDetailsFragment injectWordDetailsFragment(WordDetailsFragment instance) {
      // The fragment gets a Lazy view model and the shared preferences, but no analytics field of
      // its own.
      WordDetailsFragment_MembersInjector.injectViewModel(instance, DoubleCheck.lazy(provideWordDetailsVMProvider));
      WordDetailsFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferenceProvider.get());
      return instance;
    }
  }

  // Collects the App and fills in default modules; build must be called after application(...), or
  // it throws.
  private static final class Builder implements AppComponent.Builder {
    private ApiModule apiModule;

    private AppModule appModule;

    private App application;

    private ClientModule clientModule;

    @Override
    public AppComponent build() {
      // The module fields have no setters in this builder, so each build creates fresh ApiModule,
      // AppModule and ClientModule instances.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }
      // Fails the build with an exception when application(...) was never called, so initialize
      // never reads a null App.
      Preconditions.checkBuilderRequirement(application, App.class);
      return new DaggerAppComponent(this);
    }

    @Override
    public DaggerAppComponent.Builder application(App application) {
      // Rejects a null App at once, and returns this builder so the call can be chained with
      // build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
