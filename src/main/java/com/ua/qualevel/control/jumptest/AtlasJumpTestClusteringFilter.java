package com.ua.qualevel.control.jumptest;

import com.ua.dalnelia.DeviceLog;

import io.uacf.datapoint.generated.Jump;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Picks one run of four consecutive jumps from a jump set sorted by air time, longest first. Every
 * step returns null when the input has fewer than four jumps.
 */
public class AtlasJumpTestClusteringFilter {

    private static final int DESCENDING_ORDER = -1;

    private static final int COMPARATOR_LHS_GREATER_THAN_RHS = 1;
    private static final int COMPARATOR_LHS_SMALLER_THAN_RHS = -1;
    private static final int COMPARATOR_LHS_RHS_EQUAL = 0;

    /**
     * Return the cluster the SDK uses to score the set of jumps
     *
     * @param incomingJumps The incoming jump set
     * @return The cluster of jumps that the SDK uses to score
     */
    public static AtlasJumpTestCluster filterClusterFromJumps(final List<Jump> incomingJumps) {

        AtlasJumpTestCluster clusterToUse;

        // Four is the cluster size, so fewer jumps cannot form even one cluster and the result is
        // null.
        if (incomingJumps == null || incomingJumps.size() < 4) {
            DeviceLog.error("Number of incoming jumps in clustering is invalid.");
            clusterToUse = null;
        } else {

            // 1 - Sort Jumps in descending (DESC) order
            final List<Jump> sortedJumps = sortIncomingJumps(incomingJumps);

            // 2 - Create the clusters
            final List<AtlasJumpTestCluster> clusters = createClustersFromSortedJumps(sortedJumps);

            // 3 - Parse the appropriate cluster
            clusterToUse = parseClusterToUse(clusters);
            // parseClusterToUse returns null only for an empty cluster list, which cannot happen
            // here with four or more jumps.
            if (clusterToUse != null) {

                // 4 - Mark jumps as used in scoring
                clusterToUse.markJumpsAsUsedInScoring();
            }

        }

        return clusterToUse;

    }

    /*pp*/ static List<Jump> sortIncomingJumps(final List<Jump> jumps) {

        final List<Jump> sortedJumps;
        if (jumps == null || jumps.size() < 4) {
            DeviceLog.error("Number of incoming jumps in clustering is invalid.");
            sortedJumps = null;
        } else {

            // Sort a copy of the jumps by air time, longest first
            sortedJumps = new ArrayList<>(jumps);
            // Sorts a copy, so the caller's list keeps its order. Larger air time compares as
            // smaller, giving descending order.
            Collections.sort(sortedJumps, new Comparator<Jump>() {
                @Override
                public int compare(final Jump lhs, final Jump rhs) {

                    final int groupResult;
                    if (lhs.getAirTime() > rhs.getAirTime()) {
                        groupResult = DESCENDING_ORDER;
                    } else if (lhs.getAirTime() == rhs.getAirTime()) {
                        groupResult = COMPARATOR_LHS_RHS_EQUAL;
                    } else {
                        groupResult = COMPARATOR_LHS_GREATER_THAN_RHS;
                    }

                    return groupResult;
                }
            });
        }

        return sortedJumps;
    }

    /*pp*/ static List<AtlasJumpTestCluster> createClustersFromSortedJumps(final List<Jump> sortedJumps) {

        final List<AtlasJumpTestCluster> clusters;
        if (sortedJumps == null || sortedJumps.size() < 4) {
            DeviceLog.error("Number of sorted jumps in clustering is invalid. Cannot create clusters.");
            clusters = null;
        } else {

            clusters = new ArrayList<>();

            // Move one at a time, making clusters of four out of rotating subsets of the incoming jump set
            final int endingIndex = sortedJumps.size() - 4;
            // The start offset runs from 0 to size - 4 inclusive, each start with a window of
            // four. With 6 jumps, 6 - 4 = 2 gives windows [0,4), [1,5) and [2,6). With 8 jumps, 8
            // - 4 = 4 gives windows [0,4) through [4,8).
            for (int movingIndex = 0; movingIndex <= endingIndex; movingIndex++) {

                // Get half open range [startingIndex, futureEndingIndex)
                final int startingIndex = movingIndex;
                final int futureEndingIndex = startingIndex + 4;

                // Verify that the range is within bounds
                if (startingIndex < sortedJumps.size() && futureEndingIndex <= sortedJumps.size()) {
                    // subList is a view backed by sortedJumps, so the cluster shares elements with
                    // the sorted copy.
                    final List<Jump> subList = sortedJumps.subList(startingIndex, futureEndingIndex);
                    final AtlasJumpTestCluster cluster = new AtlasJumpTestCluster(subList);
                    clusters.add(cluster);
                }

            }

        }

        return clusters;
    }

    /*pp*/ static AtlasJumpTestCluster parseClusterToUse(final List<AtlasJumpTestCluster> clusters) {

        final AtlasJumpTestCluster clusterToReturn;
        if (clusters == null || clusters.isEmpty()) {
            DeviceLog.error("Number of incoming clusters is invalid.");
            clusterToReturn = null;
        } else {

            // Let assume first cluster is the one we need
            AtlasJumpTestCluster bestCluster = clusters.get(0);

            // Try to find a better one
            for (int i = 1; i < clusters.size(); i++) {
                final AtlasJumpTestCluster cluster = clusters.get(i);

                // The smallest air time range wins. On an exact float tie, the higher average
                // wins, and on a full tie the earlier cluster, which holds the longer jumps, is
                // kept.
                if (cluster.getAirTimeRange() == bestCluster.getAirTimeRange()) {
                    if (cluster.getAirTimeAverage() > bestCluster.getAirTimeAverage()) {
                        // We have a better cluster
                        bestCluster = cluster;
                    }
                } else if (cluster.getAirTimeRange() < bestCluster.getAirTimeRange()) {
                    bestCluster = cluster;
                }
            }

            // We have found the best cluster. So were done
            clusterToReturn = bestCluster;
        }

        return clusterToReturn;
    }

}
