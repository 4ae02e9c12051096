package unnamed;

public final class NamedValue2 {
    public final String name;
    public final lw0 value;

    public NamedValue2(String name, lw0 value) {
        this.name = name;
        this.value = value;
    }
}
