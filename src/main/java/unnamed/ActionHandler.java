/*
 * Runs one of two callbacks for a text field node, chosen by kind. Kind 0 takes a clip entry and
 * its metadata. It readies the node for paste, joins every non-null text item of the clip with
 * newlines, refreshes the node's actions and inserts the joined text into the node's text state,
 * answering TRUE. Any other kind launches an InteractionTask in the node's coroutine scope with
 * the event and flag, answering Unit.
 */
package unnamed;

import android.content.ClipData;

public final class ActionHandler implements Function2 {
    public final int kind;
    public final TextFieldNode node;

    public ActionHandler(TextFieldNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    ClipEntry entry = (ClipEntry) o;
                    ClipMetadata metadata = (ClipMetadata) o1;
                    TextFieldNode node = this.node;
                    node.prepareForPaste();
                    node.pasteState.reset();
                    ClipData clipData = entry.clipData;
                    int itemCount = clipData.getItemCount();
                    // Becomes 1 as soon as any item has non-null text and stays 1 for the rest of
                    // the loop, so it records whether at least one item carries text.
                    int hasText = 0;
                    for (int i1 = 0; i1 < itemCount; i1++) {
                        if (hasText == 0 && clipData.getItemAt(i1).getText() == null) {
                            hasText = 0;
                        } else {
                            hasText = 1;
                        }
                    }
                    String s;
                    if (hasText != 0) {
                        // Join the text of all clip items, one per line.
                        StringBuilder builder = new StringBuilder();
                        int itemCount1 = clipData.getItemCount();
                        // The separator goes only between appended pieces, so items null, "a", "b"
                        // give "a\nb" with no leading newline.
                        int appended = 0;
                        for (int i2 = 0; i2 < itemCount1; i2++) {
                            CharSequence text = clipData.getItemAt(i2).getText();
                            if (text != null) {
                                if (appended != 0) {
                                    builder.append("\n");
                                }
                                builder.append(text);
                                appended = 1;
                            }
                        }
                        s = builder.toString();
                    } else {
                        s = null;
                    }
                    // Runs even when no text was found; in that case nothing is inserted, but the
                    // handler still reports TRUE.
                    NodeActions.refresh(node);
                    if (s != null) {
                        TextEditing.insertText(node.textState, s, false, false, 30);
                    }
                    return Boolean.TRUE;
                }
            default:
                {
                    InteractionEvent event = (InteractionEvent) o;
                    boolean booleanValue = (Boolean) o1;
                    ModifierNode node = this.node;
                    TaskScope scope = node.getCoroutineScope();
                    InteractionTask task = new InteractionTask(1, null, event, node, booleanValue);
                    Coroutines.launch(scope, null, StartMode.UNDISPATCHED, task, 1);
                    return Unit.INSTANCE;
                }
        }
    }
}
