/*
 * Computes a median over float lists and returns 0 for an empty list.
 */
package com.drasavan.ai;

import java.util.Collections;
import java.util.List;

/**
 * Small numeric helpers shared by the estimators.
 */
public class Utils {
    /**
     * The middle value of the list, or the mean of the two middle values for an even count; the
     * list is sorted in place, so callers pass a copy.
     */
    public static float getMedian(List<Float> values) {
        if (values.isEmpty()) {
            return 0f;
        }
        Collections.sort(values);
        int middle = values.size() / 2;
        if (values.size() % 2 == 1) {
            return values.get(middle);
        }
        // Even count example: [4, 1, 3, 2] sorts to [1, 2, 3, 4], middle is 2, and the result is
        // (2 + 3) / 2 = 2.5. An odd count such as 3 takes index 1 directly.
        return (values.get(middle - 1) + values.get(middle)) / 2f;
    }
}
