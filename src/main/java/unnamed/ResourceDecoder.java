package unnamed;

public abstract class ResourceDecoder {
    /**
     * Checks if this decoder can handle the given request.
     */
    public abstract boolean canHandle(DecodeRequest requestOptions);

    /**
     * Called for requests that canHandle accepted.
     */
    public abstract Continuation2[] decode(DecodeRequest requestOptions);
}
