/*
 * Collects unrelated static helpers: elliptic-curve point decoding, modular square roots and ECDH
 * secret checks; UI functions that thread a composer and packed change flags through every call;
 * lazily cached vector icons; a text-layout hit test across bidirectional runs; and renderers for
 * type and signature text. The crypto helpers chain together: decodePoint and computeSharedSecret
 * rely on fieldByteLength and modularSqrt, with wi7 supplying the field modulus and the
 * point-on-curve checks. Each UI function follows one pattern: build a dirty mask from changed,
 * run the body only when composer.N returns true, keep objects in composer slots, and finally put
 * an object holding its arguments on the scope from composer.r(). renderType, appendClassifier,
 * appendTypeArguments and the two parameter appenders write into a shared StringBuilder and call
 * one another recursively. The icon getters fill the static icon fields on first use and return
 * the cached icon afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.UserManager;
import android.text.Layout;
import android.util.TypedValue;

import com.wellanix.noted.R;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.crypto.KeyAgreement;

import org.xmlpull.v1.XmlPullParser;

public abstract class pk2 {
    /**
     * Cache for getImportExportIcon; stays null until the first call builds the icon, and every
     * later call returns this same instance.
     */
    public static mj2 importExportIcon;
    public static mj2 backIcon;
    public static mj2 checkIcon;
    public static mj2 deleteIcon;
    public static mj2 editIcon;
    /**
     * Cache for getStartIcon, filled on its first call.
     */
    public static mj2 startIcon;
    /**
     * Cache for getSwipeIcon, filled on its first call.
     */
    public static mj2 swipeIcon;

    public static mj2 shareIcon;

    /**
     * The factory argument is not stored here; createForOrientation passes it on when it builds
     * c74 instances, which it returns as pk2.
     */
    public pk2(vi2 ruleFactory) {
        new Rect();
    }

    /**
     * Nothing is added for an empty argument list, so a plain nullable type gets only "?";
     * otherwise dh0.u0 joins the arguments between "<" and ">", and the "?" goes after the closing
     * bracket.
     */
    public static void appendTypeArguments(StringBuilder builder, List arguments, boolean nullable) {
        if (!arguments.isEmpty()) {
            dh0.u0(arguments, builder, null, "<", ">", null, 114);
        }

        if (nullable) {
            builder.append("?");
        }
    }

    /**
     * When both factors are exactly 1 the modifier comes back unchanged, so no scaling layer is
     * added; otherwise sw1.z is given the two factors with zeros and the fixed flag word for every
     * other parameter.
     */
    public static final os3 scaleModifier(os3 modifier, float scaleX, float scaleY) {
        return scaleX == 1.0f && scaleY == 1.0f ? modifier
                : sw1.z(modifier, scaleX, scaleY, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 1048572);
    }

    /**
     * Collections.singleton returns an immutable set, so callers cannot add to or remove from the
     * result.
     */
    public static Set singletonSet(Object element) {
        Set singleton = Collections.singleton(element);
        singleton.getClass();
        return singleton;
    }

    /**
     * Number of bytes needed to write any field element, taking wi7.a(curve) as the modulus p: the
     * bit length of p - 1 rounded up to whole bytes. For a p whose p - 1 has 256 bits this gives
     * (256 + 7) / 8 = 32, and for 521 bits it gives 66. decodePoint checks encoded lengths against
     * this value.
     */
    public static int fieldByteLength(EllipticCurve curve) {
        return (wi7.a(curve).subtract(BigInteger.ONE).bitLength() + 7) / 8;
    }

    /**
     * Treats input as x and solves the curve equation for y: m2 = ((x·x + a)·x + b) mod p, then a
     * square root of m2 modulo p by direct exponentiation when p ≡ 3 (mod 4) or by the
     * quadratic-extension method when p ≡ 1 (mod 4). The root is squared again to confirm it, then
     * the one of root and p - root whose low bit equals isSmallestOdd is returned. decodePoint
     * uses it to recover y; computeSharedSecret uses it to confirm the secret is an x-coordinate
     * on the curve.
     */
    public static BigInteger modularSqrt(BigInteger input, boolean isSmallestOdd,
            EllipticCurve curve) throws InvalidAlgorithmParameterException {
        BigInteger p = wi7.a(curve);
        BigInteger a = curve.getA();
        BigInteger b = curve.getB();

        // y^2 = x^3 + a*x + b (mod p)
        BigInteger h2 = input.multiply(input).add(a).multiply(input).add(b).mod(p);

        if (p.signum() != 1) {
            throw new InvalidAlgorithmParameterException("p must be positive");
        }

        BigInteger m2 = h2.mod(p);

        // When m2 is zero the whole block is skipped and root stays zero; the parity step then
        // yields (p - 0) mod p, which is also zero, so zero is returned whatever isSmallestOdd is.
        BigInteger root = BigInteger.ZERO;

        sqrt: {
            if (!m2.equals(root)) {
                // Both low bits set means p ≡ 3 (mod 4), where m2^((p+1)/4) is a root whenever one
                // exists. Example: p = 7, m2 = 2 gives exponent 2 and root 4, and 4·4 = 16 ≡ 2
                // (mod 7).
                if (p.testBit(0) && p.testBit(1)) {
                    // p = 3 (mod 4)
                    root = m2.modPow(p.add(BigInteger.ONE).shiftRight(2), p);
                } else if (p.testBit(0) && !p.testBit(1)) {
                    // p = 1 (mod 4): Cipolla's algorithm
                    root = BigInteger.ONE;
                    // root starts at candidate 1, so this is (p - 1) / 2, the exponent for Euler's
                    // criterion below.
                    BigInteger exponent = p.subtract(root).shiftRight(1);
                    int counter = 0;
                    BigInteger v6;
                    BigInteger s;

                    // find a value such that root^2 - m2 is a quadratic non-residue
                    while (true) {
                        v6 = root.multiply(root).subtract(m2).mod(p);
                        // A candidate whose square already equals m2 is itself the answer, so the
                        // loop leaves the whole sqrt block and skips the extension-field step and
                        // the final square check.
                        if (v6.equals(BigInteger.ZERO)) {
                            break sqrt;
                        }

                        // By Euler's criterion v6^((p-1)/2) is 1 for a nonzero square and p - 1
                        // for a non-square modulo a prime p; the search stops at the first
                        // candidate giving a non-square, leaving s at 1.
                        BigInteger v7 = v6.modPow(exponent, p);
                        s = BigInteger.ONE;
                        if (v7.add(s).equals(p)) {
                            break;
                        }

                        // Any value other than 1 or p - 1 cannot occur when p is prime, so it is
                        // reported as a non-prime modulus.
                        if (!v7.equals(s)) {
                            throw new InvalidAlgorithmParameterException("p is not prime");
                        }

                        root = root.add(s);
                        // The costly primality test runs only once, when exactly 128 candidates
                        // have all given squares, to stop an endless search over a composite p.
                        if (++counter == 128 && !p.isProbablePrime(80)) {
                            throw new InvalidAlgorithmParameterException("p is not prime");
                        }
                    }

                    // raise (root + i) to (p + 1) / 2, with i^2 = v6
                    BigInteger power = p.add(s).shiftRight(1);
                    // The pair (r, s) stands for r + s·i with i² = v6; it starts at the base root
                    // + i, so the loop starts one bit below the top bit of power. For power = 5
                    // (binary 101): square to get the 2nd power, bit 1 is clear; square again to
                    // get the 4th, bit 0 is set, so multiply once more to get the 5th.
                    BigInteger r = root;
                    for (int n = power.bitLength() - 2; n >= 0; n--) {
                        BigInteger a1 = r.multiply(s);
                        // Squaring: (r + s·i)² = (r² + s²·v6) + 2rs·i, with a1 holding r·s from
                        // before r is overwritten.
                        r = r.multiply(r).add(s.multiply(s).mod(p).multiply(v6)).mod(p);
                        s = a1.add(a1).mod(p);
                        if (power.testBit(n)) {
                            // Multiplying by the base: (r + s·i)(root + i) = (r·root + s·v6) + (r
                            // + s·root)·i; b1 keeps the new real part so s can still use the old
                            // r.
                            BigInteger b1 = r.multiply(root).add(s.multiply(v6)).mod(p);
                            s = root.multiply(s).add(r).mod(p);
                            r = b1;
                        }
                    }
                    root = r;
                } else {
                    root = null;
                }

                // Confirms root² ≡ m2; a failure means m2 has no square root, so x is not the
                // x-coordinate of any curve point. The method then calls jb5.r and returns null if
                // that call returns.
                if (root != null && root.multiply(root).mod(p).compareTo(m2) != 0) {
                    jb5.r("Could not find a modular square root");
                    return null;
                }
            }
        }

        // Swaps to the other root when the low bit of root does not match the flag. Example: p =
        // 7, root = 4 (even) with isSmallestOdd true returns 7 - 4 = 3.
        if (isSmallestOdd != root.testBit(0)) {
            return p.subtract(root).mod(p);
        }

        return root;
    }

    /**
     * The generator comes from bs7.e.a.zza_2 and is cast to KeyPairGenerator; initializing it with
     * the given parameters fixes the curve of the new key pair.
     */
    public static KeyPair generateEcKeyPair(ECParameterSpec spec) throws GeneralSecurityException {
        KeyPairGenerator keyGen = (KeyPairGenerator) bs7.e.a.zza_2("EC");
        keyGen.initialize(spec);
        return keyGen.generateKeyPair();
    }

    /**
     * Maps the curve constant to wi7.a, wi7.b or wi7.c by ordinal 0, 1 or 2, so reordering as7's
     * constants changes which parameters are returned; any other ordinal throws
     * NoSuchAlgorithmException.
     */
    public static ECParameterSpec getCurveSpec(as7 curve) throws NoSuchAlgorithmException {
        int ordinal = curve.ordinal();
        if (ordinal == 0) {
            return wi7.a;
        }
        if (ordinal == 1) {
            return wi7.b;
        }
        if (ordinal == 2) {
            return wi7.c;
        }
        throw new NoSuchAlgorithmException("curve not implemented:" + curve);
    }

    /**
     * Parses an encoded curve point in the layout chosen by pointFormat, using n =
     * fieldByteLength(curve): ordinal 0 is 0x04 then x then y (2n + 1 bytes), ordinal 1 is a 2 or
     * 3 byte then x (n + 1 bytes), and ordinal 2 is x then y with no prefix (2n bytes). For a
     * 32-byte field those lengths are 65, 33 and 64. Coordinates are read as unsigned big-endian
     * numbers.
     */
    public static ECPoint decodePoint(EllipticCurve curve, zr7 pointFormat, byte[] encoded) throws GeneralSecurityException {
        int fieldSize = fieldByteLength(curve);
        int ordinal = pointFormat.ordinal();
        boolean odd = false;
        // Ordinal 0 drops straight through to the uncompressed branch at the end; 1 is handled as
        // compressed, 2 as raw, and anything else throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new GeneralSecurityException("invalid format:" + pointFormat);
                }
                // x || y without a leading format byte
                if (encoded.length == 2 * fieldSize) {
                    BigInteger x3 = new BigInteger(1, Arrays.copyOf(encoded, fieldSize));
                    BigInteger y3 = new BigInteger(1, Arrays.copyOfRange(encoded, fieldSize, encoded.length));

                    // wi7.g is given the rebuilt point and the curve before it is returned; the
                    // uncompressed branch makes the same call.
                    ECPoint point2 = new ECPoint(x3, y3);
                    wi7.g(point2, curve);
                    return point2;
                }
                jb5.r("invalid point size");
                return null;
            }

            // compressed: format byte followed by x
            BigInteger p = wi7.a(curve);
            // Lengths other than n + 1 are rejected before the prefix byte is read.
            if (encoded.length == fieldSize + 1) {
                byte format = encoded[0];
                // Prefix 2 asks for an even y and 3 for an odd y, passed to modularSqrt as its
                // parity flag; any other prefix is rejected.
                if (format != 2) {
                    if (format != 3) {
                        jb5.r("invalid format");
                        return null;
                    }
                    odd = true;
                }
                BigInteger x2 = new BigInteger(1, Arrays.copyOfRange(encoded, 1, encoded.length));
                // x must be below the field modulus before y is derived; the y that modularSqrt
                // returns already satisfies the curve equation, so wi7.g is not applied here.
                if (x2.signum() != -1 && x2.compareTo(p) < 0) {
                    BigInteger y2 = modularSqrt(x2, odd, curve);
                    return new ECPoint(x2, y2);
                }
                jb5.r("x is out of range");
                return null;
            }
            jb5.r("compressed point has wrong length");
            return null;
        }

        // uncompressed: 0x04 || x || y
        if (encoded.length == 2 * fieldSize + 1) {
            if (encoded[0] == 4) {
                BigInteger x = new BigInteger(1, Arrays.copyOfRange(encoded, 1, 1 + fieldSize));
                BigInteger y = new BigInteger(1, Arrays.copyOfRange(encoded, 1 + fieldSize, encoded.length));
                ECPoint point = new ECPoint(x, y);
                wi7.g(point, curve);
                return point;
            }
            jb5.r("invalid point format");
            return null;
        }
        jb5.r("invalid point size");
        return null;
    }

    /**
     * True for every byte except the range -128 to -65, which as unsigned values is 0x80 to 0xBF,
     * the UTF-8 continuation bytes. Example: 0x80 (-128) and 0xBF (-65) give false, while 0xC0
     * (-64) and 0x41 (65) give true.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Computes an ECDH secret after several checks: both keys must have matching parameters per
     * wi7.h, the public point must pass wi7.g on the private key's curve, the agreement runs
     * against a public key rebuilt from that point and the private key's parameters, and the
     * result must lie below the field modulus. Every failure is raised as
     * GeneralSecurityException.
     */
    public static byte[] computeSharedSecret(ECPrivateKey privateKey, ECPublicKey publicKey) throws GeneralSecurityException {
        try {
            // Exceptions that wi7.h raises for malformed parameters are wrapped so that callers
            // only have to handle GeneralSecurityException.
            if (!wi7.h(publicKey.getParams(), privateKey.getParams())) {
                throw new GeneralSecurityException("invalid public key spec");
            }
        } catch (IllegalArgumentException | NullPointerException ex) {
            throw new GeneralSecurityException(ex);
        }

        ECPoint pubPoint = publicKey.getW();
        wi7.g(pubPoint, privateKey.getParams().getCurve());

        // Rebuilding the key from the private key's parameters means the agreement uses those
        // parameters rather than anything else carried by the given public key object.
        ECPublicKeySpec spec = new ECPublicKeySpec(pubPoint, privateKey.getParams());

        KeyFactory kf = (KeyFactory) bs7.f.a.zza_2("EC");
        PublicKey pubKey = kf.generatePublic(spec);

        KeyAgreement ka = (KeyAgreement) bs7.d.a.zza_2("ECDH");
        ka.init(privateKey);

        try {
            ka.doPhase(pubKey, true);
            byte[] secret = ka.generateSecret();

            EllipticCurve curve = privateKey.getParams().getCurve();
            BigInteger secretValue = new BigInteger(1, secret);
            // The secret is read as an unsigned number and must be a valid field element, below
            // the modulus p.
            if (secretValue.signum() == -1
                    || secretValue.compareTo(wi7.a(curve)) >= 0) {
                throw new GeneralSecurityException("shared secret is out of range");
            }
            // fails if the shared x-coordinate has no point on the curve
            modularSqrt(secretValue, true, curve);
            return secret;
        } catch (IllegalStateException ex) {
            throw new GeneralSecurityException(ex);
        }
    }

    /**
     * Reverses zig-zag encoding, where even codes are non-negative and odd codes are negative: the
     * unsigned shift halves the value and XOR with -(value & 1) flips all bits for odd input.
     * Examples: 0 → 0, 1 → -1, 2 → 1, 3 → -2, 4 → 2.
     */
    public static int decodeZigZag(int value) {
        return value >>> 1 ^ -(value & 1);
    }

    /**
     * Draws one template entry as a row: the entry's label as clickable text, a bj2.d element fed
     * entry.e.e and color, si2.g with c73(1.0f, true), then a container with a jh0.b(0.12f, color)
     * background holding a select-all button and a filter button. An iw3 holder made once from
     * e57.B(null) is handed to the label's click handler, and whenever its jx5 value is non-null,
     * eg2.j is shown with a tl1 callback built on that same holder. The context, storage and
     * holder locals are read up front for the button handlers.
     */
    public static final void TemplateEntryRow(e20 state, v13 entry, long color, e82 composer, int changed) {
        composer.Y(203401650);
        int dirty;
        // Each parameter owns a three-bit slot of the dirty mask (state at 0xe, entry at 0x70,
        // color at 0x380); when the caller has not settled a slot, the composer compares the
        // argument and writes 4 for changed or 2 for unchanged into the slot's low bits.
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.h(entry) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }

        // 0x93 keeps bit 0 and the lowest bit of each of the three slots; 146 is the pattern when
        // every slot reads unchanged and bit 0 is clear. Only a mismatch, or a true answer from
        // composer.N, runs the body.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(cb.b);
            ym1 storage = (ym1) composer.j(zm1.a);
            pe2 holder = (pe2) composer.j(rm0.m);
            // The holder is created and stored only when the slot is empty, so it persists across
            // calls; the label's click handler and the eg2.j check below share it.
            Object tagSlot = composer.K();
            mi5 empty = yl0.a;
            if (tagSlot == empty) {
                tagSlot = e57.B(null);
                composer.g0(tagSlot);
            }

            iw3 undoState = (iw3) tagSlot;
            ww verticalAlignment = mg1.z;
            ls3 baseModifier = ls3.a;
            os3 rowModifier = m07.G(baseModifier, 18.0f, 0.0f, 18.0f, 10.0f);
            vl arrangement = am.a;
            i35 rowPolicy = h35.a(arrangement, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.U);
            ed4 rowLocals = composer.l();
            os3 rowMaterialized = hk6.I(composer, rowModifier);
            tl0.l.getClass();

            // Opens the row node: a new node from nodeFactory when the composer is inserting, or
            // j0 to reuse the existing one. The four setters that follow write the layout policy,
            // locals, key hash and modifier onto that node, and the matching close is the second
            // p(true) near the end.
            composer.a0();
            boolean inserting = composer.T;
            mz0 nodeFactory = n63.f0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }

            wk0 policySetter = mg1.K;
            ti2.A(policySetter, composer, rowPolicy);
            wk0 localsSetter = mg1.J;
            ti2.A(localsSetter, composer, rowLocals);
            Integer rowHash = rowKeyHash;
            wk0 hashSetter = mg1.L;
            ti2.A(hashSetter, composer, rowHash);
            ti2.s(composer);
            wk0 modifierSetter = mg1.I;
            ti2.A(modifierSetter, composer, rowMaterialized);

            String lbl = entry.a;
            jh0 entryColor = entry.b;

            long labelColor;
            // Uses entry.b's color when present and falls back to the theme value from lo3.b when
            // it is null; each branch is bracketed by W with its own key and p(false).
            if (entryColor == null) {
                composer.W(-182995979);
                labelColor = ((io3) composer.j(lo3.b)).a.a;
                composer.p(false);
            } else {
                composer.W(-182997281);
                composer.p(false);
                labelColor = entryColor.a;
            }

            boolean entryChanged = composer.h(entry);
            Object clickSlot = composer.K();
            // The handler is rebuilt when the entry changes, so it never keeps a stale entry; it
            // also receives undoState.
            if (entryChanged || clickSlot == empty) {
                clickSlot = new w13(0, entry, undoState);
                composer.g0(clickSlot);
            }

            yv6.g(lbl, labelColor, true, null, null, (w52) clickSlot, 0f, composer, 384, 0x58);
            // The color slot (0x380) shifted right by 3 lands in the 0x70 slot, the second
            // argument's place in bj2.d where color is passed; 0xc00 fills the fourth slot with
            // fixed bits.
            bj2.d(entry.e.e, color, 0L, m07.m(2f, 0f, 0f, 0f, 14), composer, dirty >> 3 & 0x70 | 0xc00, 4);
            si2.g(composer, new c73(1.0f, true));
            os3 pillModifier = m07.F(oe6.n(baseModifier, jh0.b(0.12f, color), b35.a), 4f, 0f, 2);
            i35 pillPolicy = h35.a(arrangement, mg1.y, composer, 0);
            int pillKeyHash = Long.hashCode(composer.U);
            ed4 pillLocals = composer.l();
            os3 pillMaterialized = hk6.I(composer, pillModifier);

            // Opens the nested container node inside the row with the same insert-or-reuse rule;
            // its four setters are applied the same way, with m64.p writing the key hash.
            composer.a0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }

            ti2.A(policySetter, composer, pillPolicy);
            ti2.A(localsSetter, composer, pillLocals);
            m64.p(pillKeyHash, composer, hashSetter, composer);
            ti2.A(modifierSetter, composer, pillMaterialized);

            d94 selectPadding = m07.l(0f, 0f, 3);
            d94 selectContentPadding = new d94(6f, 6f, 6f, 6f);
            // The select-all icon is built from fixed path commands on the 24-unit viewport only
            // when an2.e is null, then stored there, so later rows reuse the same instance.
            mj2 selectAllIcon = an2.e;
            if (selectAllIcon == null) {
                lj2 iconBuilder = new lj2("Rounded.SelectAll", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
                dn5 solidColor = new dn5(-72057594037927936L);
                xi1 path = new xi1(3);
                path.h(3f, 5f);
                path.e(2f);
                path.f(5f, 3f);
                path.c(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
                path.a();
                path.h(3f, 13f);
                path.e(2f);
                path.l(-2f);
                path.f(3f, 11f);
                path.l(2f);
                path.a();
                path.h(7f, 21f);
                path.e(2f);
                path.l(-2f);
                path.f(7f, 19f);
                path.l(2f);
                path.a();
                path.h(3f, 9f);
                path.e(2f);
                path.f(5f, 7f);
                path.f(3f, 7f);
                path.l(2f);
                path.a();
                path.h(13f, 3f);
                path.e(-2f);
                path.l(2f);
                path.e(2f);
                path.f(13f, 3f);
                path.a();
                path.h(19f, 3f);
                path.l(2f);
                path.e(2f);
                path.c(0f, -1.1f, -0.9f, -2f, -2f, -2f);
                path.a();
                path.h(5f, 21f);
                path.l(-2f);
                path.f(3f, 19f);
                path.c(0f, 1.1f, 0.9f, 2f, 2f, 2f);
                path.a();
                path.h(3f, 17f);
                path.e(2f);
                path.l(-2f);
                path.f(3f, 15f);
                path.l(2f);
                path.a();
                path.h(9f, 3f);
                path.f(7f, 3f);
                path.l(2f);
                path.e(2f);
                path.f(9f, 3f);
                path.a();
                path.h(11f, 21f);
                path.e(2f);
                path.l(-2f);
                path.e(-2f);
                path.l(2f);
                path.a();
                path.h(19f, 13f);
                path.e(2f);
                path.l(-2f);
                path.e(-2f);
                path.l(2f);
                path.a();
                path.h(19f, 21f);
                path.c(1.1f, 0f, 2f, -0.9f, 2f, -2f);
                path.e(-2f);
                path.l(2f);
                path.a();
                path.h(19f, 9f);
                path.e(2f);
                path.f(21f, 7f);
                path.e(-2f);
                path.l(2f);
                path.a();
                path.h(19f, 17f);
                path.e(2f);
                path.l(-2f);
                path.e(-2f);
                path.l(2f);
                path.a();
                path.h(15f, 21f);
                path.e(2f);
                path.l(-2f);
                path.e(-2f);
                path.l(2f);
                path.a();
                path.h(15f, 5f);
                path.e(2f);
                path.f(17f, 3f);
                path.e(-2f);
                path.l(2f);
                path.a();
                path.h(8f, 17f);
                path.e(8f);
                path.c(0.55f, 0f, 1f, -0.45f, 1f, -1f);
                path.f(17f, 8f);
                path.c(0f, -0.55f, -0.45f, -1f, -1f, -1f);
                path.f(8f, 7f);
                path.c(-0.55f, 0f, -1f, 0.45f, -1f, 1f);
                path.l(8f);
                path.c(0f, 0.55f, 0.45f, 1f, 1f, 1f);
                path.a();
                path.h(9f, 9f);
                path.e(6f);
                path.l(6f);
                path.f(9f, 15f);
                path.f(9f, 9f);
                path.a();
                lj2.a(iconBuilder, path.a, 0, solidColor);
                selectAllIcon = iconBuilder.b();
                an2.e = selectAllIcon;
            }

            String selectLabel = pi2.U(android.R.string.selectAll, composer);
            // The handler m4(holder, storage, entry, 15) is rebuilt when any of the three captured
            // values changes.
            boolean selectChanged = composer.h(holder) | composer.h(storage) | composer.h(entry);
            Object selectSlot = composer.K();
            if (selectChanged || selectSlot == empty) {
                selectSlot = new m4(holder, storage, entry, 15);
                composer.g0(selectSlot);
            }

            w52 onSelect = (w52) selectSlot;
            // Shifting the color slot left by 3 moves 0x380 to 0x1c00, the fourth argument's slot
            // in oi2.g where color is passed; 0x36000 sets fixed bits for the next two slots. The
            // filter button reuses the same flags.
            int buttonFlags = dirty << 3 & 0x1c00 | 0x36000;
            oi2.g(selectAllIcon, selectLabel, null, color, selectPadding, selectContentPadding, 0f, 0L, false, onSelect, composer, buttonFlags, 0x1c4);

            d94 filterPadding = m07.l(0f, 0f, 3);
            d94 filterContentPadding = new d94(6f, 6f, 6f, 6f);
            mj2 filterIcon = oi2.C();
            String s1 = pi2.U(R.string.filter_entries, composer);
            // The filter handler captures context, state and entry and is rebuilt when any of them
            // changes.
            boolean filterChanged = composer.h(context) | composer.h(state) | composer.h(entry);
            Object filterSlot = composer.K();
            if (filterChanged || filterSlot == empty) {
                filterSlot = new m4(context, state, entry, 16);
                composer.g0(filterSlot);
            }

            oi2.g(filterIcon, s1, null, color, filterPadding, filterContentPadding, 0f, 0L, false, (w52) filterSlot, composer, buttonFlags, 0x1c4);
            // These two closes end, in order, the container node opened at the pill and the row
            // node opened earlier; dropping either leaves the node structure unbalanced.
            composer.p(true);
            composer.p(true);
            // The holder's value is read after the row is closed, so eg2.j, when shown, sits
            // beside the row rather than inside it.
            jx5 tag = (jx5) undoState.getValue();
            if (tag == null) {
                composer.W(-657749321);
                composer.p(false);
            } else {
                composer.W(-657749320);
                Object dismissSlot = composer.K();
                if (dismissSlot == empty) {
                    dismissSlot = new tl1(undoState, 14);
                    composer.g0(dismissSlot);
                }
                // dirty & 0xe passes the state slot through unchanged because state is also
                // eg2.j's first argument.
                eg2.j(state, tag, false, (w52) dismissSlot, null, composer, dirty & 0xe | 0xc00, 20);
                composer.p(false);
            }
        } else {
            composer.Q();
        }

        // When the composer returns a scope, an nb holding state, entry, color and the original
        // changed flags is stored on it.
        nq4 scope = composer.r();
        if (scope != null) {
            scope.d = new nb(state, entry, color, changed);
        }
    }

    /**
     * Lays out filterState's content vertically. It keeps in composer slots an item provider
     * derived from clickCallback and filterState, a zb3 built on filterState, an object from
     * za2.E, an l73 around source and a ua3 item scope, then builds a u73 measure policy from
     * these. The final e57.c call receives the provider, a modifier chain built from rootModifier,
     * filterState's fields and the scroll and semantics pieces, the item scope and the policy.
     */
    public static final void FilteredContent(os3 rootModifier, f83 filterState, td2 options,
            b94 modifier, ux1 behavior, boolean enabled,
            wb effect, zl sampling, xl childArrangement,
            w93 source, y52 clickCallback, e82 composer, int changed, int changed1) {
        composer.Y(-225647110);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(rootModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.f(filterState) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed decides whether options is compared with h or with f before its
            // slot is marked.
            dirty |= ((changed & 0x200) == 0 ? composer.f(options) : composer.h(options)) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            // Slots five and six are filled by comparing the constants false and true rather than
            // parameters; the later change checks test the same constants.
            dirty |= composer.g(false) ? 16384 : 8192;
        }

        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(true) ? 131072 : 65536;
        }

        if ((changed & 0x180000) == 0) {
            dirty |= composer.f(behavior) ? 1048576 : 524288;
        }

        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(enabled) ? 8388608 : 4194304;
        }

        if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(effect) ? 67108864 : 33554432;
        }

        if ((changed & 0x30000000) == 0) {
            dirty |= composer.f(sampling) ? 536870912 : 268435456;
        }

        int dirty1;
        // dirty1 uses the same three-bit slots for the last three parameters: childArrangement at
        // 0xe, source at 0x70 and clickCallback at 0x380.
        if ((changed1 & 6) == 0) {
            dirty1 = (composer.f(childArrangement) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }

        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.f(source) ? 32 : 16;
        }

        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(clickCallback) ? 256 : 128;
        }

        // 0x12492493 keeps bit 0 and the lowest bit of all ten slots, and 306783378 is the
        // all-unchanged pattern; the second mask does the same for dirty1's three slots.
        if (composer.N(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            composer.S();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
            }

            composer.q();
            // Moving dirty right by 3 brings filterState's slot to 0xe; adding dirty1's
            // clickCallback slot shifted into 0x70 gives a two-argument view used for the provider
            // check.
            int shifted = dirty >> 3;
            int stateFlags = shifted & 0xe;
            int callbackFlags = stateFlags | dirty1 >> 3 & 0x70;
            iw3 callbackState = e57.G(clickCallback, composer);
            // f(filterState) runs only when the slot does not settle the question. Trace: slot 0
            // gives 0 ^ 6 = 6 > 4, so the composer compares; slot 2 gives 4, not above 4, and 2 &
            // 6 is not 4, so it counts as unchanged; slot 4 counts as changed without comparing.
            boolean providerChanged = (callbackFlags & 0xe ^ 6) > 4 && composer.f(filterState) || (callbackFlags & 6) == 4;
            Object providerSlot = composer.K();
            mi5 empty = yl0.a;
            // The provider is a chain: t51 wraps a tl1 reading the current callback from
            // callbackState, w13 combines that with filterState, a second t51 wraps the
            // combination, and p73 exposes it through a property reference named value on gp5.
            if (providerChanged || providerSlot == empty) {
                bf2 structuralPolicy = bf2.M;
                tl1 callbackRef = new tl1(callbackState, 16);
                mu2 reflection = rm5.a;
                Class<gp5> stateClass = gp5.class;
                t51 callbackDerived = new t51(callbackRef, structuralPolicy);
                w13 combined = new w13(2, callbackDerived, filterState);
                t51 combinedDerived = new t51(combined, structuralPolicy);
                providerSlot = new p73(0, 0, stateClass, combinedDerived, "value", "getValue()Ljava/lang/Object;");
                composer.g0(providerSlot);
            }

            b03 itemProvider = (b03) providerSlot;
            // The 0x70 part is slot five shifted down (0x6000 >> 9 = 0x30), so the zb3 is rebuilt
            // when filterState or the constant false compared for that slot changes.
            int scrollFlags = stateFlags | dirty >> 9 & 0x70;
            boolean scrollChanged = ((scrollFlags & 0xe ^ 6) > 4 && composer.f(filterState) || (scrollFlags & 6) == 4)
                    | ((scrollFlags & 0x70 ^ 0x30) > 32 && composer.g(false) || (scrollFlags & 0x30) == 32);
            Object scrollSlot = composer.K();
            if (scrollChanged || scrollSlot == empty) {
                scrollSlot = new zb3(filterState);
                composer.g0(scrollSlot);
            }

            zb3 scrollState = (zb3) scrollSlot;
            // Created once by za2.E and reused on every later call; it goes into the measure
            // policy.
            Object scopeSlot = composer.K();
            if (scopeSlot == empty) {
                scopeSlot = za2.E(composer);
                composer.g0(scopeSlot);
            }

            pr0 coroutineScope = (pr0) scopeSlot;
            dd2 environment = (dd2) composer.j(rm0.h);
            boolean inspecting = (Boolean) composer.j(rm0.z);
            int stateBits = dirty & 0x70;
            // 32 in the 0x70 part means the composer reported a change for filterState or for
            // source, respectively.
            boolean sourceChanged = stateBits == 32 | (dirty1 & 0x70) == 32;
            Object sourceSlot = composer.K();
            if (sourceChanged || sourceSlot == empty) {
                filterState.getClass();
                if (source instanceof i21) {
                    sourceSlot = new l73(source);
                } else {
                    // Both branches wrap source in l73; a null source is handed to ih2.c() and the
                    // method returns at once.
                    if (source == null) {
                        ih2.c();
                        return;
                    }
                    sourceSlot = new l73(source);
                }
                composer.g0(sourceSlot);
            }

            l73 sourceHolder = (l73) sourceSlot;
            // The item scope depends on filterState and the l73 holder, so a new holder forces a
            // new ua3.
            boolean holderChanged = stateBits == 32 | composer.f(sourceHolder);
            Object scopeHolderSlot = composer.K();
            if (holderChanged || scopeHolderSlot == empty) {
                filterState.getClass();
                sourceHolder.getClass();
                v12 mapping = new v12(6, sourceHolder, filterState);
                scopeHolderSlot = new ua3(mapping);
                composer.g0(scopeHolderSlot);
            }

            ua3 itemScope = (ua3) scopeHolderSlot;
            // The kq5.a prefetch value is used only when the rm0.z local reads false; otherwise
            // null is passed to the policy.
            q35 prefetch = !inspecting ? kq5.a : null;
            // Repacks flags for the policy check: slots one to five stay in place,
            // childArrangement moves from dirty1's 0x6 to 0x180000 (shift 18), and sampling moves
            // from 0x30000000 to 0xc00000 (shift 6).
            int policyFlags = dirty & 0x7fff0 | dirty1 << 18 & 0x380000 | dirty >> 6 & 0x1c00000;
            boolean stateChanged = (policyFlags & 0x70 ^ 0x30) > 32 && composer.f(filterState) || (policyFlags & 0x30) == 32;
            boolean policyChanged = ((policyFlags & 0x380 ^ 0x180) > 256 && composer.f(options) || (policyFlags & 0x180) == 256) | stateChanged
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.f(modifier) || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.g(false) || (policyFlags & 0x6000) == 16384)
                    | ((0x70000 & policyFlags ^ 0x30000) > 131072 && composer.g(true) || (policyFlags & 0x30000) == 131072)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.f(childArrangement) || (policyFlags & 0x180000) == 1048576)
                    | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(sampling) || (policyFlags & 0xc00000) == 8388608)
                    | composer.f(environment)
                    | composer.f(itemScope) | composer.f(sourceHolder);
            Object policySlot = composer.K();
            // A new u73 is built whenever any listed input changes, so the policy never mixes old
            // and new inputs.
            if (policyChanged || policySlot == empty) {
                u73 measurePolicy = new u73(filterState, modifier, itemProvider, options, sampling, childArrangement,
                        coroutineScope, environment, prefetch, itemScope, sourceHolder);
                composer.g0(measurePolicy);
                policySlot = measurePolicy;
            }

            ka3 policy = (ka3) policySlot;
            Object reverseSlot = composer.K();
            // Rebuilt only when filterState reported a change.
            if (stateBits == 32 || reverseSlot == empty) {
                reverseSlot = new r73(filterState, 0);
                composer.g0(reverseSlot);
            }

            w52 reverseCheck = (w52) reverseSlot;
            // dirty >> 12 & 0x7e moves the bits of slots five and six (0x6000 and 0x30000) down to
            // 0x6 and 0x30, the slots of the false and true passed here.
            jq5 semanticsState = vm2.K(false, true, reverseCheck, composer, dirty >> 12 & 0x7e);
            b74 orientation = b74.Vertical;
            os3 scrollModifier;
            // Only an enabled list gets the ab.H layer built on a k73 anchor and filterState.m; a
            // disabled one uses the bare ls3.a modifier.
            if (enabled) {
                composer.W(-624995557);
                boolean anchorChanged = (stateFlags ^ 6) > 4 && composer.f(filterState) || (shifted & 6) == 4;
                Object anchorSlot = composer.K();
                if (anchorChanged || anchorSlot == empty) {
                    anchorSlot = new k73(filterState);
                    composer.g0(anchorSlot);
                }

                scrollModifier = ab.H((k73) anchorSlot, filterState.m, false, orientation);
                composer.p(false);
            } else {
                composer.W(-624699352);
                composer.p(false);
                scrollModifier = ls3.a;
            }

            // Built inside out: rootModifier gains filterState.j and .k, sw1.F adds provider, zb3,
            // orientation and enabled, the scroll layer follows, y00.K adds filterState.l, and
            // pt6.E adds effect, behavior, filterState.e and the semantics state.
            e57.c(itemProvider,
                    pt6.E(y00.K(sw1.F(rootModifier.Q(filterState.j).Q(filterState.k), itemProvider, scrollState, orientation,
                            enabled, false).Q(scrollModifier), filterState.l), filterState, orientation, effect, enabled, false,
                            behavior, filterState.e, semanticsState), itemScope, policy, composer, 0);
        } else {
            composer.Q();
        }

        // The stored s73 holds every argument plus both original flag words.
        nq4 scope = composer.r();
        if (scope != null) {
            scope.d = new s73(rootModifier, filterState, options, modifier, behavior, enabled, effect, sampling,
                    childArrangement, source, clickCallback, changed, changed1);
        }
    }

    /**
     * Invokes the content held in vf6.d only when the device SDK level is 31 or higher; below that
     * the branch opens an empty group, and both paths close it with p(false).
     */
    public static final void ApplyDynamicColor(int changed, e82 composer) {
        pk0 dynamicContent = vf6.d;
        composer.Y(1464863531);
        if (composer.N(changed & 1, (changed & 19) != 18)) {
            int sdk = Build.VERSION.SDK_INT;

            if (sdk >= 31) {
                composer.W(-1413126786);
                dynamicContent.invoke(composer, 6);
            } else {
                composer.W(-1413367625);
            }

            composer.p(false);
        } else {
            composer.Q();
        }

        nq4 scope = composer.r();
        if (scope != null) {
            scope.d = new kf2(changed, 10);
        }
    }

    /**
     * Both callbacks must be non-null, since getClass on null throws. A single w4 built from both
     * is kept in a slot and handed to za2.g with ch6.a as the key.
     */
    public static final void PreviewTheme(w52 onDarkTheme, w52 onLightTheme, e82 composer, int changed) {
        onDarkTheme.getClass();
        onLightTheme.getClass();
        composer.Y(2017376722);
        // Unlike the other functions, both callbacks are compared on every call regardless of the
        // bits already in changed.
        int dirty = (composer.h(onDarkTheme) ? 4 : 2) | changed | (composer.h(onLightTheme) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 19) != 18)) {
            boolean callbacksChanged = (dirty & 14) == 4 | (dirty & 112) == 32;
            Object effectSlot = composer.K();
            // The w4 is rebuilt when either callback reports a change.
            if (callbacksChanged || effectSlot == yl0.a) {
                effectSlot = new w4(onDarkTheme, onLightTheme, 6);
                composer.g0(effectSlot);
            }

            y52 effect = (y52) effectSlot;
            za2.g(ch6.a, effect, composer);
        } else {
            composer.Q();
        }

        nq4 scope = composer.r();
        if (scope != null) {
            scope.d = new mr1(onDarkTheme, onLightTheme, changed, 1);
        }
    }

    /**
     * Wraps options in two gy4 callbacks, modes 0 and 1, and passes them to PreviewTheme as its
     * dark and light callbacks; each is rebuilt only when options changes.
     */
    public static final void BindOptionsToState(fy4 options, e82 composer, int changed) {
        options.getClass();
        composer.Y(-561159187);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(options) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            boolean firstChanged = composer.h(options);
            Object firstSlot = composer.K();
            mi5 empty = yl0.a;
            if (firstChanged || firstSlot == empty) {
                firstSlot = new gy4(options, 0);
                composer.g0(firstSlot);
            }

            w52 first = (w52) firstSlot;
            boolean secondChanged = composer.h(options);
            Object secondSlot = composer.K();
            if (secondChanged || secondSlot == empty) {
                secondSlot = new gy4(options, 1);
                composer.g0(secondSlot);
            }

            // The flags are 0, so PreviewTheme compares both callbacks itself.
            PreviewTheme(first, (w52) secondSlot, composer, 0);
        } else {
            composer.Q();
        }

        nq4 scope = composer.r();
        if (scope != null) {
            scope.d = new n32(options, changed, 6);
        }
    }

    /**
     * Renders mm2.d with lbl, an optional subLbl, the outlined and isLoading flags, padding from
     * bf2.v, a trailing element built by eb0 from enabled and onClick, and a uc0 click handler
     * holding onClick and enabled. lbl and onClick must be non-null.
     */
    public static final void LabeledTextButton(String lbl, String subLbl, boolean enabled,
            boolean outlined, boolean isLoading, y52 onClick,
            e82 composer, int changed, int changed1) {
        lbl.getClass();
        onClick.getClass();
        composer.Y(985438851);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(lbl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Bits 2, 8 and 0x10 of changed1 mark subLbl, outlined and isLoading as defaulted; a
        // defaulted argument's slot is filled with fixed bits instead of being compared.
        int subLblDefault = changed1 & 2;
        if (subLblDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(subLbl) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }

        int outlinedDefault = changed1 & 8;
        if (outlinedDefault != 0) {
            dirty |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            dirty |= composer.g(outlined) ? 2048 : 1024;
        }

        int loadingDefault = changed1 & 0x10;
        if (loadingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(isLoading) ? 16384 : 8192;
        }

        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }

        if (composer.N(dirty & 1, (dirty & 0x12493) != 74898)) {
            // Defaults are applied only inside the body: subLbl becomes null and outlined and
            // isLoading become false, whatever the caller passed.
            if (subLblDefault != 0) {
                subLbl = null;
            }

            if (outlinedDefault != 0) {
                outlined = false;
            }

            if (loadingDefault != 0) {
                isLoading = false;
            }

            // The padding depends on outlined and isLoading, with 22f as one side value and 80 as
            // the flag word.
            d94 padding = bf2.v(outlined, isLoading, 0f, 0f, 0f, 22f, 80);
            pk0 trailing = yv6.G(1869245373, new eb0(enabled, onClick, 2, (byte) 0), composer);
            // The handler is rebuilt when onClick's slot reports a change (131072) or when
            // enabled's does (256).
            boolean clickChanged = (dirty & 0x70000) == 131072 | (dirty & 0x380) == 256;
            Object clickSlot = composer.K();
            if (clickChanged || clickSlot == yl0.a) {
                clickSlot = new uc0(2, onClick, enabled);
                composer.g0(clickSlot);
            }

            // The flags map this function's slots onto mm2.d's: lbl stays in 0xe, subLbl moves
            // from 0x70 to 0x380, and outlined and isLoading keep 0x1c00 and 0xe000, matching
            // their argument positions.
            mm2.d(lbl, null, subLbl, outlined, isLoading, null, null, 0L, null, 0L, null, trailing, null, null, padding, null,
                    false, (w52) clickSlot, composer, dirty & 0xE | dirty << 3 & 0x380 | dirty & 0x1c00 | dirty & 0xE000, 0x30,
                    374754);
        } else {
            composer.Q();
        }

        nq4 scope = composer.r();
        if (scope != null) {
            scope.d = new vc0(lbl, subLbl, enabled, outlined, isLoading, onClick, changed, changed1);
        }
    }

    /**
     * Shows the template management screen: it resolves an lz5 model, starts a "Load templates"
     * effect that runs o4 for that model, and passes the title, onAction, the model's template
     * list, a fixed key function and two handlers built from model and onBack to bj2.a. onBack
     * must be non-null.
     */
    public static final void TemplateListScreen(w52 onBack, lz5 viewModel, w52 onAction, e82 composer, int changed) {
        onBack.getClass();
        composer.Y(-2116242550);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // The viewModel slot is marked with 0x10 without a comparison, and the flags built below
        // clear that slot again with ~0x70.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAction) ? 256 : 128;
        }

        lz5 model;
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            composer.S();
            int flags;
            // This branch keeps the given viewModel; the other one always resolves the model from
            // the current store owner and ignores the argument.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                flags = dirty & ~0x70;
                model = viewModel;
            } else {
                oo6 owner = ij3.a(composer);
                // Without a store owner no model can be resolved; the message goes to ul.r and the
                // method returns before storing anything on the scope.
                if (owner == null) {
                    ul.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                // Owners of type se2 provide their own extras; any other owner gets kt0.b.
                lt0 extras = owner instanceof se2 ? ((se2) owner).h() : kt0.b;
                model = (lz5) yk2.Q(rs4.a.b(lz5.class), owner, null, extras, composer);
                flags = dirty & ~0x70;
            }

            composer.q();
            boolean modelChanged = composer.h(model);
            Object loadSlot = composer.K();
            mi5 empty = yl0.a;
            if (modelChanged || loadSlot == empty) {
                // The effect is keyed by the model, so it is rebuilt, and the load repeated, only
                // for a different model.
                loadSlot = new o4(model, null, 10);
                composer.g0(loadSlot);
            }

            za2.k((m62) loadSlot, composer, "Load templates");
            String stringResource = pi2.U(R.string.manage_templates, composer);
            // Reading model.c during the call returns its current list.
            List templates = (List) model.c.getValue();
            Object keySlot = composer.K();
            if (keySlot == empty) {
                keySlot = new mv5(5);
                composer.g0(keySlot);
            }

            y52 itemKey = (y52) keySlot;
            // (flags & 0xe) == 4 means onBack reported a change.
            boolean actionChanged = composer.h(model) | (flags & 0xe) == 4;
            Object actionSlot = composer.K();
            if (actionChanged || actionSlot == empty) {
                actionSlot = new ja3(11, model, onBack);
                composer.g0(actionSlot);
            }

            // flags >> 3 & 0x70 moves onAction's slot (0x380) into bj2.a's second slot, where
            // onAction is passed; 0x180c00 is fixed.
            bj2.a(stringResource, onAction, templates, itemKey, (m62) actionSlot, null,
                    yv6.G(1115928602, new j4(10, model, onBack), composer), composer, flags >> 3 & 0x70 | 0x180c00, 0x20);
        } else {
            composer.Q();
            model = viewModel;
        }

        nq4 scope = composer.r();
        if (scope != null) {
            scope.d = new vd(changed, 20, onBack, model, onAction);
        }
    }

    /**
     * Draws a toggle-style indicator. The three shapes come from colors and the six color values
     * from sizes; container and content colors depend on isSquare and isActive, and the shape on
     * pressed and isActive. An interaction source drives the pressed flag and, when an animation
     * config is present, an animated value. size picks the icon size, spacing and text style tier,
     * and the whole is passed to j01.c with content color and elevation provided to su5.
     */
    public static final void AnimatedIndicator(boolean isActive, y52 onClick,
            os3 modifier, float size,
            boolean isSquare, j96 colors,
            d96 sizes, f96 animationConfig,
            d94 padding, pk0 content,
            e82 composer, int changed, int changed1) {
        // colors.a is used when idle, colors.c when active and colors.b while pressed.
        cf5 normalShape = colors.a;
        cf5 checkedShape = colors.c;
        cf5 pressedShape = colors.b;
        composer.Y(465053648);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(isActive) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }

        // Slots three to five receive fixed bits without a comparison; 0x2000000 and 0x30000000
        // below do the same for two later slots.
        dirty |= 0x36C00;

        if ((changed & 0x180000) == 0) {
            dirty |= composer.f(colors) ? 1048576 : 524288;
        }

        if ((changed & 0xC00000) == 0) {
            dirty |= composer.f(sizes) ? 8388608 : 4194304;
        }

        if ((changed & 0x6000000) == 0) {
            dirty |= 0x2000000;
        }

        dirty |= 0x30000000;

        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= composer.f(padding) ? 4 : 2;
        }

        dirty1 |= 0x30;
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(content) ? 256 : 128;
        }

        if (composer.N(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            composer.S();
            int flags;
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                flags = dirty & 0xF1FFFFFF;
            } else {
                // In this branch the caller's size, isSquare and animationConfig are replaced by
                // e96.a, true and a new f96.
                size = e96.a;
                animationConfig = new f96();
                flags = dirty & 0xF1FFFFFF;
                isSquare = true;
            }

            composer.q();

            composer.W(-1150462613);
            Object sourceSlot = composer.K();
            mi5 empty = yl0.a;
            // A source stored in the slot is reused; an empty slot gets one from m64.i(composer).
            jv3 interactionSource = (jv3) (sourceSlot == empty ? m64.i(composer) : sourceSlot);
            composer.p(false);

            nu1 shapeSpec = e57.V(1, composer);
            Object pressedSlot = composer.K();
            if (pressedSlot == empty) {
                pressedSlot = e57.B(Boolean.FALSE);
                composer.g0(pressedSlot);
            }

            iw3 pressedState = (iw3) pressedSlot;
            // bc1 is rebuilt for a new interaction source and writes into pressedState, the holder
            // later read as pressed.
            boolean sourceChanged = composer.f(interactionSource);
            Object pressSlot = composer.K();
            if (sourceChanged || pressSlot == empty) {
                pressSlot = new bc1(interactionSource, pressedState, null, 2);
                composer.g0(pressSlot);
            }

            za2.k((m62) pressSlot, composer, interactionSource);

            long containerColor;
            // Colors by case: square and active use sizes.e and sizes.f, square and inactive use
            // sizes.a and sizes.b, and a non-square indicator always uses sizes.c and sizes.d
            // whatever isActive is.
            if (isSquare && isActive) {
                containerColor = sizes.e;
            } else if (isSquare && !isActive) {
                containerColor = sizes.a;
            } else {
                containerColor = sizes.c;
            }

            long contentColor;
            if (isSquare && isActive) {
                contentColor = sizes.f;
            } else if (isSquare && !isActive) {
                contentColor = sizes.b;
            } else {
                contentColor = sizes.d;
            }

            gp5 pressedValue;
            kh animatedState;
            // Without a config no interactions are collected and the animated value is taken as 0.
            if (animationConfig == null) {
                composer.W(-1150047834);
                composer.p(false);
                pressedValue = pressedState;
                animatedState = null;
            } else {
                composer.W(239996347);
                int configFlags = flags >> 12;
                Object interactionsSlot = composer.K();
                if (interactionsSlot == empty) {
                    interactionsSlot = new tm5();
                    composer.g0(interactionsSlot);
                }

                tm5 interactions = (tm5) interactionsSlot;
                boolean collectChanged = composer.f(interactionSource);
                pressedValue = pressedState;
                Object collectSlot = composer.K();
                if (collectChanged || collectSlot == empty) {
                    collectSlot = new i60(interactionSource, interactions, null, 1);
                    composer.g0(collectSlot);
                }

                za2.k((m62) collectSlot, composer, interactionSource);
                // Only the last recorded interaction matters; the target is 1 only for a square
                // indicator whose last interaction is a qg2 and not an si4, otherwise 0.
                vp2 animState = (vp2) dh0.y0(interactions);
                float target = 0.0f;
                if (isSquare && !(animState instanceof si4) && animState instanceof qg2) {
                    target = 1.0f;
                }

                Object animSlot = composer.K();
                if (animSlot == empty) {
                    // The wf starts at the target from the first call and is created once; later
                    // target changes go through the j60 effect below.
                    animSlot = new wf(new qb1(target), xa2.w, null, 12);
                    composer.g0(animSlot);
                }

                wf animState3 = (wf) animSlot;
                qb1 targetValue = new qb1(target);
                // The j60 effect restarts when the wf, the target, isSquare (when its slot does
                // not settle it), the config or the last interaction changes.
                boolean animChanged = composer.h(animState3) | composer.c(target)
                        | ((configFlags & 0xe ^ 6) > 4 && composer.g(isSquare)) | composer.f(animationConfig)
                        | composer.h(animState);
                Object runSlot = composer.K();
                if (animChanged || runSlot == empty) {
                    runSlot = new j60(animState3, target, isSquare, animationConfig, animState, null, 2);
                    composer.g0(runSlot);
                }

                za2.k((m62) runSlot, composer, targetValue);
                animatedState = animState3.d;
                composer.p(false);
            }

            float animatedValue = animatedState != null ? ((qb1) animatedState.b.getValue()).a : 0.0f;
            boolean pressed = (Boolean) pressedValue.getValue();
            composer.W(-585100128);
            cf5 shape;
            // Pressed takes precedence over active when choosing the shape.
            if (pressed) {
                shape = pressedShape;
            } else if (isActive) {
                shape = checkedShape;
            } else {
                shape = normalShape;
            }

            // Only when all three shapes are z25 does m07.I turn the chosen shape into one that
            // moves with shapeSpec; other shapes are used as they are.
            if (normalShape instanceof z25 && pressedShape instanceof z25 && checkedShape instanceof z25) {
                composer.W(-1740235478);
                composer.U(359505585, colors);
                shape.getClass();
                shape = m07.I((z25) shape, shapeSpec, composer, 0);
                composer.p(false);
                composer.p(false);
            } else {
                if (normalShape instanceof z25 && pressedShape instanceof z25 && checkedShape instanceof z25) {
                    composer.W(-1740097652);
                    composer.U(359510031, colors);
                    shape.getClass();
                    shape = m07.I((z25) shape, shapeSpec, composer, 0);
                    composer.p(false);
                } else {
                    composer.W(-1740015006);
                }
                composer.p(false);
            }

            composer.p(false);
            composer.W(909402813);
            xf widthAnim = yf.a(0.0f, e57.V(1, composer), null, composer, 0, 12);
            xf colorAnim = gj5.a(0L, e57.V(3, composer), null, composer, 0, 12);
            ly border;
            // No border is drawn while the animated width is not above zero.
            if (qb1.a(((qb1) widthAnim.getValue()).a, 0.0f) <= 0) {
                composer.p(false);
                border = null;
            } else {
                float borderWidth = ((qb1) widthAnim.getValue()).a;
                long borderColor = ((jh0) colorAnim.getValue()).a;
                boolean borderChanged = composer.c(borderWidth) | composer.e(borderColor) | composer.f(null);
                Object borderSlot = composer.K();
                if (borderChanged || borderSlot == empty) {
                    borderSlot = new ly(((qb1) widthAnim.getValue()).a, new dn5(((jh0) colorAnim.getValue()).a));
                    composer.g0(borderSlot);
                }

                border = (ly) borderSlot;
                composer.p(false);
            }

            float smallBreakpoint = g60.c();
            float mediumBreakpoint = g60.c;
            float largeBreakpoint = g60.d;
            float xLargeBreakpoint = g60.e;
            // size is compared with rising breakpoints, starting from g60.c(), and the first one
            // it falls below picks the tier. Example: a size under g60.c() uses icon size g60.f
            // and spacing g60.l, while a size not below g60.e uses g60.j and g60.o.
            float iconSize = qb1.a(size, smallBreakpoint) < 0 ? g60.f
                    : qb1.a(size, mediumBreakpoint) < 0 ? g60.g
                    : qb1.a(size, largeBreakpoint) < 0 ? g60.h
                    : qb1.a(size, xLargeBreakpoint) < 0 ? g60.i : g60.j;
            float spacing = qb1.a(size, g60.c()) < 0 ? g60.l
                    : qb1.a(size, mediumBreakpoint) < 0 ? g60.k
                    : qb1.a(size, largeBreakpoint) < 0 ? g60.m
                    : qb1.a(size, xLargeBreakpoint) < 0 ? g60.n : g60.o;

            c66 textStyle;
            // Text styles come from the theme's typography in lo3.b: b.m below the medium
            // breakpoint, then b.h, b.f and b.d for the larger tiers.
            if (qb1.a(size, mediumBreakpoint) < 0) {
                composer.W(-623485538);
                textStyle = ((io3) composer.j(lo3.b)).b.m;
                composer.p(false);
            } else if (qb1.a(size, largeBreakpoint) < 0) {
                composer.W(-623483041);
                textStyle = ((io3) composer.j(lo3.b)).b.h;
                composer.p(false);
            } else if (qb1.a(size, xLargeBreakpoint) < 0) {
                composer.W(-623480479);
                textStyle = ((io3) composer.j(lo3.b)).b.f;
                composer.p(false);
            } else {
                composer.W(-623478591);
                textStyle = ((io3) composer.j(lo3.b)).b.d;
                composer.p(false);
            }

            Object semanticsSlot = composer.K();
            if (semanticsSlot == empty) {
                semanticsSlot = new g96(0);
                composer.g0(semanticsSlot);
            }

            // The g96 semantics block is created once and applied to the caller's modifier.
            os3 os2 = sc5.b(modifier, false, (y52) semanticsSlot);
            pk0 innerContent = yv6.G(-1060133766, new h96(contentColor, textStyle, size, padding, iconSize, spacing, content),
                    composer);
            sf1 unusedLocal = vu5.a;
            // Repeats the slot-or-m64.i fallback if the source is still null at this point.
            if (interactionSource == null) {
                composer.W(643383721);
                Object fallbackSlot = composer.K();
                interactionSource = (jv3) (fallbackSlot == empty ? m64.i(composer) : fallbackSlot);
                composer.p(false);
            } else {
                composer.W(-533435666);
                composer.p(false);
            }

            qn4[] provided = new qn4[2];
            sf1 elevationLocal = vu5.a;
            // The elevation is the value currently provided under vu5.a, unchanged; the content
            // color and this elevation are then provided to everything inside su5.
            float elevation = ((qb1) composer.j(elevationLocal)).a + 0.0f + 0.0f;
            provided[0] = vo0.a.a(new jh0(contentColor));
            provided[1] = elevationLocal.a(new qb1(elevation));
            j01.c(provided, yv6.G(-1839065134, new su5(os2, interactionSource, shape, containerColor, elevation, border,
                    isActive, isSquare, onClick, animatedValue, innerContent), composer), composer, 48);
        } else {
            composer.Q();
        }

        nq4 scope = composer.r();
        if (scope != null) {
            scope.d = new i96(isActive, onClick, modifier, size, isSquare, colors, sizes, animationConfig, padding, content,
                    changed, changed1);
        }
    }

    /**
     * Appends the parameters whose kind is wz2.CONTEXT, in their original order, as "context("
     * followed by the joined parameters, each formatted by ty2.J, and ") "; nothing at all is
     * written when there are none.
     */
    public static void appendContextParameters(StringBuilder builder, ay2 callable) {
        Iterable parameters = callable.getParameters();
        ArrayList contextParameters = new ArrayList<>();

        for (Object parameter : parameters) {
            if (((zz2) parameter).c == wz2.CONTEXT) {
                contextParameters.add(parameter);
            }
        }

        if (contextParameters.isEmpty()) {
            return;
        }

        dh0.u0(contextParameters, builder, null, "context(", ") ", ty2.J, 50);
    }

    /**
     * Collects INSTANCE and EXTENSION_RECEIVER parameters in order. The first is written as its
     * rendered type followed by ".", and a second, if present, as "(" type "." ")"; with both
     * present the result reads like "T.(U.)". Extra receivers after the second are ignored.
     */
    public static void appendReceiverParameters(StringBuilder builder, ay2 callable) {
        Object parameters = ((ey2) callable).b.invoke();
        parameters.getClass();
        Iterable parameterList = (List) parameters;
        ArrayList receivers = new ArrayList<>();
        for (Object parameter : parameterList) {
            wz2 kind = ((zz2) parameter).c;

            if (kind != wz2.INSTANCE && kind != wz2.EXTENSION_RECEIVER) {
                continue;
            }

            receivers.add(parameter);
        }

        zz2 first = (zz2) dh0.s0(0, receivers);
        if (first != null) {
            builder.append(renderType(first.e()));
            builder.append(".");
        }

        zz2 second = (zz2) dh0.s0(1, receivers);
        if (second != null) {
            builder.append("(");
            builder.append(renderType(second.e()));
            builder.append(".");
            builder.append(")");
        }
    }

    /**
     * b() is called on the backing before its count v is read; a backing whose v is not above zero
     * makes the method return the shared oe5.b instead of the given set.
     */
    public static oe5 normalizeOrDefault(oe5 set) {
        mm3 backing = set.a;
        backing.b();
        if (backing.v > 0) {
            return set;
        }

        return oe5.b;
    }

    /**
     * Chooses the next time from the flags in a fixed order: the clock case, then the backoff
     * case, then the interval cases. All times and durations are plain long values combined by
     * addition, and Long.MAX_VALUE stands for no time.
     */
    public static long calculateNextRunTime(boolean isPeriodic, int runAttemptCount,
            int backoffPolicy, long initialBackoff,
            long lastRunTime, int flexSupport, boolean containsFlexCritical,
            long intervalMillis, long flexInterval, long scheduleRequestedAt,
            long clock) {

        // A backoffPolicy of 0 is rejected by throw null, which raises a NullPointerException.
        if (backoffPolicy == 0) {
            throw null;
        }

        // With a real clock and containsFlexCritical, the clock wins unless flexSupport is nonzero
        // and the clock is earlier than lastRunTime + 900000. Example: lastRunTime 1,000,000 and
        // clock 1,500,000 with flexSupport 1 gives 1,900,000; with flexSupport 0 it gives
        // 1,500,000.
        if (clock != Long.MAX_VALUE && containsFlexCritical) {
            return clock < (lastRunTime + 900000L) && flexSupport != 0 ? lastRunTime + 900000L : clock;
        }

        // Policy 2 grows the delay linearly; any other nonzero policy doubles it per attempt. With
        // initialBackoff 30000 and runAttemptCount 3, linear gives 90000 and doubling gives 30000
        // · 2² = 120000.
        if (isPeriodic) {
            long delay;
            if (backoffPolicy == 2) {
                delay = initialBackoff * runAttemptCount;
            } else {
                delay = (long) Math.scalb(initialBackoff, runAttemptCount - 1);
            }

            // The delay is capped at 18000000 before it is added to lastRunTime.
            return lastRunTime + (delay > 18000000L ? 18000000L : delay);
        }

        // Here containsFlexCritical implies the clock was Long.MAX_VALUE. Example with flexSupport
        // 0: lastRunTime 1000, intervalMillis 500, flexInterval 100 and scheduleRequestedAt 300
        // give v6 = 1500 and a result of 300 - 100 + 1500 = 1700.
        if (containsFlexCritical) {
            long v6 = flexSupport == 0 ? lastRunTime + intervalMillis : lastRunTime + scheduleRequestedAt;
            return (flexInterval != scheduleRequestedAt && flexSupport == 0) ? scheduleRequestedAt - flexInterval + v6 : v6;
        } else {
            // A lastRunTime of -1 means no time can be computed, so Long.MAX_VALUE is returned.
            return lastRunTime == -1 ? Long.MAX_VALUE : lastRunTime + intervalMillis;
        }
    }

    /**
     * Registers a qr component whose factory qj0 always supplies the single qr built here from
     * name and type; e is set to 1 before building.
     */
    public static sj0 buildStringComponent(String name, String type) {
        qr version = new qr(name, type);
        rj0 builder = sj0.a(qr.class);
        builder.e = 1;
        builder.f = new qj0(version, 0);
        return builder.b();
    }

    /**
     * Orientations 0 and 1 both produce a c74 for the factory; any other value goes to ul.j, and
     * null is returned if that call returns.
     */
    public static pk2 createForOrientation(vi2 factory, int orientation) {
        if (orientation != 0) {
            if (orientation == 1) {
                return new c74(factory);
            }

            ul.j("invalid orientation");
            return null;
        }

        return new c74(factory);
    }

    /**
     * Unlike buildStringComponent, this component declares a dependency on Context through h51.b,
     * and its kk0 factory receives name and errorThrowers.
     */
    public static sj0 buildContextComponent(String name, d81 errorThrowers) {
        rj0 builder = sj0.a(qr.class);

        builder.e = 1;

        builder.a(h51.b(Context.class));
        builder.f = new kk0(3, name, errorThrowers);
        return builder.b();
    }

    /**
     * Resolves the attribute through the theme, following references, and returns the attribute id
     * itself, not the resolved resource id, when the theme maps it to a resource; an attribute
     * that stays unresolved leaves resourceId at 0 and yields defaultValue.
     */
    public static int resolveAttrOrDefault(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);

        if (value.resourceId != 0) {
            return attr;
        }

        return defaultValue;
    }

    /**
     * Reads the odd entry for character i. With the [left, right] pairs built in
     * getOffsetForHorizontalRange, that is the right edge of i; for i = startXIndex + 2 it reads
     * index 5.
     */
    public static final float getYAt(int i, int startXIndex, float[] xs) {
        return xs[(i - startXIndex) * 2 + 1];
    }

    /**
     * Builds the icon from fixed path commands on a 24-unit viewport the first time and keeps it
     * in importExportIcon for every later call.
     */
    public static final mj2 getImportExportIcon() {
        mj2 cached = importExportIcon;
        if (cached != null) {
            return cached;
        }

        lj2 iconBuilder = new lj2("Rounded.ImportExport", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        dn5 solidColor = new dn5(-72057594037927936L);
        xi1 path = kt1.g(8.65f, 3.35f, 5.86f, 6.14f);
        path.c(-0.32f, 0.31f, -0.1f, 0.85f, 0.35f, 0.85f);
        path.d(8f);
        path.k(13f);
        path.c(0f, 0.55f, 0.45f, 1f, 1f, 1f);
        path.j(1f, -0.45f, 1f, -1f);
        path.k(6.99f);
        path.e(1.79f);
        path.c(0.45f, 0f, 0.67f, -0.54f, 0.35f, -0.85f);
        path.f(9.35f, 3.35f);
        path.c(-0.19f, -0.19f, -0.51f, -0.19f, -0.7f, 0f);
        path.a();
        path.h(16f, 17.01f);
        path.k(11f);
        path.c(0f, -0.55f, -0.45f, -1f, -1f, -1f);
        path.j(-1f, 0.45f, -1f, 1f);
        path.l(6.01f);
        path.e(-1.79f);
        path.c(-0.45f, 0f, -0.67f, 0.54f, -0.35f, 0.85f);
        path.g(2.79f, 2.78f);
        path.c(0.2f, 0.19f, 0.51f, 0.19f, 0.71f, 0f);
        path.g(2.79f, -2.78f);
        path.c(0.32f, -0.31f, 0.09f, -0.85f, -0.35f, -0.85f);
        path.d(16f);
        path.a();
        lj2.a(iconBuilder, path.a, 0, solidColor);
        mj2 icon = iconBuilder.b();
        importExportIcon = icon;

        return icon;
    }

    /**
     * Same lazy scheme as getImportExportIcon, cached in startIcon.
     */
    public static final mj2 getStartIcon() {
        mj2 cached = startIcon;
        if (cached != null) {
            return cached;
        }

        lj2 iconBuilder = new lj2("Rounded.Start", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        dn5 solidColor = new dn5(-72057594037927936L);
        xi1 path = kt1.f(15.29f, 17.29f);
        path.c(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0f);
        path.g(4.59f, -4.59f);
        path.c(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f);
        path.f(16.7f, 6.7f);
        path.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f);
        path.c(-0.38f, 0.39f, -0.39f, 1.03f, 0f, 1.42f);
        path.f(18.17f, 11f);
        path.d(7f);
        path.c(-0.55f, 0f, -1f, 0.45f, -1f, 1f);
        path.j(0.45f, 1f, 1f, 1f);
        path.e(11.17f);
        path.g(-2.88f, 2.88f);
        path.b(14.9f, 16.27f, 14.9f, 16.9f, 15.29f, 17.29f);
        path.a();
        path.h(3f, 18f);
        path.c(0.55f, 0f, 1f, -0.45f, 1f, -1f);
        path.k(7f);
        path.c(0f, -0.55f, -0.45f, -1f, -1f, -1f);
        path.i(2f, 6.45f, 2f, 7f);
        path.l(10f);
        path.b(2f, 17.55f, 2.45f, 18f, 3f, 18f);
        path.a();
        lj2.a(iconBuilder, path.a, 0, solidColor);
        mj2 icon = iconBuilder.b();
        startIcon = icon;

        return icon;
    }

    /**
     * Finds, on one line, the first (fromStart) or last segment whose box satisfies predicate
     * against area. It records the left and right edge of every character, splits the line into
     * bidirectional runs, and walks the runs in the chosen order. In each run that overlaps area
     * horizontally it finds the character at the area's edge, widens it to the segments from
     * segmentFinder, and tests them one by one. Forward searches return the segment's start
     * offset, backward ones its end offset, and -1 means no match.
     */
    public static final int getOffsetForHorizontalRange(g56 this_getOffsetForHorizontalRange, Layout layout,
            vi3 layoutHelper, int line, RectF area, mb5 segmentFinder, e0 predicate, boolean fromStart) {
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An empty line has no characters to test and returns -1.
        if (lineStart != lineEnd) {
            // left and right edge of every character on the line, two entries per character
            int boundsSize = (lineEnd - lineStart) * 2;
            float[] bounds = new float[boundsSize];
            Layout textLayout = this_getOffsetForHorizontalRange.f;
            int offset = textLayout.getLineStart(line);
            int endOffset = this_getOffsetForHorizontalRange.e(line);
            // The edge array is sized from the line's start and end, so it must hold two entries
            // for each offset the loop below writes; sm2.a is called when it cannot.
            if (boundsSize < (endOffset - offset) * 2) {
                sm2.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }

            jg2 positions = new jg2(this_getOffsetForHorizontalRange);
            // Direction 1 is a left-to-right paragraph; with the character's own direction it
            // decides which jg2 query gives the left edge and which the right.
            boolean ltrParagraph = textLayout.getParagraphDirection(line) == 1;
            int index = 0;
            for (; offset < endOffset; offset++) {
                boolean rtlChar = textLayout.isRtlCharAt(offset);
                float left;
                float right;
                if (ltrParagraph && !rtlChar) {
                    left = positions.a(offset, false, false, true);
                    right = positions.a(offset + 1, true, true, true);
                } else if (ltrParagraph && rtlChar) {
                    right = positions.a(offset, false, false, false);
                    left = positions.a(offset + 1, true, true, false);
                } else if (rtlChar) {
                    right = positions.a(offset, false, false, true);
                    left = positions.a(offset + 1, true, true, true);
                } else {
                    left = positions.a(offset, false, false, false);
                    right = positions.a(offset + 1, true, true, false);
                }

                bounds[index] = left;
                bounds[index + 1] = right;
                index += 2;
            }

            Layout helperLayout = (Layout) layoutHelper.b;
            int runLineStart = helperLayout.getLineStart(line);
            int runLineEnd = helperLayout.getLineEnd(line);
            int paragraph = layoutHelper.M(runLineStart, false);
            int paragraphStart = layoutHelper.N(paragraph);
            Bidi paragraphBidi = layoutHelper.F(paragraph);
            Bidi lineBidi;
            w53[] runs;
            // Run offsets from createLineBidi are relative to the line, so runLineStart is added
            // back, and an odd level marks a right-to-left run.
            if (paragraphBidi != null
                    && (lineBidi = paragraphBidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
                int runCount = lineBidi.getRunCount();
                runs = new w53[runCount];
                for (int run = 0; run < runCount; run++) {
                    runs[run] = new w53(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart,
                            lineBidi.getRunLevel(run) % 2 == 1);
                }
            } else {
                // Without bidi data the whole line is one run whose direction is that of its first
                // character.
                runs = new w53[]{new w53(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart))};
            }

            kp2 range;
            // Forward searches visit runs from first to last, backward ones from last to first.
            if (fromStart) {
                range = new mp2(0, runs.length - 1, 1);
            } else {
                range = new kp2(runs.length - 1, 0, -1);
            }

            int runIndex = range.a;
            int lastRun = range.b;
            int step = range.c;
            // Enters the loop only when the progression is not empty.
            if (step > 0 && runIndex <= lastRun || step < 0 && lastRun <= runIndex) {
                while (true) {
                    w53 run = runs[runIndex];
                    boolean rtl = run.c;
                    int start = run.a;
                    int end = run.b;
                    float runLeft;
                    if (rtl) {
                        // A right-to-left run's visual left edge belongs to its last character and
                        // its right edge to its first; a left-to-right run is the reverse.
                        runLeft = bounds[(end - 1 - lineStart) * 2];
                    } else {
                        runLeft = bounds[(start - lineStart) * 2];
                    }

                    float runRight;
                    if (rtl) {
                        runRight = getYAt(start, lineStart, bounds);
                    } else {
                        runRight = getYAt(end - 1, lineStart, bounds);
                    }

                    float areaLeft = area.left;
                    search: {
                        if (fromStart) {
                            // A run is searched only if it overlaps area horizontally: its right
                            // edge is not left of area.left and its left edge is not right of
                            // area.right.
                            if (runRight >= areaLeft) {
                                float areaRight = area.right;
                                if (runLeft <= areaRight) {
                                    int firstChar;
                                    // When the area already covers the run's leading edge, the
                                    // search starts at the run's first character.
                                    if (!rtl && areaLeft <= runLeft || rtl && areaRight >= runRight) {
                                        firstChar = start;
                                    } else {
                                        // binary search for the first character inside the area
                                        int high = end;
                                        int low = start;
                                        // Binary search keeping low on the near side of area.left.
                                        // Example left-to-right with left edges 0, 10, 20, 30 for
                                        // offsets 0–3 and area.left 25: mid 2 (20) moves low to 2,
                                        // mid 3 (30) moves high to 3, so firstChar is 2, the
                                        // character spanning 20–30.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float position = bounds[(mid - lineStart) * 2];
                                            if (!rtl && position > area.left || rtl && position < area.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        // In a right-to-left run left edges fall as offsets rise,
                                        // so the comparison is flipped and high is the answer.
                                        firstChar = rtl ? high : low;
                                    }

                                    // -1 from segmentFinder means no segment holds the character,
                                    // so the run yields nothing.
                                    int segmentEnd = segmentFinder.e(firstChar);
                                    if (segmentEnd != -1) {
                                        int segmentStart = segmentFinder.d(segmentEnd);
                                        // The segment is clipped to the run: its start is raised
                                        // to the run start and its end lowered to the run end.
                                        if (segmentStart < end) {
                                            if (segmentStart >= start) {
                                                start = segmentStart;
                                            }
                                            if (segmentEnd > end) {
                                                segmentEnd = end;
                                            }

                                            // Each candidate box spans the full line height,
                                            // lineTop to lineBottom; only its left and right edges
                                            // change per segment.
                                            RectF area1 = new RectF(0f, lineTop, 0f, lineBottom);
                                            while (true) {
                                                area1.left = rtl ? bounds[(segmentEnd - 1 - lineStart) * 2]
                                                        : bounds[(start - lineStart) * 2];
                                                float segmentRight;
                                                if (rtl) {
                                                    segmentRight = getYAt(start, lineStart, bounds);
                                                } else {
                                                    // segmentEnd is exclusive, so it is decremented to
                                                    // the last character before that character's right
                                                    // edge is read.
                                                    segmentEnd--;
                                                    segmentRight = getYAt(segmentEnd, lineStart, bounds);
                                                }
                                                area1.right = segmentRight;
                                                // A match leaves the search block with start holding
                                                // the segment's start offset, which is then
                                                // returned.
                                                if ((Boolean) predicate.invoke(area1, area)) {
                                                    break search;
                                                }

                                                // Moves to the next segment start; -1 or a start
                                                // past the run ends this run's search.
                                                start = segmentFinder.f(start);
                                                if (start == -1 || start >= end) {
                                                    break;
                                                }

                                                segmentEnd = segmentFinder.e(start);
                                                if (segmentEnd > end) {
                                                    segmentEnd = end;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when no segment in this run matched.
                            start = -1;
                        } else {
                            backward: {
                                if (runRight >= areaLeft) {
                                    float areaRight = area.right;
                                    if (runLeft <= areaRight) {
                                        int lastChar;
                                        // Backward mirror of the forward case: when the area
                                        // covers the run's trailing edge the search starts from
                                        // its last character.
                                        if (!rtl && areaRight >= runRight || rtl && areaLeft <= runLeft) {
                                            lastChar = end - 1;
                                        } else {
                                            // binary search for the last character inside the area
                                            int high = end;
                                            int low = start;
                                            while (high - low > 1) {
                                                int mid = (high + low) / 2;
                                                float position = bounds[(mid - lineStart) * 2];
                                                if (!rtl && position > area.right || rtl && position < area.left) {
                                                    high = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            lastChar = rtl ? high : low;
                                        }

                                        // Looks up the segment ending after lastChar and clips it
                                        // to the run the same way as the forward search.
                                        int segmentStart = segmentFinder.d(lastChar + 1);
                                        if (segmentStart != -1) {
                                            int segmentEnd = segmentFinder.e(segmentStart);
                                            if (segmentEnd > start) {
                                                if (segmentStart < start) {
                                                    segmentStart = start;
                                                }
                                                if (segmentEnd <= end) {
                                                    end = segmentEnd;
                                                }

                                                RectF area1 = new RectF(0f, lineTop, 0f, lineBottom);
                                                while (true) {
                                                    area1.left = rtl ? bounds[(end - 1 - lineStart) * 2]
                                                            : bounds[(segmentStart - lineStart) * 2];
                                                    area1.right = rtl ? getYAt(segmentStart, lineStart, bounds)
                                                            : getYAt(end - 1, lineStart, bounds);
                                                    if ((Boolean) predicate.invoke(area1, area)) {
                                                        break backward;
                                                    }

                                                    // Steps back to the previous segment end; -1 or an
                                                    // end at or before the run start stops this run.
                                                    end = segmentFinder.g(end);
                                                    if (end == -1 || end <= start) {
                                                        break;
                                                    }

                                                    segmentStart = segmentFinder.d(end);
                                                    if (segmentStart < start) {
                                                        segmentStart = start;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // No match in this run; -1 marks it.
                                end = -1;
                            }
                            // In backward mode the exclusive end offset of the matching segment is
                            // what gets returned.
                            start = end;
                        }
                    }

                    // Any non-negative offset is a match and ends the whole search.
                    if (start >= 0) {
                        return start;
                    }

                    // After the last run in the chosen order nothing matched.
                    if (runIndex == lastRun) {
                        return -1;
                    }

                    runIndex += step;
                }
            }
        }

        return -1;
    }

    /**
     * Same lazy scheme as the other icon getters, but the icon has two paths, each added with its
     * own solid color, cached in swipeIcon.
     */
    public static final mj2 getSwipeIcon() {
        mj2 cached = swipeIcon;
        if (cached != null) {
            return cached;
        }

        lj2 iconBuilder = new lj2("Rounded.Swipe", 24.0f, 24.0f, 24.0f,
                24.0f, 0L, 0, false, 96);
        dn5 solidColor = new dn5(-72057594037927936L);
        xi1 path = m64.g(21.15f, 2.85f, -1.02f, 1.02f);
        path.b(18.69f, 2.17f, 15.6f, 1.0f, 12.0f, 1.0f);
        path.i(5.31f, 2.17f, 3.87f, 3.87f);
        path.f(2.85f, 2.85f);
        path.b(2.54f, 2.54f, 2.0f, 2.76f, 2.0f, 3.21f);
        path.k(6.5f);
        path.b(2.0f, 6.78f, 2.22f, 7.0f, 2.5f, 7.0f);
        path.e(3.29f);
        path.c(0.45f, 0.0f, 0.67f, -0.54f, 0.35f, -0.85f);
        path.f(4.93f, 4.93f);
        path.c(1.0f, -1.29f, 3.7f, -2.43f, 7.07f, -2.43f);
        path.j(6.07f, 1.14f, 7.07f, 2.43f);
        path.g(-1.22f, 1.22f);
        path.b(17.54f, 6.46f, 17.76f, 7.0f, 18.21f, 7.0f);
        path.e(3.29f);
        path.b(21.78f, 7.0f, 22.0f, 6.78f, 22.0f, 6.5f);
        path.k(3.21f);
        path.b(22.0f, 2.76f, 21.46f, 2.54f, 21.15f, 2.85f);
        path.a();
        lj2.a(iconBuilder, path.a, 0, solidColor);
        dn5 handColor = new dn5(-72057594037927936L);
        xi1 handPath = kt1.f(14.5f, 12.71f);
        handPath.c(-0.28f, -0.14f, -0.58f, -0.21f, -0.89f, -0.21f);
        handPath.d(13f);
        handPath.l(-6f);
        handPath.b(13f, 5.67f, 12.33f, 5f, 11.5f, 5f);
        handPath.i(10f, 5.67f, 10f, 6.5f);
        handPath.l(10.74f);
        handPath.g(-3.44f, -0.72f);
        handPath.c(-0.37f, -0.08f, -0.76f, 0.04f, -1.03f, 0.31f);
        handPath.g(0f, 0f);
        handPath.c(-0.43f, 0.44f, -0.43f, 1.14f, 0.01f, 1.58f);
        handPath.g(4.01f, 4.01f);
        handPath.b(9.92f, 22.79f, 10.43f, 23f, 10.96f, 23f);
        handPath.e(6.41f);
        handPath.c(1f, 0f, 1.84f, -0.73f, 1.98f, -1.72f);
        handPath.g(0.63f, -4.46f);
        handPath.c(0.12f, -0.85f, -0.32f, -1.69f, -1.09f, -2.07f);
        handPath.f(14.5f, 12.71f);
        handPath.a();
        lj2.a(iconBuilder, handPath.a, 0, handColor);
        mj2 icon = iconBuilder.b();
        swipeIcon = icon;

        return icon;
    }

    /**
     * True when the parser's current element has the attribute in the Android resource namespace;
     * an empty value still counts, since only null means absent.
     */
    public static boolean hasAndroidAttribute(XmlPullParser parser, String attribute) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attribute) != null;
    }

    /**
     * Asks the platform UserManager whether the calling user is currently unlocked.
     */
    public static boolean isUserUnlocked2(Context context) {
        UserManager manager = context.getSystemService(UserManager.class);
        return manager.isUserUnlocked();
    }

    /**
     * Derives a new name from methodName by a prefix rule. The identifier must begin with prefix,
     * be longer than it, and have no 'a'–'z' character right after it. Then either addPrefix
     * replaces prefix, or, if removePrefix is set, prefix is dropped and the leading capitals are
     * lowered; without either, the name comes back unchanged. Null means the rule does not apply
     * or cx3.f rejects the result.
     */
    public static cx3 dropPrefixName(cx3 methodName, String prefix, String addPrefix, int defaults) {
        // Bit 4 of defaults turns prefix removal on, and bit 8 discards addPrefix.
        boolean removePrefix = (defaults & 4) != 0;
        if ((defaults & 8) != 0) {
            addPrefix = null;
        }

        // Names with b set are never transformed.
        if (!methodName.b) {
            String identifier = methodName.c();
            // '{' follows 'z', so the test below accepts anything except a lowercase letter.
            // Example with prefix get: getName qualifies, getter does not.
            if (identifier.startsWith(prefix) && identifier.length() != prefix.length()) {
                char next = identifier.charAt(prefix.length());
                // the prefix must not be followed by a lowercase letter
                if ('a' > next || next >= '{') {
                    // Example: prefix get with addPrefix set and identifier getName gives set
                    // followed by Name.
                    if (addPrefix != null) {
                        return cx3.e(addPrefix.concat(yr5.m0(prefix, identifier)));
                    }

                    if (!removePrefix) {
                        return methodName;
                    }

                    String stripped = yr5.m0(prefix, identifier);
                    // Example with prefix get: getURLValue leaves URLValue; the first lowercase
                    // index is 4, so split is 3 and the result is urlValue. getURL lowers the
                    // whole rest to url.
                    if (stripped.length() != 0 && ur2.G(0, stripped)) {
                        if (stripped.length() != 1 && ur2.G(1, stripped)) {
                            // lowercase a leading run of uppercase letters, keeping the last one before a lowercase letter
                            Iterator iterator = new mp2(0, stripped.length() - 1, 1).iterator();
                            Object firstLower;
                            do {
                                lp2 progression = (lp2) iterator;
                                if (!progression.c) {
                                    firstLower = null;
                                    break;
                                }
                                firstLower = progression.next();
                            } while (ur2.G(((Number) firstLower).intValue(), stripped));

                            // The capital just before the first lowercase letter starts the next
                            // word, so it keeps its case.
                            Integer lowerIndex = (Integer) firstLower;
                            if (lowerIndex != null) {
                                int split = lowerIndex.intValue() - 1;
                                stripped = ur2.R(stripped.substring(0, split)).concat(stripped.substring(split));
                            } else {
                                stripped = ur2.R(stripped);
                            }
                        } else if (stripped.length() != 0) {
                            // A single leading capital is lowered on its own. Example: getName
                            // gives name and getX gives x.
                            char first = stripped.charAt(0);
                            if ('A' <= first && first < '[') {
                                stripped = Character.toLowerCase(first) + stripped.substring(1);
                            }
                        }
                    }

                    // The new name is returned only if cx3.f accepts it; otherwise the method
                    // returns null.
                    if (cx3.f(stripped)) {
                        return cx3.e(stripped);
                    }
                }
            }
        }

        return null;
    }

    /**
     * When there are more arguments than the classifier declares and it has a declaring class, the
     * declaring class is rendered first through a recursive call, followed by "." and the simple
     * name. dh0.m0 and dh0.N0 split the argument list at the classifier's type-parameter count:
     * the m0 part goes to the outer class, the N0 part is rendered here. Only the innermost type
     * carries the nullable mark.
     */
    public static void appendClassifier(StringBuilder builder, fy2 classifier, a42 classId, List arguments, boolean nullable) {
        if (classifier.getTypeParameters().size() < arguments.size() && pi2.D(classifier).getDeclaringClass() != null) {
            Class declaringClass = pi2.D(classifier).getDeclaringClass();
            declaringClass.getClass();
            appendClassifier(builder, rs4.a.b(declaringClass), classId.e(),
                    dh0.m0(arguments, classifier.getTypeParameters().size()), false);
            builder.append(".");
            builder.append(ti2.v(classId.g()));
        } else {
            builder.append(ti2.x(a42.f(classId)));
        }

        appendTypeArguments(builder, dh0.N0(arguments, classifier.getTypeParameters().size()), nullable);
    }

    public static String renderType(x03 type) {
        type.getClass();
        a13 typeImpl = (a13) type;
        qs4 javaType = typeImpl.c;
        s43 kotlinType = typeImpl.a;
        li6 unwrapped = kotlinType.n0();
        boolean flexible = unwrapped instanceof qx1;
        a13 noAbbreviation = null;
        a13 lower;
        // A qx1 result marks a flexible type; its b and c become the lower and upper bounds, each
        // wrapped without the Java type.
        if (flexible) {
            lower = new a13(((qx1) unwrapped).b, 0);
        } else {
            lower = null;
        }

        li6 unwrappedAgain = kotlinType.n0();
        a13 upper;
        if (unwrappedAgain instanceof qx1) {
            upper = new a13(((qx1) unwrappedAgain).c, 0);
        } else {
            upper = null;
        }

        // flexible type: render both bounds and collapse them where possible
        if (lower != null && upper != null) {
            String lowerText = renderType(lower);
            String upperText = renderType(upper);
            // Collapses bounds that differ only in "?" marks into "!". Example: lower String and
            // upper String? become String!.
            if (lowerText.equals(fs5.S(upperText, "?", ""))) {
                return fs5.S(upperText, "?", "!");
            }

            if (upperText.endsWith("?") && lowerText.concat("?").equals(upperText)) {
                return lowerText.concat("!");
            }

            // Example: lower (A) -> B and upper ((A) -> B)? become ((A) -> B)!.
            if (("(" + lowerText + ")?").equals(upperText)) {
                return kt1.l("(", lowerText, ")!");
            }

            // When ti2.w cannot merge the two texts either, both bounds are written as
            // (lower..upper).
            String combined = ti2.w(lowerText, upperText, new bb(lowerText, 2), new bb(lowerText, 3), ty2.N);
            if (combined == null) {
                return "(" + lowerText + ".." + upperText + ")";
            }

            return combined;
        }

        StringBuilder result = new StringBuilder();
        kotlinType.getClass();
        li6 abbreviationSource = kotlinType.n0();
        f abbreviated;
        // Only an f result carries an abbreviation, taken from its c.
        if (abbreviationSource instanceof f) {
            abbreviated = (f) abbreviationSource;
        } else {
            abbreviated = null;
        }

        ti5 abbreviation;
        if (abbreviated != null) {
            abbreviation = abbreviated.c;
        } else {
            abbreviation = null;
        }

        a13 abbreviationType;
        if (abbreviation != null) {
            abbreviationType = new a13(abbreviation, javaType, true);
        } else {
            abbreviationType = null;
        }

        if (abbreviationType != null) {
            result.append(abbreviationType);
            result.append(" /* = ");
        }

        a13 self = (a13) type;
        s43 selfType = self.a;
        ry2 classifierDescriptor = self.f();
        // A type parameter is written by name with "?" when nullable; a non-null s31 form instead
        // gets " & Any".
        if (classifierDescriptor instanceof b13) {
            result.append(ti2.v(cx3.e(((b13) classifierDescriptor).b())));
            if (selfType.l0()) {
                result.append("?");
            } else if (kotlinType.n0() instanceof s31) {
                result.append(" & Any");
            }
        } else if (classifierDescriptor instanceof fy2) {
            fy2 classDescriptor = (fy2) classifierDescriptor;
            cx3 unusedName = i43.e;
            a42 classId = to5.b;
            // Unless i43.B matches to5.b, the class id is rebuilt from the qualified name and, for
            // classes listed in vt2.j, swapped for the vt2.k mapping; a missing mapping or a class
            // with no qualified name leaves it null.
            if (!i43.B(kotlinType, classId)) {
                String qualifiedName = classDescriptor.a();
                if (qualifiedName != null) {
                    classId = new a42(qualifiedName);
                    ge0 descriptor = kotlinType.k0().c();
                    us3 classDesc;
                    if (descriptor instanceof us3) {
                        classDesc = (us3) descriptor;
                    } else {
                        classDesc = null;
                    }

                    if (classDesc != null) {
                        String unusedPrefix = vt2.a;
                        a42 fqName = k61.g(classDesc);
                        if (vt2.j.containsKey(fqName)) {
                            String unusedPrefixAgain = vt2.a;
                            z32 mapped = (z32) vt2.k.get(classId);
                            if (mapped == null) {
                                classId = null;
                            } else {
                                classId = mapped.a;
                            }
                        }
                    }
                } else {
                    classId = null;
                }
            }

            // The runtime class name is the fallback when no class id could be resolved.
            if (classId == null) {
                classId = new a42(((my2) classDescriptor).b.getName());
            }

            // function types are rendered as (A, B) -> R
            if (classId.h(uo5.k) && vr2.t(yv6.u(classId), l72.c) && !self.e().contains(e13.c)) {
                // A nullable function type is wrapped in parentheses so that the "?" applies to
                // the whole arrow.
                if (selfType.l0()) {
                    result.append("(");
                }

                // All type arguments but the last become the parameter list, and the last one
                // follows " -> ". Example: arguments A, B, R render as (A, B) -> R.
                dh0.u0(dh0.n0(self.e()), result, null, "(", ") -> ", null, 114);
                result.append(dh0.x0(self.e()));
                if (selfType.l0()) {
                    result.append(")?");
                }
            } else {
                appendClassifier(result, classDescriptor, classId, self.e(), selfType.l0());
            }
        } else if (classifierDescriptor instanceof y03) {
            // The qualified name is split into segments that are formatted by ty2.M and joined
            // with ".", then followed by any type arguments and "?".
            a42 fqName = ((y03) classifierDescriptor).a.a;
            fqName.getClass();
            dh0.u0(a42.f(fqName), result, ".", null, null, ty2.M, 60);
            appendTypeArguments(result, self.e(), selfType.l0());
        } else {
            result.append("???");
        }

        kotlinType.getClass();
        li6 trailingSource = kotlinType.n0();
        f trailingAbbreviated;
        if (trailingSource instanceof f) {
            trailingAbbreviated = (f) trailingSource;
        } else {
            trailingAbbreviated = null;
        }

        ti5 trailingAbbreviation;
        if (trailingAbbreviated != null) {
            trailingAbbreviation = trailingAbbreviated.c;
        } else {
            trailingAbbreviation = null;
        }

        if ((trailingAbbreviation != null ? new a13(trailingAbbreviation, javaType, true) : noAbbreviation) != null) {
            result.append(" */");
        }

        return result.toString();
    }
}
