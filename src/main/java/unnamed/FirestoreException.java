/*
 * An exception carrying a Firestore error code, where constructing it with the OK code fails an
 * assertion.
 */
package unnamed;

public final class FirestoreException extends FirebaseBaseException {
   public FirestoreException(String message, FirestoreErrorCode code) {
      super(message);
      // notOk is true for every code except OK, so passing OK makes the assertion below fail.
      boolean notOk;
      if (code != FirestoreErrorCode.OK) {
         notOk = true;
      } else {
         notOk = false;
      }

      AssertUtil.assertTrue(notOk, "A FirebaseFirestoreException should never be thrown for OK");
   }

   public FirestoreException(String message, FirestoreErrorCode code, Exception cause) {
      super(message, cause);
      // The message check runs only after super has already received the message.
      Preconditions2.checkNotNull(message, "Provided message must not be null.");
      boolean notOk;
      if (code != FirestoreErrorCode.OK) {
         notOk = true;
      } else {
         notOk = false;
      }

      AssertUtil.assertTrue(notOk, "A FirebaseFirestoreException should never be thrown for OK");
      // A null code is not equal to OK, so it gets past the assertion and is only rejected here.
      Preconditions2.checkNotNull(code, "Provided code must not be null.");
   }
}
