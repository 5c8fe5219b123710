/*
 * Enumerates ban lengths and, with the MUTE_ prefix, mute lengths.
 */
package org.raldatec.letroll;

public enum Duration {
    TEMP, FIVE_DAYS, TEN_DAYS, THIRTY_DAYS, PERM, MUTE_TEMP, MUTE_5_HOURS, MUTE_10_HOURS, MUTE_24_HOURS, MUTE_PERM
}
