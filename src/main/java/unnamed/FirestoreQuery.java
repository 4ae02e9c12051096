/*
 * A subclass of qo4 that hands a po4 query and a FirebaseFirestore instance straight to the parent
 * constructor and adds nothing else.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreQuery extends qo4 {
    public FirestoreQuery(po4 query, FirebaseFirestore firebaseFirestore) {
        super(query, firebaseFirestore);
    }
}
