/*
 * Bundles many small callbacks into one w52. The kind field picks the branch of invoke, and the
 * slots first, second and third carry that branch's captured objects, which the branch casts back
 * to the types it expects. Which slot gets which argument depends on the constructor, so callers
 * must match the order each constructor stores. Most branches return ch6.a; the others return
 * true, the credentials controllers' result, or another computed value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.wellanix.noted.compose.models.raw.RawReminder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class MultiTaskRunnable implements w52 {
	/**
	 * Any value not listed in invoke, including a negative one, runs the default branch.
	 */
	public final int kind;
	public final Object first, second, third;

	/**
	 * Note the swap: the first argument goes to second and the second to first, which is the
	 * layout the branches read.
	 */
	public MultiTaskRunnable(Object first, Object second, Object third, int kind) {
		this.kind = kind;
		this.second = first;
		this.first = second;
		this.third = third;
	}

	/**
	 * Stores the first three arguments with the same swap as the constructor above.
	 */
	public MultiTaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
		this.kind = kind;
		this.second = first;
		this.first = second;
		this.third = third;
	}

	/**
	 * Fixes kind 26 and stores the arguments without the swap, in the slots that branch reads.
	 */
	public MultiTaskRunnable(Activity first, SubscriptionViewModel second, String third) {
		this.kind = 26;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Fixes kind 12; the branch skips the keyboard step when the activity is null.
	 */
	public MultiTaskRunnable(NoteEditorViewModel second, EditorBinding third, Activity first) {
		this.kind = 12;
		this.second = second;
		this.third = third;
		this.first = first;
	}

	@Override
	public Object invoke() {
		switch (this.kind) {
			case 0:
				Activity activity = (Activity)this.first;
				AccountSettings settings = (AccountSettings)this.second;
				String name = (String)this.third;

				// Throws NullPointerException on a null activity or name before any state changes.
				activity.getClass();
				name.getClass();

				// The status is set before the AccountJob is built and handed to hk6.G.
				AccountStatus state = AccountStatus.DELETING_ACCOUNT;
				settings.status.setValue(state);
				hk6.G(io6.a(settings), null, null, new AccountJob(settings, activity, name, null, 1), 3);
				return ch6.a;
			case 1:
				CounterGuard guard = (CounterGuard)this.second;
				CounterHolder holder = (CounterHolder)this.first;
				SlotTag entry = (SlotTag)this.third;
				guard.check();

				PackedCounter counter = (PackedCounter)holder.counter;
				int subtrahend = entry.tag;

				// decrement only while bits 27-30 of the counter still hold this tag
				int oldValue;
				// Retries until compareAndSet returns true; when the tag differs, oldValue is
				// written back unchanged. Example: tag 3 and oldValue (3 << 27) + 5 = 402653189
				// give 402653189 >>> 27 & 15 = 3, so the counter becomes 402653188.
				do {
					oldValue = counter.get();
				} while(!counter.compareAndSet(oldValue, (oldValue >>> 27 & 15) == subtrahend ? oldValue - 1 : oldValue));

				return ch6.a;
			case 2:
				FlagController controller = (FlagController)this.second;
				pr0 scope = (pr0)this.first;
				iw3 active = (iw3)this.third;

				// An inactive controller makes this branch do nothing; otherwise the job is handed
				// over and active is set to false.
				if (controller.isActive()) {
					hk6.G(scope, null, null, new ControllerJob(controller, null, 2), 3);
					active.setValue(false);
				}

				return ch6.a;
			case 3:
				jh5 sliderState = (jh5)this.second;
				pr0 scope2 = (pr0)this.first;
				jh5 state2 = (jh5)this.third;
				if (((Boolean)sliderState.c.invoke(kh5.Expanded)).booleanValue()) {
					hk6.G(scope2, null, null, new xy(state2, null, 4), 3);
				}

				// Returns true whether or not sliderState.c accepted kh5.Expanded.
				return true;
			case 4:
				jh5 state3 = (jh5)this.second;
				nu1 currentValue = (nu1)this.first;
				nu1 targetValue = (nu1)this.third;
				state3.e = currentValue;
				state3.f = targetValue;
				return ch6.a;
			case 5:
				yz node = (yz)this.second;
				k04 source = (k04)this.first;
				n3 bounds = (n3)this.third;
				// A null result from yz.d1 makes this branch return null without reading the
				// layout node.
				zq4 bounds2 = yz.d1(node, source, bounds);
				Object bringResult = null;
				if (bounds2 != null) {
					bp0 layoutNode = node.B;
					if (qp2.a(layoutNode.I, -1L)) {
						um2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
					}
					// The XOR flips bits 63 and 31, the top bit of each 32-bit half of h1's
					// result; for two floats packed as in the default branch, this negates both.
					bringResult = bounds2.k(layoutNode.h1(bounds2, layoutNode.e1(), 0L) ^ 0x8000000080000000L);
				}
				return bringResult;
			case 6:
				NameEntryViewModel model = (NameEntryViewModel)this.second;
				Context context1 = (Context)this.first;
				w52 callback = (w52)this.third;
				context1.getClass();

				// An empty name sets nameError and skips both the job and the callback; a
				// non-empty name hands over the job, then calls the callback.
				if (((String)model.name.getValue()).length() > 0) {
					hk6.G(io6.a(model), null, null, new NameEntryJob(model, context1, null), 3);
					callback.invoke();
				} else {
					model.nameError.setValue("Name is required");
				}

				return ch6.a;
			case 7:
				BundleActionViewModel model2 = (BundleActionViewModel)this.second;
				Bundle2 bundle = (Bundle2)this.first;
				y52 callback2 = (y52)this.third;
				String key = bundle.id;
				model2.getClass();
				// A null bundle id throws here, before the job is built; once the job is handed
				// over, the callback gets true.
				key.getClass();
				hk6.G(io6.a(model2), null, null, new BundleActionJob(model2, key, null, 0), 3);
				callback2.invoke(true);
				return ch6.a;
			case 8:
				bp0 bp0Node = (bp0)this.second;
				ni6 maybeResult = (ni6)this.first;
				b00 container = (b00)this.third;
				ez6 store = bp0Node.G;

				// Settles entries from the end of store.a. Each last entry whose rectangle is null
				// or passes bp0.f1 is removed and resumed with ch6.a. The loop stops at the first
				// entry that fails, or when the vector is empty.
				while(true) {
					kw3 vect = (kw3)store.a;
					int count = vect.c;
					if (count == 0) {
						break;
					}

					if (count == 0) {
						jb5.j("MutableVector is empty.");
						return null;
					}

					count--;
					zq4 requestedRectangle = (zq4)((yo0)vect.a[count]).a.invoke();
					boolean visible;
					if (requestedRectangle == null) {
						visible = true;
					} else {
						visible = bp0.f1(bp0Node, requestedRectangle, 0L, 0L, 3);
					}
					if (!visible) {
						break;
					}

					kw3 lastVect = (kw3)store.a;
					yo0 removed = (yo0)lastVect.l(lastVect.c - 1);
					removed.b.resumeWith(ch6.a);
				}

				// The H flag is cleared only once F yields a rectangle that passes bp0.f1.
				if (bp0Node.H) {
					zq4 localRect = (zq4)bp0Node.F.invoke();
					if (localRect != null && bp0.f1(bp0Node, localRect, 0L, 0L, 3)) {
						bp0Node.H = false;
					}
				}

				// The result of d1 is stored in maybeResult.e, not returned.
				maybeResult.e = bp0Node.d1(container, 0L);
				return ch6.a;
			case 9:
				// Kinds 9 to 11 pass the executor and the two captured values to static helpers of
				// the credentials controllers and return their result.
				return CreatePublicKeyCredentialController.$r8$lambda$DBCHD8NI2Uy6ofqKR01l45B4FoY((Executor)this.second, (ot0)this.first, (et0)this.third);
			case 10:
				return CredentialProviderController.$r8$lambda$79ayB0QihD1PtURqqgQNUCNY1mI((Executor)this.second, (ot0)this.first, this.third);
			case 11:
				return CredentialProviderCreateRestoreCredentialController.$r8$lambda$V4druqlY_hhCgN7H_7gBE_CCd2E((Executor)this.second, (ot0)this.first, (hs0)this.third);
			case 12:
				NoteEditorViewModel viewModel = (NoteEditorViewModel)this.second;
				EditorBinding editorView = (EditorBinding)this.third;
				Activity activity3 = (Activity)this.first;
				// Runs only when getDirty() is false.
				if (!viewModel.getDirty()) {
					EditorText editText = editorView.editText;
					editText.requestFocus();
					CharSequence text = editText.getText();
					if (text != null) {
						// The caret goes to the end: for the text "abc", start and end are both 3,
						// so setSelection(3) is called; a null text skips this step.
						int start = text.length();

						CharSequence text2 = editText.getText();
						int end;
						if (text2 != null) {
							end = text2.length();
						} else {
							end = 0;
						}

						// The length is read twice, and this check keeps start from passing the
						// second reading.
						if (start >= 0 && start <= end) {
							editText.setSelection(start);
						}
					}

					Object inputMethodManager;
					// With no activity, or a service that is not an InputMethodManager, no
					// keyboard is requested.
					if (activity3 != null) {
						inputMethodManager = activity3.getSystemService("input_method");
					} else {
						inputMethodManager = null;
					}

					InputMethodManager imm = null;
					if (inputMethodManager instanceof InputMethodManager) {
						imm = (InputMethodManager)inputMethodManager;
					}

					if (imm != null) {
						// Flag 1 is InputMethodManager.SHOW_IMPLICIT.
						imm.showSoftInput(editText, 1);
					}
				}

				return ch6.a;
			case 13:
				y52 updateCallback = (y52)this.second;
				List oldList = (List)this.first;
				RemovableItem item = (RemovableItem)this.third;
				ArrayList filtered = new ArrayList();
				// Builds a new list and leaves oldList as it is; each element is cast to
				// RemovableItem, so any other element type throws ClassCastException.
				for (Object elem : oldList) {
					Object ref = elem;
					// Compares by reference, so every occurrence is dropped: removing a from [a,
					// b, a] gives [b], while an equal but distinct object stays.
					if (item != (RemovableItem)elem) {
						filtered.add(ref);
					}
				}

				updateCallback.invoke(filtered);
				return ch6.a;
			case 14:
				e82 composer = (e82)this.second;
				ab0 newwParent = (ab0)this.first;
				vk5 newRecomposeScope = (vk5)this.third;
				zl0 scopeUpdateScope = composer.N;
				ab0 startedwParent = scopeUpdateScope.b;

				// Swaps in the new parent and recompose scope, clears o and v, sets e to false,
				// and runs composer.B. The nested finally blocks then restore each saved value,
				// even when B throws.
				try {
					scopeUpdateScope.b = newwParent;
					vk5 startedRecomposeScope = composer.H;
					int[] startedGroupsModified = composer.o;
					hv3 startedProviderUpdates = composer.v;
					composer.o = null;
					composer.v = null;

					try {
						composer.H = newRecomposeScope;
						boolean savedFlag = scopeUpdateScope.e;
						try {
							scopeUpdateScope.e = false;
							composer.B(null, null);
						} finally {
							scopeUpdateScope.e = savedFlag;
						}
					} finally {
						composer.H = startedRecomposeScope;
						composer.o = startedGroupsModified;
						composer.v = startedProviderUpdates;
					}
				} finally {
					scopeUpdateScope.b = startedwParent;
				}

				return ch6.a;
			case 15:
				pe2 listener = (pe2)this.second;
				ListTab listTab = (ListTab)this.first;
				EntryModel item2 = (EntryModel)this.third;
				((we4)listener).a(21);
				// Ids are collected in the order za2.w yields them; listener.a(21) has already
				// run.
				Iterable introspect = za2.w(item2.items);
				ArrayList ids = new ArrayList(eh0.f0(introspect, 10));
				Iterator itemIterator = introspect.iterator();

				while(itemIterator.hasNext()) {
					ListItemModel listItem = (ListItemModel)itemIterator.next();
					ids.add(listItem.id);
				}

				listTab.select(ids);
				return ch6.a;
			case 16:
				Context context3 = (Context)this.second;
				Bundle2 bundle3 = (Bundle2)this.first;
				EntryModel entry2 = (EntryModel)this.third;
				String bundleId = bundle3.id;
				EntryTag tag = entry2.tag;
				List tagIds;
				// One-element id list from y00.L when the entry has a tag, otherwise null.
				if (tag != null) {
					tagIds = y00.L(tag.id);
				} else {
					tagIds = null;
				}

				EntryLauncher.open(context3, bundleId, null, tagIds, 10);
				return ch6.a;
			case 17:
				gp5 compState = (iw3)this.second;
				gp5 clickState = (iw3)this.first;
				w52 getIndex = (w52)this.third;
				// Both states and the index are read at call time.
				return new l94((p62)compState.getValue(), (y52)clickState.getValue(), ((Number)getIndex.invoke()).intValue());
			case 18:
				t51 carouselState = (t51)this.second;
				sb3 bannerScope = (sb3)this.first;
				o83 boxScope = (o83)this.third;
				// The carousel value is read once and shared by the config and the returned ib3.
				hb3 current = (hb3)carouselState.getValue();
				kv0 config = new kv0((mp2)bannerScope.e.f.getValue(), current);
				return new ib3(bannerScope, current, boxScope, config);
			case 19:
				m62 content = (m62)this.second;
				ir4 layoutOwner = (ir4)this.first;
				lg2 slotId = (lg2)this.third;
				cl3 slotOwner = (cl3)layoutOwner.a;
				cw3 slotMap = slotOwner.z;
				// The slot map and each slot's al3 state are created on first use and reused
				// afterwards.
				if (slotMap == null) {
					long[] emptyGroups = h65.a;
					slotMap = new cw3();
					slotOwner.z = slotMap;
				}

				Object stateX = slotMap.g(slotId);
				if (stateX == null) {
					stateX = new al3(slotOwner, slotId);
					slotMap.m(slotId, stateX);
				}

				al3 slotState = (al3)stateX;
				// b is reset to false on every call, before content runs.
				slotState.b = false;
				content.invoke(slotState, slotId);
				return ch6.a;
			case 20:
				ListTab listTab2 = (ListTab)this.second;
				ItemActionHandler handler = (ItemActionHandler)this.first;
				Bundle2 bundle2 = (Bundle2)this.third;
				// allItems comes from the selection keys, while the checked count comes from
				// getSelected().
				List allItems = dh0.T0(listTab2.selection.keys);
				List selected = listTab2.getSelected();
				selected.getClass();
				int checkedCount;
				if (!selected.isEmpty()) {
					checkedCount = 0;
					Iterator selectedIterator = selected.iterator();

					while(selectedIterator.hasNext()) {
						ListItemModel selectedItem = (ListItemModel)selectedIterator.next();
						selectedItem.getClass();
						if (selectedItem.checked) {
							++checkedCount;
							if (checkedCount < 0) {
								y00.a0();
								throw null;
							}
						}
					}
				} else {
					checkedCount = 0;
				}

				// If more than half of the selected items are checked, false is passed, otherwise
				// true. With 2 of 3 checked, 2 > 1, so false is passed. With 2 of 4 checked, 2 > 2
				// is false, so true is passed. An empty selection passes true.
				boolean mostlyChecked = checkedCount > selected.size() / 2;
				handler.setChecked(bundle2.id, allItems, !mostlyChecked);
				listTab2.clearSelection();
				return ch6.a;
			case 21:
				y52 block = (y52)this.second;
				k04 node2 = (k04)this.first;
				er4 changed = (er4)this.third;
				// layerScope is the shared static k04.k0, so block writes into that one object
				// before it is compared with node2's stored state.
				d05 layerScope = k04.k0;
				block.invoke(layerScope);
				boolean sameShape = vr2.t(node2.W, layerScope.z);
				boolean clipChanged = node2.Z != layerScope.A;
				zl2 outline = layerScope.z.a(layerScope.B, layerScope.E, layerScope.D);
				layerScope.G = outline;
				boolean sameBounds = vr2.t(node2.Y, outline != null ? outline.q() : null);
				// changed.a reflects only a change in outline bounds, not in shape or clip.
				changed.a = !sameBounds;
				if (!sameShape || clipChanged || !sameBounds) {
					node2.W = layerScope.z;
					node2.Z = layerScope.A;
					zl2 currentOutline = layerScope.G;
					zq4 clipBounds = zq4.e;
					zq4 outlineBounds;
					// With no outline, or no bounds from it, Y falls back to zq4.e, and X does the
					// same below.
					if (currentOutline == null || (outlineBounds = currentOutline.q()) == null) {
						outlineBounds = clipBounds;
					}
					node2.Y = outlineBounds;
					zl2 layerOutline = layerScope.G;
					if (layerOutline != null) {
						zq4 outlineRect = layerOutline.q();
						if (outlineRect != null) {
							// The outline bounds are rounded through aj2.z before they become X.
							np2 rounded = aj2.z(outlineRect);
							clipBounds = new zq4(rounded.a, rounded.b, rounded.c, rounded.d);
						}
					}
					node2.X = clipBounds;
					// H.F() runs only when a0 was set on an earlier pass, and only if the clip
					// flag changed or clipping is on with a new shape.
					if (node2.a0 && (clipChanged || node2.Z && !sameShape)) {
						node2.H.F();
					}
				}

				node2.a0 = true;
				return ch6.a;
			case 22:
				Integer groupKey = null;
				y72 offsetInPx = (y72)this.second;
				zk5 writer = (zk5)this.first;
				l64 pickerMetrics = (l64)this.third;
				if (offsetInPx != null) {
					writer.a(writer.c(offsetInPx) - writer.t);
				}

				// groupKey is the c of the last frame, or null when there are no frames.
				List frames = o67.j(writer, null, writer.t, null);
				sl0 lastFrame = (sl0)dh0.y0(frames);
				if (lastFrame != null) {
					groupKey = lastFrame.c;
				}

				List rest = pickerMetrics.g(groupKey);
				// With a key and a non-empty rest, a new sl0 is built from the first entry's a and
				// b with the key as c, and placed before dh0.m0(rest, 1).
				if (groupKey != null && !rest.isEmpty()) {
					sl0 head = (sl0)dh0.p0(rest);
					List tail = dh0.m0(rest, 1);
					int headIndex = head.a;
					q94 headInfo = head.b;
					head.getClass();
					rest = dh0.C0(y00.L(new sl0(headIndex, headInfo, groupKey)), tail);
				}

				// frames come first, then rest, alongside pickerMetrics.B().
				return new ql0(dh0.C0(frames, rest), pickerMetrics.B());
			case 23:
				ReminderEditorViewModel reminderVM1 = (ReminderEditorViewModel)this.second;
				w52 firstCallback = (w52)this.first;
				w52 secondCallback = (w52)this.third;
				CombinedCallback callback3 = new CombinedCallback(firstCallback, secondCallback, 1);
				reminderVM1.getClass();
				RawReminder reminder = reminderVM1.reminder;
				// Without a reminder or its id, nothing is started and neither callback runs.
				if (reminder != null) {
					String reminderId = reminder.getId();
					if (reminderId != null) {
						hk6.G(io6.a(reminderVM1), null, null, new ReminderJob(reminderVM1, reminderId, callback3, null, 7), 3);
					}
				}

				return ch6.a;
			case 24:
				ReminderEditorViewModel reminderVM = (ReminderEditorViewModel)this.second;
				w52 dismissCallback = (w52)this.first;
				((iw3)this.third).setValue(false);
				// The flag in the third slot has already been set to false.
				reminderVM.finishEditing(dismissCallback);
				return ch6.a;
			case 25:
				pe2 listenerX = (pe2)this.second;
				y52 updateViewsCallback = (y52)this.first;
				((we4)listenerX).a(21);
				updateViewsCallback.invoke(this.third);
				return ch6.a;
			case 26:
				Activity activity2 = (Activity)this.first;
				SubscriptionViewModel model3 = (SubscriptionViewModel)this.second;
				String subId = (String)this.third;
				activity2.getClass();
				subId.getClass();
				// loading is set to true before the job is handed over; a null activity or id
				// throws before that.
				model3.loading.setValue(true);
				hk6.G(io6.a(model3), null, null, new ActionCoroutine2(model3, subId, activity2, null, 1), 3);
				return ch6.a;
			case 27:
				TagViewModel viewModel2 = (TagViewModel)this.second;
				Bundle2 target = (Bundle2)this.first;
				w52 callback4 = (w52)this.third;
				Bundle2 source2 = viewModel2.bundle;
				// With no current bundle nothing happens; an empty query writes "Name cannot be
				// empty" to selectedBundle instead of navigating.
				if (source2 != null) {
					if (((String)viewModel2.query.getValue()).length() > 0) {
						hk6.G(io6.a(viewModel2), null, null, new ResumableLambda(viewModel2, source2, null, 26), 3);
						String key2 = target.id;
						key2.getClass();
						// Navigation uses target's id, not the id of the source bundle.
						viewModel2.scope.navigateTo(key2);
						callback4.invoke();
					} else {
						viewModel2.selectedBundle.setValue("Name cannot be empty");
					}
				}

				return ch6.a;
			case 28:
				BundleEditViewModel viewModel3 = (BundleEditViewModel)this.second;
				Bundle2 bundle4 = (Bundle2)this.first;
				w52 callback5 = (w52)this.third;
				String key3 = bundle4.id;
				key3.getClass();
				hk6.G(io6.a(viewModel3), null, null, new BundleEditJob(viewModel3, key3, null, 19), 3);
				// The callback runs right after the job is handed over.
				callback5.invoke();
				return ch6.a;
			default:
				p8 anchor = (p8)this.second;
				c51 density = (c51)this.first;
				gp5 rectState = (iw3)this.third;
				long size = k86.r(anchor);
				float xPx = density.I(sb1.a(size));
				float yPx = density.I(sb1.b(size));
				// both floats packed into one long, the first in the high 32 bits
				long packed = (long)Float.floatToRawIntBits(xPx) << 32 | Float.floatToRawIntBits(yPx) & 0xffffffffL;
				// The mask on the low half stops a negative y bit pattern from sign-extending over
				// x.
				return ((zq4)rectState.getValue()).a(packed);
		}
	}
}
