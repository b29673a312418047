/*
 * Maps award short names to drawable resource ids, and orders award names for display. Two
 * parallel static arrays do the mapping: a name's index in the key array picks the drawable at the
 * same index in the id array. getAwardResourceId lower-cases its argument and scans the keys.
 * AwardShortNameComparator sorts names by their position in that same key array, so the array
 * order is also the display order.
 */
package com.velvadex.android.activity.components;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;

import java.util.Comparator;

import javax.inject.Inject;

public class AwardImageResolver {
    /**
     * Parallel arrays of award short name keys and the corresponding
     * drawable resource ids.
     */
    private static final String shortNamesKeys[] = {
        "kom1",
        "kom2",
        "kom3",
        "kom4",
        "kom5",
        "kom6",
        "kom7",
        "kom8",
        "kom9",
        "kom10",
        "qom1",
        "qom2",
        "qom3",
        "qom4",
        "qom5",
        "qom6",
        "qom7",
        "qom8",
        "qom9",
        "qom10",
        "sprintk1",
        "sprintk2",
        "sprintk3",
        "sprintk4",
        "sprintk5",
        "sprintk6",
        "sprintk7",
        "sprintk8",
        "sprintk9",
        "sprintk10",
        "sprintq1",
        "sprintq2",
        "sprintq3",
        "sprintq4",
        "sprintq5",
        "sprintq6",
        "sprintq7",
        "sprintq8",
        "sprintq9",
        "sprintq10",
        "speed_king",
        "speed_queen",
        "speed_2",
        "speed_3",
        "speed_4",
        "speed_5",
        "speed_6",
        "speed_7",
        "speed_8",
        "speed_9",
        "speed_10",
        "event_king",
        "event_queen",
        "event_2",
        "event_3",
        "event_4",
        "event_5",
        "event_6",
        "event_7",
        "event_8",
        "event_9",
        "event_10",
        "ft",
        "pr1",
        "pr2",
        "pr3",
        "pr4",
        "pr5",
        "pr6",
        "pr7",
        "pr8",
        "pr9",
        "pr10",
        "guru",
        "average_power",
        "top_power"
    };
    /**
     * Holds the drawable at the same index as each key; both arrays have 76 entries. Inserting or
     * removing an entry in only one array shifts every later mapping. Ranks 2 to 10 of kom and qom
     * share the overall_N drawables, and ranks 2 to 10 of sprintk and sprintq share sprint_N.
     */
    private static final int shortNameValueResourceIds[] = {
        R.drawable.kom,
        R.drawable.overall_2,
        R.drawable.overall_3,
        R.drawable.overall_4,
        R.drawable.overall_5,
        R.drawable.overall_6,
        R.drawable.overall_7,
        R.drawable.overall_8,
        R.drawable.overall_9,
        R.drawable.overall_10,
        R.drawable.qom,
        R.drawable.overall_2,
        R.drawable.overall_3,
        R.drawable.overall_4,
        R.drawable.overall_5,
        R.drawable.overall_6,
        R.drawable.overall_7,
        R.drawable.overall_8,
        R.drawable.overall_9,
        R.drawable.overall_10,
        R.drawable.sprint_king,
        R.drawable.sprint_2,
        R.drawable.sprint_3,
        R.drawable.sprint_4,
        R.drawable.sprint_5,
        R.drawable.sprint_6,
        R.drawable.sprint_7,
        R.drawable.sprint_8,
        R.drawable.sprint_9,
        R.drawable.sprint_10,
        R.drawable.sprint_queen,
        R.drawable.sprint_2,
        R.drawable.sprint_3,
        R.drawable.sprint_4,
        R.drawable.sprint_5,
        R.drawable.sprint_6,
        R.drawable.sprint_7,
        R.drawable.sprint_8,
        R.drawable.sprint_9,
        R.drawable.sprint_10,
        R.drawable.speed_king,
        R.drawable.speed_queen,
        R.drawable.speed_2,
        R.drawable.speed_3,
        R.drawable.speed_4,
        R.drawable.speed_5,
        R.drawable.speed_6,
        R.drawable.speed_7,
        R.drawable.speed_8,
        R.drawable.speed_9,
        R.drawable.speed_10,
        R.drawable.event_king,
        R.drawable.event_queen,
        R.drawable.event_2,
        R.drawable.event_3,
        R.drawable.event_4,
        R.drawable.event_5,
        R.drawable.event_6,
        R.drawable.event_7,
        R.drawable.event_8,
        R.drawable.event_9,
        R.drawable.event_10,
        R.drawable.fastest,
        R.drawable.pr,
        R.drawable.pr_2,
        R.drawable.pr_3,
        R.drawable.pr_4,
        R.drawable.pr_5,
        R.drawable.pr_6,
        R.drawable.pr_7,
        R.drawable.pr_8,
        R.drawable.pr_9,
        R.drawable.pr_10,
        R.drawable.guru,
        R.drawable.average_power,
        R.drawable.top_power
    };

    /**
     * Empty constructor for Dagger injection.
     */
    @Inject
    public AwardImageResolver() {
    }

    /**
     * Returns the drawable resource id for the given award short name.
     *
     * @param award_name The award short name (case insensitive).
     * @return the drawable resource id, or 0 if the award is unknown.
     */
    public int getAwardResourceId(String award_name) {
        // String concatenation turns a null name into "null" here, but the toLowerCase call below
        // needs a non-null argument.
        MmfLogger.debug("award : " + award_name);

        int resId = 0;
        // Lower-casing makes the lookup case-insensitive against the all-lower-case keys. For
        // example, "KOM1" becomes "kom1" and matches index 0, which gives R.drawable.kom.
        award_name = award_name.toLowerCase();
        for(int i = 0; i < shortNamesKeys.length; i++)
        {
            if(award_name.equals(shortNamesKeys[i]))
            {
                // The first match wins and the loop stops. Because the keys are distinct, this is
                // the only match. For example, "sprintq1" is index 30 and resolves to
                // R.drawable.sprint_queen.
                resId = shortNameValueResourceIds[i];
                break;
            }
        }
        // Any name not in the table keeps the initial 0, which callers get as "unknown".
        return resId;
    }

    /**
     * Null names sort before every non-null name. Known names sort by their index in
     * shortNamesKeys, compared without regard to case.
     */
    public static class AwardShortNameComparator implements Comparator<String> {

        @Override
        public int compare(String lhs, String rhs) {
            if (lhs == null && rhs != null) {
                return -1;
            } else if (lhs != null && rhs == null) {
                return 1;
            } else if (lhs == null && rhs == null) {
                return 0;
            } else {
                // For example, "qom1" (index 10) comes before "sprintk1" (index 20), and "kom2"
                // (index 1) comes before "qom1".
                int lhsIdx = indexOf(lhs.toLowerCase());
                int rhsIdx = indexOf(rhs.toLowerCase());

                if (lhsIdx < rhsIdx) {
                    return -1;
                } else if (lhsIdx > rhsIdx) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }

        private int indexOf(String key) {
            for (int i = 0; i < shortNamesKeys.length; i++) {
                if (shortNamesKeys[i].equals(key)) {
                    return i;
                }
            }
            // Unknown names get the largest index, so they sort after every known name. Two
            // unknown names compare as equal, so their relative order is left to the sort.
            return Integer.MAX_VALUE;
        }

    }

}
