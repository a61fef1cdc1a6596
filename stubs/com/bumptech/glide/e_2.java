// Stand-in for Koin's key of a definition: type, qualifier and scope qualifier in one string.
package com.bumptech.glide;

public final class e_2 {
    private e_2() {
    }

    public static String j(X4.e_2 type, k6.a_2 qualifier, k6.a_2 scopeQualifier) {
        return type.a.getName() + ":" + (qualifier == null ? "" : qualifier.value) + ":" + scopeQualifier.value;
    }
}
