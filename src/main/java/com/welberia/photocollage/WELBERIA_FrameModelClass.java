/*
 * Bundles four final, initially empty string lists; final fixes each list object, while its
 * contents stay changeable.
 */
package com.welberia.photocollage;

import java.util.ArrayList;

public class WELBERIA_FrameModelClass {
    public final ArrayList<String> frmaestyle = new ArrayList<>();
    public final ArrayList<String> threeframestyle = new ArrayList<>();
    public final ArrayList<String> twoframestyle = new ArrayList<>();
    public final ArrayList<String> fourframestyle = new ArrayList<>();
}
