package unnamed;

/**
 * Provides source data.
 */
public interface SourceProvider {
   SourceData getSource();
}
