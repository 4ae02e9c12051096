/*
 * Names the three edit kinds: inserting, deleting or replacing.
 */
package unnamed;

public enum EditOperation
{
    Insert, 
    Delete, 
    Replace;
}
