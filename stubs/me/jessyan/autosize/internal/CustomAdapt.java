// Stand-in for AndroidAutoSize (not served here): the per-screen size setting pages declare.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
  boolean isBaseOnWidth();

  float getSizeInDp();
}
