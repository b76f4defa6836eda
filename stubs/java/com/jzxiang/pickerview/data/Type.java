// Stand-in for jzxiang TimePickerDialog 1.0.1 (not served by any registry): only the members the app calls.
package com.jzxiang.pickerview.data;

/** Which fields the wheels show. */
public enum Type {
    MONTH_DAY_HOUR_MIN
}
