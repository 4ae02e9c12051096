/*
 * Two int-to-int offset maps; b36 applies j before layout lookups and c to the offsets layout
 * returns.
 */
package unnamed;

public interface b34 {
    int c(int i);

    int j(int i);
}
