/*
 * Picks one scroll-capture candidate from a node tree and reports it to Android as a
 * ScrollCaptureTarget. Candidates are collected from the container's root and sorted by two keys,
 * and the last one is taken. The target is then built from that candidate's layout bounds, its
 * scroll offset and a ScrollCallback bound to this provider. When no candidate is collected, the
 * consumer is not called.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureProvider {
    public final PairModel enabled = TokenFactory.stateOf(Boolean.FALSE);

    public final void searchScrollTargets(OwnerView view, TargetContainer container, CoroutineContext context, Consumer consumer) {
        // size counts the filled slots of items, which is why the sort and the pick below use size
        // rather than the array length.
        CandidateList candidates = new CandidateList(0, new Candidate[16]);
        TimePickerContent.visitNodes(container.root(), 0, new CollectionAddRef(1, candidates, CandidateList.class, "add", "add(Ljava/lang/Object;)Z", 8, 0));
        FunctionComparator sortedCandidates = new FunctionComparator(new Function1[]{new ArgDecoder(8), new ArgDecoder(9)}, 2);
        Arrays.sort(candidates.items, 0, candidates.size, sortedCandidates);
        int size = candidates.size;
        // after sorting, the last candidate is the one that gets captured
        Candidate candidate = (Candidate) (size == 0 ? null : candidates.items[size - 1]);
        if (candidate == null) {
            return;
        }
        ScrollModel model = candidate.model;
        CallbackContext callbackContext = ContextFactory.create(context);
        ScrollCallback scrollCallback = new ScrollCallback(candidate.target, model, callbackContext, this, view);
        LayoutNode node = candidate.layout;
        Bounds bounds = RuleFactory.forNode(node).boundsOf(node, true);
        long pos = model.offset();
        Rect rect = ComposeHelpers.toRect(ComposeParcelUtils.toIntRect(bounds));
        // The offset packs x in the high 32 bits and y in the low 32; for example,
        // 0x0000000A00000014 gives Point(10, 20).
        Point point = new Point((int) (pos >> 32), (int) (4294967295L & pos));
        ScrollCaptureTarget target = new ScrollCaptureTarget(view, rect, point, scrollCallback);
        // Scroll bounds come from the scroll model, separate from the node's on-screen rect
        // computed above.
        target.setScrollBounds(ComposeHelpers.toRect(model));
        consumer.accept(target);
    }
}
