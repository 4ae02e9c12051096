/*
 * Runs one of many short suspend bodies from a single class, chosen by caseIndex, with payload
 * holding the object each body works on. create() makes a new instance for each run, invoke()
 * starts it, and invokeSuspend dispatches on caseIndex. Most branches make one suspending call
 * after setting label to 1, pass COROUTINE_SUSPENDED up if that call suspends, and on resume at
 * label 1 finish with ch6.a. Branches 8, 17 and 19 loop and re-enter their loop at the step
 * matching the saved label. Branches 14 and 16 never suspend and read label as an integer
 * argument, while branches 3 and 23 write an indexPosition for every listed item in one batch.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Collections
import java.util.concurrent.CancellationException

// Coroutine state machines
class StartupCoroutine : cv5, m62<Any?, Any?, Any?> {

    /**
     * Selects the branch of invokeSuspend that this instance runs. It is set once at construction
     * and copied into every instance made by create, so a new run always takes the same branch.
     */
    val caseIndex: Int
    /**
     * The object the selected branch works on, cast to that branch's own type each time it is
     * used. Branch 19 instead takes it from create's value argument. A payload of the wrong type
     * fails with ClassCastException at the cast.
     */
    var payload: Any? = null

    // Resume label; cases 14 and 16 keep the target index here instead
    var label = 0

    /**
     * Used only for branch 19. caseIndex is fixed to 19 and payload stays null until create
     * assigns the scope value passed to it.
     */
    constructor(arity: Int, completion: gq0?) : super(arity, completion) {
        caseIndex = 19
    }

    /**
     * Used by branches 14 and 16, which carry an integer argument in label rather than a resume
     * point. Those branches never suspend, so label is never overwritten before they read it.
     */
    constructor(state: d85, index: Int, completion: gq0?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        payload = state
        label = index
    }

    /**
     * General constructor for the other branches. label starts at 0, so the first invokeSuspend
     * call runs the branch from its start.
     */
    constructor(payload: Any?, completion: gq0?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.payload = payload
    }

    /**
     * Builds a new instance for each start, so the label and payload of one run are never shared
     * with another. Branches 14 and 16 copy label as their argument, and branch 19 takes value as
     * its payload. All other branches ignore value and reuse the current payload.
     */
    override fun create(value: Any?, completion: gq0): gq0 {
        return when (caseIndex) {
            14, 16 -> StartupCoroutine(payload as d85, label, completion, caseIndex)
            19 -> {
                val coroutine = StartupCoroutine(2, completion)
                coroutine.payload = value
                coroutine
            }
            else -> StartupCoroutine(payload, completion, caseIndex)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starts a run by calling the new instance's invokeSuspend with ch6.a as the initial
        // result. Its return value is handed straight back to the caller, whether that is a branch
        // result or COROUTINE_SUSPENDED.
        return (create(p1, p2 as gq0) as StartupCoroutine).invokeSuspend(ch6.a)
    }

    /**
     * Dispatches on caseIndex. In branches that check label, 0 means a first entry and a higher
     * value means resumption after a suspension point. Any label a branch does not expect reaches
     * ul.r with a message and ends with a null result. In every branch that suspends, label is set
     * before the suspending call so that a resume lands on the right step.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = ch6.a
        val coroutineSuspended = qr0.COROUTINE_SUSPENDED
        when (caseIndex) {
            // Resumed at label 1, this branch only returns unit, because its one piece of work is
            // the wf.a call made on first entry.
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val animatable = payload as wf
                    label = 1
                    if (wf.a(animatable, 0.0f, null, null, null, this, 14) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val userRepository = (payload as ReviewPromptViewModel).userRepository
                    label = 1
                    val store = userRepository.store
                    // Passes the dotted key seenAppStoreReviewPrompts.googlePlayStore with true to
                    // the repository store's update. The update's own return value is dropped, and
                    // the branch ends with unit either directly or after a resume.
                    val updated = store.update("", da4("seenAppStoreReviewPrompts.googlePlayStore", true), this)
                    if (updated === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Unlike most branches this one returns a value. loadBundles' return is handed back
            // unchanged, so COROUTINE_SUSPENDED from it passes up to the caller, and on resume at
            // label 1 the delivered result becomes this branch's result.
            2 -> {
                val loaded: Any?
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                        loaded = result
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        loaded = null
                    }
                } else {
                    mm2.G(result)
                    val bundles = (payload as BundleLoader).bundleRepository
                    label = 1
                    loaded = bundles.loadBundles(in5.CACHE, this)
                }
                return loaded
            }
            // Stores each bundle's list position under indexPosition, in the order of the current
            // bundles value, so the first item gets 0. For example, ids [a, b, c] write 0 to
            // bundles/a, 1 to bundles/b and 2 to bundles/c.
            3 -> {
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val viewModel = payload as BundleListViewModel
                    val repository = viewModel.bundleRepository
                    val items = viewModel.bundles.value as List<*>
                    // The value from eh0.f0 serves only as the ArrayList's initial capacity. names
                    // keeps the order of items, and the written index values follow that order.
                    val names = ArrayList<String>(eh0.f0(items, 10))
                    for (e in items) {
                        names.add((e as CollectionItem).id)
                    }
                    // label is set to 1 before the batch is built. If the later gj2.e call
                    // suspends, the resume goes straight to returning unit and does not build or
                    // submit the batch again.
                    label = 1
                    val store = repository.store
                    val batch = store.batch()
                    var index = 0
                    for (name in names) {
                        val next = index + 1
                        // index becomes negative only if the counter wraps past Int.MAX_VALUE. In
                        // that case the loop stops with y00.b0() and a NullPointerException
                        // instead of writing a negative position.
                        if (index < 0) {
                            y00.b0()
                            throw NullPointerException()
                        }
                        // Each path is bundles/ followed by the item id. Under Firestore path
                        // rules, an id that contains a slash would point at a deeper path instead
                        // of a document directly under bundles.
                        val ref = store.document("bundles/" + name)
                        val map = Collections.singletonMap("indexPosition", index)
                        // Queue a patch mutation that stores the item's position
                        val firestore: FirebaseFirestore = batch.a
                        val parsed = firestore.g.y(map)
                        firestore.d(ref)
                        batch.d()
                        batch.b.add(mb4(ref.a, parsed.a, parsed.b, mh4(null, true), parsed.c))
                        index = next
                    }
                    // With an empty list no mutation is queued, but batch.a() and gj2.e still run
                    // on the empty batch.
                    val task: Task<*> = batch.a()
                    if (gj2.e(task, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            4 -> {
                val state = payload as wf0
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    // state.D.m(1) runs only when state.E is set, and it always runs before
                    // state.D.r. The r call with state.G is the only suspension point in this
                    // branch.
                    if (state.E) {
                        state.D.m(1)
                    }
                    val animation = state.D
                    val target = state.G
                    label = 1
                    if (animation.r(target, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            5 -> {
                val state = payload as fv0
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    // eg2.K builds the flow from l4(state, 28). The flow is then collected with a
                    // cz1 holding a new gr4 and the action wrapped by nx0. Because the gr4 is made
                    // on each run, no count carries over between runs.
                    val flow = eg2.K(l4(state, 28))
                    val action = jc(state, 3)
                    label = 1
                    val wrapped = nx0(action, 1)
                    val counter = gr4()
                    if (flow.a(cz1(counter, wrapped, 1), this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            6 -> {
                val target = payload as h12?
                if (label != 0) {
                    if (label != 1) {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mm2.G(result)
                } else {
                    mm2.G(result)
                    // A null target ends the branch at once with unit and no suspension. Otherwise
                    // h12.a(target) runs only after the za2.G(300L) call completes, whether it
                    // returned directly or the branch resumed at label 1.
                    if (target == null) {
                        return unit
                    }
                    label = 1
                    if (za2.G(300L, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                h12.a(target)
                return unit
            }
            7 -> {
                val node = payload as l11
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val g1 = gr4()
                    val g2 = gr4()
                    val g3 = gr4()
                    val ry = node.B.a()
                    // The three gr4 objects are made new for this collection and given to one
                    // RetryFlow together with node, so each run starts them afresh.
                    val collector = RetryFlow(g1, g2, g3, node, 3)
                    label = 1
                    if (ry.a(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            8 -> {
                val poller = payload as PollingController
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            ul.r("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resuming at label 2 means the refresh call suspended. If reading its
                        // result throws anything but CancellationException, step 2 records the
                        // failure; otherwise step 0 starts the next wait. Cancellation is
                        // rethrown, which is the only way out of the loop below.
                        step = try {
                            mm2.G(result)
                            0
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            2
                        }
                    } else {
                        mm2.G(result)
                        step = 1
                    }
                } else {
                    mm2.G(result)
                    step = 0
                }
                // Poll forever; a failed refresh is flagged and polling goes on
                while (true) {
                    when (step) {
                        0 -> {
                            // The flag is read again each round, so a change to fastPolling
                            // applies from the next wait. For example, true passes 250L to za2.G
                            // and false passes 3000L.
                            val delayMillis = if (poller.fastPolling) 250L else 3000L
                            label = 1
                            if (za2.G(delayMillis, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                            step = 1
                        }
                        1 -> {
                            // label is 2 only around refresh, so a suspension there resumes in the
                            // label 2 path above. A direct throw here, other than cancellation,
                            // also leads to step 2.
                            step = try {
                                label = 2
                                if (poller.refresh(false, this) === coroutineSuspended) {
                                    return coroutineSuspended
                                }
                                0
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Throwable) {
                                2
                            }
                        }
                        else -> {
                            // This branch only ever sets refreshFailed to true. A later successful
                            // refresh does not clear it here.
                            poller.refreshFailed = true
                            step = 0
                        }
                    }
                }
            }
            9 -> {
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val manager = payload as BackupManager
                    val worker = manager.worker
                    val dc = DirectoryCollector(manager, 9)
                    label = 1
                    // DirectoryCollector is built from manager and 9 and passed to worker.b, which
                    // is this branch's only suspension point.
                    if (worker.b(dc, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            10 -> {
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val target = payload as zy1
                    label = 1
                    // Branch 20 passes the same v04.a value as the argument of its own a call.
                    if (target.a(v04.a, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            11 -> {
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val target = payload as w12
                    label = 1
                    // o67.i is called with target and a null second argument, and its result is
                    // dropped in favour of unit.
                    if (o67.i(target, null, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            12 -> {
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val target = payload as pn
                    label = 1
                    if (target.c(this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            13 -> {
                val first: Any?
                if (label != 0) {
                    if (label != 1) {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mm2.G(result)
                    first = result
                } else {
                    mm2.G(result)
                    val flow = (payload as ft2).c.o()
                    label = 1
                    first = ru4.q(flow, this)
                    if (first === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // The result of ru4.q, whether returned directly or delivered on resume, is
                // treated as a nullable yv3. A null gives ji1.a, and otherwise entry.a() becomes
                // the branch's result.
                val entry = first as yv3?
                return if (entry != null) entry.a() else ji1.a
            }
            // Never suspends and ignores resume state, because label here is read as the target
            // index rather than a resume point.
            14 -> {
                mm2.G(result)
                val state = payload as f83
                val index = label
                val position = state.c
                // The reset block runs only when the stored pair differs from (index, 0). For
                // example, target 4 with stored 4 and 0 skips it. Target 4 with stored 2 and 0, or
                // with 4 and 15, clears state.l and calls e() on the layout when it is a v70.
                if (position.b.g() != index || position.c.g() != 0) {
                    val prefetch = state.l
                    prefetch.e()
                    prefetch.b = null
                    prefetch.c = -1
                    val layout = state.i()
                    val measured: v70? = if (layout is v70) layout else null
                    if (measured != null) {
                        measured.e()
                    }
                }
                // This call runs whether or not the reset happened, always with offset 0, and
                // comes after any reset so the reset cannot undo it.
                position.a(index, 0)
                position.e = null
                val remeasurement = state.i
                if (remeasurement != null) {
                    remeasurement.k()
                }
                return unit
            }
            15 -> {
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val animation = (payload as AndroidConnectivityMonitor).animationState as kh
                    // The spec is built again on every run from o67.C(0.0f, 400.0f, 0.5f, 1). It
                    // is then passed to bj2.q together with 0.0f and true.
                    val spec = o67.C(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    if (bj2.q(animation, 0.0f, spec, true, null, this, 8) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Like branch 14 it never suspends. label carries the integer handed to uc3.j, and
            // create copies that integer from the instance this run was made from.
            16 -> {
                mm2.G(result)
                (payload as uc3).j(label)
                return unit
            }
            17 -> {
                val node = payload as yl3
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            ul.r("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        mm2.G(result)
                        step = 2
                    } else {
                        mm2.G(result)
                        step = 1
                    }
                } else {
                    mm2.G(result)
                    step = 0
                }
                // This loop has no exit and leaves only by suspending or by a throw. Step 0 calls
                // node.R.d when node.R is set. Step 1 makes a frame call only while node.M is set
                // and otherwise returns to step 0. Step 2 calls d() on node.M as a bf4.
                while (true) {
                    when (step) {
                        0 -> {
                            val pending = node.R
                            if (pending != null) {
                                label = 1
                                if (pending.d(this) === coroutineSuspended) {
                                    return coroutineSuspended
                                }
                            }
                            step = 1
                        }
                        1 -> {
                            if (node.M != null) {
                                val frameAction = qi3(7)
                                label = 2
                                if (zm2.A(context).a(tl(frameAction, 14), this) === coroutineSuspended) {
                                    return coroutineSuspended
                                }
                                step = 2
                            } else {
                                step = 0
                            }
                        }
                        else -> {
                            // node.M is read again after the frame call instead of reusing the
                            // earlier value, so the value current after the resume is the one
                            // used. If it became null, step 2 just returns to step 0.
                            val job = node.M
                            if (job != null) {
                                (job as bf4).d()
                            }
                            step = 0
                        }
                    }
                }
            }
            18 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                        outcome = result
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    mm2.G(result)
                    val pending = (payload as pt3).i
                    label = 1
                    // As in branch 2, xa2.k's return is passed back as is. A direct value becomes
                    // the result, COROUTINE_SUSPENDED passes up, and on resume at label 1 the
                    // delivered result is returned.
                    outcome = xa2.k(hy1(pending, null, 11), this)
                }
                return outcome
            }
            19 -> {
                val scope: pr0
                if (label != 0) {
                    if (label != 1) {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = payload as pr0
                    mm2.G(result)
                } else {
                    mm2.G(result)
                    scope = payload as pr0
                }
                // Repeats a frame call through zm2.A(context) for as long as eg2.D(scope.g())
                // holds, checking the condition again after every resume. If it is false on first
                // entry, the branch ends with unit without suspending.
                while (eg2.D(scope.g())) {
                    val frameAction = qi3(25)
                    // Writing scope back to payload keeps it available after a resume, where the
                    // cast in the label 1 path recovers it.
                    payload = scope
                    label = 1
                    if (zm2.A(context).a(frameAction, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            20 -> {
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    // The flow comes from wp4.J0 applied to mx4's t with 2, and the a call on it
                    // receives v04.a, as branch 10 does.
                    val flow = wp4.J0((payload as mx4).t, 2)
                    label = 1
                    if (flow.a(v04.a, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            21 -> {
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val animatable = (payload as qd).I
                    label = 1
                    // Branch 26 makes the same kind of f call, with a y24 value in place of 0.0f.
                    if (animatable.f(this, 0.0f) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            22 -> {
                val node = payload as jv5
                if (label != 0) {
                    // A resume at label 1 or 2 is accepted even though only 2 is set here, and
                    // both paths simply finish with unit.
                    if (label != 1 && label != 2) {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        mm2.G(result)
                    }
                } else {
                    mm2.G(result)
                    val handler: PointerInputEventHandler = node.D
                    label = 2
                    // node.D is invoked with node itself and this continuation. The branch
                    // finishes when that call returns or resumes.
                    if (handler.invoke(node, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            // Same ordered write as branch 3, but over the templates list and under templates/.
            // For example, ids [p, q] write indexPosition 0 to templates/p and 1 to templates/q.
            23 -> {
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val viewModel = payload as TemplateListViewModel
                    val repository = viewModel.templateRepository
                    val items = viewModel.templates.value as List<*>
                    val names = ArrayList<String>(eh0.f0(items, 10))
                    for (e in items) {
                        names.add((e as CollectionItem).id)
                    }
                    label = 1
                    val store = repository.store
                    val batch = store.batch()
                    var index = 0
                    for (name in names) {
                        val next = index + 1
                        if (index < 0) {
                            y00.b0()
                            throw NullPointerException()
                        }
                        val ref = store.document("templates/" + name)
                        val map = Collections.singletonMap("indexPosition", index)
                        // Queue a patch mutation that stores the item's position
                        val firestore: FirebaseFirestore = batch.a
                        val parsed = firestore.g.y(map)
                        firestore.d(ref)
                        batch.d()
                        batch.b.add(mb4(ref.a, parsed.a, parsed.b, mh4(null, true), parsed.c))
                        index = next
                    }
                    // An empty templates list still submits an empty batch, as in branch 3.
                    val task: Task<*> = batch.a()
                    if (gj2.e(task, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            24 -> {
                val state = payload as d16
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val counter = gr4()
                    // A new gr4 is made on each run, and its a is set to 1 before it is passed
                    // with state into e06. The flow built from it is then handed to wo2.t with the
                    // iu action.
                    counter.a = 1
                    val flow = eg2.K(e06(1, state, counter))
                    val action = iu(state, null)
                    label = 1
                    if (wo2.t(flow, action, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            25 -> {
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val target = payload as hv0
                    label = 1
                    // d7 is built from target, null and 1 and handed to xa2.k. Unlike branch 18,
                    // xa2.k's result is dropped here and unit is returned.
                    if (xa2.k(d7(target, null, 1), this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            26 -> {
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val animatable = (payload as y26).I
                    // Packed pair of NaN floats
                    val offset = y24(9205357640488583168L)
                    label = 1
                    if (animatable.f(this, offset) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            27 -> {
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val target = payload as wf3
                    label = 1
                    // A new tv3 is made on each run and placed, with target, into cz1(6, holder,
                    // target). That cz1 is passed to the a call on target.a.a().
                    val holder = tv3()
                    if (target.a.a().a(cz1(6, holder, target), this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            28 -> {
                val node = payload as j76
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val counter = gr4()
                    val ry = node.B.a()
                    // A new gr4 on each run is paired with node in cz1(10, counter, node) and used
                    // as the argument to node.B.a().a. This is the same call shape branch 7 uses
                    // with its RetryFlow.
                    val collector = cz1(10, counter, node)
                    label = 1
                    if (ry.a(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
            else -> {
                // Any caseIndex not matched above, including values outside 0 to 28, treats
                // payload as a ww0 and invokes it with this continuation.
                if (label != 0) {
                    if (label == 1) {
                        mm2.G(result)
                    } else {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    mm2.G(result)
                    val target = payload as ww0
                    label = 1
                    if (target.invoke(this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return unit
            }
        }
    }
}
