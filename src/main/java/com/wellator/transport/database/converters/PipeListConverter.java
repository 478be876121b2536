package com.wellator.transport.database.converters;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

public final class PipeListConverter {

    public final String join(ArrayList<String> value) {
        String joinedString;
        Intrinsics.f(value, "value");
        if (value.isEmpty()) {
            joinedString = "";
        } else if (value.size() == 1) {
            Object first = value.get(0);
            Intrinsics.e(first, "value[0]");
            joinedString = (String) first;
        } else {
            joinedString = "";
            int index = 0;
            for (Object element : value) {
                joinedString = joinedString + ((String) element);
                // no separator after the last element
                if(index != CollectionsKt.f(value)) {
                    joinedString = joinedString + "|" ;
                }
                index++;
            }
        }

        return joinedString;
    }

    public final ArrayList<String> split(String value) {
        Intrinsics.f(value, "value");
        ArrayList<String> arrayList = new ArrayList<>();
        if(value.length() == 0) {
            return arrayList;
        } else {
            Iterable parts = StringsKt.G(value, new String[]{"|"}, false, 0, 6, null);
            Collection results = new ArrayList(CollectionsKt.k(parts, 10));
            for (Object part : parts) {
                results.add(arrayList.add((String) part));
            }
            return arrayList;
        }
    }
}
