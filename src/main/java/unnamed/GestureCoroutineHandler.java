/*
 * Dispatches a pointer-input handler to one of nine gesture routines chosen by caseIndex. Each
 * case casts payload to the type that routine expects and starts a suspending call with the
 * pointer scope and continuation. If that call returns COROUTINE_SUSPENDED, invoke returns that
 * marker so the caller suspends, and otherwise it returns Unit. Because the caseIndex and payload
 * type must agree, a mismatched pair fails with a ClassCastException.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class GestureCoroutineHandler implements PointerInputEventHandler {
    public final int caseIndex;
    /**
     * The object type depends on caseIndex, for example a TargetList for case 1 or a
     * ContextMenuHost for case 6.
     */
    public final Object payload;

    public GestureCoroutineHandler(Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation2 continuation) {
        int flag = this.caseIndex;
        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object payload = this.payload;
        Object result = null;


        switch(flag) {
            case 0: {
                result = NotedComposeUtils.runWithContext(continuation, new ContextLambda((WrapperTarget) payload, null, 0), pointerScope);
                // Any completed result is normalised to Unit, so only the suspension marker
                // survives the next check and gets passed up.
                if(result != s) result = Unit.INSTANCE;
                if(result == s) return result;
                return Unit.INSTANCE;
            }
            case 1: {
                TargetList list = (TargetList) payload;
                // A null list skips the drag wait entirely, leaving result null, and the handler
                // then finishes at once with Unit.
                if (list != null) {
                    result = ((PointerScopeImpl) pointerScope).awaitDrag(new ContextLambda(list, null, 2), continuation);
                }

                if(result != s) result = Unit.INSTANCE;
                if(result == s) return result;
                return Unit.INSTANCE;
            }
            case 2: {
                result = CoroutineUtils.runScoped(new ResumableLambda(pointerScope, (ScrollOrientation) payload, null, 5), continuation);
                if(result != s) result = Unit.INSTANCE;
                if(result == s) return result;
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeCallback callback = (ComposeCallback) payload;
                result = ScopeUtils.runInScope(pointerScope, null, null, new WrapperLambda(8, callback), continuation, 7);
                if(result != s) result = Unit.INSTANCE;
                if(result == s) return result;
                return Unit.INSTANCE;
            }
            case 4: {
                result = ((PointerScopeImpl) pointerScope).awaitDrag(new ContextLambda((ClickHandler) payload, null, 4), continuation);
                if(result != s) result = Unit.INSTANCE;
                if(result == s) return result;
                return Unit.INSTANCE;
            }
            case 5: {
                result = NotedComposeUtils.runWithContext(continuation, new DragLambda((DragRequest) payload, null, 6), pointerScope);
                if(result != s) result = Unit.INSTANCE;
                if(result == s) return result;
                return Unit.INSTANCE;
            }
            case 6: {
                // Wraps ContextMenuHost.tryShowContextMenu as a one-argument function reference so
                // the context lambda can call it on the host given as payload.
                ReminderFunctionReference reference = new ReminderFunctionReference(1, (ContextMenuHost) payload, ContextMenuHost.class, "tryShowContextMenu"
                    , "tryShowContextMenu-k-4lQ0M(J)V", 0, 20);
                result = NotedComposeUtils.runWithContext(continuation, new ContextLambda(reference, null, 3), pointerScope);
                if(result != s) result = Unit.INSTANCE;
                if(result == s) return result;
                return Unit.INSTANCE;
            }
            case 7: {
                result = CoroutineUtils.runScoped(new RetryLambda((DispatchTarget) payload, pointerScope, null, 9), continuation);
                if(result != s) result = Unit.INSTANCE;
                if(result == s) return result;
                return Unit.INSTANCE;
            }
            case 8: {
                SuspendOwner owner = (SuspendOwner) payload;
                result = TokenFactory.detectGestures(pointerScope, owner.primaryHandler, owner.secondaryHandler, continuation);
                if(result != s) result = Unit.INSTANCE;
                if(result == s) return result;
                return Unit.INSTANCE;
            }
            // Covers caseIndex 9 and every value outside 0 to 8, and treats the payload as a
            // TouchTarget.
            default: {
                TouchTarget target = (TouchTarget) payload;
                result = CoroutineUtils.runScoped(new RetryLambda(pointerScope, target, null, 6), continuation);
                if(result != s) result = Unit.INSTANCE;
                if(result == s) return result;
                return Unit.INSTANCE;
            }
        }
    }
}
