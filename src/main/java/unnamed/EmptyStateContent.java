/*
 * Provides two o62 bodies over an AttachmentsViewModel, chosen by kind. Kind 0 draws a TagChipsRow
 * of the attachments with a remembered AttachmentsAction, and any other kind draws an EmptyState.
 * Both return ch6.a and call Q when the N test on the masked bits is false.
 */
package unnamed;

import java.util.List;

public final class EmptyStateContent implements o62 {
    public final int kind;
    public final AttachmentsViewModel state;

    public EmptyStateContent(AttachmentsViewModel state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object f(Object spacer, Object composer, Object bits) {
        switch (this.kind) {
            case 0 -> {
                ch6 unit = ch6.a;
                hc3 spc = (hc3)spacer;
                e82 comp = (e82)composer;
                // Masking with 17 keeps bits 0 and 4, and the test's second argument is false only
                // for exactly bit 4. For example, bits 18 mask to 16 and give false, while 17
                // gives true.
                int flags = ((Integer)bits) & 17;
                spc.getClass();
                if (comp.N(flags & 1, flags != 16)) {
                    List files = this.state.getAttachments();
                    AttachmentsViewModel viewModel = this.state;
                    AttachmentsViewModel viewModel2 = this.state;
                    boolean changed = comp.h(viewModel);
                    Object cached = comp.K();
                    boolean needsCreate;
                    // A new AttachmentsAction(viewModel, 1) is built and stored through g0 when h
                    // reports true for the view model or K returns yl0.a. Otherwise the value from
                    // K is reused as the callback.
                    if (!changed && cached != yl0.a) {
                        needsCreate = false;
                    }
                    else {
                        needsCreate = true;
                    }

                    if (needsCreate) {
                        cached = new AttachmentsAction(viewModel2, 1);
                        comp.g0(cached);
                    }

                    EnumValues.TagChipsRow(files, (y52)cached, comp, 0);
                }
                else {
                    comp.Q();
                }

                return unit;
            }
            default -> {
                ch6 unit = ch6.a;
                hc3 spc = (hc3)spacer;
                e82 comp = (e82)composer;
                int flags = ((Integer)bits) & 17;
                spc.getClass();
                if (comp.N(flags & 1, flags != 16)) {
                    AttachmentsViewModel viewModel = this.state;
                    // A non-empty attachment list selects NO_FILES_OR_PHOTOS_FILTERED, and an
                    // empty one selects NO_FILES_OR_PHOTOS.
                    EmptyFilesMessage type = !this.state.getAttachments().isEmpty() ? EmptyFilesMessage.NO_FILES_OR_PHOTOS_FILTERED : EmptyFilesMessage.NO_FILES_OR_PHOTOS;
                    // This is false only when isUploading holds true and visibleAttachments is
                    // empty, so EmptyState receives true in just that case.
                    boolean showProgress = !((Boolean)viewModel.isUploading.getValue()).booleanValue() || !((List)this.state.visibleAttachments.getValue()).isEmpty();

                    boolean flag = showProgress;

                    TokenFactory.EmptyState(type, !flag, comp, 0);
                }
                else {
                    comp.Q();
                }

                return unit;
            }
        }
    }
}
