/*
 * Builds one kind of object per factory instance, chosen by the integer id fixed at construction.
 * Each call to get() switches on that id and pulls the needed collaborators, mostly from the
 * component module and sometimes from the root module. It wraps some of them in helpers made on
 * the spot and returns a newly constructed object typed as Object, so the caller must cast it. Ids
 * 0 to 53 are handled, and any other id is only rejected when get() runs, not when the factory is
 * built.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory implements MarkdownRule2 {
   /**
    * Supplies most dependencies; every branch except 12, 18 and 50 reads at least one member of it
    * or of root.
    */
   public final ComponentModule module;
   /**
    * Only branches 1, 14, 19, 27, 31, 41, 43 and 44 reach through root.module, so those objects
    * can receive collaborators from a different module than the rest of the branches.
    */
   public final RootComponentModule root;
   /**
    * Selects the branch in get(); the constructor does not check it, so an out-of-range id fails
    * only on the first get().
    */
   public final int id;

   public ComponentFactory(ComponentModule module, RootComponentModule root, int id) {
      this.module = module;
      this.root = root;
      this.id = id;
   }

   @Override
   public final Object get() {
      // The fields are final, so copying them into locals changes no behaviour; it only lets every
      // branch refer to them by short names.
      RootComponentModule root = this.root;
      ComponentModule module = this.module;
      int id = this.id;
      switch(id) {
         case 0: {
            // The provider's get() is untyped, so the result is cast; anything other than a
            // UserRepository would throw ClassCastException here rather than inside the view
            // model.
            UserRepository userRepository = (UserRepository)module.userRepositoryProvider.get();
            PreferencesStore preferences = module.preferencesStore();
            return new ChangeListenerViewModel(userRepository, preferences);
         }
         case 1: {
            // A new FirebaseAuthService is constructed on every call of this branch and of every
            // other branch that uses one; none of them share an instance through the module.
            FirebaseAuthService authService = new FirebaseAuthService();
            // Unlike case 0, the repository comes from the root module's provider, and
            // ResultHandler wraps it before AccountSettings sees it.
            UserRepository userRepository = (UserRepository)(root.module.userRepositoryProvider.get());
            ResultHandler resultHandler = new ResultHandler(userRepository);
            return new AccountSettings(authService, resultHandler);
         }
         case 2: {
            UserRepository userRepository = (UserRepository)module.userRepositoryProvider.get();
            SettingsHolder settings = (SettingsHolder)module.settingsProvider.get();
            return new ProfileSync(userRepository, settings);
         }
         case 3: {
            UserRepository userRepository = (UserRepository)module.userRepositoryProvider.get();
            // The context is read straight from the module's app field, not through a provider
            // method, so it is whatever that field holds at call time.
            Context context = module.app.context;
            return new UserContextHandler(userRepository, context);
         }
         case 4: {
            // Repository and client come from module accessor methods rather than providers, so no
            // cast is needed.
            BundleRepository bundleRepository = module.bundleRepository();
            ServiceClient serviceClient = module.serviceClient();
            return new ListItemHolder(bundleRepository, serviceClient);
         }
         case 5: {
            FirebaseAuthService authService = new FirebaseAuthService();
            UserRepository userRepository = (UserRepository)module.userRepositoryProvider.get();
            return new AuthSessionHolder(authService, userRepository);
         }
         case 6: {
            BundleRepository bundleRepository = module.bundleRepository();
            ServiceClient serviceClient = module.serviceClient();
            // Template syncer, preferences and repository are fetched in this order, which is the
            // order of the accessor calls if any of them have side effects.
            TemplateSyncer templateSyncer = module.templateSyncer();
            PreferencesStore preferences = module.preferencesStore();
            UserRepository userRepository = (UserRepository)module.userRepositoryProvider.get();
            return new ArchiveProcessor(bundleRepository, serviceClient, templateSyncer, preferences, userRepository);
         }
         case 7: {
            BundleRepository bundleRepository = module.bundleRepository();
            UserRepository userRepository = (UserRepository)module.userRepositoryProvider.get();
            return new UserScopedStore(bundleRepository, userRepository);
         }
         case 8: {
            BundleRepository bundleRepository = module.bundleRepository();
            ServiceClient serviceClient = module.serviceClient();
            return new SessionViewModel(bundleRepository, serviceClient);
         }
         case 9: {
            ServiceClient serviceClient = module.serviceClient();
            BundleRepository bundleRepository = module.bundleRepository();
            EventSource eventSource = module.eventSource();
            UserRepository userRepository = (UserRepository)module.userRepositoryProvider.get();
            PreferencesStore preferences = module.preferencesStore();
            SearchScope searchScope = module.searchScope();
            Context context = module.app.context;
            // The seven arguments are passed in the order the constructor expects; swapping two of
            // the same type, such as nothing here, would compile, but the types here are all
            // distinct.
            return new EntryListViewModel(serviceClient, bundleRepository, eventSource, userRepository, preferences, searchScope, context);
         }
         case 10: {
            BundleRepository bundleRepository = module.bundleRepository();
            return new BundleCatalog(bundleRepository);
         }
         case 11: {
            BundleRepository bundleRepository = module.bundleRepository();
            PreferencesStore preferences = module.preferencesStore();
            return new BundleSync(bundleRepository, preferences);
         }
         case 12:
            // The only branch that needs no dependencies at all.
            return new DefaultConfig();
         case 13: {
            PreferencesStore preferences = module.preferencesStore();
            Context context = module.app.context;
            return new ContextPreferencesHolder(preferences, context);
         }
         case 14: {
            BundleRepository bundleRepository = module.bundleRepository();
            EventSource eventSource = module.eventSource();
            PreferencesStore preferences = module.preferencesStore();
            // NotificationHelper is built from the root module's service client and context, while
            // the bundle repository, event source, preferences and user repository passed
            // alongside it come from module.
            ComponentModule rootModule = root.module;
            ServiceClient serviceClient = rootModule.serviceClient();
            Context rootContext = rootModule.app.context;
            NotificationHelper notificationHelper = new NotificationHelper(serviceClient, rootContext);
            // Fetched after the helper is built, so a failure in the root module's accessors
            // aborts before this provider is touched.
            UserRepository userRepository = (UserRepository)module.userRepositoryProvider.get();
            return new EntriesViewModel(bundleRepository, eventSource, preferences, notificationHelper, userRepository);
         }
         case 15: {
            SearchScope searchScope = module.searchScope();
            LifecycleScope lifecycleScope = module.lifecycleScope();
            return new NavigationController(searchScope, lifecycleScope);
         }
         case 16: {
            UserRepository userRepository = (UserRepository)module.userRepositoryProvider.get();
            return new ReminderScheduler(userRepository);
         }
         case 17: {
            BundleRepository bundleRepository = module.bundleRepository();
            return new BundleViewModel(bundleRepository);
         }
         case 18: {
            FirebaseAuthService authService = new FirebaseAuthService();
            return new ResetLinkSender(authService);
         }
         case 19: {
            // StateTracker is assembled entirely from the root module, including the untyped
            // user-data provider, which is cast to UserDataStore.
            BundleRepository rootBundleRepository = root.module.bundleRepository();
            ServiceClient serviceClient = root.module.serviceClient();
            UserDataStore userDataStore = (UserDataStore)root.module.userDataProvider.get();
            StateTracker stateTracker = new StateTracker(rootBundleRepository, serviceClient, userDataStore);
            // StateController also receives module's own bundle repository, so it may hold two
            // different repositories when module and root.module differ.
            BundleRepository bundleRepository = module.bundleRepository();
            return new StateController(stateTracker, bundleRepository);
         }
         case 20: {
            FirebaseAuthService authService = new FirebaseAuthService();
            UserRepository userRepository = (UserRepository)module.userRepositoryProvider.get();
            Context context = module.app.context;
            return new RegisterState(authService, userRepository, context);
         }
         case 21: {
            Context context = module.app.context;
            FirebaseAuthService authService = new FirebaseAuthService();
            return new ResetPasswordViewModel(authService, context);
         }
         case 22: {
            SearchScope searchScope = module.searchScope();
            LifecycleScope lifecycleScope = module.lifecycleScope();
            return new DeviceStateHolder(searchScope, lifecycleScope);
         }
         case 23: {
            ServiceClient serviceClient = module.serviceClient();
            EventSource eventSource = module.eventSource();
            Context context = module.app.context;
            // A fresh CallbackRegistry is created here and again in case 39 with the same
            // arguments, so the two results never share one registry.
            CallbackRegistry callbackRegistry = new CallbackRegistry(18, eventSource, context);
            return new ItemActionHandler(serviceClient, callbackRegistry);
         }
         case 24: {
            ServiceClient serviceClient = module.serviceClient();
            Context context = module.app.context;
            return new SettingsViewModel(serviceClient, context);
         }
         case 25: {
            ServiceClient serviceClient = module.serviceClient();
            return new AttachmentLoader(serviceClient);
         }
         case 26: {
            ServiceClient serviceClient = module.serviceClient();
            return new SearchHistory(serviceClient);
         }
         case 27: {
            UserRepository userRepository = (UserRepository)module.userRepositoryProvider.get();
            BundleRepository bundleRepository = module.bundleRepository();
            ServiceClient serviceClient = module.serviceClient();
            EventSource eventSource = module.eventSource();
            PreferencesStore preferences = module.preferencesStore();
            SearchScope searchScope = module.searchScope();
            // Two user repositories are involved: module's goes directly to the view model, while
            // root.module's is wrapped in UserRepositoryClient.
            UserRepository rootUserRepository = (UserRepository)(root.module.userRepositoryProvider.get());
            UserRepositoryClient userRepositoryClient = new UserRepositoryClient(rootUserRepository);
            return new NoteEditorViewModel(userRepository, bundleRepository, serviceClient, eventSource, preferences, searchScope, userRepositoryClient);
         }
         case 28: {
            ServiceClient serviceClient = module.serviceClient();
            return new MoveCallbacks(serviceClient);
         }
         case 29: {
            EventSource eventSource = module.eventSource();
            return new ViewStateRecorder(eventSource);
         }
         case 30: {
            ServiceClient serviceClient = module.serviceClient();
            AppScope appScope = module.appScope();
            return new SyncScheduler(serviceClient, appScope);
         }
         case 31: {
            BundleRepository bundleRepository = root.module.bundleRepository();
            TemplateSyncer templateSyncer = root.module.templateSyncer();
            ServiceClient serviceClient = root.module.serviceClient();
            Context rootContext = root.module.app.context;
            // The exporter gets the root context; the same field is read again for the pool
            // configuration, and both reads return the same value, since nothing in between
            // assigns it.
            BackupExporter backupExporter = new BackupExporter(bundleRepository, templateSyncer, serviceClient, rootContext);
            Context poolContext = root.module.app.context;
            // Each call builds a new ThreadPoolConfig with the argument 4, and case 44 builds its
            // own separately.
            ThreadPoolConfig threadPoolConfig = new ThreadPoolConfig(poolContext, 4);
            Context context = module.app.context;
            // BackupManager itself is given module's context, not the root context used for its
            // collaborators.
            return new BackupManager(backupExporter, threadPoolConfig, context);
         }
         case 32: {
            AppScope appScope = module.appScope();
            Context context = module.app.context;
            return new AttachmentsViewModel(appScope, context);
         }
         case 33: {
            PreferencesStore preferences = module.preferencesStore();
            return new ClockProvider(preferences);
         }
         case 34: {
            Context context = module.app.context;
            FirebaseAuthService authService = new FirebaseAuthService();
            UserRepository userRepository = (UserRepository)module.userRepositoryProvider.get();
            return new FeatureFlags(authService, userRepository, context);
         }
         case 35: {
            PreferencesStore preferences = module.preferencesStore();
            UserRepository userRepository = (UserRepository)module.userRepositoryProvider.get();
            FirebaseAuthService authService = new FirebaseAuthService();
            EventSource eventSource = module.eventSource();
            Context context = module.app.context;
            return new SyncSettingsViewModel(preferences, userRepository, authService, eventSource, context);
         }
         case 36: {
            // Arguments are evaluated left to right, so appScope() runs before preferencesStore();
            // the 3 is passed through unchanged.
            LoggerConfig loggerConfig = new LoggerConfig(3, module.appScope(), module.preferencesStore());
            return new LoggerFactory(loggerConfig);
         }
         case 37: {
            PreferencesStore preferences = module.preferencesStore();
            return new MessageHintStore(preferences);
         }
         case 38: {
            PreferencesStore preferences = module.preferencesStore();
            return new DismissalStore(preferences);
         }
         case 39: {
            EventSource eventSource = module.eventSource();
            Context context = module.app.context;
            CallbackRegistry callbackRegistry = new CallbackRegistry(18, eventSource, context);
            // Only the registry reaches ReminderEditorViewModel; the event source and context are
            // consumed by the registry.
            return new ReminderEditorViewModel(callbackRegistry);
         }
         case 40: {
            FirebaseAuthService authService = new FirebaseAuthService();
            Context context = module.app.context;
            return new PasswordState(authService, context);
         }
         case 41: {
            ServiceClient serviceClient = module.serviceClient();
            UserRepository userRepository = (UserRepository)(root.module.userRepositoryProvider.get());
            // Like cases 27 and 43, the repository handed to the wrapper comes from root.module
            // rather than module.
            UserRepositoryClient userRepositoryClient = new UserRepositoryClient(userRepository);
            return new PermissionChecker(serviceClient, userRepositoryClient);
         }
         case 42: {
            PreferencesStore preferences = module.preferencesStore();
            Context context = module.app.context;
            return new ContactsLoader(preferences, context);
         }
         case 43: {
            UserRepository userRepository = (UserRepository)(root.module.userRepositoryProvider.get());
            ResultHandler resultHandler = new ResultHandler(userRepository);
            return new AuthErrorEvent(resultHandler);
         }
         case 44: {
            FirebaseAuthService authService = new FirebaseAuthService();
            // FileUploader wraps its own fresh auth service, so it does not share one with any
            // other object.
            FileUploader fileUploader = new FileUploader(authService);
            AppScope appScope = module.appScope();
            // The pool configuration uses the root module's context, while the coordinator
            // receives module's context two lines below.
            ThreadPoolConfig threadPoolConfig = new ThreadPoolConfig(root.module.app.context, 4);
            Context context = module.app.context;
            return new UploadCoordinator(fileUploader, appScope, threadPoolConfig, context);
         }
         case 45: {
            PreferencesStore preferences = module.preferencesStore();
            return new PromptStore(preferences);
         }
         case 46: {
            BundleRepository bundleRepository = module.bundleRepository();
            SearchScope searchScope = module.searchScope();
            return new TagViewModel(bundleRepository, searchScope);
         }
         case 47: {
            BundleRepository bundleRepository = module.bundleRepository();
            TemplateSyncer templateSyncer = module.templateSyncer();
            return new SearchViewModel(bundleRepository, templateSyncer);
         }
         case 48: {
            TemplateSyncer templateSyncer = module.templateSyncer();
            return new Template(templateSyncer);
         }
         case 49: {
            PreferencesStore preferences = module.preferencesStore();
            return new HistoryStore(preferences);
         }
         case 50: {
            FirebaseAuthService authService = new FirebaseAuthService();
            return new Tracker(authService);
         }
         case 51: {
            FirebaseAuthService authService = new FirebaseAuthService();
            UserRepository userRepository = (UserRepository)module.userRepositoryProvider.get();
            return new ImportService(authService, userRepository);
         }
         case 52: {
            // The settings provider is untyped like the user repository provider, so its result is
            // cast to SettingsHolder here.
            SettingsHolder settings = (SettingsHolder)module.settingsProvider.get();
            Context context = module.app.context;
            return new Notifications(settings, context);
         }
         case 53: {
            Context context = module.app.context;
            FirebaseAuthService authService = new FirebaseAuthService();
            FileUploader fileUploader = new FileUploader(authService);
            return new SyncViewModel(context, fileUploader);
         }
         default:
            // The id is autoboxed into the error's detail, so the message is just the unmatched
            // number, for example 54.
            throw new AssertionError(id);
      }
   }
}
