/*
 * Applies one of a fixed set of single-argument operations to whatever a wrapped inner function
 * returns, with the operation chosen by an integer code fixed at construction. Most codes call the
 * inner function on a Row, turn an error result into ErrorResult.INSTANCE and an absent value into
 * EvalResult.NULL, then check the value's kind and compute a new value: square root, rounding, NaN
 * tests, sizes, case changes, reversal, trimming, and conversions between int64 counts and
 * timestamps. Other codes pass a TimestampHolder through, build a Subscription with an id from a
 * shared counter, turn the inner result into a string, or scale a number before calling the inner
 * function. Both fields are final, so one instance always performs the same operation.
 */
package unnamed;

import android.icu.lang.UCharacter;

import com.google.common.base.CharMatcher;

import java.util.List;
import java.util.Locale;

/**
 * One class serves many operations: the constructor picks the operation by code, and invoke
 * switches on that code on every call.
 */
public final class CelFunction implements Function1 {
   /**
    * Codes 0 to 26 each have their own case in invoke; any other value falls to the default case,
    * which casts the argument to TimestampHolder.
    */
   public final int opcode;

   /**
    * The function whose result each operation transforms; for most codes it is called with a Row
    * and its result is cast to EvalResult, while code 14 passes it a Long.
    */
   public final Function1 inner;

   /**
    * The function comes first and the code second, the reverse of the field order.
    */
   public CelFunction(Function1 inner, int opcode) {
      this.opcode = opcode;
      this.inner = inner;
   }

   // Converts an int64 count of seconds into a timestamp (years 0001 to 9999).
   private final Object toTimestampFromSeconds(Object o) {
      // Everything, including the inner call and the casts, sits inside the outer try, so any
      // exception becomes ErrorResult.INSTANCE instead of reaching the caller.
      Row it = (Row) o;
      Function1 inner = this.inner;
      EvalResult result;
      try {
         EvalResult ret = (EvalResult) inner.invoke(it);
         // An error from the inner function is passed on as the shared error instance and no value
         // is inspected.
         if (ret.isError()) {
            result = ErrorResult.INSTANCE;
         } else {
            ValueProto v = ret.getValue();
            int kind;
            // A missing value is given kind 0, so it follows the same path as a value whose kind
            // is unset.
            if (v != null) {
               kind = v.getKindCase();
            } else {
               kind = 0;
            }
            int category;
            // Kind 0 is given category -1 directly so that it is never looked up in KindMap; both
            // category -1 and category 1 produce NULL below.
            if (kind == 0) {
               category = -1;
            } else {
               category = KindMap.mapping[ProtoEnums.ordinalOf(kind)];
            }
            if (category != -1 && category != 1) {
               // Only kind 3, read as an int64, is accepted; every other non-null kind gives an
               // error.
               if (kind == 3) {
                  try {
                     long seconds = v.getInt64Value();
                     // Both bounds are inclusive: 253402300799 is accepted and 253402300800 gives
                     // an error.
                     if (seconds >= -62135596800L && seconds <= 253402300799L) {
                        // The first argument is the sub-second nanos part, matching its use in
                        // codes 21 and 22, so a whole count of seconds gets zero nanos; for
                        // example 0 becomes seconds 0, nanos 0.
                        result = ServiceProviderAdapter.fromIntAndLong(0, seconds);
                     } else {
                        result = ErrorResult.INSTANCE;
                     }
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else {
                  result = ErrorResult.INSTANCE;
               }
            } else {
               result = EvalResult.NULL;
            }
         }
      } catch (Exception e) {
         result = ErrorResult.INSTANCE;
      }
      return result;
   }

   /**
    * Reads a kind-5 timestamp and returns its total microseconds as a long; overflow from addExact
    * or multiplyExact throws ArithmeticException, which the inner catch turns into an error.
    */
   private final Object timestampToMicros(Object o) {
      Row it = (Row) o;
      Function1 inner = this.inner;
      EvalResult result;
      try {
         EvalResult ret = (EvalResult) inner.invoke(it);
         if (ret.isError()) {
            result = ErrorResult.INSTANCE;
         } else {
            ValueProto v = ret.getValue();
            int kind;
            if (v != null) {
               kind = v.getKindCase();
            } else {
               kind = 0;
            }
            int category;
            if (kind == 0) {
               category = -1;
            } else {
               category = KindMap.mapping[ProtoEnums.ordinalOf(kind)];
            }
            if (category != -1 && category != 1) {
               if (kind == 5) {
                  try {
                     TimestampProto ts = v.getTimestampValue();
                     long seconds = ts.getSeconds();
                     // isValid takes the nanos first and the seconds second; a timestamp it
                     // rejects never reaches the arithmetic.
                     if (!TimestampChecks.isValid(ts.getNanos(), seconds)) {
                        result = ErrorResult.INSTANCE;
                     } else {
                        // very negative seconds are shifted by one to keep the multiplication in range
                        result = ServiceProviderAdapter.fromLong(ts.getSeconds() < -9223372036854L
                              ? Math.addExact(Math.multiplyExact(ts.getSeconds() + 1L, 1000000L),
                              ts.getNanos() / 1000L - 1000000L)
                              : Math.addExact(Math.multiplyExact(ts.getSeconds(), 1000000L), ts.getNanos() / 1000L));
                     }
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else {
                  result = ErrorResult.INSTANCE;
               }
            } else {
               result = EvalResult.NULL;
            }
         }
      } catch (Exception e) {
         result = ErrorResult.INSTANCE;
      }
      return result;
   }

   /**
    * Same checks as timestampToMicros, but it returns total milliseconds; a sub-millisecond
    * remainder is dropped by integer division of the nanos.
    */
   private final Object timestampToMillis(Object o) {
      Row it = (Row) o;
      Function1 inner = this.inner;
      EvalResult result;
      try {
         EvalResult ret = (EvalResult) inner.invoke(it);
         if (ret.isError()) {
            result = ErrorResult.INSTANCE;
         } else {
            ValueProto v = ret.getValue();
            int kind;
            if (v != null) {
               kind = v.getKindCase();
            } else {
               kind = 0;
            }
            int category;
            if (kind == 0) {
               category = -1;
            } else {
               category = KindMap.mapping[ProtoEnums.ordinalOf(kind)];
            }
            if (category != -1 && category != 1) {
               if (kind == 5) {
                  try {
                     TimestampProto ts = v.getTimestampValue();
                     long seconds = ts.getSeconds();
                     if (!TimestampChecks.isValid(ts.getNanos(), seconds)) {
                        result = ErrorResult.INSTANCE;
                     } else {
                        // For negative seconds with positive nanos, the seconds are moved one step
                        // toward zero and 1000 is taken back from the nanos part, which gives the
                        // same value. For example seconds -1 and nanos 500000000 give 0 + 500 -
                        // 1000 = -500, the same as -1000 + 500.
                        result = ServiceProviderAdapter.fromLong(ts.getSeconds() < 0L && ts.getNanos() > 0
                              ? Math.addExact(Math.multiplyExact(ts.getSeconds() + 1L, 1000L), ts.getNanos() / 1000000L - 1000L)
                              : Math.addExact(Math.multiplyExact(ts.getSeconds(), 1000L), ts.getNanos() / 1000000L));
                     }
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else {
                  result = ErrorResult.INSTANCE;
               }
            } else {
               result = EvalResult.NULL;
            }
         }
      } catch (Exception e) {
         result = ErrorResult.INSTANCE;
      }
      return result;
   }

   /**
    * Returns only the whole-seconds field of a valid timestamp; the nanos are checked but dropped,
    * so seconds 5 with nanos 999999999 gives 5.
    */
   private final Object timestampToSeconds(Object o) {
      Row it = (Row) o;
      Function1 inner = this.inner;
      EvalResult result;
      try {
         EvalResult ret = (EvalResult) inner.invoke(it);
         if (ret.isError()) {
            result = ErrorResult.INSTANCE;
         } else {
            ValueProto v = ret.getValue();
            int kind;
            if (v != null) {
               kind = v.getKindCase();
            } else {
               kind = 0;
            }
            int category;
            if (kind == 0) {
               category = -1;
            } else {
               category = KindMap.mapping[ProtoEnums.ordinalOf(kind)];
            }
            if (category != -1 && category != 1) {
               if (kind == 5) {
                  try {
                     TimestampProto ts = v.getTimestampValue();
                     long seconds = ts.getSeconds();
                     if (!TimestampChecks.isValid(ts.getNanos(), seconds)) {
                        result = ErrorResult.INSTANCE;
                     } else {
                        long nanos = ts.getNanos();
                        // A second range check on the nanos beyond isValid: anything outside 0 to
                        // 999999999 gives an error instead of a seconds value.
                        if (0L <= nanos && nanos < 1000000000L) {
                           result = ServiceProviderAdapter.fromLong(ts.getSeconds());
                        } else {
                           result = ErrorResult.INSTANCE;
                        }
                     }
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else {
                  result = ErrorResult.INSTANCE;
               }
            } else {
               result = EvalResult.NULL;
            }
         }
      } catch (Exception e) {
         result = ErrorResult.INSTANCE;
      }
      return result;
   }

   /**
    * Each case casts the argument to the type its operation expects, so a caller must pass a Row,
    * TimestampHolder, Subscriber, Wrapper or Number that matches the code; a mismatch throws
    * ClassCastException, which only the cases with an outer try turn into an error.
    */
   @Override
   public final Object invoke(Object o) {
      switch (this.opcode) {
      // Square root. The inner call here is outside any try, so an exception it throws reaches the
      // caller; only the reads of the value are guarded. Kinds are mapped through NumberKindMap
      // instead of KindMap.
      case 0: {
         Row it = (Row) o;
         EvalResult ret = (EvalResult) this.inner.invoke(it);
         EvalResult result;
         if (ret.isError()) {
            result = ErrorResult.INSTANCE;
         } else {
            ValueProto v = ret.getValue();
            int kind = 0;
            if (v != null) {
               kind = v.getKindCase();
            }
            int category;
            if (kind == 0) {
               category = -1;
            } else {
               category = NumberKindMap.mapping[ProtoEnums.ordinalOf(kind)];
            }
            if (category != -1 && category != 1) {
               if (kind == 3) {
                  try {
                     // The int64 is widened to double, so values above 2^53 can lose precision
                     // before the root is taken; 16 gives 4.0.
                     double x = v.getInt64Value();
                     if (x < 0.0) {
                        result = ErrorResult.INSTANCE;
                     } else {
                        result = ServiceProviderAdapter.fromDouble(Math.sqrt(x));
                     }
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else if (kind == 4) {
                  try {
                     double x = v.getDoubleValue();
                     // Only values strictly below zero give an error: -0.0 passes and yields -0.0,
                     // and NaN passes and yields NaN.
                     if (x < 0.0) {
                        result = ErrorResult.INSTANCE;
                     } else {
                        result = ServiceProviderAdapter.fromDouble(Math.sqrt(x));
                     }
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else {
                  result = ErrorResult.INSTANCE;
               }
            } else {
               result = EvalResult.NULL;
            }
         }
         return result;
      }
      // Ceiling. An int64 is already whole and is returned as a long without change; a double goes
      // through Math.ceil, so -1.5 gives -1.0, while NaN and infinities come back as they are.
      case 1: {
         Row it = (Row) o;
         EvalResult ret = (EvalResult) this.inner.invoke(it);
         EvalResult result;
         if (ret.isError()) {
            result = ErrorResult.INSTANCE;
         } else {
            ValueProto v = ret.getValue();
            int kind = 0;
            if (v != null) {
               kind = v.getKindCase();
            }
            int category;
            if (kind == 0) {
               category = -1;
            } else {
               category = NumberKindMap.mapping[ProtoEnums.ordinalOf(kind)];
            }
            if (category != -1 && category != 1) {
               if (kind == 3) {
                  try {
                     long ns = v.getInt64Value();
                     result = ServiceProviderAdapter.fromLong(ns);
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else if (kind == 4) {
                  try {
                     double res = v.getDoubleValue();
                     result = ServiceProviderAdapter.fromDouble(Math.ceil(res));
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else {
                  result = ErrorResult.INSTANCE;
               }
            } else {
               result = EvalResult.NULL;
            }
         }
         return result;
      }
      // Floor. An int64 passes through unchanged; a double goes through Math.floor, so -1.5 gives
      // -2.0 and 1.5 gives 1.0.
      case 2: {
         Row it = (Row) o;
         EvalResult ret = (EvalResult) this.inner.invoke(it);
         EvalResult result;
         if (ret.isError()) {
            result = ErrorResult.INSTANCE;
         } else {
            ValueProto v = ret.getValue();
            int kind = 0;
            if (v != null) {
               kind = v.getKindCase();
            }
            int category;
            if (kind == 0) {
               category = -1;
            } else {
               category = NumberKindMap.mapping[ProtoEnums.ordinalOf(kind)];
            }
            if (category != -1 && category != 1) {
               if (kind == 3) {
                  try {
                     long ns = v.getInt64Value();
                     result = ServiceProviderAdapter.fromLong(ns);
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else if (kind == 4) {
                  try {
                     double res = v.getDoubleValue();
                     result = ServiceProviderAdapter.fromDouble(Math.floor(res));
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else {
                  result = ErrorResult.INSTANCE;
               }
            } else {
               result = EvalResult.NULL;
            }
         }
         return result;
      }
      // Rounding to a whole number. An int64 is returned unchanged; only doubles are rounded, and
      // the result stays a double.
      case 3: {
         Row it = (Row) o;
         EvalResult ret = (EvalResult) this.inner.invoke(it);
         EvalResult result;
         if (ret.isError()) {
            result = ErrorResult.INSTANCE;
         } else {
            ValueProto v = ret.getValue();
            int kind = 0;
            if (v != null) {
               kind = v.getKindCase();
            }
            int category;
            if (kind == 0) {
               category = -1;
            } else {
               category = NumberKindMap.mapping[ProtoEnums.ordinalOf(kind)];
            }
            if (category != -1 && category != 1) {
               if (kind == 3) {
                  try {
                     long ns = v.getInt64Value();
                     result = ServiceProviderAdapter.fromLong(ns);
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else if (kind == 4) {
                  try {
                     double x = v.getDoubleValue();
                     // rounds half away from zero
                     if (!Double.isInfinite(x) && !Double.isNaN(x)) {
                        // Java's remainder keeps the sign of x, so -2.5 gives a fraction of -0.5
                        // and a whole part of -2.0; the fraction's absolute value is 0.5, so one
                        // is subtracted and the result is -3.0, while 2.5 gives 3.0 and 2.4 gives
                        // 2.0.
                        double fraction = x % 1.0;
                        double whole = x - fraction;
                        if (Math.abs(fraction) >= 0.5) {
                           x = (!(x < 0.0) ? 1 : -1) + whole;
                        } else {
                           x = whole;
                        }
                     }
                     result = ServiceProviderAdapter.fromDouble(x);
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else {
                  result = ErrorResult.INSTANCE;
               }
            } else {
               result = EvalResult.NULL;
            }
         }
         return result;
      }
      // Size of a list. Unlike the cases that check isError first, this one goes straight to
      // getValue and branches on category: category 1 gives NULL, category 2 gives the element
      // count, and any other category gives an error.
      case 4: {
         Row it = (Row) o;
         Function1 inner = this.inner;
         EvalResult result;
         try {
            ValueProto v = ((EvalResult) inner.invoke(it)).getValue();
            // Only a missing value gives NULL here; a value whose kind is unset gets category -1
            // and so gives an error, not NULL.
            if (v == null) {
               result = EvalResult.NULL;
            } else {
               int kind = v.getKindCase();
               int category = -1;
               if (kind != 0) {
                  category = KindMap.mapping[ProtoEnums.ordinalOf(kind)];
               }
               if (category != 1) {
                  if (category != 2) {
                     result = ErrorResult.INSTANCE;
                  } else {
                     List list = v.getListValue().getValuesList();
                     // The element count is widened to long and wrapped as a new int64 value; an
                     // empty list gives 0.
                     long size = list.size();
                     ValueBuilder builder = ValueProto.newBuilder();
                     builder.setInt64Value(size);
                     ValueProto sizeValue = (ValueProto) builder.build();
                     result = new ValueResult(sizeValue);
                  }
               } else {
                  result = EvalResult.NULL;
               }
            }
         } catch (Exception e) {
            result = ErrorResult.INSTANCE;
         }
         return result;
      }
      // Calls the inner function with the holder only for its effect; its result is discarded and
      // Unit.INSTANCE is always returned.
      case 5: {
         TimestampHolder holder = (TimestampHolder) o;
         this.inner.invoke(holder);
         return Unit.INSTANCE;
      }
      // Same behaviour as code 5: the holder goes to the inner function and Unit.INSTANCE is
      // returned.
      case 6: {
         TimestampHolder holder = (TimestampHolder) o;
         this.inner.invoke(holder);
         return Unit.INSTANCE;
      }
      // Logical negation, accepted only for kind 2, read as a bool; true gives false and false
      // gives true, any other non-null kind gives an error.
      case 7: {
         Row it = (Row) o;
         Function1 inner = this.inner;
         EvalResult result;
         try {
            EvalResult ret = (EvalResult) inner.invoke(it);
            if (ret.isError()) {
               result = ErrorResult.INSTANCE;
            } else {
               ValueProto v = ret.getValue();
               int kind = 0;
               if (v != null) {
                  kind = v.getKindCase();
               }
               int category;
               if (kind == 0) {
                  category = -1;
               } else {
                  category = KindMap.mapping[ProtoEnums.ordinalOf(kind)];
               }
               if (category != -1 && category != 1) {
                  if (kind == 2) {
                     try {
                        boolean flag = v.getBoolValue();
                        result = ServiceProviderAdapter.fromBoolean(!flag);
                     } catch (Exception e) {
                        result = ErrorResult.INSTANCE;
                     }
                  } else {
                     result = ErrorResult.INSTANCE;
                  }
               } else {
                  result = EvalResult.NULL;
               }
            }
         } catch (Exception e) {
            result = ErrorResult.INSTANCE;
         }
         return result;
      }
      // Reports whether the inner result is an error, as a boolean value: an error gives TRUE and
      // anything else, NULL included, gives FALSE. Only an exception from the inner call or the
      // cast gives ErrorResult.
      case 8: {
         Row it = (Row) o;
         Function1 inner = this.inner;
         EvalResult result;
         try {
            EvalResult ret = (EvalResult) inner.invoke(it);
            result = ServiceProviderAdapter.fromBoolean(ret.isError());
         } catch (Exception e) {
            result = ErrorResult.INSTANCE;
         }
         return result;
      }
      // Presence test. An error passes through unchanged, NullResult.INSTANCE gives FALSE, and a
      // ValueResult gives TRUE.
      case 9: {
         Row it = (Row) o;
         Function1 inner = this.inner;
         EvalResult ret;
         try {
            ret = (EvalResult) inner.invoke(it);
            if (!Equality.areEqual(ret, ErrorResult.INSTANCE)) {
               if (Equality.areEqual(ret, NullResult.INSTANCE)) {
                  ret = EvalResult.FALSE;
               } else {
                  // Any other kind of result throws ArgumentException, which the catch below turns
                  // into ErrorResult.INSTANCE.
                  if (!(ret instanceof ValueResult)) {
                     throw new ArgumentException(0);
                  }
                  ret = EvalResult.TRUE;
               }
            }
         } catch (Exception e) {
            ret = ErrorResult.INSTANCE;
         }
         return ret;
      }
      // Wraps the argument in a Subscription bound to the inner function, with an id from a
      // process-wide counter.
      case 10: {
         Subscriber subscriber = (Subscriber) o;
         long id;
         // The lock makes the read and increment one step, so concurrent callers never receive the
         // same id; the post-increment hands out the counter's current value and then advances it.
         synchronized (IdGenerator.lock) {
            id = IdGenerator.nextId++;
         }
         Function1 inner = this.inner;
         return new Subscription(id, subscriber, inner);
      }
      // Returns the inner function's result as a string; if the inner function returns null, the
      // toString call throws NullPointerException to the caller.
      case 11: {
         Function1 inner = this.inner;
         Wrapper it = (Wrapper) o;
         return inner.invoke(it).toString();
      }
      // NaN test. An int64 can never be NaN, so it always gives FALSE; its value is read only so
      // that a failing read still gives an error.
      case 12: {
         Row it = (Row) o;
         EvalResult ret = (EvalResult) this.inner.invoke(it);
         EvalResult result;
         if (ret.isError()) {
            result = ErrorResult.INSTANCE;
         } else {
            ValueProto v = ret.getValue();
            int kind = 0;
            if (v != null) {
               kind = v.getKindCase();
            }
            int category;
            if (kind == 0) {
               category = -1;
            } else {
               category = NumberKindMap.mapping[ProtoEnums.ordinalOf(kind)];
            }
            if (category != -1 && category != 1) {
               if (kind == 3) {
                  try {
                     v.getInt64Value();
                     result = EvalResult.FALSE;
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else if (kind == 4) {
                  try {
                     double x = v.getDoubleValue();
                     result = ServiceProviderAdapter.fromBoolean(Double.isNaN(x));
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else {
                  result = ErrorResult.INSTANCE;
               }
            } else {
               result = EvalResult.NULL;
            }
         }
         return result;
      }
      // The negated NaN test: an int64 always gives TRUE and a double gives TRUE unless it is NaN,
      // so both infinities give TRUE.
      case 13: {
         Row it = (Row) o;
         EvalResult ret = (EvalResult) this.inner.invoke(it);
         EvalResult result;
         if (ret.isError()) {
            result = ErrorResult.INSTANCE;
         } else {
            ValueProto v = ret.getValue();
            int kind = 0;
            if (v != null) {
               kind = v.getKindCase();
            }
            int category;
            if (kind == 0) {
               category = -1;
            } else {
               category = NumberKindMap.mapping[ProtoEnums.ordinalOf(kind)];
            }
            if (category != -1 && category != 1) {
               if (kind == 3) {
                  try {
                     v.getInt64Value();
                     result = EvalResult.TRUE;
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else if (kind == 4) {
                  try {
                     double x = v.getDoubleValue();
                     result = ServiceProviderAdapter.fromBoolean(!Double.isNaN(x));
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else {
                  result = ErrorResult.INSTANCE;
               }
            } else {
               result = EvalResult.NULL;
            }
         }
         return result;
      }
      // Converts a Number to long and divides by 1000000 before calling the inner function with
      // the quotient. Division truncates toward zero, so 2500000 gives 2 and -2500000 gives -2,
      // not -3.
      case 14: {
         long ts = ((Number) o).longValue();
         return this.inner.invoke(ts / 1000000L);
      }
      // Size in bytes. A kind-7 value gives its byte count. A kind-6 string gives the length of
      // its encoding in Encodings.DEFAULT, so the count can exceed the number of characters.
      case 15: {
         Row it = (Row) o;
         EvalResult ret = (EvalResult) this.inner.invoke(it);
         EvalResult result;
         if (ret.isError()) {
            result = ErrorResult.INSTANCE;
         } else {
            ValueProto v = ret.getValue();
            int kind = 0;
            if (v != null) {
               kind = v.getKindCase();
            }
            int category;
            if (kind == 0) {
               category = -1;
            } else {
               category = NumberKindMap.mapping[ProtoEnums.ordinalOf(kind)];
            }
            if (category != -1 && category != 1) {
               if (kind == 7) {
                  try {
                     ImmutableBytes bytes = v.getBytesValue();
                     long size = bytes.size();
                     ValueBuilder builder = ValueProto.newBuilder();
                     builder.setInt64Value(size);
                     ValueProto sizeValue = (ValueProto) builder.build();
                     result = new ValueResult(sizeValue);
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else if (kind == 6) {
                  try {
                     String s = v.getStringValue();
                     // The string is encoded into a new array only to measure its length; the
                     // array is then dropped.
                     byte[] encoded = s.getBytes(Encodings.DEFAULT);
                     long size = encoded.length;
                     ValueBuilder builder = ValueProto.newBuilder();
                     builder.setInt64Value(size);
                     ValueProto sizeValue = (ValueProto) builder.build();
                     result = new ValueResult(sizeValue);
                  } catch (Exception e) {
                     result = ErrorResult.INSTANCE;
                  }
               } else {
                  result = ErrorResult.INSTANCE;
               }
            } else {
               result = EvalResult.NULL;
            }
         }
         return result;
      }
      // String length measured in Unicode code points, not UTF-16 units: a supplementary character
      // such as U+1F600 has length() 2 but counts as 1. Kinds other than 6 give an error.
      case 16: {
         Row it = (Row) o;
         Function1 inner = this.inner;
         EvalResult result;
         try {
            EvalResult ret = (EvalResult) inner.invoke(it);
            if (ret.isError()) {
               result = ErrorResult.INSTANCE;
            } else {
               ValueProto v = ret.getValue();
               int kind;
               if (v != null) {
                  kind = v.getKindCase();
               } else {
                  kind = 0;
               }
               int category;
               if (kind == 0) {
                  category = -1;
               } else {
                  category = KindMap.mapping[ProtoEnums.ordinalOf(kind)];
               }
               if (category != -1 && category != 1) {
                  if (kind == 6) {
                     try {
                        String s = v.getStringValue();
                        long length = s.codePointCount(0, s.length());
                        ValueBuilder builder = ValueProto.newBuilder();
                        builder.setInt64Value(length);
                        ValueProto lengthValue = (ValueProto) builder.build();
                        result = new ValueResult(lengthValue);
                     } catch (Exception e) {
                        result = ErrorResult.INSTANCE;
                     }
                  } else {
                     result = ErrorResult.INSTANCE;
                  }
               } else {
                  result = EvalResult.NULL;
               }
            }
         } catch (Exception e) {
            result = ErrorResult.INSTANCE;
         }
         return result;
      }
      // Lower-casing. After the null check through KindMap, the value is classified again through
      // TextKindMap: category 1 is handled as a string, category 2 as bytes, and any other
      // category gives an error.
      case 17: {
         Row it = (Row) o;
         Function1 inner = this.inner;
         EvalResult result;
         try {
            EvalResult ret = (EvalResult) inner.invoke(it);
            if (ret.isError()) {
               result = ErrorResult.INSTANCE;
            } else {
               ValueProto v = ret.getValue();
               int kind;
               if (v != null) {
                  kind = v.getKindCase();
               } else {
                  kind = 0;
               }
               int category;
               if (kind == 0) {
                  category = -1;
               } else {
                  category = KindMap.mapping[ProtoEnums.ordinalOf(kind)];
               }
               if (category != -1 && category != 1) {
                  ValueProto value = ret.getValue();
                  int valueKind = value.getKindCase();
                  int textCategory = -1;
                  if (valueKind != 0) {
                     textCategory = TextKindMap.mapping[ProtoEnums.ordinalOf(valueKind)];
                  }
                  if (textCategory != 1) {
                     if (textCategory != 2) {
                        result = ErrorResult.INSTANCE;
                     } else {
                        // Each byte is passed to UCharacter as a sign-extended int and changed in
                        // the array, so ASCII 'A' (65) becomes 'a' (97); bytes that are not upper
                        // case stay as they are.
                        byte[] bts = value.getBytesValue().toByteArray();
                        int length = bts.length;
                        for (int index = 0; index < length; index++) {
                           bts[index] = UCharacter.isUpperCase(bts[index]) ? (byte) UCharacter.toLowerCase(bts[index])
                                 : bts[index];
                        }
                        ValueProto lowered = ValueFactory.ofBytes(bts);
                        result = new ValueResult(lowered);
                     }
                  } else {
                     String s = value.getStringValue();
                     // Locale.ROOT keeps the result the same whatever the device locale; under a
                     // Turkish default, for example, 'I' would become a dotless i.
                     String lower = s.toLowerCase(Locale.ROOT);
                     ValueProto lowered = ValueFactory.ofString(lower);
                     result = new ValueResult(lowered);
                  }
               } else {
                  result = EvalResult.NULL;
               }
            }
         } catch (Exception e) {
            result = ErrorResult.INSTANCE;
         }
         return result;
      }
      // Upper-casing, structured like code 17: TextKindMap category 1 gives a string result,
      // category 2 gives a bytes result, and others give an error.
      case 18: {
         Row it = (Row) o;
         Function1 inner = this.inner;
         EvalResult result;
         try {
            EvalResult ret = (EvalResult) inner.invoke(it);
            if (ret.isError()) {
               result = ErrorResult.INSTANCE;
            } else {
               ValueProto v = ret.getValue();
               int kind;
               if (v != null) {
                  kind = v.getKindCase();
               } else {
                  kind = 0;
               }
               int category;
               if (kind == 0) {
                  category = -1;
               } else {
                  category = KindMap.mapping[ProtoEnums.ordinalOf(kind)];
               }
               if (category != -1 && category != 1) {
                  ValueProto value = ret.getValue();
                  int valueKind = value.getKindCase();
                  int textCategory = -1;
                  if (valueKind != 0) {
                     textCategory = TextKindMap.mapping[ProtoEnums.ordinalOf(valueKind)];
                  }
                  if (textCategory != 1) {
                     if (textCategory != 2) {
                        result = ErrorResult.INSTANCE;
                     } else {
                        byte[] bts = value.getBytesValue().toByteArray();
                        int length = bts.length;
                        for (int index = 0; index < length; index++) {
                           // Bytes that UCharacter reports as lower case are replaced by their
                           // upper-case form cast back to byte, so ASCII 'a' (97) becomes 'A'
                           // (65).
                           bts[index] = UCharacter.isLowerCase(bts[index]) ? (byte) UCharacter.toUpperCase(bts[index])
                                 : bts[index];
                        }
                        ValueProto raised = ValueFactory.ofBytes(bts);
                        result = new ValueResult(raised);
                     }
                  } else {
                     String s = value.getStringValue();
                     // Locale.ROOT avoids locale-specific mappings such as the Turkish dotted
                     // capital I.
                     String upper = s.toUpperCase(Locale.ROOT);
                     ValueProto raised = ValueFactory.ofString(upper);
                     result = new ValueResult(raised);
                  }
               } else {
                  result = EvalResult.NULL;
               }
            }
         } catch (Exception e) {
            result = ErrorResult.INSTANCE;
         }
         return result;
      }
      // Reversal for three shapes of value: TextKindMap category 1 reverses a string, 2 reverses
      // bytes, 3 reverses a list's elements, and any other category gives an error.
      case 19: {
         Row it = (Row) o;
         Function1 inner = this.inner;
         EvalResult result;
         try {
            EvalResult ret = (EvalResult) inner.invoke(it);
            if (ret.isError()) {
               result = ErrorResult.INSTANCE;
            } else {
               ValueProto v = ret.getValue();
               int kind;
               if (v != null) {
                  kind = v.getKindCase();
               } else {
                  kind = 0;
               }
               int category;
               if (kind == 0) {
                  category = -1;
               } else {
                  category = KindMap.mapping[ProtoEnums.ordinalOf(kind)];
               }
               if (category != -1 && category != 1) {
                  ValueProto value = ret.getValue();
                  int valueKind = value.getKindCase();
                  int textCategory = -1;
                  if (valueKind != 0) {
                     textCategory = TextKindMap.mapping[ProtoEnums.ordinalOf(valueKind)];
                  }
                  if (textCategory != 1) {
                     if (textCategory != 2) {
                        if (textCategory != 3) {
                           result = ErrorResult.INSTANCE;
                        } else {
                           // Only the top-level order of the list changes; the elements themselves
                           // are reused as they are.
                           List list = value.getListValue().getValuesList();
                           ValueProto reversed = ValueFactory.ofList(ListUtils.reversed(list));
                           result = new ValueResult(reversed);
                        }
                     } else {
                        ImmutableBytes bytes = value.getBytesValue();
                        byte[] reversedBytes = Bytes.reverseBytes(bytes);
                        // The reversed array is copied over its full length into a new immutable
                        // byte value before it is stored.
                        LiteralBytes literal = ImmutableBytes.copyFrom(reversedBytes, 0, reversedBytes.length);
                        MessageBuilder builder = ValueProto.newBuilder();
                        // copyOnWrite has to run before the direct write to builder.instance so
                        // that the write goes to an instance owned by this builder.
                        builder.copyOnWrite();
                        ((ValueProto) builder.instance).setBytesValue(literal);
                        ValueProto reversed = (ValueProto) builder.build();
                        result = new ValueResult(reversed);
                     }
                  } else {
                     String s = value.getStringValue();
                     // Bytes.reverseString receives the whole string; how it treats characters
                     // made of two UTF-16 units depends on that helper.
                     ValueProto reversed = ValueFactory.ofString(Bytes.reverseString(s));
                     result = new ValueResult(reversed);
                  }
               } else {
                  result = EvalResult.NULL;
               }
            }
         } catch (Exception e) {
            result = ErrorResult.INSTANCE;
         }
         return result;
      }
      // Trimming whitespace from both ends: TextKindMap category 1 trims a string, category 2
      // trims bytes, and others give an error.
      case 20: {
         Row it = (Row) o;
         Function1 inner = this.inner;
         EvalResult result;
         try {
            EvalResult ret = (EvalResult) inner.invoke(it);
            if (ret.isError()) {
               result = ErrorResult.INSTANCE;
            } else {
               ValueProto v = ret.getValue();
               int kind;
               if (v != null) {
                  kind = v.getKindCase();
               } else {
                  kind = 0;
               }
               int category;
               if (kind == 0) {
                  category = -1;
               } else {
                  category = KindMap.mapping[ProtoEnums.ordinalOf(kind)];
               }
               if (category != -1 && category != 1) {
                  ValueProto value = ret.getValue();
                  int valueKind = value.getKindCase();
                  int textCategory = -1;
                  if (valueKind != 0) {
                     textCategory = TextKindMap.mapping[ProtoEnums.ordinalOf(valueKind)];
                  }
                  if (textCategory != 1) {
                     if (textCategory != 2) {
                        result = ErrorResult.INSTANCE;
                     } else {
                        ImmutableBytes trimmed = value.getBytesValue();
                        int start = 0;
                        // start moves forward past each byte that Character.isWhitespace accepts;
                        // for " ab\n" it stops at 1.
                        for (; start < trimmed.size() && Character.isWhitespace(trimmed.byteAt(start)); start++) {}
                        int end;
                        // end moves backward but never below start; for " ab\n" it stops at 2, so
                        // substring(1, 3) keeps "ab".
                        for (end = trimmed.size() - 1; end >= start && Character.isWhitespace(trimmed.byteAt(end)); end--) {}
                        // Empty or all-whitespace bytes leave start past end (for empty input,
                        // start 0 and end -1), so the empty byte value is returned.
                        if (start > end) {
                           byte[] bts = ImmutableBytes.EMPTY.toByteArray();
                           ValueProto empty = ValueFactory.ofBytes(bts);
                           result = new ValueResult(empty);
                        } else {
                           byte[] bts = trimmed.substring(start, end + 1).toByteArray();
                           ValueProto stripped = ValueFactory.ofBytes(bts);
                           result = new ValueResult(stripped);
                        }
                     }
                  } else {
                     // Guava's CharMatcher.whitespace() trims by its own Unicode whitespace set,
                     // so string trimming can remove characters that the byte path does not.
                     String s = CharMatcher.whitespace().trimFrom(value.getStringValue());
                     ValueProto stripped = ValueFactory.ofString(s);
                     result = new ValueResult(stripped);
                  }
               } else {
                  result = EvalResult.NULL;
               }
            }
         } catch (Exception e) {
            result = ErrorResult.INSTANCE;
         }
         return result;
      }
      // Converts an int64 count of microseconds into a timestamp; only kind 3 is accepted and
      // values outside the bounds give an error.
      case 21: {
         Row it = (Row) o;
         Function1 inner = this.inner;
         EvalResult result;
         try {
            EvalResult ret = (EvalResult) inner.invoke(it);
            if (ret.isError()) {
               result = ErrorResult.INSTANCE;
            } else {
               ValueProto v = ret.getValue();
               int kind = 0;
               if (v != null) {
                  kind = v.getKindCase();
               }
               int category;
               if (kind == 0) {
                  category = -1;
               } else {
                  category = KindMap.mapping[ProtoEnums.ordinalOf(kind)];
               }
               if (category != -1 && category != 1) {
                  if (kind == 3) {
                     try {
                        long ns = v.getInt64Value();
                        // microseconds covering the years 0001 to 9999
                        if (ns >= -62135596800000000L && ns <= 253402300799999999L) {
                           // floorDiv and floorMod keep the nanos part between 0 and 999999000
                           // even for negative input: -1 gives seconds -1 and nanos 999999 * 1000
                           // = 999999000.
                           long seconds = Math.floorDiv(ns, 1000000L);
                           // The remainder is below 1000000, so after multiplying by 1000 it is
                           // below 10^9 and the int cast cannot overflow.
                           result = ServiceProviderAdapter.fromIntAndLong((int) Math.floorMod(ns, 1000000L) * 1000, seconds);
                        } else {
                           result = ErrorResult.INSTANCE;
                        }
                     } catch (Exception e) {
                        result = ErrorResult.INSTANCE;
                     }
                  } else {
                     result = ErrorResult.INSTANCE;
                  }
               } else {
                  result = EvalResult.NULL;
               }
            }
         } catch (Exception e) {
            result = ErrorResult.INSTANCE;
         }
         return result;
      }
      // Converts an int64 count of milliseconds into a timestamp, with the same inclusive range
      // checks as code 21 at millisecond scale.
      case 22: {
         Row it = (Row) o;
         Function1 inner = this.inner;
         EvalResult result;
         try {
            EvalResult ret = (EvalResult) inner.invoke(it);
            if (ret.isError()) {
               result = ErrorResult.INSTANCE;
            } else {
               ValueProto v = ret.getValue();
               int kind = 0;
               if (v != null) {
                  kind = v.getKindCase();
               }
               int category;
               if (kind == 0) {
                  category = -1;
               } else {
                  category = KindMap.mapping[ProtoEnums.ordinalOf(kind)];
               }
               if (category != -1 && category != 1) {
                  if (kind == 3) {
                     try {
                        long ns = v.getInt64Value();
                        // milliseconds covering the years 0001 to 9999
                        if (ns >= -62135596800000L && ns <= 253402300799999L) {
                           // Floor division keeps the nanos part non-negative: -1 gives seconds -1
                           // and nanos 999 * 1000000 = 999000000, and 1500 gives seconds 1 and
                           // nanos 500000000.
                           long seconds = Math.floorDiv(ns, 1000L);
                           result = ServiceProviderAdapter.fromIntAndLong((int) Math.floorMod(ns, 1000L) * 1000000, seconds);
                        } else {
                           result = ErrorResult.INSTANCE;
                        }
                     } catch (Exception e) {
                        result = ErrorResult.INSTANCE;
                     }
                  } else {
                     result = ErrorResult.INSTANCE;
                  }
               } else {
                  result = EvalResult.NULL;
               }
            }
         } catch (Exception e) {
            result = ErrorResult.INSTANCE;
         }
         return result;
      }
      // Codes 23 to 26 run the separate methods above, which share one outer try/catch pattern.
      case 23:
         return this.toTimestampFromSeconds(o);
      case 24:
         return this.timestampToMicros(o);
      case 25:
         return this.timestampToMillis(o);
      case 26:
         return this.timestampToSeconds(o);
      // Any code without its own case, including negative ones, ends up here: the argument must be
      // a TimestampHolder, the inner function is called for its effect and Unit.INSTANCE is
      // returned.
      default: {
         TimestampHolder holder = (TimestampHolder) o;
         this.inner.invoke(holder);
         return Unit.INSTANCE;
      }
      }
   }
}
