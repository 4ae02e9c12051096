/*
 * Finds the entry in the owner's list with the largest metric and returns that metric as a Float,
 * or 0 when the list is empty. Kind 0 ranks entries by metric.value(); any other kind ranks them
 * by metric.detail.score(). Both branches scan linearly from the second entry, and only a strictly
 * greater value replaces the current best, so ties keep the earliest entry.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxMetricSupplier implements Function0 {
    public final int kind;
    public final MetricOwner owner;

    public MaxMetricSupplier(MetricOwner metricOwner, int i) {
        this.kind = i;
        this.owner = metricOwner;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        MetricEntry metricEntry;
        int i = this.kind;
        MetricOwner metricOwner = this.owner;
        switch (i) {
            case 0:
                // entries must be an ArrayList or the cast throws.
                ArrayList arrayList = (ArrayList) metricOwner.entries;
                if (arrayList.isEmpty()) {
                    metricEntry = null;
                } else {
                    Object obj = arrayList.get(0);
                    float value = ((MetricEntry) obj).metric.value();
                    // size is the last index; with one entry it is 0, the loop is skipped and the
                    // first entry wins.
                    int size = arrayList.size() - 1;
                    if (1 <= size) {
                        int i2 = 1;
                        while (true) {
                            Object next = arrayList.get(i2);
                            float nextValue = ((MetricEntry) next).metric.value();
                            // Float.compare puts NaN above every number, so a NaN metric becomes
                            // the maximum; example: values 2, 5, 5 keep the entry at index 1.
                            if (Float.compare(value, nextValue) < 0) {
                                obj = next;
                                value = nextValue;
                            }
                            // Breaks after the last index has been checked, so i2 never reaches
                            // the list size.
                            if (i2 == size) {
                                break;
                            }
                            i2++;
                        }
                    }
                    metricEntry = (MetricEntry) obj;
                }
                MetricEntry metricEntry2 = metricEntry;
                if (metricEntry2 != null) {
                    // value() is called again on the winning entry instead of reusing the tracked
                    // value.
                    return Float.valueOf(metricEntry2.metric.value());
                }
                // An empty list yields 0.0, the same result as a real maximum of 0.
                return Float.valueOf(0.0f);
            default:
                // Same scan as kind 0, but it ranks by detail.score() and returns the winner's
                // score.
                ArrayList arrayList2 = (ArrayList) metricOwner.entries;
                if (arrayList2.isEmpty()) {
                    metricEntry = null;
                } else {
                    Object obj4 = arrayList2.get(0);
                    float score = ((MetricEntry) obj4).metric.detail.score();
                    int size2 = arrayList2.size() - 1;
                    if (1 <= size2) {
                        int i3 = 1;
                        while (true) {
                            Object next = arrayList2.get(i3);
                            float nextScore = ((MetricEntry) next).metric.detail.score();
                            // Again only a strictly greater score replaces the current best, so
                            // the first of equal scores is kept.
                            if (Float.compare(score, nextScore) < 0) {
                                obj4 = next;
                                score = nextScore;
                            }
                            if (i3 == size2) {
                                break;
                            }
                            i3++;
                        }
                    }
                    metricEntry = (MetricEntry) obj4;
                }
                MetricEntry metricEntry3 = metricEntry;
                if (metricEntry3 != null) {
                    return Float.valueOf(metricEntry3.metric.detail.score());
                }
                return Float.valueOf(0.0f);
        }
    }
}
