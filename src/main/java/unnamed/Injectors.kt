package unnamed

// Markers naming who may take their objects from a component: the receivers from the
// AppComponent, the RemoteViewsServices from their ServiceComponent. They carry no members.

interface BundlesWidgetInjector

interface EntriesListWidgetInjector

interface EntryReminderWorkerInjector

interface BundlesListServiceInjector

interface EntriesListServiceInjector
