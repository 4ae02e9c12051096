/*
 * A Parcelable pair of two nullable ResultValues. Equality and hashing cover both values, and
 * writeToParcel stores each as a byte array under its own field id inside one section.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ResultPair extends ParcelableBase {

  public static final Parcelable.Creator<ResultPair> CREATOR =
      new ResultPairCreator(5);
  public final ResultValue first;
  public final ResultValue second;

  public ResultPair(ResultValue resultValue, ResultValue resultValue2) {
    first = resultValue;
    second = resultValue2;
  }

  @Override
  public final boolean equals(Object object) {
    // Null and other types are unequal; matching pairs are compared field by field with
    // ObjectChecks.equal.
    if (!(object instanceof ResultPair)) {
      return false;
    }
    ResultPair resultPair = (ResultPair) object;
    return ObjectChecks.equal(first, resultPair.first)
        && ObjectChecks.equal(second, resultPair.second);
  }

  @Override
  public final int hashCode() {
    // Array hashing accepts null fields, so a pair with a missing value still hashes.
    return Arrays.hashCode(new Object[] {first, second});
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Opens a section with header id 20293 and keeps the returned value, which endParcelSection
    // needs to close the section.
    int i2 = ComposeParcelUtils.beginParcelSection(parcel, 20293);
    ResultValue resultValue = first;
    // A null value passes a null array under its field id; otherwise its bytes come from toBytes.
    ComposeParcelUtils.writeByteArray(
        parcel, 1, resultValue == null ? null : resultValue.toBytes());
    ResultValue resultValue2 = second;
    ComposeParcelUtils.writeByteArray(
        parcel, 2, resultValue2 != null ? resultValue2.toBytes() : null);
    ComposeParcelUtils.endParcelSection(parcel, i2);
  }
}
