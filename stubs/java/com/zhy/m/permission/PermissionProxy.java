// Stand-in for MPermissions 1.0.0 (com.zhy.m.permission, not served by any registry): only the members the app calls.
package com.zhy.m.permission;

/** Generated per class as "<Class>$$PermissionProxy": routes a request code to the annotated methods. */
public interface PermissionProxy<T> {
    void grant(T source, int requestCode);

    void denied(T source, int requestCode);

    void rationale(T source, int requestCode);

    boolean needShowRationale(int requestCode);
}
