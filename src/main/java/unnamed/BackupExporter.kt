/*
 * Bundles several unrelated jobs into one class, and the constructor used decides what its seven
 * loosely typed fields hold. The possible roles are a request client with a reply table and
 * timeout executor, a holder of work-scheduling objects, an annotation argument collector, a
 * nested parameter scope, a set of endpoint clients tied to an API key, and a backup exporter that
 * writes JSON files and zips them. Every method casts the fields to the types its own constructor
 * stored, so it only works on an instance built by the matching constructor; on any other instance
 * the casts throw ClassCastException. Requests go through sendRequest or sendIntent, which
 * register a pending task that completeRequest or a 30-second timeout later finishes. Exports go
 * through exportBackup, which resets the name counter, calls exportBundle for each bundle and
 * template, and then zips the folder.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import androidx.work.impl.WorkDatabase
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.wellanix.noted.compose.models.raw.RawBundle
import com.wellanix.noted.compose.models.raw.RawEntry
import com.wellanix.noted.compose.models.raw.RawTag
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import java.util.zip.ZipOutputStream

class BackupExporter : ArgumentVisitor {

    /**
     * The meaning of each of these fields depends on the constructor, so read the matching
     * constructor before changing any method that casts them.
     */
    var callbacks: Any? = null
    var values: Any? = null
    var config: Any? = null
    val executor: Any?
    val store: Any?
    var messenger: Any? = null
    var nameCounts: Any? = null

    /**
     * Returns a task for a request bundle, choosing one of three routes from the cached
     * versionCode. At 12000000 or above, the request goes through the shared IpcClient. Below
     * that, with a non-zero implementation type, it goes through sendIntent. Otherwise it fails at
     * once with an IOException.
     */
    fun sendRequest(paramBundle: Bundle): Task<*> {
        val clientConfig = config as ClientConfig
        // The version lookup runs under the config lock so concurrent callers query the package
        // manager at most once per success. A failed lookup leaves 0, so the next call tries
        // again.
        return synchronized(clientConfig) {
            if (clientConfig.versionCode == 0) {
                var pi: PackageInfo?
                try {
                    pi = PackageHelper.of(clientConfig.context as Context).context
                        .packageManager.getPackageInfo("com.google.android.gms", 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    val s = e.toString()
                    Log.w("Metadata", StringBuilder(s.length + 23).append("Failed to find package ").append(s).toString())
                    pi = null
                }
                if (pi != null) {
                    clientConfig.versionCode = pi.versionCode
                }
            }
            clientConfig.versionCode
        }.let {
            // The return statements inside this let leave sendRequest itself, not just the lambda.
            if (it >= 12000000) {
                val context = values as Context
                // A single IpcClient is created lazily, with its own one-thread scheduler, under
                // the class lock so only one instance is ever published.
                val ipcClient = synchronized(IpcClient::class.java) {
                    var client = IpcClient.instance
                    if (client == null) {
                        val service: ScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(
                            Executors.newScheduledThreadPool(1, NamedThreadFactory("MessengerIpcClient"))
                        )
                        client = IpcClient(context, service)
                        IpcClient.instance = client
                    }
                    client
                }
                // Ids come from a per-client counter read and incremented under the client lock,
                // so two concurrent requests never share an id.
                val requestId = synchronized(ipcClient) {
                    ipcClient.nextRequestId++
                }
                val request = IpcRequest(requestId, paramBundle)
                val task: Task<Bundle> = synchronized(ipcClient) {
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        val s = request.toString()
                        Log.d("MessengerIpcClient", StringBuilder(s.length + 9).append("Queueing ").append(s).toString())
                    }
                    // Open a new connection when the current one no longer accepts requests
                    if (!(ipcClient.connection as IpcConnection).enqueue(request)) {
                        val connection = IpcConnection(ipcClient)
                        ipcClient.connection = connection
                        connection.enqueue(request)
                    }
                    request.source.task
                }
                // The raw Bundle task is mapped with RESULT_MAPPER on the calling thread of
                // completion before being returned.
                return task.continueWith(DirectExecutors.DIRECT, Continuations.RESULT_MAPPER)
            }
            if (clientConfig.resolveImplementationType() != 0) {
                // The fallback path sends an intent and chains BundleContinuation with this
                // instance and the original bundle on the result.
                return sendIntent(paramBundle).continueWithTask(DirectExecutors.DIRECT, BundleContinuation(27, this, paramBundle))
            }
            Tasks.forException<Bundle>(IOException("MISSING_INSTANCEID_SERVICE"))
        }
    }

    /**
     * Builds the request-client role. Callbacks maps request ids to pending completion sources,
     * store is the reply Messenger on the main looper, and executor runs the timeouts.
     */
    constructor(context: Context) {
        this.callbacks = LockedMap(0)
        this.values = context
        val clientConfig = ClientConfig(0)
        clientConfig.implementationType = 0
        clientConfig.context = context
        this.config = clientConfig
        this.store = Messenger(ReplyHandler(this, Looper.getMainLooper()))
        // One core thread that may time out after 60 idle seconds, so the timeout scheduler holds
        // no thread between requests.
        val scheduledThreadPoolExecutor: ThreadPoolExecutor = ScheduledThreadPoolExecutor(1)
        scheduledThreadPoolExecutor.setKeepAliveTime(60L, TimeUnit.SECONDS)
        scheduledThreadPoolExecutor.allowCoreThreadTimeOut(true)
        this.executor = scheduledThreadPoolExecutor
    }

    /**
     * Builds the work role by storing the given collaborators and keeping the application context
     * rather than the caller's context.
     */
    constructor(
        context: Context,
        configuration: WorkSettings,
        taskRunner: TaskRunner,
        foregroundHandler: ForegroundHandler,
        workDatabase: WorkDatabase,
        workSpec: WorkSpecEntry,
        tags: ArrayList<*>
    ) {
        callbacks = configuration
        config = taskRunner
        executor = foregroundHandler
        store = workDatabase
        messenger = workSpec
        nameCounts = tags
        values = context.applicationContext
        ExtraParams(25)
    }

    /**
     * Builds the annotation-collector role. Values collects arguments by name, and onEnd appends
     * the finished record to the list held in messenger.
     */
    constructor(loader: AnnotationLoader, descriptor: ClassDescriptorRef, classId: ClassIdentifier, list: List<*>, source: SourceInfo) {
        config = loader
        executor = descriptor
        store = classId
        messenger = list
        nameCounts = source
        callbacks = loader
        values = HashMap<NameIdentifier, ConstantValue>()
    }

    /**
     * Builds one parameter scope. Executor links to the enclosing scope for lookup, and messenger
     * holds this scope's own key-to-value entries.
     */
    constructor(
        context: TypeContext,
        owner: TypeOwner?,
        table: TypeTable?,
        parent: BackupExporter?,
        parameters: List<*>
    ) {
        callbacks = context
        values = owner
        config = table
        executor = parent
        store = parameters
        messenger = LinkedHashMap<Int, Int?>()
        nameCounts = ParameterStore.create()
    }

    /**
     * Builds the endpoint role for one app. Messenger holds the API key, and config, callbacks and
     * values end up as the three endpoint clients.
     */
    constructor(app: AppInstance, versionSource: ClientVersionSource) {
        this.store = app
        app.checkAlive()
        val apiKey = app.options.apiKey
        messenger = apiKey
        app.checkAlive()
        val extraId = app.options.extraId
        this.executor = versionSource
        this.config = null
        this.callbacks = null
        this.values = null
        // Each endpoint URL comes from a configured override when one is non-empty. Otherwise a
        // default is used, and the override case is logged as an error-level notice.
        var secureTokenUrl = ConfigLookup.readOverride("firebear.secureToken")
        if (TextUtils.isEmpty(secureTokenUrl)) {
            val overrides = EndpointRegistry.overrides
            synchronized(overrides) {
                if (overrides.get(apiKey) != null) {
                    throw ClassCastException()
                }
            }
            secureTokenUrl = "https://".plus("securetoken.googleapis.com/v1")
        } else {
            Log.e("LocalClient", "Found hermetic configuration for secureToken URL: " + secureTokenUrl)
        }
        // The clients are only created when the field is still null, and all of them share the
        // lazily built settings from requestSettings.
        if (config as EndpointClient? == null) {
            config = EndpointClient(secureTokenUrl, requestSettings())
        }
        var identityToolkitUrl = ConfigLookup.readOverride("firebear.identityToolkit")
        if (TextUtils.isEmpty(identityToolkitUrl)) {
            identityToolkitUrl = EndpointRegistry.identityToolkitUrl(apiKey)
        } else {
            Log.e("LocalClient", "Found hermetic configuration for identityToolkit URL: " + identityToolkitUrl)
        }
        if (callbacks as EndpointClient? == null) {
            callbacks = EndpointClient(identityToolkitUrl, requestSettings())
        }
        var identityToolkitV2Url = ConfigLookup.readOverride("firebear.identityToolkitV2")
        if (TextUtils.isEmpty(identityToolkitV2Url)) {
            val overrides = EndpointRegistry.overrides
            synchronized(overrides) {
                if (overrides.get(apiKey) != null) {
                    throw ClassCastException()
                }
            }
            identityToolkitV2Url = "https://".plus("identitytoolkit.googleapis.com/v2")
        } else {
            Log.e("LocalClient", "Found hermetic configuration for identityToolkitV2 URL: " + identityToolkitV2Url)
        }
        if (values as EndpointClient? == null) {
            values = EndpointClient(identityToolkitV2Url, requestSettings())
        }
        app.get(AuthComponent::class.java) as AuthComponent
        // Registers a weak reference under the API key, so the shared listener table can reach
        // this instance without keeping it alive. A second instance for the same key is appended
        // to the existing list.
        val listeners = EndpointRegistry.listeners
        synchronized(listeners) {
            if (listeners.containsKey(apiKey)) {
                (listeners.get(apiKey) as MutableList<Any?>).add(WeakReference(this))
            } else {
                val list = ArrayList<Any?>()
                list.add(WeakReference(this))
                listeners.put(apiKey, list)
            }
        }
    }

    /**
     * Builds the exporter role. Callbacks, config and executor are the bundle, template and entry
     * repositories, store is the file helper, messenger is the JSON mapper, and nameCounts tracks
     * repeated bundle names.
     */
    constructor(bundles: BundleRepository, templates: TemplateRepository, entries: EntryRepository, context: Context) {
        this.callbacks = bundles
        this.config = templates
        this.executor = entries
        this.values = context
        store = ExportFiles(context, 2)
        val defaultFilter = FieldFilter.DEFAULT
        val map = HashMap<Any?, Any?>()
        val list = ArrayList<Any?>()
        val list1 = ArrayList<Any?>()
        val naming = JsonMapper.DEFAULT_NAMING
        val dateStyle = JsonMapper.DEFAULT_DATE_STYLE
        val timeStyle = JsonMapper.DEFAULT_TIME_STYLE
        val deque = ArrayDeque<Any?>()
        // The same exclusion instance is appended to both the serializer and deserializer lists of
        // a cloned default filter, leaving the default filter's own lists unchanged.
        val exclusion = arrayOf(ExportExclusion())[0]
        val filter = defaultFilter.clone()
        val serializers = ArrayList(defaultFilter.serializers)
        filter.serializers = serializers
        serializers.add(exclusion)
        val deserializers = ArrayList(defaultFilter.deserializers)
        filter.deserializers = deserializers
        deserializers.add(exclusion)
        val size = list.size
        val capacity = list1.size + size + 3
        // The factory list holds list in reverse order followed by list1 in reverse order, with
        // room for three more entries.
        val factories = ArrayList<Any?>(capacity)
        factories.addAll(list)
        Collections.reverse(factories)
        val reversed = ArrayList<Any?>(list1)
        Collections.reverse(reversed)
        factories.addAll(reversed)
        val sqlSupported = SqlSupport.SUPPORTED
        messenger = JsonMapper(
            filter,
            HashMap(map),
            naming,
            ArrayList(list),
            ArrayList(list1),
            factories,
            dateStyle,
            timeStyle,
            ArrayList(deque)
        )
        this.nameCounts = HashMap<String, Int>()
    }

    /**
     * Writes one bundle or template under root/kind.directory/name as bundle.json and tags.json.
     * For bundles it also writes entries/entries.json, and it blanks user-identifying fields
     * before serializing each object.
     */
    suspend fun exportBundle(root: String, kind: ExportKind, export: BundleExport) {
        val mapper = messenger as JsonMapper
        val files = store as ExportFiles
        val raw = export.bundle
        // Repeated bundle names get a counter suffix so their folders stay apart
        val counts = nameCounts as HashMap<String, Int>
        // For repeated names, the first use keeps the plain name and stores 0; later uses get the
        // stored number appended, and the number then goes up. For three bundles named Work, this
        // gives Work, Work 0 and Work 1.
        val containsKey = counts.containsKey(raw.name)
        var name = raw.name
        if (containsKey) {
            name = name + " " + counts[raw.name]
        }
        // Characters that are not allowed in folder names
        val pattern = Pattern.compile("[/\\\\\\?\\%\\*\\:\\|\\\"\\<\\>\\.]")
        val safeName = pattern.matcher(name).replaceAll("-")
        val dir = root + "/" + kind.directory + "/" + safeName
        if (containsKey) {
            counts[raw.name] = counts[raw.name]!!.toInt() + 1
        } else {
            counts[raw.name] = 0
        }
        files.createDir(dir)
        // The user id is blanked so the written bundle carries no account link.
        val bundle = raw.copy(userId = "")
        val json: String
        // An IOException while writing is rethrown as JsonWriteException, so export stops at the
        // first failed write.
        if (bundle == null) {
            val writer = StringWriter()
            try {
                mapper.writeNullValue(mapper.newWriter(writer))
            } catch (e: IOException) {
                throw JsonWriteException(e)
            }
            json = writer.toString()
        } else {
            val writer = StringWriter()
            try {
                mapper.write(bundle, RawBundle::class.java, mapper.newWriter(writer))
            } catch (e: IOException) {
                throw JsonWriteException(e)
            }
            json = writer.toString()
        }
        files.writeText(dir.plus("/bundle.json"), json)
        // Only bundles have entries exported. Templates get just bundle.json and tags.json.
        if (kind == ExportKind.BUNDLES) {
            // Entries are loaded from the server data source for this bundle's id, and each is
            // added to one JSON array in load order.
            val entries = (executor as EntryRepository).loadEntries(raw.id, DataSource.SERVER)
            val entryArray = JsonList()
            val entriesDir = "$dir/entries"
            files.createDir(entriesDir)
            for (entry in entries) {
                // Sync time, user id and owner id are reset on each entry copy before it is turned
                // into a tree node.
                val copy = entry.copy(syncedAt = 0L, userId = "", ownerId = "")
                var node: JsonNode?
                if (copy == null) {
                    node = JsonNullNode.INSTANCE
                } else {
                    val builder = JsonTreeBuilder()
                    mapper.write(copy, RawEntry::class.java, builder)
                    node = builder.result()
                }
                if (node == null) {
                    node = JsonNullNode.INSTANCE
                }
                entryArray.items.add(node)
            }
            files.writeText(entriesDir.plus("/entries.json"), entryArray.toString())
        }
        // Tags are written for both kinds, with the user id blanked. An empty tag list still
        // produces tags.json containing an empty array.
        val tagArray = JsonList()
        for (item in export.tags) {
            val tag = item.tag.copy(userId = "")
            var node: JsonNode?
            if (tag == null) {
                node = JsonNullNode.INSTANCE
            } else {
                val builder = JsonTreeBuilder()
                mapper.write(tag, RawTag::class.java, builder)
                node = builder.result()
            }
            if (node == null) {
                node = JsonNullNode.INSTANCE
            }
            tagArray.items.add(node)
        }
        files.writeText("$dir/tags.json", tagArray.toString())
    }

    /**
     * Exports every bundle and template into a time-stamped folder, zips that folder next to
     * itself, and passes the zip file to onFinished. The callback is not called when nothing was
     * exported or zipping failed.
     */
    suspend fun exportBackup(onFinished: FileCallback) {
        val files = store as ExportFiles
        val counts = nameCounts as HashMap<String, Int>
        // The counter is cleared before and after the run so suffixes start fresh for each backup
        // and are shared by bundles and templates within one run.
        counts.clear()
        val currentTimeMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeMillis
        // The time stamp has no colons, so the folder name stays free of characters that are not
        // allowed in folder names.
        val stamp = SimpleDateFormat("yyyy-MM-dd HHmmss", Locale.ENGLISH).format(calendar.time)
        val root = "backups/Bundled Notes Export - ".plus(stamp)
        // A failure to create the root only shows a toast, and the export still goes on to try
        // each bundle.
        try {
            files.createDir(root)
        } catch (e: Exception) {
            UiUtils.showToast(values as Context, "Error creating backup, ensure Bundled has permissions and retry")
        }
        for (bundle in (callbacks as BundleRepository).loadBundles(DataSource.SERVER)) {
            exportBundle(root, ExportKind.BUNDLES, bundle)
        }
        for (template in (config as TemplateRepository).loadTemplates(DataSource.SERVER)) {
            exportBundle(root, ExportKind.TEMPLATES, template)
        }
        val bundlesDir = File(files.resolvePath("$root/bundles"))
        UiUtils.logStatus(bundlesDir.exists(), "Finished backup")
        // The zip is only made when the bundles folder exists, which is the case only after at
        // least one bundle was exported.
        if (bundlesDir.exists()) {
            val dir = File(files.resolvePath(root))
            val zipFile = File(dir.parent, dir.name + ".zip")
            var file: File? = null
            try {
                val stream = ZipOutputStream(FileOutputStream(zipFile))
                // The length of the folder path is passed along with the folder and the open
                // stream.
                ExportFiles.zipDirectory(stream, dir, dir.path.length)
                stream.close()
                file = zipFile
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (file != null) {
                onFinished.invoke(file)
            }
        }
        counts.clear()
    }

    /**
     * Finishes one annotation. The annotation is dropped when its class is skipped, or when it is
     * the known container class and its value argument is a class literal whose class is skipped.
     * Otherwise its type, collected arguments and source are appended to the output list.
     */
    override fun onEnd() {
        val loader = config as AnnotationLoader
        val classId = store as ClassIdentifier
        val arguments = values as HashMap<NameIdentifier, ConstantValue>
        val equals = classId == KnownClassIds.CONTAINER
        var skip = false
        if (equals) {
            val o = arguments[NameIdentifier.of("value")]
            val constant: ConstantValue? = if (o is ClassValueConstant) o else null
            if (constant != null) {
                val inner = constant.value
                val ref: NormalClassRef? = if (inner is NormalClassRef) inner else null
                if (ref != null) {
                    skip = loader.isSkipped(ref.literal.classId)
                }
            }
        }
        if (skip || loader.isSkipped(classId)) {
            return
        }
        (messenger as MutableList<Any?>).add(
            AnnotationRecord((executor as ClassDescriptorRef).defaultType(), arguments, nameCounts as SourceInfo)
        )
    }

    /**
     * Looks the key up in this scope, then in each parent in turn. A key stored with a null value
     * counts as missing, so the search goes on to the parent. If no scope has it, the result is
     * null.
     */
    fun lookup(key: Int): Int? {
        val value = (messenger as LinkedHashMap<Int, Int?>)[key]
        if (value == null) {
            val parent = executor as BackupExporter?
            if (parent != null) {
                return parent.lookup(key)
            }
            return null
        }
        return value
    }

    /**
     * Creates a child scope that shares context, owner, table and parameters and has this scope as
     * its parent. Keys set here hide the parent's, and a key repeated in the list keeps its last
     * value.
     */
    fun withParameters(list: List<ParameterEntry>): BackupExporter {
        val scope = BackupExporter(
            callbacks as TypeContext,
            values as TypeOwner?,
            config as TypeTable?,
            this,
            store as List<*>
        )
        for (item in list) {
            (scope.messenger as LinkedHashMap<Int, Int?>)[item.key] = item.value
        }
        return scope
    }

    /**
     * Each argument setter stores into the same map, so a repeated argument name replaces the
     * earlier value.
     */
    override fun onClassLiteral(name: NameIdentifier, value: ClassLiteral) {
        val constant = ClassValueConstant(NormalClassRef(value))
        (values as HashMap<NameIdentifier, ConstantValue>)[name] = constant
    }

    /**
     * Posts the request to the getOobConfirmationCode path of the callbacks endpoint client, using
     * the API key. A locale in the action settings is written into the shared settings first, so
     * it also applies to later requests that use them.
     */
    fun sendOobConfirmationCode(request: OobRequest, callback: ResponseCallback) {
        Checks.notNull(request)
        if (request.actionSettings as ActionSettings? != null) {
            requestSettings().locale = (request.actionSettings as ActionSettings).locale
        }
        val client: BaseEndpoint = callbacks as EndpointClient
        RequestDispatcher.post(
            client.buildUrl("/getOobConfirmationCode", messenger as String),
            request,
            callback,
            OobResponse(),
            client.settings as RequestContext
        )
    }

    /**
     * Completes and removes the pending task for a reply id under the map lock, so each task gets
     * at most one result. A reply for an unknown or already removed id, for example after the
     * timeout fired, is only logged.
     */
    fun completeRequest(key: String?, bundle: Bundle) {
        synchronized(callbacks as LockedMap) {
            val source = (callbacks as LockedMap).remove(key) as TaskCompletionSource<Bundle>?
            if (source != null) {
                source.setResult(bundle)
                return
            }
            Log.w("Rpc", "Missing callback for ".plus(key.toString()))
        }
    }

    /**
     * Builds the request settings once from the app and version tag and caches them in nameCounts.
     * Every endpoint client and later call gets the same object.
     */
    fun requestSettings(): RequestContext {
        var settings = nameCounts as RequestContext?
        if (settings == null) {
            val app = store as AppInstance
            val version = (executor as ClientVersionSource).versionTag()
            app.checkAlive()
            settings = RequestContext(app.applicationContext, app, version)
            nameCounts = settings
        }
        return settings
    }

    /**
     * Sends a request intent and returns a task that completes when a reply arrives through
     * completeRequest or when the 30-second timeout runs.
     */
    fun sendIntent(paramBundle: Bundle): Task<Bundle> {
        // Ids come from a process-wide counter under the class lock, so concurrent instances never
        // reuse one.
        val s = synchronized(BackupExporter::class.java) {
            (requestCounter++).toString()
        }
        val taskCompletionSource = TaskCompletionSource<Bundle>()
        // The completion source is registered before anything is sent, so a reply that arrives
        // quickly still finds it.
        synchronized(callbacks as LockedMap) {
            (callbacks as LockedMap).put(s, taskCompletionSource)
        }
        val intent = Intent()
        intent.setPackage("com.google.android.gms")
        if ((config as ClientConfig).resolveImplementationType() == 2) {
            intent.action = "com.google.iid.TOKEN_REQUEST"
        } else {
            intent.action = "com.google.android.c2dm.intent.REGISTER"
        }
        intent.putExtras(paramBundle)
        // One PendingIntent is built on first use and reused for every later request in the
        // process.
        synchronized(BackupExporter::class.java) {
            var pa = cachedPendingIntent
            if (pa == null) {
                val i = Intent()
                i.setPackage("com.google.example.invalidpackage")
                pa = PendingIntent.getBroadcast(values as Context, 0, i, 0)
                cachedPendingIntent = pa
            }
            intent.putExtra("app", pa)
        }
        // The kid extra wraps the id as |ID|<id>|, so id 7 becomes |ID|7|.
        val kid = StringBuilder(s.length + 5)
            .append("|ID|")
            .append(s)
            .append("|").toString()
        intent.putExtra("kid", kid)
        val rpc = "Rpc"
        if (Log.isLoggable(rpc, 3)) {
            val extras = intent.extras.toString()
            StringBuilder(extras.length + 8)
                .append("Sending ")
                .append(extras)
                .toString().let { Log.d(rpc, it) }
        }
        // Replies come back through this Messenger, whose handler runs on the main looper.
        intent.putExtra("google.messenger", store as Messenger)
        val messenger = messenger
        var delivered = false
        // Direct delivery through a Messenger is tried first. If neither Messenger is set, or
        // sending throws RemoteException, the intent is broadcast for implementation type 2 and
        // passed to startService otherwise.
        if (messenger as Messenger? != null || nameCounts as MessengerWrapper? != null) {
            val obtain: Message = Message.obtain()
            obtain.obj = intent
            try {
                val messenger2: Messenger? = messenger as Messenger?
                if (messenger2 != null) {
                    messenger2.send(obtain)
                } else {
                    (nameCounts as MessengerWrapper).target.send(obtain)
                }
                delivered = true
            } catch (e: RemoteException) {
                if (Log.isLoggable(rpc, 3)) {
                    Log.d(rpc, "Messenger failed, fallback to startService")
                }
            }
        }
        if (!delivered) {
            val context = values as Context
            if ((config as ClientConfig).resolveImplementationType() == 2) {
                context.sendBroadcast(intent)
            } else {
                context.startService(intent)
            }
        }
        // Schedules a SourceRunnable holding the completion source to run after 30 seconds. Once
        // the task completes, RequestCleanup is given this instance, the id and that scheduled
        // future.
        val future: ScheduledFuture<*> = (executor as ScheduledThreadPoolExecutor).schedule(
            SourceRunnable(taskCompletionSource, 21),
            30L,
            TimeUnit.SECONDS
        )
        taskCompletionSource.task.addOnCompleteListener(
            DirectExecutors.DIRECT,
            RequestCleanup(this, s, future)
        )
        return taskCompletionSource.task
    }

    /**
     * Returns a collector for one array argument, bound to this visitor and the argument name,
     * starting with an empty item list.
     */
    override fun onArray(name: NameIdentifier): ArrayArgumentVisitor {
        val loader = callbacks as AnnotationLoader
        val collector = ArrayValueCollector()
        collector.loader = loader
        collector.name = name
        collector.owner = this
        collector.items = ArrayList()
        return collector
    }

    override fun onEnum(name: NameIdentifier, enumClassId: ClassIdentifier, entryName: NameIdentifier) {
        val constant = EnumConstant(enumClassId, entryName)
        (values as HashMap<NameIdentifier, ConstantValue>)[name] = constant
    }

    /**
     * Values the factory cannot convert are still stored, as an ErrorConstant naming the argument,
     * so no argument silently disappears.
     */
    override fun onValue(name: NameIdentifier, value: Any?) {
        var constant = ConstantFactory.create(value, (callbacks as AnnotationLoader).module as ModuleRef)
        if (constant == null) {
            constant = ErrorConstant("Unsupported annotation argument: " + name)
        }
        (values as HashMap<NameIdentifier, ConstantValue>)[name] = constant
    }

    /**
     * A nested annotation is collected into its own list by a visitor from the loader. The
     * returned wrapper pairs that visitor with this visitor and the argument name.
     */
    override fun onAnnotation(classId: ClassIdentifier, name: NameIdentifier): ArgumentVisitor {
        val list = ArrayList<Any?>()
        val visitor = (callbacks as AnnotationLoader).visitorFor(classId, SourceInfo.NONE, list)
        return RequestContext(visitor, this, name, list)
    }

    /**
     * Shared by every instance in the process. Both fields are only read and written under the
     * class lock.
     */
    companion object {
        var requestCounter: Int = 0
        var cachedPendingIntent: PendingIntent? = null
    }
}
