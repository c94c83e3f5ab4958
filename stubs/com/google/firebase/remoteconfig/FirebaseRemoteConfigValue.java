/*
 * Stand-in for Firebase Remote Config's value (not the real library): one stored string, or none
 * (the real "static" value: "", 0, 0.0, false). The as* conversions throw IllegalArgumentException
 * for a string of another type, as the real ones do.
 */
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

/**
 * Has no getSource or asByteArray, which the library's value provides; stored and static values
 * differ only by a null string here.
 */
public class FirebaseRemoteConfigValue {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value == null ? "" : value;
    }

    public long asLong() {
        return value == null ? 0L : Long.parseLong(value.trim());
    }

    public double asDouble() {
        return value == null ? 0.0 : Double.parseDouble(value.trim());
    }

    public boolean asBoolean() {
        if (value == null || FALSE.matcher(value.trim()).matches()) {
            return false;
        }
        if (TRUE.matcher(value.trim()).matches()) {
            return true;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
    }
}
