// Stand-in for Material's SideSheetBehavior (Material is not served here); only library-internal code uses it.
package com.google.android.material.sidesheet;

import java.lang.ref.Reference;

public class SideSheetBehavior {
    public Reference v;
}
