/*
 * Base for building state holders from qn4 requests. d either reuses a previous kl6 or creates one
 * of three kinds. tf1 is used when request.e is set, wm0 when the request carries a compute
 * function, and zp5 otherwise, holding the fixed value request.a(). b returns the dd3 built from
 * the default factory.
 */
package unnamed;

public abstract class on4 {
    public final dd3 a;

    public on4(w52 defaultFactory) {
        a = new dd3(defaultFactory);
    }

    public abstract qn4 a(Object p0);

    public kl6 b() {
        return a;
    }

    public final qn4 c(y52 compute) {
        // Builds a request carrying only the compute function, so d would produce or reuse a wm0
        // for it.
        return new qn4(this, null, false, null, compute, false);
    }

    /**
     * A tf1 is reused only when the request is mutable, and its value is overwritten with
     * request.a(). A zp5 is reused only for a non-mutable request that has b or f set and a value
     * equal under vr2.t. A wm0 is reused only when it holds the very same compute object.
     */
    public final kl6 d(qn4 request, kl6 previous) {
        boolean isMutable = previous instanceof tf1;
        kl6 reused = null;
        if (isMutable) {
            if (request.e) {
                tf1 mutable = (tf1) previous;
                reused = mutable;
                mutable.a.setValue(request.a());
            }
        } else {
            kl6 candidate;
            if (previous instanceof zp5) {
                if ((request.b || request.f != null) && !request.e) {
                    Object value = request.a();
                    zp5 fixed = (zp5) previous;
                    candidate = fixed;
                    if (vr2.t(value, fixed.a)) {
                        reused = candidate;
                    }
                }
            } else if (previous instanceof wm0) {
                y52 compute = request.d;
                wm0 computed = (wm0) previous;
                candidate = computed;
                if (compute == computed.a) {
                    reused = candidate;
                }
            }
        }
        // Only create a new state when the previous one cannot be reused
        if (reused == null) {
            if (request.e) {
                Object initial = request.f;
                qm5 requestedPolicy = request.c;
                // A request without a policy falls back to xl5.c.
                qm5 policy = requestedPolicy == null ? xl5.c : requestedPolicy;
                xa4 record = new xa4(initial, policy);
                return new tf1(record);
            }
            y52 compute = request.d;
            if (compute != null) {
                return new wm0(compute);
            }
            // With no mutable flag and no compute function, the fixed value is taken from
            // request.a().
            Object value = request.a();
            return new zp5(value);
        }
        return reused;
    }
}
