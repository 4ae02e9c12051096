package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

/**
 * {@link Parcelable.Creator} shared by several parcelable types; {@code kind}
 * selects which type is read from the parcel and which array type is created.
 */
public final class ParcelableCreator implements Parcelable.Creator {

    public final int kind;

    public ParcelableCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        switch (this.kind) {
            case 0: {
                final int end = ParcelReader.readHeader(parcel);
                String field3 = null;
                String field2 = null;
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            field1 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0002':
                            field2 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0003':
                            field3 = ParcelReader.readString(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new StringTrio(field1, field2, field3);
            }
            case 1: {
                final int end = ParcelReader.readHeader(parcel);
                String s2 = null;
                String s1 = null;
                byte[] bytes = null;
                FirstItemPayload firstPayload = null;
                SecondItemPayload secondPayload = null;
                ThirdItemPayload thirdPayload = null;
                CompositeRecord compositeRecord = null;
                String s3 = null;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            s2 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0002':
                            s1 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0003':
                            bytes = ParcelReader.readByteArray(parcel, headSlot);
                            break;
                        case '\u0004':
                            firstPayload = (FirstItemPayload) ParcelReader.readParcelable(parcel, headSlot, FirstItemPayload.CREATOR);
                            break;
                        case '\u0005':
                            secondPayload = (SecondItemPayload) ParcelReader.readParcelable(parcel, headSlot, SecondItemPayload.CREATOR);
                            break;
                        case '\u0006':
                            thirdPayload = (ThirdItemPayload) ParcelReader.readParcelable(parcel, headSlot, ThirdItemPayload.CREATOR);
                            break;
                        case '\u0007':
                            compositeRecord = (CompositeRecord) ParcelReader.readParcelable(parcel, headSlot, CompositeRecord.CREATOR);
                            break;
                        case '\b':
                            s3 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\t':
                            ParcelReader.readString(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new ItemRecord(s2, s1, bytes, firstPayload, secondPayload, thirdPayload, compositeRecord, s3);
            }
            case 2: {
                final int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field4 = null;
                String field2 = null;
                String field3 = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            field1 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0002':
                            field4 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0004':
                            field2 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0005':
                            flag = ParcelReader.readBoolean(parcel, headSlot);
                            break;
                        case '\u0006':
                            field3 = ParcelReader.readString(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new FourStringRecord(field1, field4, field2, field3, flag);
            }
            case 3: {
                final int end = ParcelReader.readHeader(parcel);
                String transportType = null;
                byte[] payload = null;
                ArrayList<Transport> transports = null;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0002':
                            transportType = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0003':
                            payload = ParcelReader.readByteArray(parcel, headSlot);
                            break;
                        case '\u0004':
                            transports = ParcelReader.readTypedList(parcel, headSlot, Transport.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new TransportRecord(transportType, payload, transports);
            }
            case 4: {
                final int end = ParcelReader.readHeader(parcel);
                String name = null;
                Integer count = null;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0002':
                            name = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0003':
                            count = ParcelReader.readInteger(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new StringIntegerRecord(name, count);
            }
            case 5: {
                final int end = ParcelReader.readHeader(parcel);
                String s2 = null;
                String s1 = null;
                long timeout = 0L;
                String mode = null;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            s2 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0002':
                            s1 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0003':
                            timeout = ParcelReader.readLong(parcel, headSlot);
                            break;
                        case '\u0004':
                            mode = ParcelReader.readString(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new LongStringRecord(s2, s1, timeout, mode);
            }
            case 6: {
                final int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            field1 = ParcelReader.readString(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new SingleStringRecord(field1);
            }
            case 7: {
                final int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                String field1 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0002':
                            field2 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0003':
                            field1 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0004':
                            field3 = ParcelReader.readString(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new StringPairRecord(field2, field1, field3);
            }
            case 8: {
                final String encoded = parcel.readString();
                try {
                    return ParsedPayload.parse(encoded);
                } catch (PayloadParseException failure) {
                    ErrorThrowers.throwUnchecked(failure);
                }
                return null;
            }
            case 9: {
                final int end = ParcelReader.readHeader(parcel);
                String s1 = null;
                String s2 = null;
                TimedItemExtra extra = null;
                long stamp = 0L;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            s1 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0002':
                            s2 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0003':
                            stamp = ParcelReader.readLong(parcel, headSlot);
                            break;
                        case '\u0004':
                            extra = (TimedItemExtra) ParcelReader.readParcelable(parcel, headSlot, TimedItemExtra.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new TimedItemRecord(s1, s2, stamp, extra);
            }
            case 10: {
                final int end = ParcelReader.readHeader(parcel);
                byte[] tail = null;
                String s4 = null;
                String s3 = null;
                String s2 = null;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0002':
                            tail = ParcelReader.readByteArray(parcel, headSlot);
                            break;
                        case '\u0003':
                            s4 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0004':
                            s3 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0005':
                            s2 = ParcelReader.readString(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new BytesRecord(tail, s4, s3, s2);
            }
            case 11: {
                final int end = ParcelReader.readHeader(parcel);
                String second = null;
                String first = null;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            second = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0002':
                            first = ParcelReader.readString(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new StringPairWithList(second, first);
            }
            case 12: {
                final String encoded = parcel.readString();
                try {
                    return ParsedUrlHolder.parse(encoded != null ? encoded : "");
                } catch (UrlParseException failure) {
                    ErrorThrowers.throwUnchecked(failure);
                }
                return null;
            }
            case 13: {
                final int end = ParcelReader.readHeader(parcel);
                String field = null;
                String field2 = null;
                boolean negate = false;
                boolean target = false;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0002':
                            field = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0003':
                            field2 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0004':
                            negate = ParcelReader.readBoolean(parcel, headSlot);
                            break;
                        case '\u0005':
                            target = ParcelReader.readBoolean(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new FlagRecord(field, field2, negate, target);
            }
            case 14: {
                final int end = ParcelReader.readHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            value = ParcelReader.readString(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new SingleStringWrapper(value);
            }
            case 15: {
                final String encoded = parcel.readString();
                try {
                    return ParsedToken.parse(encoded);
                } catch (TokenParseException failure) {
                    ErrorThrowers.throwUnchecked(failure);
                }
                return null;
            }
            case 16: {
                final int end = ParcelReader.readHeader(parcel);
                String alpha = null;
                String beta = null;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0002':
                            alpha = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0003':
                            beta = ParcelReader.readString(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new TokenPairRecord(alpha, beta);
            }
            case 17: {
                PendingIntent pending = parcel.readParcelable(PendingIntentHolder.class.getClassLoader());
                boolean visible = (parcel.readInt() != 0) ? true : false;
                return new PendingIntentFlagRecord(pending, visible);
            }
            case 18: {
                final int end = ParcelReader.readHeader(parcel);
                String field8 = null;
                String field1 = null;
                String field7 = null;
                String field6 = null;
                boolean f4 = false;
                String s8 = null;
                boolean f3 = false;
                String s7 = null;
                int number = 0;
                String s6 = null;
                String s5 = null;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            field8 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0002':
                            field1 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0003':
                            field7 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0004':
                            field6 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0005':
                            f4 = ParcelReader.readBoolean(parcel, headSlot);
                            break;
                        case '\u0006':
                            s8 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0007':
                            f3 = ParcelReader.readBoolean(parcel, headSlot);
                            break;
                        case '\b':
                            s7 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\t':
                            number = ParcelReader.readInt(parcel, headSlot);
                            break;
                        case '\n':
                            s6 = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u000b':
                            s5 = ParcelReader.readString(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new MessageRecord(field8, field1, field7, field6, f4, s8, f3, s7, number, s6, s5);
            }
            case 19: {
                final String encoded = parcel.readString();
                try {
                    return ParsedCredential.parse(encoded);
                } catch (CredentialParseException failure) {
                    ErrorThrowers.throwUnchecked(failure);
                }
                return null;
            }
            case 20: {
                final int end = ParcelReader.readHeader(parcel);
                String mode = null;
                int charge = 0;
                boolean null_cancel = false;
                long limit = -1L;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            mode = ParcelReader.readString(parcel, headSlot);
                            break;
                        case '\u0002':
                            charge = ParcelReader.readInt(parcel, headSlot);
                            break;
                        case '\u0003':
                            limit = ParcelReader.readLong(parcel, headSlot);
                            break;
                        case '\u0004':
                            null_cancel = ParcelReader.readBoolean(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new ConfigRecord(null_cancel, mode, charge, limit);
            }
            case 21: {
                final int end = ParcelReader.readHeader(parcel);
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            enabled = ParcelReader.readBoolean(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new BooleanRecord(enabled);
            }
            case 22: {
                final String encoded = parcel.readString();
                try {
                    return ParsedSetting.parse(encoded);
                } catch (SettingParseException failure) {
                    ErrorThrowers.throwUnchecked(failure);
                }
                return null;
            }
            case 23: {
                final int end = ParcelReader.readHeader(parcel);
                ArrayList<ShortPairRecord> parts = null;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            parts = ParcelReader.readTypedList(parcel, headSlot, ShortPairRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new ListRecord(parts);
            }
            case 24: {
                final int end = ParcelReader.readHeader(parcel);
                int number = 0;
                short lo = 0;
                short hi = 0;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            number = ParcelReader.readInt(parcel, headSlot);
                            break;
                        case '\u0002':
                            ParcelReader.checkSize(parcel, headSlot, 4);
                            lo = (short) parcel.readInt();
                            break;
                        case '\u0003':
                            ParcelReader.checkSize(parcel, headSlot, 4);
                            hi = (short) parcel.readInt();
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new ShortPairRecord(number, lo, hi);
            }
            case 25: {
                final int end = ParcelReader.readHeader(parcel);
                ArrayList<LongStringRecord> lhsItems = null;
                ArrayList<TimedItemRecord> rhsItems = null;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            lhsItems = ParcelReader.readTypedList(parcel, headSlot, LongStringRecord.CREATOR);
                            break;
                        case '\u0002':
                            rhsItems = ParcelReader.readTypedList(parcel, headSlot, TimedItemRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new ListPairRecord(lhsItems, rhsItems);
            }
            case 26: {
                final int end = ParcelReader.readHeader(parcel);
                int k = 0;
                int j = 0;
                int i = 0;
                boolean l = true;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            i = ParcelReader.readInt(parcel, headSlot);
                            break;
                        case '\u0002':
                            j = ParcelReader.readInt(parcel, headSlot);
                            break;
                        case '\u0003':
                            k = ParcelReader.readInt(parcel, headSlot);
                            break;
                        case '\u0004':
                            l = ParcelReader.readBoolean(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new QuadIntRecord(i, j, k, l);
            }
            case 27: {
                final int end = ParcelReader.readHeader(parcel);
                ListRecord first = null;
                ResultPair pair = null;
                CompositeThirdPart thirdPart = null;
                CompositeFourthPart fourthPart = null;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            first = (ListRecord) ParcelReader.readParcelable(parcel, headSlot, ListRecord.CREATOR);
                            break;
                        case '\u0002':
                            pair = (ResultPair) ParcelReader.readParcelable(parcel, headSlot, ResultPair.CREATOR);
                            break;
                        case '\u0003':
                            thirdPart = (CompositeThirdPart) ParcelReader.readParcelable(parcel, headSlot, CompositeThirdPart.CREATOR);
                            break;
                        case '\u0004':
                            fourthPart = (CompositeFourthPart) ParcelReader.readParcelable(parcel, headSlot, CompositeFourthPart.CREATOR);
                            break;
                        case '\u0005':
                            tag = ParcelReader.readString(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new CompositeRecord(first, pair, thirdPart, fourthPart, tag);
            }
            case 28: {
                final IBinder binder = parcel.readStrongBinder();
                return new BinderHolder(binder);
            }
            default: {
                final int end = ParcelReader.readHeader(parcel);
                String name = null;
                int id = 0;
                while (parcel.dataPosition() < end) {
                    final int headSlot = parcel.readInt();
                    switch ((char) headSlot) {
                        case '\u0001':
                            id = ParcelReader.readInt(parcel, headSlot);
                            break;
                        case '\u0002':
                            name = ParcelReader.readString(parcel, headSlot);
                            break;
                        default:
                            ParcelReader.skipField(parcel, headSlot);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                return new Scope(id, name);
            }
        }
    }

    @Override
    public Object[] newArray(final int size) {
        switch (this.kind) {
            case 0:
                return new StringTrio[size];
            case 1:
                return new ItemRecord[size];
            case 2:
                return new FourStringRecord[size];
            case 3:
                return new TransportRecord[size];
            case 4:
                return new StringIntegerRecord[size];
            case 5:
                return new LongStringRecord[size];
            case 6:
                return new SingleStringRecord[size];
            case 7:
                return new StringPairRecord[size];
            case 8:
                return new ParsedPayload[size];
            case 9:
                return new TimedItemRecord[size];
            case 10:
                return new BytesRecord[size];
            case 11:
                return new StringPairWithList[size];
            case 12:
                return new ParsedUrlHolder[size];
            case 13:
                return new FlagRecord[size];
            case 14:
                return new SingleStringWrapper[size];
            case 15:
                return new ParsedToken[size];
            case 16:
                return new TokenPairRecord[size];
            case 17:
                return new PendingIntentHolder[size];
            case 18:
                return new MessageRecord[size];
            case 19:
                return new ParsedCredential[size];
            case 20:
                return new ConfigRecord[size];
            case 21:
                return new BooleanRecord[size];
            case 22:
                return new ParsedSetting[size];
            case 23:
                return new ListRecord[size];
            case 24:
                return new ShortPairRecord[size];
            case 25:
                return new ListPairRecord[size];
            case 26:
                return new QuadIntRecord[size];
            case 27:
                return new CompositeRecord[size];
            case 28:
                return new BinderHolder[size];
            default:
                return new Scope[size];
        }
    }
}
