/*
 * One shared SchemaSpec built from STRING, MESSAGE and ValueProto's default instance.
 */
package unnamed;

public abstract class Schemas {
   final public static SchemaSpec SCHEMA = new SchemaSpec(
           ProtoTypes.STRING,
           ProtoTypes.MESSAGE,
           ValueProto.defaultInstance());

}
