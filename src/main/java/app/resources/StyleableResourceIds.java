/*
 * Holds fixed int arrays of identifiers alongside int constants whose values are small
 * non-negative positions, from 0 up to 124. Array values fall in two magnitude bands, one near
 * 16.8 million and one near 2.13 billion, and every array is in ascending order, so smaller-band
 * values always come first. Many position constants share a value, so a number only picks out an
 * entry once it is paired with a particular array, and no field here records that pairing. The
 * same identifier often appears in several arrays at different positions, so an index taken from
 * one array cannot be reused for another.
 */
package app.resources;

/**
 * Both the int fields and the array references are final, but the arrays' elements are not, so a
 * value written into an element at run time is seen by every reader of that shared array.
 */
public final class StyleableResourceIds {
    /**
     * Each int field is a compile-time constant, so javac copies its value into the classes that
     * use it; after one changes, those classes must be recompiled or they keep the old number.
     */
    public static final int attrIndexA = 3;
    /**
     * A0 through I0 count up from 116 to 124 in steps of one; 124 is the last position of
     * attrsLarge, which has 125 entries.
     */
    public static final int attrIndexA0 = 116;
    /**
     * A1 through K1 run from 12 to 22 with one step per letter.
     */
    public static final int attrIndexA1 = 12;
    /**
     * A2 through K2 run from 5 to 15 with one step per letter.
     */
    public static final int attrIndexA2 = 5;
    public static final int attrIndexB = 4;
    public static final int attrIndexB0 = 117;
    public static final int attrIndexB1 = 13;
    public static final int attrIndexB2 = 6;
    public static final int attrIndexC = 5;
    public static final int attrIndexC0 = 118;
    public static final int attrIndexC1 = 14;
    public static final int attrIndexC2 = 7;
    public static final int attrIndexD0 = 119;
    public static final int attrIndexD1 = 15;
    public static final int attrIndexD2 = 8;
    /**
     * E through L take 0 to 7, while A, B and C above take 3, 4 and 5, so A and H both equal 3 and
     * C and J both equal 5; equal values do not mean the two name the same entry.
     */
    public static final int attrIndexE = 0;
    public static final int attrIndexE0 = 120;
    public static final int attrIndexE1 = 16;
    public static final int attrIndexE2 = 9;
    public static final int attrIndexF = 1;
    public static final int attrIndexF0 = 121;
    public static final int attrIndexF1 = 17;
    public static final int attrIndexF2 = 10;
    public static final int attrIndexG = 2;
    public static final int attrIndexG0 = 122;
    public static final int attrIndexG1 = 18;
    public static final int attrIndexG2 = 11;
    public static final int attrIndexH = 3;
    public static final int attrIndexH0 = 123;
    public static final int attrIndexH1 = 19;
    public static final int attrIndexH2 = 12;
    public static final int attrIndexI = 4;
    public static final int attrIndexI0 = 124;
    public static final int attrIndexI1 = 20;
    public static final int attrIndexI2 = 13;
    public static final int attrIndexJ = 5;
    public static final int attrIndexJ1 = 21;
    public static final int attrIndexJ2 = 14;
    public static final int attrIndexK = 6;
    /**
     * K0 leaves the 116-to-124 run of the names above and starts again at 0; M0 through P0 then
     * count 0, 1, 2, 3.
     */
    public static final int attrIndexK0 = 0;
    public static final int attrIndexK1 = 22;
    public static final int attrIndexK2 = 15;
    public static final int attrIndexL = 7;
    public static final int attrIndexM0 = 0;
    public static final int attrIndexM1 = 1;
    public static final int attrIndexM2 = 0;
    public static final int attrIndexN = 1;
    public static final int attrIndexN0 = 1;
    public static final int attrIndexN1 = 5;
    public static final int attrIndexN2 = 2;
    public static final int attrIndexO = 2;
    public static final int attrIndexO0 = 2;
    public static final int attrIndexO1 = 7;
    public static final int attrIndexO2 = 3;
    public static final int attrIndexP = 3;
    public static final int attrIndexP0 = 3;
    public static final int attrIndexP1 = 8;
    public static final int attrIndexP2 = 4;
    /**
     * From N2 at 2 up to Z2 at 14 the ...2 names climb by one per letter, with M2 at 0 before
     * them.
     */
    public static final int attrIndexQ2 = 5;
    /**
     * R, S, T and U take 0 to 3, the same values as R0 through U0.
     */
    public static final int attrIndexR = 0;
    public static final int attrIndexR0 = 0;
    public static final int attrIndexR1 = 0;
    public static final int attrIndexR2 = 6;
    public static final int attrIndexS = 1;
    public static final int attrIndexS0 = 1;
    public static final int attrIndexS1 = 2;
    public static final int attrIndexS2 = 7;
    public static final int attrIndexT = 2;
    public static final int attrIndexT0 = 2;
    public static final int attrIndexT2 = 8;
    public static final int attrIndexU = 3;
    public static final int attrIndexU0 = 3;
    public static final int attrIndexU1 = 0;
    public static final int attrIndexU2 = 9;
    public static final int attrIndexV0 = 4;
    public static final int attrIndexV1 = 1;
    public static final int attrIndexV2 = 10;
    public static final int attrIndexW = 0;
    public static final int attrIndexW0 = 5;
    public static final int attrIndexW2 = 11;
    public static final int attrIndexX = 1;
    public static final int attrIndexX0 = 6;
    public static final int attrIndexX1 = 0;
    public static final int attrIndexX2 = 12;
    public static final int attrIndexY = 2;
    public static final int attrIndexY0 = 7;
    public static final int attrIndexY1 = 1;
    public static final int attrIndexY2 = 13;
    public static final int attrIndexZ = 3;
    public static final int attrIndexZ0 = 8;
    public static final int attrIndexZ1 = 2;
    public static final int attrIndexZ2 = 14;
    /**
     * The ...3 names a3 through o3 run from 15 to 29 with one step per letter; 29 is the last
     * position of attrsThirty, which has 30 entries.
     */
    public static final int attrIndexa0 = 4;
    public static final int attrIndexa2 = 3;
    public static final int attrIndexa3 = 15;
    /**
     * The bare lowercase names b through s climb from 0 to 28 but skip values (e is 3, f jumps to
     * 7, m is 17, n is 20); 28 is the last position of attrsAll, which has 29 entries.
     */
    public static final int attrIndexb = 0;
    public static final int attrIndexb0 = 5;
    public static final int attrIndexb1 = 0;
    public static final int attrIndexb2 = 4;
    public static final int attrIndexb3 = 16;
    public static final int attrIndexc = 1;
    public static final int attrIndexc0 = 6;
    public static final int attrIndexc1 = 3;
    public static final int attrIndexc2 = 5;
    public static final int attrIndexc3 = 17;
    public static final int attrIndexd = 2;
    public static final int attrIndexd2 = 6;
    public static final int attrIndexd3 = 18;
    public static final int attrIndexe = 3;
    public static final int attrIndexe0 = 1;
    public static final int attrIndexe1 = 0;
    public static final int attrIndexe2 = 7;
    public static final int attrIndexe3 = 19;
    public static final int attrIndexf = 7;
    public static final int attrIndexf0 = 2;
    public static final int attrIndexf1 = 1;
    public static final int attrIndexf2 = 8;
    public static final int attrIndexf3 = 20;
    public static final int attrIndexg = 9;
    public static final int attrIndexg0 = 3;
    public static final int attrIndexg2 = 9;
    public static final int attrIndexg3 = 21;
    public static final int attrIndexh = 10;
    public static final int attrIndexh0 = 4;
    public static final int attrIndexh1 = 0;
    public static final int attrIndexh2 = 10;
    public static final int attrIndexh3 = 22;
    public static final int attrIndexi = 12;
    public static final int attrIndexi0 = 5;
    public static final int attrIndexi1 = 1;
    public static final int attrIndexi2 = 11;
    public static final int attrIndexi3 = 23;
    public static final int attrIndexj = 13;
    public static final int attrIndexj0 = 6;
    public static final int attrIndexj1 = 2;
    public static final int attrIndexj2 = 12;
    public static final int attrIndexj3 = 24;
    public static final int attrIndexk = 14;
    public static final int attrIndexk0 = 7;
    public static final int attrIndexk1 = 3;
    public static final int attrIndexk2 = 13;
    public static final int attrIndexk3 = 25;
    public static final int attrIndexl = 15;
    public static final int attrIndexl0 = 8;
    public static final int attrIndexl1 = 4;
    public static final int attrIndexl2 = 14;
    public static final int attrIndexl3 = 26;
    public static final int attrIndexm = 17;
    public static final int attrIndexm0 = 9;
    public static final int attrIndexm1 = 5;
    public static final int attrIndexm2 = 15;
    public static final int attrIndexm3 = 27;
    public static final int attrIndexn = 20;
    public static final int attrIndexn0 = 10;
    public static final int attrIndexn2 = 16;
    public static final int attrIndexn3 = 28;
    public static final int attrIndexo = 22;
    public static final int attrIndexo0 = 11;
    public static final int attrIndexo1 = 0;
    public static final int attrIndexo3 = 29;
    public static final int attrIndexp = 25;
    public static final int attrIndexp0 = 12;
    public static final int attrIndexp1 = 1;
    public static final int attrIndexp2 = 0;
    public static final int attrIndexq = 26;
    public static final int attrIndexq0 = 13;
    public static final int attrIndexq1 = 2;
    public static final int attrIndexq2 = 1;
    /**
     * After o3 reaches 29 the ...3 names start over: q3 is 0, r3 is 4, t3 through v3 are 0, 1, 2
     * and x3 through z3 repeat 0, 1, 2.
     */
    public static final int attrIndexq3 = 0;
    public static final int attrIndexr = 27;
    public static final int attrIndexr0 = 14;
    public static final int attrIndexr1 = 3;
    public static final int attrIndexr2 = 2;
    public static final int attrIndexr3 = 4;
    public static final int attrIndexs = 28;
    public static final int attrIndexs0 = 17;
    public static final int attrIndexs1 = 4;
    public static final int attrIndexs2 = 3;
    public static final int attrIndext0 = 18;
    public static final int attrIndext1 = 5;
    public static final int attrIndext2 = 4;
    public static final int attrIndext3 = 0;
    public static final int attrIndexu = 0;
    public static final int attrIndexu1 = 6;
    public static final int attrIndexu3 = 1;
    public static final int attrIndexv0 = 0;
    public static final int attrIndexv1 = 7;
    public static final int attrIndexv2 = 0;
    public static final int attrIndexv3 = 2;
    public static final int attrIndexw = 0;
    public static final int attrIndexw0 = 1;
    public static final int attrIndexw1 = 8;
    public static final int attrIndexw2 = 1;
    /**
     * x0, y0 and z0 jump to 84, 114 and 115, far above w0 at 1, so they only fit an array with at
     * least 116 entries; attrsLarge is the only array here that long.
     */
    public static final int attrIndexx0 = 84;
    public static final int attrIndexx1 = 9;
    public static final int attrIndexx2 = 2;
    public static final int attrIndexx3 = 0;
    public static final int attrIndexy = 0;
    public static final int attrIndexy0 = 114;
    public static final int attrIndexy1 = 10;
    public static final int attrIndexy2 = 3;
    public static final int attrIndexy3 = 1;
    public static final int attrIndexz = 2;
    public static final int attrIndexz0 = 115;
    public static final int attrIndexz1 = 11;
    public static final int attrIndexz2 = 4;
    public static final int attrIndexz3 = 2;
    /**
     * 29 ascending values at positions 0 to 28, all from the larger band. 2130968742 sits at
     * position 3 here but at 5 in attrsThirty, so the same identifier needs a different index in
     * each array.
     */
    public static final int[] attrsAll = {2130968626, 2130968627, 2130968628, 2130968742,
            2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968761, 2130968766,
            2130968767, 2130968786, 2130968835, 2130968840, 2130968847, 2130968848, 2130968850,
            2130968862, 2130968874, 2130968970, 2130968985, 2130969003, 2130969010, 2130969011,
            2130969064, 2130969067, 2130969138, 2130969148};
    /**
     * Its single value also opens attrsPadding, where it too is at position 0.
     */
    public static final int[] attrsOne = {16842931};
    public static final int[] attrsFlag = {16843071};
    /**
     * Shares its first two values with attrsAll at the same positions, but 2130968835 is at
     * position 3 here against 13 in attrsAll.
     */
    public static final int[] attrsSix = {2130968626, 2130968627, 2130968719, 2130968835,
            2130969067, 2130969148};
    public static final int[] attrsEight = {16842994, 2130968665, 2130968666, 2130968958,
            2130968959, 2130968982, 2130969039, 2130969040};
    /**
     * One smaller-band value, then three from the larger band.
     */
    public static final int[] attrsFour = {16843033, 2130969051, 2130969136, 2130969137};
    /**
     * One smaller-band value, then 2130969133 to 2130969135, three consecutive values.
     */
    public static final int[] attrsLayout = {16843074, 2130969133, 2130969134, 2130969135};
    /**
     * Seven values, all from the smaller band; its first value also opens attrsTheme.
     */
    public static final int[] attrsMargin = {16842804, 16843117, 16843118, 16843119,
            16843120, 16843666, 16843667};
    /**
     * 21 entries: one smaller-band value at position 0, then twenty from the larger band;
     * 2130968816, 2130968825, 2130969100 and 2130969126 also appear in attrsSixteen at different
     * positions.
     */
    public static final int[] attrsTheme = {16842804, 2130968621, 2130968622, 2130968623, 2130968624,
            2130968625, 2130968771, 2130968772, 2130968773, 2130968774, 2130968776, 2130968777,
            2130968778, 2130968779, 2130968813, 2130968816, 2130968825, 2130968884, 2130968952,
            2130969100, 2130969126};
    /**
     * The longest array, 125 entries at positions 0 to 124: two from the smaller band, then 123
     * from the larger.
     */
    public static final int[] attrsLarge = {16842839, 16842926, 2130968576, 2130968577,
            2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
            2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
            2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968620, 2130968644,
            2130968658, 2130968659, 2130968660, 2130968661, 2130968662, 2130968668, 2130968669,
            2130968687, 2130968692, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729,
            2130968730, 2130968731, 2130968732, 2130968733, 2130968736, 2130968754, 2130968763,
            2130968764, 2130968765, 2130968768, 2130968770, 2130968781, 2130968782, 2130968783,
            2130968784, 2130968785, 2130968847, 2130968861, 2130968954, 2130968955, 2130968956,
            2130968957, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965,
            2130968966, 2130968967, 2130968968, 2130968993, 2130968994, 2130968995, 2130969002,
            2130969004, 2130969014, 2130969015, 2130969016, 2130969017, 2130969029, 2130969030,
            2130969031, 2130969032, 2130969047, 2130969048, 2130969071, 2130969111, 2130969112,
            2130969113, 2130969114, 2130969116, 2130969117, 2130969118, 2130969119, 2130969122,
            2130969123, 2130969150, 2130969151, 2130969152, 2130969153, 2130969172, 2130969174,
            2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969182, 2130969183};
    public static final int[] attrsSingle = {2130968614};
    public static final int[] attrsFourFlags = {16843015, 2130968663, 2130968670, 2130968671};
    /**
     * Five smaller-band values, then four from the larger band; 2130968767 is also at position 11
     * of attrsAll.
     */
    public static final int[] attrsNine = {16842927, 16842948, 16843046, 16843047,
            16843048, 2130968767, 2130968769, 2130968980, 2130969036};
    /**
     * All four values come from the smaller band.
     */
    public static final int[] attrsPadding = {16842931, 16842996, 16842997, 16843137};
    public static final int[] attrsPair = {16843436, 16843437};
    /**
     * Five of its six values also appear in attrsView, each shifted: 16842766 is at position 0
     * here and 1 there.
     */
    public static final int[] attrsSix2 = {16842766, 16842960, 16843156, 16843230,
            16843231, 16843232};
    /**
     * 23 entries: thirteen from the smaller band, then ten from the larger.
     */
    public static final int[] attrsView = {16842754, 16842766, 16842960, 16843014,
            16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237,
            16843375, 2130968589, 2130968607, 2130968608, 2130968616, 2130968741, 2130968856,
            2130968857, 2130968987, 2130969035, 2130969154};
    public static final int[] attrsNineAlt = {16842926, 16843052, 16843053, 16843054,
            16843055, 16843056, 16843057, 2130969005, 2130969062};
    /**
     * 16843126 is at position 0 here and at 1 in attrsFive.
     */
    public static final int[] attrsThree = {16843126, 16843465, 2130968988};
    public static final int[] attrsTwo = {2130968989, 2130968992};
    /**
     * Four smaller-band values, then thirteen from the larger band; its first value also appears
     * at position 1 of attrsFivePlain.
     */
    public static final int[] attrsSeventeen = {16842970, 16843039, 16843296, 16843364,
            2130968712, 2130968737, 2130968762, 2130968831, 2130968858, 2130968889, 2130969012,
            2130969013, 2130969027, 2130969028, 2130969063, 2130969068, 2130969173};
    public static final int[] attrsFive = {16842930, 16843126, 16843131, 16843362,
            2130969003};
    /**
     * Twelve smaller-band values, then four from the larger band.
     */
    public static final int[] attrsSixteen = {16842901, 16842902, 16842903, 16842904,
            16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165,
            2130968816, 2130968825, 2130969100, 2130969126};
    /**
     * 30 entries at positions 0 to 29; positions 5 to 10 hold the same values, in the same order,
     * as positions 3 to 8 of attrsAll.
     */
    public static final int[] attrsThirty = {16842927, 16843072, 2130968664, 2130968720,
            2130968721, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747,
            2130968970, 2130968971, 2130968978, 2130968981, 2130968983, 2130968984, 2130969003,
            2130969064, 2130969065, 2130969066, 2130969138, 2130969140, 2130969141, 2130969142,
            2130969143, 2130969144, 2130969145, 2130969146, 2130969147};
    /**
     * Two smaller-band values, then three from the larger band.
     */
    public static final int[] attrsFivePlain = {16842752, 16842970, 2130968990, 2130968991, 2130969128};
    public static final int[] attrsThreePlain = {16842964, 2130968629, 2130968630};
    /**
     * 16842960 is at position 0 here, 1 in attrsSix2 and 2 in attrsView; 16842994 also opens
     * attrsEight.
     */
    public static final int[] attrsThreeAlt = {16842960, 16842994, 16842995};
}
