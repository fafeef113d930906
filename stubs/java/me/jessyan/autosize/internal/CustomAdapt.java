// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by the registry): an activity or fragment naming its
// own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
