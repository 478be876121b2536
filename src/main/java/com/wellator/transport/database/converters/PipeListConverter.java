/*
 * Turns a list of strings into one string with "|" between elements and back again. join and split
 * undo each other for any list whose elements contain no "|", except a list holding a single empty
 * string: it joins to "", which split reads back as an empty list.
 */
package com.wellator.transport.database.converters;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

public final class PipeListConverter {

    /**
     * Example: ["a","b","c"] becomes "a|b|c", ["a"] becomes "a" and an empty list becomes "".
     */
    public final String join(ArrayList<String> value) {
        String joinedString;
        Intrinsics.checkNotNullParameter(value, "value");
        if (value.isEmpty()) {
            joinedString = "";
        } else if (value.size() == 1) {
            Object first = value.get(0);
            Intrinsics.checkNotNullExpressionValue(first, "value[0]");
            joinedString = (String) first;
        } else {
            joinedString = "";
            int index = 0;
            for (Object element : value) {
                joinedString = joinedString + ((String) element);
                // no separator after the last element
                if(index != CollectionsKt.getLastIndex(value)) {
                    joinedString = joinedString + "|" ;
                }
                // index follows the loop position and is compared with size minus one, so the
                // separator is written between elements only.
                index++;
            }
        }

        return joinedString;
    }

    public final ArrayList<String> split(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ArrayList<String> arrayList = new ArrayList<>();
        if(value.length() == 0) {
            return arrayList;
        } else {
            // Splits on the literal "|" with no limit, keeping empty parts: "a||b" gives
            // ["a","","b"] and "a|" gives ["a",""].
            Iterable parts = StringsKt.split(value, new String[]{"|"}, false, 0);
            Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (Object part : parts) {
                results.add(arrayList.add((String) part));
            }
            return arrayList;
        }
    }
}
