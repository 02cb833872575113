/*
 * Holds the string keys and values used for request parameters in two generations (V1 and V2),
 * latitude/longitude keys, geofence response attribute names and transition labels, plus one
 * mutable flag. The strings are static final literals, so they are compile-time constants inlined
 * into the classes that use them, and changing one means recompiling those classes.
 */
package com.moe.pushlibrary.internal;

public final class MoEConstants {

	/*
	 * V1
	 */
	public static final String GENERIC_PARAM_V1_KEY_UID = "uid";
	public static final String GENERIC_PARAM_V1_KEY_GCM_ID = "gcmId";
	public static final String GENERIC_PARAM_V1_KEY_APP_ID = "appId";
	public static final String GENERIC_PARAM_V1_KEY_APP_VERSION = "version";
	/**
	 * Same text as the V2 OS value below, though the key it is sent under differs between
	 * generations ("os_value" in V1, "os" in V2).
	 */
	public static final String GENERIC_PARAM_V1_VALUE_ANDROID = "ANDROID";
	public static final String GENERIC_PARAM_V1_KEY_OS = "os_value";
	public static final String GENERIC_PARAM_V1_KEY_LIB_VERSION = "libVersion";

	/*
	 * V2
	 */
	public static final String GENERIC_PARAM_V2_KEY_UID = "account_id";
	/**
	 * V2 renames the V1 keys, so uid becomes account_id and gcmId becomes push_id.
	 */
	public static final String GENERIC_PARAM_V2_KEY_GCM_ID = "push_id";
	public static final String GENERIC_PARAM_V2_KEY_UUID = "unique_id";

	public static final String GENERIC_PARAM_V2_KEY_APP_ID = "app_id";
	public static final String GENERIC_PARAM_V2_KEY_ANDROID_ID = "android_id";
	public static final String GENERIC_PARAM_V2_KEY_GAID = "moe_gaid";

	public static final String GENERIC_PARAM_V2_KEY_APP_VERSION = "app_ver";
	public static final String GENERIC_PARAM_V2_KEY_APP_VERSION_NAME = "app_version_name";
	public static final String GENERIC_PARAM_V2_KEY_OS = "os";
	public static final String GENERIC_PARAM_V2_KEY_OS_VERSION = "os_ver";
	public static final String GENERIC_PARAM_V2_KEY_MODEL = "model";
	public static final String GENERIC_PARAM_V2_KEY_TIMESTAMP = "device_ts";
	public static final String GENERIC_PARAM_V2_KEY_TIMEZONE_OFFSET = "device_tz_offset";

	public static final String GENERIC_PARAM_V2_KEY_LIBVERSION = "sdk_ver";

	public static final String GENERIC_PARAM_V2_KEY_TIMEZONE = "device_tz";

	/*
	 * Common
	 */

	public static final String GENERIC_PARAM_V2_VALUE_OS = "ANDROID";
	/**
	 * Sits under the shared heading and carries no V1 or V2 prefix.
	 */
	public static final String GENERIC_PARAM_KEY_NW_TYPE = "networkType";

	/*
	 * Geo Related params
	 */
	public static final String PARAM_LAT = "lat";
	public static final String PARAM_LNG = "lng";

	public static final String RESPONSE_ATTR_TRANSITION_TYPE = "transitionType";
	public static final String RESPONSE_ATTR_FENCE_EXPIRY = "expiry";
	public static final String RESPONSE_ATTR_FENCE_LDELAY = "ldelay";
	public static final String RESPONSE_ATTR_FENCE_RESPONSOVENESS = "responsiveness";
	public static final String RESPONSE_ATTR_GEOID = "geoId";
	public static final String RESPONSE_ATTR_FENCES_INFO = "fencesInfo";
	public static final String RESPONSE_ATTR_DISTANCE = "distance";

	public static final String TRANSITION_TYPE_EXIT = "exit";
	public static final String TRANSITION_TYPE_DWELL = "dwell";
	/**
	 * Not final, so any code in the process can read or reset it; it starts as true each time this
	 * class is loaded.
	 */
	public static boolean dbUpdateRequired = true;

	/**
	 * The private constructor, together with the final class, means no instance or subclass can
	 * exist.
	 */
	private MoEConstants() {
	}

}
