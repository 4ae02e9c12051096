package unnamed;

public final class ResourceHolder implements uu3 {
    public final jd5 source;

    public ResourceHolder(jd5 source) {
        this.source = source;
    }
}
