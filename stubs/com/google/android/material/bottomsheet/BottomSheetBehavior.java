// Stand-in for Material's BottomSheetBehavior (Material is not served here); only library-internal code uses it.
package com.google.android.material.bottomsheet;

import java.lang.ref.Reference;

public class BottomSheetBehavior {
    public Reference a0;
}
