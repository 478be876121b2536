/*
 * Pairs integer arrays with named positions into them. Each array holds identifiers in ascending
 * order, and each constant named after an array plus IndexN equals N, the slot of one entry in
 * that array. Code reads an entry as array[constant]; for example,
 * floatingAttrs[floatingAttrsIndex5] gives 2130968689. The constants are not grouped by array, so
 * find them by prefix. Every member is static, so no instance is needed to use any of them.
 */
package app.res;

public final class StyleableResources {

    /**
     * Six entries addressed by baseAttrsIndex0 to baseAttrsIndex5. The value 2130968786 sits at
     * slot 3 here, at slot 1 of imageAttrs and at slot 3 of viewAttrs, so a slot constant from one
     * array does not carry over to another.
     */
    public static final int[] baseAttrs = {16842964, 16843919, 16844096, 2130968786, 2130968793, 2130968951};

    /**
     * Two consecutive values, addressed by buttonAttrsIndex0 and buttonAttrsIndex1.
     */
    public static final int[] buttonAttrs = {2130968949, 2130968950};

    /**
     * Four entries; cardAttrsIndex0 to cardAttrsIndex3 cover every slot, e.g.
     * cardAttrs[cardAttrsIndex2] is 2130968638.
     */
    public static final int[] cardAttrs = {2130968635, 2130968636, 2130968638, 2130968639};

    /**
     * Slot 10 of floatingAttrs holds 2130968695.
     */
    public static final int floatingAttrsIndex10 = 10;

    public static final int rowAttrsIndex0 = 0;

    public static final int listAttrsIndex5 = 5;

    public static final int floatingAttrsIndex11 = 11;

    public static final int listAttrsIndex6 = 6;

    public static final int floatingAttrsIndex12 = 12;

    public static final int tabAttrsIndex0 = 0;

    public static final int listAttrsIndex7 = 7;

    public static final int floatingAttrsIndex13 = 13;

    public static final int tabAttrsIndex1 = 1;

    public static final int listAttrsIndex8 = 8;

    public static final int floatingAttrsIndex14 = 14;

    public static final int listAttrsIndex9 = 9;

    public static final int floatingAttrsIndex15 = 15;

    public static final int textAttrsIndex0 = 0;

    public static final int listAttrsIndex10 = 10;

    public static final int floatingAttrsIndex16 = 16;

    public static final int textAttrsIndex1 = 1;

    public static final int listAttrsIndex11 = 11;

    public static final int floatingAttrsIndex17 = 17;

    public static final int textAttrsIndex2 = 2;

    public static final int listAttrsIndex12 = 12;

    public static final int floatingAttrsIndex18 = 18;

    public static final int listAttrsIndex13 = 13;

    public static final int floatingAttrsIndex19 = 19;

    public static final int toolbarAttrsIndex0 = 0;

    public static final int listAttrsIndex14 = 14;

    public static final int floatingAttrsIndex20 = 20;

    public static final int toolbarAttrsIndex1 = 1;

    public static final int listAttrsIndex15 = 15;

    public static final int floatingAttrsIndex21 = 21;

    public static final int toolbarAttrsIndex2 = 2;

    public static final int listAttrsIndex16 = 16;

    public static final int gridAttrsIndex1 = 1;

    public static final int viewAttrsIndex0 = 0;

    public static final int navAttrsIndex5 = 5;

    /**
     * Slot 0 of baseAttrs holds 16842964, the same value found at slot 0 of viewAttrs.
     */
    public static final int baseAttrsIndex0 = 0;

    public static final int gridAttrsIndex2 = 2;

    public static final int viewAttrsIndex1 = 1;

    public static final int navAttrsIndex6 = 6;

    public static final int baseAttrsIndex1 = 1;

    public static final int gridAttrsIndex3 = 3;

    public static final int viewAttrsIndex2 = 2;

    public static final int navAttrsIndex7 = 7;

    public static final int baseAttrsIndex2 = 2;

    public static final int gridAttrsIndex4 = 4;

    public static final int viewAttrsIndex3 = 3;

    public static final int navAttrsIndex8 = 8;

    public static final int baseAttrsIndex3 = 3;

    public static final int gridAttrsIndex5 = 5;

    public static final int viewAttrsIndex4 = 4;

    public static final int navAttrsIndex9 = 9;

    public static final int baseAttrsIndex4 = 4;

    public static final int viewAttrsIndex5 = 5;

    public static final int navAttrsIndex10 = 10;

    public static final int baseAttrsIndex5 = 5;

    public static final int menuAttrsIndex0 = 0;

    public static final int viewAttrsIndex6 = 6;

    public static final int navAttrsIndex12 = 12;

    public static final int menuAttrsIndex1 = 1;

    public static final int viewAttrsIndex7 = 7;

    public static final int navAttrsIndex14 = 14;

    public static final int buttonAttrsIndex0 = 0;

    public static final int menuAttrsIndex2 = 2;

    public static final int viewAttrsIndex8 = 8;

    public static final int buttonAttrsIndex1 = 1;

    public static final int menuAttrsIndex3 = 3;

    public static final int viewAttrsIndex9 = 9;

    public static final int sliderAttrsIndex0 = 0;

    public static final int menuAttrsIndex4 = 4;

    public static final int viewAttrsIndex10 = 10;

    public static final int sliderAttrsIndex1 = 1;

    public static final int cardAttrsIndex0 = 0;

    public static final int menuAttrsIndex5 = 5;

    public static final int viewAttrsIndex11 = 11;

    public static final int sliderAttrsIndex2 = 2;

    public static final int cardAttrsIndex1 = 1;

    public static final int menuAttrsIndex6 = 6;

    public static final int cardAttrsIndex2 = 2;

    public static final int menuAttrsIndex7 = 7;

    public static final int dialogAttrsIndex0 = 0;

    public static final int cardAttrsIndex3 = 3;

    public static final int menuAttrsIndex8 = 8;

    public static final int menuAttrsIndex9 = 9;

    public static final int frameAttrsIndex0 = 0;

    /**
     * First of the 34 slots in floatingAttrs, numbered 0 to 33 by the floatingAttrsIndex constants
     * spread through this class.
     */
    public static final int floatingAttrsIndex0 = 0;

    public static final int menuAttrsIndex10 = 10;

    public static final int floatingAttrsIndex1 = 1;

    public static final int menuAttrsIndex11 = 11;

    public static final int imageAttrsIndex0 = 0;

    public static final int floatingAttrsIndex2 = 2;

    public static final int menuAttrsIndex12 = 12;

    public static final int imageAttrsIndex1 = 1;

    public static final int floatingAttrsIndex3 = 3;

    public static final int menuAttrsIndex13 = 13;

    public static final int imageAttrsIndex2 = 2;

    public static final int floatingAttrsIndex4 = 4;

    public static final int menuAttrsIndex14 = 14;

    public static final int floatingAttrsIndex5 = 5;

    public static final int menuAttrsIndex15 = 15;

    public static final int listAttrsIndex0 = 0;

    public static final int floatingAttrsIndex6 = 6;

    public static final int listAttrsIndex1 = 1;

    public static final int floatingAttrsIndex7 = 7;

    public static final int pageAttrsIndex0 = 0;

    public static final int listAttrsIndex2 = 2;

    public static final int floatingAttrsIndex8 = 8;

    public static final int pageAttrsIndex1 = 1;

    public static final int listAttrsIndex3 = 3;

    public static final int floatingAttrsIndex9 = 9;

    public static final int listAttrsIndex4 = 4;

    public static final int floatingAttrsIndex22 = 22;

    public static final int toolbarAttrsIndex3 = 3;

    public static final int listAttrsIndex17 = 17;

    public static final int floatingAttrsIndex23 = 23;

    public static final int toolbarAttrsIndex4 = 4;

    public static final int listAttrsIndex18 = 18;

    public static final int floatingAttrsIndex24 = 24;

    public static final int toolbarAttrsIndex5 = 5;

    public static final int listAttrsIndex19 = 19;

    public static final int floatingAttrsIndex25 = 25;

    public static final int toolbarAttrsIndex6 = 6;

    public static final int listAttrsIndex20 = 20;

    public static final int floatingAttrsIndex26 = 26;

    public static final int toolbarAttrsIndex7 = 7;

    public static final int listAttrsIndex21 = 21;

    public static final int floatingAttrsIndex27 = 27;

    public static final int toolbarAttrsIndex8 = 8;

    public static final int listAttrsIndex22 = 22;

    public static final int floatingAttrsIndex28 = 28;

    public static final int toolbarAttrsIndex9 = 9;

    public static final int listAttrsIndex23 = 23;

    public static final int floatingAttrsIndex29 = 29;

    public static final int toolbarAttrsIndex10 = 10;

    public static final int listAttrsIndex24 = 24;

    public static final int floatingAttrsIndex30 = 30;

    public static final int toolbarAttrsIndex11 = 11;

    public static final int floatingAttrsIndex31 = 31;

    public static final int toolbarAttrsIndex12 = 12;

    /**
     * Slot 0 of navAttrs holds 16842901.
     */
    public static final int navAttrsIndex0 = 0;

    public static final int floatingAttrsIndex32 = 32;

    public static final int toolbarAttrsIndex13 = 13;

    public static final int navAttrsIndex1 = 1;

    public static final int floatingAttrsIndex33 = 33;

    public static final int toolbarAttrsIndex14 = 14;

    public static final int navAttrsIndex2 = 2;

    public static final int toolbarAttrsIndex15 = 15;

    public static final int navAttrsIndex3 = 3;

    /**
     * Slot 0 of gridAttrs holds 2130968688; gridAttrsIndex0 to gridAttrsIndex5 span all six
     * entries.
     */
    public static final int gridAttrsIndex0 = 0;

    public static final int navAttrsIndex4 = 4;

    /**
     * Single entry, read through dialogAttrsIndex0.
     */
    public static final int[] dialogAttrs = {2130968864};

    /**
     * Thirty-four entries in ascending order: five small values followed by 29 large ones.
     * Inserting a value before slot k shifts every later entry up by one, so each
     * floatingAttrsIndex constant from k onward would then point one slot early.
     */
    public static final int[] floatingAttrs = {16842804, 16842923, 16843039, 16843087, 16843237, 2130968689,
            2130968690, 2130968691, 2130968693, 2130968694, 2130968695, 2130968697, 2130968698, 2130968699,
            2130968700, 2130968701, 2130968702, 2130968707, 2130968708, 2130968709, 2130968712, 2130968713,
            2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968839, 2130968851, 2130968855,
            2130969021, 2130969037, 2130969124, 2130969127};

    /**
     * One entry, read through frameAttrsIndex0.
     */
    public static final int[] frameAttrs = {2130968637};

    /**
     * Six entries; gridAttrs[gridAttrsIndex4] is 2130969041.
     */
    public static final int[] gridAttrs = {2130968688, 2130968703, 2130968704, 2130968705,
            2130969041, 2130969042};

    /**
     * Three entries addressed by imageAttrsIndex0 to imageAttrsIndex2. Its first two values also
     * appear in viewAttrs at slots 2 and 3, so imageAttrsIndex0 and viewAttrsIndex2 reach the same
     * value through different arrays.
     */
    public static final int[] imageAttrs = {16843039, 2130968786, 2130968977};

    /**
     * Twenty-five entries, addressed by listAttrsIndex0 to listAttrsIndex24. The values are not
     * all consecutive, so slot n is not simply the first value plus n: slots 0 to 21 run from
     * 2130969073 to 2130969094, and slot 22 holds 2130969096.
     */
    public static final int[] listAttrs = {2130969073, 2130969074, 2130969075,
            2130969076, 2130969077, 2130969078, 2130969079, 2130969080,
            2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
            2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092,
            2130969093, 2130969094, 2130969096, 2130969097, 2130969098};

    /**
     * Sixteen entries, menuAttrsIndex0 to menuAttrsIndex15; e.g. menuAttrs[menuAttrsIndex10] is
     * 2130969024.
     */
    public static final int[] menuAttrs = {2130968722, 2130968723, 2130968753,
            2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799,
            2130968800, 2130969024, 2130969026, 2130969059, 2130969138, 2130969139,
            2130969149};

    /**
     * Sixteen entries: twelve small values, then four large ones starting at slot 12, so
     * navAttrs[navAttrsIndex12] is 2130968816.
     */
    public static final int[] navAttrs = {16842901, 16842902, 16842903,
            16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130968816, 2130968825, 2130969100,
            2130969126};

    /**
     * Two consecutive values, read through pageAttrsIndex0 and pageAttrsIndex1.
     */
    public static final int[] pageAttrs = {2130968894, 2130968895};

    /**
     * One entry; rowAttrsIndex0 is its only valid slot, and any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] rowAttrs = {2130968634};

    /**
     * Three entries; its first value, 16842804, is also slot 0 of floatingAttrs.
     */
    public static final int[] sliderAttrs = {16842804, 2130968788, 2130968789};

    /**
     * Two entries, read through tabAttrsIndex0 and tabAttrsIndex1.
     */
    public static final int[] tabAttrs = {2130968875, 2130968953};

    /**
     * Three entries, textAttrsIndex0 to textAttrsIndex2; slot 2 holds 2130968827.
     */
    public static final int[] textAttrs = {16843017, 16843264, 2130968827};

    /**
     * Sixteen entries; 2130969021 sits at slot 13 here and at slot 30 of floatingAttrs.
     */
    public static final int[] toolbarAttrs = {16843191, 16843192, 16843193,
            16843194, 2130968629, 2130968630, 2130968756, 2130968850, 2130968852,
            2130968853, 2130968854, 2130968856, 2130968857, 2130969021, 2130969060,
            2130969061};

    /**
     * Twelve entries, viewAttrsIndex0 to viewAttrsIndex11; viewAttrs[viewAttrsIndex11] is the last
     * entry, 2130968981.
     */
    public static final int[] viewAttrs = {16842964, 16842973, 16843039,
            2130968786, 2130968833, 2130968868, 2130968869, 2130968871, 2130968873,
            2130968876, 2130968879, 2130968981};
}
