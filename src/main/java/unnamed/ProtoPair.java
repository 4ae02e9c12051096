/*
 * Holds a first and a second component together; both are fixed once built.
 */
package unnamed;

public final class ProtoPair {
    public final FirstComponent first;
    public final SecondComponent second;

    public ProtoPair(FirstComponent first, SecondComponent second) {
        this.first = first;
        this.second = second;
    }
}
