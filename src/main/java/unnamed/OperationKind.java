/*
 * Names four operation kinds: untransformed, insertion, replacement and deletion.
 */
package unnamed;

public enum OperationKind {
    Untransformed,
    Insertion,
    Replacement,
    Deletion;
}
