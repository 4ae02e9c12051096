/*
 * Loader whose behaviour is fixed by index at construction. With 0 it takes byte arrays, with 1 it
 * takes models whose string form starts with "data:image", and with any other value it takes File
 * objects. Each request is keyed by an ObjectSignature of the model and fetched by a fetcher built
 * around the decoder.
 */
package unnamed;

import java.io.File;

public final class MultiTypeModelLoader implements SourceLoader {
    public final int index;
    public final Object decoder;

    public MultiTypeModelLoader(Object repository, int branch) {
        this.index = branch;
        this.decoder = repository;
    }

    /**
     * The decoder is cast to the type the chosen branch needs, so a decoder that does not match
     * the index throws ClassCastException here.
     */
    @Override
    public final LoadRequest buildLoadData(Object modelA, int width, int height, LoadOptions options) {
        int index = this.index;
        Object decoder = this.decoder;
        switch (index) {
            case 0:
                byte[] model = (byte[]) modelA;
                return new LoadRequest(new ObjectSignature(model), new InlineDataFetcher(1, model, (ByteSourceConverter) decoder));
            case 1:
                return new LoadRequest(new ObjectSignature(modelA), new InlineDataFetcher(modelA.toString(), (EmptyMarker) decoder));
            default:
                File file = (File) modelA;
                return new LoadRequest(new ObjectSignature(file), new FileDataFetcher(file, (FileOpener) decoder, 0));
        }
    }

    @Override
    public final boolean canHandle(Object model) {
        switch (this.index) {
            case 0:
                return true;
            case 1:
                // Only branch 1 filters models; the other branches accept every model.
                return model.toString().startsWith("data:image");
            default:
                return true;
        }
    }
}
