/*
 * Static build settings: a fixed channel with a report source derived from its enum name, mutable
 * build code, channel name and SDK version, a reporter factory, and fixed id and index tables.
 */
package app.config;

import app.domain.api.Reporter;
import app.feature.report.impl.DefaultReporter;
import app.listing.AppChannel;

/**
 * Application constants for configuration values.
 */
public class AppConstants {
    public static final AppChannel platform = AppChannel.PI_LiuLiu_Community;
    /** The source the stats events name: the channel. */
    public static final String REPORT_SOURCE = platform.name();
    public static int buildCode = 88896;
    public static String channelName = "";
    public static String sdkVersion;

    /**
     * Creates the default reporter implementation.
     */
    public static Reporter createReporter() {
        // Returns a new DefaultReporter on each call, with no caching.
        return new DefaultReporter();
    }

    /**
     * The array references are final but their elements can still be written.
     */
    public static final int[] priorityGameIds = new int[]{201296, 202088};
    public static final int[] featuredGameIds = new int[]{209474};
    public static final int[] tabIndexes = new int[]{5, 6, 7};
    public static final int[] defaultTabs = new int[]{1, 2, 3};
    /**
     * Zero-length arrays, so loops over these do nothing.
     */
    public static final int[] hiddenGameIds = new int[0];
    public static final int[] excludedIds = new int[0];
    public static final int[] blockedIds = new int[0];
}
