/*
 * Three severities, each carrying an int level equal to its declaration position, exposed through
 * LevelProvider.
 */
package unnamed;

public enum Severity implements LevelProvider {
    WARNING(0),
    ERROR(1),
    HIDDEN(2);

    public final int level;

    Severity(int level) {
        this.level = level;
    }

    @Override
    public final int getLevel() {
        return this.level;
    }
}
