// Stand-in for LivePermissions (com.ftd.livepermissions): the outcome of one permission request.
package com.ftd.livepermissions;

public abstract class PermissionResult {
    /** Every requested permission is granted. */
    public static final class Grant extends PermissionResult {
    }

    /** Refused, and the system may still ask again (a rationale should be shown). */
    public static final class Rationale extends PermissionResult {
    }

    /** Refused with "don't ask again"; only the settings page can grant it now. */
    public static final class Deny extends PermissionResult {
    }
}
