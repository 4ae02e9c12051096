package unnamed;

public final class OptionalStackTraceException extends RuntimeException {
    public final boolean enableStackTrace;
    public final LoadError status;

    public OptionalStackTraceException(LoadError loadError, boolean enableStackTrace) {
        super(LoadError.messageOf(loadError), loadError.cause);
        this.status = loadError;
        this.enableStackTrace = enableStackTrace;
        // The superclass constructor ran before enableStackTrace was set, so capture again now.
        fillInStackTrace();
    }

    @Override // java.lang.Throwable
    public final synchronized Throwable fillInStackTrace() {
        return this.enableStackTrace ? super.fillInStackTrace() : this;
    }
}
