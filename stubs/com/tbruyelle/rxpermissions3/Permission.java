// Stand-in for RxPermissions (not served here): the answer for one or more permissions.
package com.tbruyelle.rxpermissions3;

public class Permission {
  public final String name;
  public final boolean granted;

  public Permission(String name, boolean granted) {
    this.name = name;
    this.granted = granted;
  }
}
