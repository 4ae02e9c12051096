/*
 * Row callback for cursor iteration whose kind picks one of three jobs: decoding documents
 * deduplicated by id, reading remote document rows while pulling large blobs from overflow
 * storage, or deleting cached targets absent from an active set. owner, container and output are
 * untyped and cast per kind, so the constructor arguments must match the kind chosen.
 */
package unnamed;

import android.database.Cursor;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class CursorCollector implements Consumer2 {
   public final int kind;
   public final Object owner;
   public final Object container;
   public final Object output;

   public CursorCollector(Object owner, Object container, Object output, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.container = container;
      this.output = output;
   }

   @Override
   public final void accept(Object row) {
      int kind = this.kind;
      Object output = this.output;
      Object container = this.container;
      Object owner = this.owner;

      switch (kind) {
         case 0:
            // Column 0 holds an int id and column 1 the encoded blob; the seen set drops repeat
            // ids, so a cursor yielding id 7 twice adds only one decoded result.
            DocumentDecoder decoder = (DocumentDecoder)owner;
            HashSet seen = (HashSet)container;
            ArrayList results = (ArrayList)output;
            Cursor decodeCursor = (Cursor)row;
            int id = decodeCursor.getInt(0);
            if (!seen.contains(id)) {
               seen.add(id);
               results.add(decoder.decode(decodeCursor.getBlob(1), id));
            }
            break;
         case 1:
            RemoteDocumentReader reader = (RemoteDocumentReader)owner;
            DocumentCollector collector = (DocumentCollector)container;
            HashMap documents = (HashMap)output;
            Cursor documentCursor = (Cursor)row;
            byte[] blob = documentCursor.getBlob(0);
            // Column 5 holds the overflow size and column 4 the string that readOverflowBlob uses
            // to find the stored blob.
            int overflowSize = documentCursor.getInt(5);
            // large documents are stored outside the row and read separately
            if (blob == null && overflowSize > 0) {
               blob = RemoteDocumentReader.readOverflowBlob((PersistenceDb)reader.persistence, documentCursor.getString(4), overflowSize);
            }

            // The row is passed on with the blob, possibly replaced from overflow storage, and a
            // null final argument.
            reader.processRow(collector, documents, documentCursor, blob, null);
            break;
         default:
            TargetCache cache = (TargetCache)owner;
            SparseArray activeTargets = (SparseArray)container;
            int[] removedCount = (int[])output;
            Cursor targetCursor = (Cursor)row;
            // Throws NullPointerException at this point if the cache is null.
            cache.getClass();
            int targetId = targetCursor.getInt(0);
            // A target id with no entry in activeTargets is removed: its target_documents rows
            // first, then its targets row; targetCount then drops by one and the shared
            // one-element counter rises, so the caller can total removals across all rows.
            if (activeTargets.get(targetId) == null) {
               PersistenceDb db = cache.db;
               db.execute("DELETE FROM target_documents WHERE target_id = ?", targetId);
               db.execute("DELETE FROM targets WHERE target_id = ?", targetId);
               cache.targetCount--;
               removedCount[0] = removedCount[0] + 1;
            }
      }
   }
}
