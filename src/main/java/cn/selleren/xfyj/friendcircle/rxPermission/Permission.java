package cn.selleren.xfyj.friendcircle.rxPermission;

/**
 * Immutable result of a single permission request; all three fields are final and set only by the
 * package-private constructors.
 */
public class Permission {

    public final String name; // 权限名
    public final boolean granted;// 是否授予或者拒绝
    //true的时候需要自己提供理由告诉用户为什么要获取权限，方便处理
    public final boolean shouldShowRequestPermissionRationale;

    /**
     * Constructor for a {@link Permission} object without a rationale.
     *
     * @param name The name of the permission.
     * @param granted True if it's granted.
     */
    Permission(String name, boolean granted) {
        // A permission built without a rationale flag always reports
        // shouldShowRequestPermissionRationale as false.
        this(name, granted, false);
    }

  /**
   * Constructor for a {@link Permission} object.
   *
   * @param name The name of the permission.
   * @param shouldShowRequestPermissionRationale True if it's better to show a dialog
   * with a reason because the user denied the permission before.
   * @param granted True if it's granted.
   */
  Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
    this.name = name;
    this.granted = granted;
    this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
  }

    /**
     * @param o 要比较的对象
     * @return 权限是否一致
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Permission that = (Permission) o;

        // Two results are equal only if name and both flags match; name must be non-null or this
        // throws.
        return granted == that.granted && shouldShowRequestPermissionRationale == that.shouldShowRequestPermissionRationale
            && name.equals(that.name);
    }

    /**
     * @return hashCode
     */
    @Override
    public int hashCode() {
        // Throws NullPointerException when name is null, matching the unguarded name.equals in
        // equals.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    /**
     * @return 权限的具体信息
     */
    @Override
    public String toString() {
        return "Permission{" +
            "name='" + name + '\'' +
            ", granted=" + granted +
            ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale +
            '}';
    }
}
