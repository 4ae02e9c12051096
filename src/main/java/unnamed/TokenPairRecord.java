package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** A parcelable record of a parsed status and an optional value. */
public final class TokenPairRecord extends SafeParcelableBase {

  public final ParsedToken status;

  public final String value;

  static {
    new TokenPairRecord("supported", null);
    new TokenPairRecord("not-supported", null);
  }

  /**
   * Constructs a {@code TokenPairRecord} instance.
   *
   * @param status the status text to parse
   * @param value the value of the record (can be {@code null})
   * @throws IllegalArgumentException if the status cannot be parsed
   */
  public TokenPairRecord(
      String status,
      String value) {
    KeyTemplateBase.checkNotNull(status);
    try {
      this.status = ParsedToken.fromString(status);
    } catch (TokenParseException e) {
      throw new IllegalArgumentException(e);
    }
    this.value = value;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int outerStart = ComposeParcelUtils.beginParcelSection(out, 20293);
    ComposeParcelUtils.writeString(out, 2, status.text);
    ComposeParcelUtils.writeString(out, 3, value);
    ComposeParcelUtils.finishParcelSection(out, outerStart);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof TokenPairRecord)) {
      return false;
    }

    TokenPairRecord other = (TokenPairRecord) o;

    return ObjectUtils.equal(status, other.status)
        && ObjectUtils.equal(value, other.value);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {status, value});
  }

  public static final Parcelable.Creator<TokenPairRecord> CREATOR = new ParcelableCreator(16);
}
